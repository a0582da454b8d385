/*
 * Wires the header's small right button to SymptomCheckActivity.right, recording each click with
 * CrashTrail first, and throws IllegalStateException if that view is missing. No fields are bound,
 * so reset has nothing to clear.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

public class SymptomCheckActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final SymptomCheckActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131427339' for method 'right' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View clickedView) {
        CrashTrail.getInstance().onClickEventEnter(clickedView, SymptomCheckActivity.class);
        // The view with this id must be an ImageButton, or the cast throws ClassCastException on
        // click.
        target.right((ImageButton) clickedView);
      }
    });
  }

  public static void reset(SymptomCheckActivity target) {
  }
}
