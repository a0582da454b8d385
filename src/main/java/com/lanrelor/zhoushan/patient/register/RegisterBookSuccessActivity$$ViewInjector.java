/*
 * Binds the success screen's back button, tip text and list to the activity's fields, throwing
 * IllegalStateException when a required view is missing. A click on the back button is recorded
 * with CrashTrail and then calls the activity's back. reset nulls the three fields.
 */
package com.lanrelor.zhoushan.patient.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.yaming.widget.LinearListView;
import com.lanrelor.zhoushan.patient.R;

public class RegisterBookSuccessActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final RegisterBookSuccessActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427476' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    // The register_back view is stored in the field named submit and also gets the back listener.
    target.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427476' for method 'back' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View v
      ) {
    	CrashTrail.getInstance().onClickEventEnter(v, RegisterBookSuccessActivity.class);
        target.back();
      }
    });

    // tag and list are bound after the listener is set, so a missing tip view throws with the
    // button already wired.
    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427474' for field 'tag' was not found. If this field binding is optional add '@Optional'.");
    }
    target.tag = (TextView) view;

    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427347' for field 'list' was not found. If this field binding is optional add '@Optional'.");
    }
    target.list = (LinearListView) view;
  }

  public static void reset(RegisterBookSuccessActivity target) {
    target.submit = null;
    target.tag = null;
    target.list = null;
  }
}
