/*
 * Butter Knife binder run by Views.inject. It wires the two navigation views to the activity's
 * detail and floor methods, and each click first passes the view to the CrashTrail hook. A missing
 * id throws IllegalStateException, and the first id is checked before the second is looked up.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

/**
 * Binds the two click handlers of HospitalWebDetailActivity.
 */
public class HospitalWebDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final HospitalWebDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_detail_navigation);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_detail_navigation + "' for method 'detail' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View clicked) {
          CrashTrail.getInstance().onClickEventEnter(clicked, HospitalWebDetailActivity.class);
          target.detail();
        }
      });

    // The local variable is reused for the second lookup. The first listener holds target, not
    // this variable, so it is unaffected.
    view = finder.findById(source, R.id.hospital_detail_floor_navigation);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_detail_floor_navigation + "' for method 'floor' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View clicked) {
          CrashTrail.getInstance().onClickEventEnter(clicked, HospitalWebDetailActivity.class);
          target.floor();
        }
      });
  }

  /**
   * Empty because only click methods are bound and no fields need clearing.
   */
  public static void reset(HospitalWebDetailActivity target) {
  }
}
