/*
 * Binds UserRegisterActivity's six views from a source and wires two click listeners. The number
 * button calls getNum() and the submit button calls submit(), each after CrashTrail records the
 * click. Each lookup throws IllegalStateException when the finder returns null, and reset nulls
 * every bound field.
 */
package com.lanrelor.zhoushan.patient.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

public class UserRegisterActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final UserRegisterActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_config_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427564' for field 'number' was not found. If this field binding is optional add '@Optional'.");
    }
    target.number = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427564' for method 'getNum' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {                                       
        public void onClick(
          android.view.View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, UserRegisterActivity.class);
          target.getNum();
        }
      });
    // The field name is bound from user_phone, so name holds the phone number; the error text uses
    // the field name, not the id name.
    view = finder.findById(source, R.id.user_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427562' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (EditText) view;
    view = finder.findById(source, R.id.user_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427557' for field 'pass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.pass = (EditText) view;
    view = finder.findById(source, R.id.user_ver);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427563' for field 'user_ver' was not found. If this field binding is optional add '@Optional'.");
    }
    target.user_ver = (EditText) view;
    // The confirmation field uses the same user_config_pass id that the password change screen
    // binds.
    view = finder.findById(source, R.id.user_config_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427550' for field 'Configpass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.Configpass = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427357' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427357' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // CrashTrail.onClickEventEnter runs before submit(), so the click is recorded even when
    // submit() returns early on invalid input.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {                                       
        public void onClick(
          android.view.View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, UserRegisterActivity.class);
          target.submit();
        }
      });
  }

  /**
   * Only the fields are cleared here; the click listeners stay on the views.
   */
  public static void reset(UserRegisterActivity target) {
    target.number = null;
    target.name = null;
    target.pass = null;
    target.user_ver = null;
    target.Configpass = null;
    target.submit = null;
  }
}
