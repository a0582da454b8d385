/*
 * Binds UpdatePassActivity's views from a source. Each required id is looked up through the
 * finder, checked for null and cast into the matching target field. Clicks on the submit button
 * reach target.submit() after CrashTrail is told about the click. reset clears the same four
 * fields so the activity no longer holds the views.
 */
package com.lanrelor.zhoushan.patient.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

public class UpdatePassActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final UpdatePassActivity target, Object source) {
    View view;
    // A missing view throws IllegalStateException at once, so binding stops at the first absent id
    // and later fields keep their old values.
    view = finder.findById(source, R.id.user_old_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427548' for field 'oldPass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.oldPass = (EditText) view;
    view = finder.findById(source, R.id.user_new_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427549' for field 'newPass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.newPass = (EditText) view;
    view = finder.findById(source, R.id.user_config_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427550' for field 'configPass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.configPass = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427357' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427357' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener captures target, which is why the parameter is final. Each click first reports
    // the view and the activity class, then runs the submit handler.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {                                       
        public void onClick(
          android.view.View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, UpdatePassActivity.class);
          target.submit();
        }
      });
  }

  public static void reset(UpdatePassActivity target) {
    target.oldPass = null;
    target.newPass = null;
    target.configPass = null;
    target.submit = null;
  }
}
