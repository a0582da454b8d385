/*
 * Butter Knife binder that Views.inject calls from ToolChildbrithActivity.onCreate. inject looks
 * up each view in the source by id and stores it in the activity's package-visible fields, and
 * reset clears those fields again. The lookups run in order, so the first missing id stops binding
 * with an IllegalStateException.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.EditText;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

/**
 * Butter Knife binding for ToolChildbrithActivity. The three date fields and the submit button are
 * required.
 */
public class ToolChildbrithActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolChildbrithActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.wheel_year);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.wheel_year + "' for field 'edtYear' was not found. If this field binding is optional add '@Optional'.");
    } else {
      // The cast throws ClassCastException if the layout puts a different view type under this id.
      target.edtYear = (EditText) view;
    }
    view = finder.findById(source, R.id.wheel_month);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.wheel_month + "' for field 'edtMonth' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.edtMonth = (EditText) view;
    }
    view = finder.findById(source, R.id.wheel_day);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.wheel_day + "' for field 'edtDay' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.edtDay = (EditText) view;
    }
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The CrashTrail hook gets the tapped view before submit runs.
            CrashTrail.getInstance().onClickEventEnter(view, ToolChildbrithActivity.class);
            target.submit();
          }
        });
    }
  }

  /**
   * Only the three fields are cleared; the click listener on the submit view stays attached.
   */
  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolChildbrithActivity target) {
    target.edtYear = null;
    target.edtMonth = null;
    target.edtDay = null;
  }
}
