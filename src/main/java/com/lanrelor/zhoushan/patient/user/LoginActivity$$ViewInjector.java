/*
 * Binds the login screen's views to LoginActivity fields and wires click listeners to its handler
 * methods, looking up each view by resource id through the supplied Finder. When a required lookup
 * returns null, it throws IllegalStateException naming the id and the field or method, so a layout
 * that lacks any of these ids fails here rather than later. Every listener reports the click to
 * the CrashTrail instance and then calls the activity handler. reset clears the five bound fields.
 */
package com.lanrelor.zhoushan.patient.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

public class LoginActivity$$ViewInjector {
  /**
   * The single view variable is reused for each lookup in turn, so each listener is attached
   * before the next findById overwrites it.
   */
  public static void inject(Views.Finder finder, final LoginActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_rember_psw);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.user_rember_psw + "' for field 'rember' was not found. If this field binding is optional add '@Optional'.");
    }
    target.rember = (CheckBox) view;

    if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.user_rember_psw + "' for method 'rember' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          // The click is recorded before the handler runs, so it is logged even if the handler
          // throws.
          com.bonree.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(v, LoginActivity.class);
          target.rember();
        }
      });
    view = finder.findById(source, R.id.user_auto_login);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.user_auto_login + "' for field 'auto' was not found. If this field binding is optional add '@Optional'.");
    }
    target.auto = (CheckBox) view;

    if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.user_auto_login + "' for method 'auto' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          com.bonree.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(v, LoginActivity.class);
          // The clicked view is cast to CheckBox because auto takes the checkbox as its argument;
          // it is the same view stored in target.auto.
          target.auto((CheckBox) v);
        }
      });
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.user_name + "' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (EditText) view;

    view = finder.findById(source, R.id.user_pass);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.user_pass + "' for field 'pass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.pass = (EditText) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;

    if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.submit + "' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          com.bonree.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(v, LoginActivity.class);
          target.submit();
        }
      });
    // The register and password-find views only get listeners and are not stored in fields, so
    // reset has nothing to clear for them.
    view = finder.findById(source, R.id.user_register);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.user_register + "' for method 'register' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          com.bonree.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(v, LoginActivity.class);
          target.register();
        }
      });
    view = finder.findById(source, R.id.user_password_find);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.user_password_find + "' for method 'pass' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          com.bonree.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(v, LoginActivity.class);
          target.pass();
        }
      });
  }

  /**
   * Only field references are nulled; the click listeners stay attached to the views and still
   * hold target.
   */
  public static void reset(LoginActivity target) {
    target.rember = null;
    target.auto = null;
    target.name = null;
    target.pass = null;
    target.submit = null;
  }
}
