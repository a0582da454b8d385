/*
 * Binds the feedback screen's views to FeedBackActivity's fields and wires the submit button's
 * click to its feedback method. inject must run after the layout is set, because any required view
 * missing from source throws IllegalStateException. reset nulls the three view fields again.
 */
package zj.health.patient.activitys.more;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

public class FeedBackActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final FeedBackActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.feedback_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427411' for field 'feedback_content' was not found. If this field binding is optional add '@Optional'.");
    }
    target.feedback_content = (EditText) view;
    view = finder.findById(source, R.id.feedback_userinfo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427412' for field 'feedback_userinfo' was not found. If this field binding is optional add '@Optional'.");
    }
    target.feedback_userinfo = (EditText) view;
    // This one button lookup is used twice: the view is stored in feedback_submit and also gets
    // the click listener below.
    view = finder.findById(source, R.id.feedback_submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427413' for field 'feedback_submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.feedback_submit = (Button) view;

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427413' for method 'feedback' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
            // Each click is first reported to CrashTrail with the activity class, then passed to
            // target.feedback().
            CrashTrail.getInstance().onClickEventEnter(v, FeedBackActivity.class);
          target.feedback();
        }
      });
  }

  /**
   * Only the fields are cleared; the click listener attached in inject stays on the button.
   */
  public static void reset(FeedBackActivity target) {
    target.feedback_content = null;
    target.feedback_userinfo = null;
    target.feedback_submit = null;
  }
}
