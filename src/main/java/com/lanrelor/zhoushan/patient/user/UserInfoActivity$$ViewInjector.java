/*
 * Looks up the login_name text view and the change_info, change_pass, register_history and quit
 * views of UserInfoActivity through the finder, in that order, storing the first and attaching a
 * click listener to each of the others. Each listener first reports the click to CrashTrail with
 * UserInfoActivity as the screen and then calls the activity's matching method. A missing id
 * throws IllegalStateException, and no binding after it is made.
 */
package com.lanrelor.zhoushan.patient.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

/**
 * Binds the user text and the four clicks of UserInfoActivity. Every view is required.
 */
public class UserInfoActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final UserInfoActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.login_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.login_name + "' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.change_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.change_info + "' for method 'changeInfo' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener captures target, which is why the parameter is final.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Reporting comes before the handler, so a click whose handler throws is still recorded.
          CrashTrail.getInstance().onClickEventEnter(v, UserInfoActivity.class);
          target.changeInfo();
        }
      });
    view = finder.findById(source, R.id.change_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.change_pass + "' for method 'changePass' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          CrashTrail.getInstance().onClickEventEnter(v, UserInfoActivity.class);
          target.changePass();
        }
      });
    view = finder.findById(source, R.id.register_history);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_history + "' for method 'history' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          CrashTrail.getInstance().onClickEventEnter(v, UserInfoActivity.class);
          target.history();
        }
      });
    view = finder.findById(source, R.id.quit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.quit + "' for method 'logout' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          CrashTrail.getInstance().onClickEventEnter(v, UserInfoActivity.class);
          target.logout();
        }
      });
  }

  /**
   * Only the name field is cleared; the four listeners stay on their views and keep referring to
   * the activity.
   */
  public static void reset(UserInfoActivity target) {
    target.name = null;
  }
}
