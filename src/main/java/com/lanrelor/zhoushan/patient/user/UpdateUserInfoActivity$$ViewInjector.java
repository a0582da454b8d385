/*
 * Binds UpdateUserInfoActivity's three text fields, submit button and two radio buttons from a
 * source, throwing IllegalStateException for the first id the finder cannot find. The submit
 * button also gets a click listener that reports to CrashTrail and then calls target.submit().
 * reset nulls all six fields.
 */
package com.lanrelor.zhoushan.patient.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

public class UpdateUserInfoActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final UpdateUserInfoActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_update_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427543' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (EditText) view;
    // The field and id names do not match here (identifyNo comes from user_update_treate), so the
    // id, not the field name, decides which widget is used.
    view = finder.findById(source, R.id.user_update_treate);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427547' for field 'identifyNo' was not found. If this field binding is optional add '@Optional'.");
    }
    target.identifyNo = (EditText) view;
    view = finder.findById(source, R.id.user_update_idcard);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427546' for field 'idcard' was not found. If this field binding is optional add '@Optional'.");
    }
    target.idcard = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427357' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427357' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {                                       
        public void onClick(
          android.view.View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, UpdateUserInfoActivity.class);
          target.submit();
        }
      });
    // The radio buttons are bound after the listener is set, so if either is missing the exception
    // comes after submit already has its listener.
    view = finder.findById(source, R.id.user_update_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427544' for field 'man' was not found. If this field binding is optional add '@Optional'.");
    }
    target.man = (RadioButton) view;
    view = finder.findById(source, R.id.user_update_sex_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427545' for field 'feman' was not found. If this field binding is optional add '@Optional'.");
    }
    target.feman = (RadioButton) view;
  }

  /**
   * reset must list every field inject sets, so each new binding needs a matching null here.
   */
  public static void reset(UpdateUserInfoActivity target) {
    target.name = null;
    target.identifyNo = null;
    target.idcard = null;
    target.submit = null;
    target.man = null;
    target.feman = null;
  }
}
