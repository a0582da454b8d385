/*
 * Binds HospitalDetailActivity's seven text fields and two click handlers to views looked up
 * through the given finder and source, and reset clears those fields again. Each lookup is checked
 * before use. A missing view throws IllegalStateException that names the field or method, so
 * inject stops at the first absent id and the later bindings are not made. Both click listeners
 * record the click with CrashTrail and only then call perhery or navigation on the target.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

public class HospitalDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final HospitalDetailActivity target, Object source) {
    // One variable is reused for every lookup. After each null check it holds the view that is
    // about to be bound.
    View view;
    view = finder.findById(source, R.id.hospital_detail_name);
    // Every binding here is required. A null result aborts the whole inject, so fields bound
    // earlier stay set and later ones stay unset.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427438' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast throws ClassCastException if the view found under this id is not a TextView.
    target.name = (TextView)view;

    view = finder.findById(source, R.id.hospital_detail_place);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427439' for field 'place' was not found. If this field binding is optional add '@Optional'.");
    }
    target.place = (TextView)view;

    view = finder.findById(source, R.id.hospital_detail_traffic);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427440' for field 'traffic' was not found. If this field binding is optional add '@Optional'.");
    }
    target.traffic = (TextView)view;

    view = finder.findById(source, R.id.hospital_detail_web);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427441' for field 'web' was not found. If this field binding is optional add '@Optional'.");
    }
    target.web = (TextView)view;

    view = finder.findById(source, R.id.hospital_detail_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427442' for field 'phone' was not found. If this field binding is optional add '@Optional'.");
    }
    target.phone = (TextView)view;

    view = finder.findById(source, R.id.hospital_detail_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427443' for field 'depart' was not found. If this field binding is optional add '@Optional'.");
    }
    target.depart = (TextView)view;

    view = finder.findById(source, R.id.hospital_detail_descrip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427444' for field 'descrip' was not found. If this field binding is optional add '@Optional'.");
    }
    target.descrip = (TextView)view;

    // From here the views get click listeners instead of being stored in fields. This is why reset
    // has nothing to undo for them.
    view = finder.findById(source, R.id.hospital_detail_navigation_perihery);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427448' for method 'perhery' was not found. If this method binding is optional add '@Optional'.");
    }
    // The anonymous listener captures target, which is why the parameter is final. The CrashTrail
    // entry is made before perhery runs.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View clicked) {
          CrashTrail.getInstance().onClickEventEnter(clicked, HospitalDetailActivity.class);
          target.perhery();
        }
      });

    view = finder.findById(source, R.id.hospital_detail_navigation);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427446' for method 'navigation' was not found. If this method binding is optional add '@Optional'.");
    }
    // The same pattern as above: the click is recorded first, then target.navigation() runs on the
    // activity.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View clicked) {
          CrashTrail.getInstance().onClickEventEnter(clicked, HospitalDetailActivity.class);
          target.navigation();
        }
      });
  }

  /**
   * Clears only the seven TextView fields. The listeners set in inject stay attached to their
   * views.
   */
  public static void reset(HospitalDetailActivity target) {
    target.name = null;
    target.place = null;
    target.traffic = null;
    target.web = null;
    target.phone = null;
    target.depart = null;
    target.descrip = null;
  }
}
