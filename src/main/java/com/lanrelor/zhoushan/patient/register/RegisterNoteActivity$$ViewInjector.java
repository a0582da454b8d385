/*
 * Binds RegisterNoteActivity's views and click handlers from a layout source. Each id is looked up
 * through the Finder, and a missing view raises IllegalStateException naming the id and the field
 * or method. Each found view is cast into its field, and click listeners forward to book, open and
 * call after reporting the click to CrashTrail. reset later drops the three field references.
 */
package com.lanrelor.zhoushan.patient.register;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

public class RegisterNoteActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final RegisterNoteActivity target, Object source) {
    View view;
    // The submit button is bound both to a field and to the book handler, so the same looked-up
    // view also receives the listener.
    view = finder.findById(source, R.id.register_submit_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_1
          + "' for field 'register_submit_1' was not found. If this field binding is optional add '@Optional'.");
    }
    target.register_submit_1 = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_1
              + "' for method 'book' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Each listener reports the click to CrashTrail before calling the activity method, so
          // the click is recorded even if that method throws.
          CrashTrail.getInstance().onClickEventEnter(v, RegisterNoteActivity.class);
          target.book();
        }
      });
    view = finder.findById(source, R.id.register_note_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_note_layout
          + "' for field 'register_note_layout' was not found. If this field binding is optional add '@Optional'.");
    }
    target.register_note_layout = (LinearLayout) view;
    view = finder.findById(source, R.id.register_open);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_open
          + "' for field 'register_open' was not found. If this field binding is optional add '@Optional'.");
    }
    target.register_open = (TextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_open
              + "' for method 'open' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
          CrashTrail.getInstance().onClickEventEnter(v, RegisterNoteActivity.class);
          target.open();
        }
      });
    // register_call_num has no field and only its click listener is bound, so reset has nothing to
    // clear for it.
    view = finder.findById(source, R.id.register_call_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_call_num
              + "' for method 'call' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
          CrashTrail.getInstance().onClickEventEnter(v, RegisterNoteActivity.class);
          target.call();
        }
      });
  }

  /**
   * Clears only the field references; the listeners attached in inject stay on the views.
   */
  public static void reset(RegisterNoteActivity target) {
    target.register_submit_1 = null;
    target.register_note_layout = null;
    target.register_open = null;
  }
}
