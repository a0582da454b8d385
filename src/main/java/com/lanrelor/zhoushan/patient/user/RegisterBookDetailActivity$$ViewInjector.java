/*
 * Binds the detail screen's cancel button, tip text and list view to RegisterBookDetailActivity
 * fields, throwing IllegalStateException with the id when any is absent from the layout. The
 * register_back button is both stored as submit and given a listener that records the click with
 * CrashTrail and then calls cancle. reset nulls the three fields but leaves that listener in
 * place.
 */
package com.lanrelor.zhoushan.patient.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;
import com.yaming.widget.LinearListView;

public class RegisterBookDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final RegisterBookDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_back);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.register_back + "' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;

    if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.register_back + "' for method 'cancle' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          com.bonree.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(v, RegisterBookDetailActivity.class);
          target.cancle();
        }
      });
    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.register_tip + "' for field 'tag' was not found. If this field binding is optional add '@Optional'.");
    }
    target.tag = (TextView) view;

    view = finder.findById(source, R.id.list_view);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'list' was not found. If this field binding is optional add '@Optional'.");
    }
    // list_view must be a LinearListView, or this cast throws ClassCastException.
    target.list = (LinearListView) view;
  }

  public static void reset(RegisterBookDetailActivity target) {
    target.submit = null;
    target.tag = null;
    target.list = null;
  }
}
