/*
 * Connects MoreMainActivity to its layout. It stores the version text view in the version field
 * and attaches click listeners that call service, update and feedback. Each lookup throws
 * IllegalStateException if its view is missing, so inject must run after the layout is set. reset
 * clears only version, because the three clickable views are never kept in fields.
 */
package zj.health.patient.activitys.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

public class MoreMainActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final MoreMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.more_version_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427463' for field 'version' was not found. If this field binding is optional add '@Optional'.");
    }
    target.version = (TextView) view;

    // From here on the views are only clicked, never stored, so the same local is reused for each
    // lookup and each listener goes on the view just found.
    view = finder.findById(source, R.id.more_service_role);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427464' for method 'service' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
            // Every listener first reports the click and the activity class to CrashTrail, then
            // calls the bound method on target.
            CrashTrail.getInstance().onClickEventEnter(v, MoreMainActivity.class);
          target.service();
        }
      });

    view = finder.findById(source, R.id.more_update);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427465' for method 'update' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, MoreMainActivity.class);
          target.update();
        }
      });

    view = finder.findById(source, R.id.more_feedback);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427466' for method 'feedback' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, MoreMainActivity.class);
          target.feedback();
        }
      });
  }

  /**
   * The listeners attached in inject stay on their views after reset.
   */
  public static void reset(MoreMainActivity target) {
    target.version = null;
  }
}
