/*
 * Binds the hospital-choice screen's three entries and wires their clicks. The first two views are
 * cast to DrawableCenterTextView and stored as choice1 and choice2. The third is looked up only
 * for its listener and kept in no field. A missing view throws IllegalStateException. Each
 * listener records the click with CrashTrail and then calls hospital1, hospital2 or hospital3 on
 * the activity, and reset clears just the two stored fields.
 */
package com.lanrelor.zhoushan.patient.register;

import android.view.View;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.yaming.widget.DrawableCenterTextView;
import com.lanrelor.zhoushan.patient.R;

public class RegisterChooseHospitalActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final RegisterChooseHospitalActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_hospital_choose_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427479' for field 'f' was not found. If this field binding is optional add '@Optional'.");
    }
    target.choice1 = (DrawableCenterTextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427479' for method 'hospital1' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View v
      ) {
    	CrashTrail.getInstance().onClickEventEnter(v, RegisterChooseHospitalActivity.class);
        target.hospital1();
      }
    });

    view = finder.findById(source, R.id.register_hospital_choose_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427478' for field 's' was not found. If this field binding is optional add '@Optional'.");
    }
    target.choice2 = (DrawableCenterTextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427478' for method 'hospital2' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View v
      ) {
    	CrashTrail.getInstance().onClickEventEnter(v, RegisterChooseHospitalActivity.class);
        target.hospital2();
      }
    });

    // This view has no field, so a view of any type works here; only a null result fails.
    view = finder.findById(source, R.id.register_hospital_choose_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427480' for method 'hospital3' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View v
      ) {
    	CrashTrail.getInstance().onClickEventEnter(v, RegisterChooseHospitalActivity.class);
        target.hospital3();
      }
    });
  }

  /**
   * Listeners stay attached to the views; only the field references are dropped.
   */
  public static void reset(RegisterChooseHospitalActivity target) {
    target.choice1 = null;
    target.choice2 = null;
  }
}
