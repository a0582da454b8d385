/*
 * Binds the submit screen's widgets to the activity's fields and wires its submit button. Each
 * view is found by id in source through the Finder, checked for null, cast to the field's type and
 * stored. A missing view stops binding with an IllegalStateException, and a view of the wrong type
 * stops it with a ClassCastException. The click listener records the click with CrashTrail and
 * then calls the activity's submit, where validation runs. reset nulls every bound field so the
 * activity no longer holds its views.
 */
package com.lanrelor.zhoushan.patient.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

public class RegisterBookSubmitActivity$$ViewInjector {
  /**
   * Views are bound in declaration order, so a missing view throws before any later field is set.
   * target is final because the anonymous listener captures it.
   */
  public static void inject(Views.Finder finder, final RegisterBookSubmitActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_book_submit_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427485' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (EditText) view;

    view = finder.findById(source, R.id.register_book_submit_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427486' for field 'sex' was not found. If this field binding is optional add '@Optional'.");
    }
    target.sex = (RadioButton) view;

    view = finder.findById(source, R.id.register_book_submit_sex_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427487' for field 'sex_1' was not found. If this field binding is optional add '@Optional'.");
    }
    target.sex_1 = (RadioButton) view;

    view = finder.findById(source, R.id.register_book_submit_idcard);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427488' for field 'idcard' was not found. If this field binding is optional add '@Optional'.");
    }
    target.idcard = (EditText) view;

    view = finder.findById(source, R.id.register_book_submit_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427489' for field 'phone' was not found. If this field binding is optional add '@Optional'.");
    }
    target.phone = (EditText) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427357' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427357' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The same view object just stored in submit receives the listener, so tapping it calls
    // target.submit.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View v
      ) {
    	CrashTrail.getInstance().onClickEventEnter(v, RegisterBookSubmitActivity.class);
        target.submit();
      }
    });
  }

  /**
   * Clears only the references; the click listener set in inject stays attached to the button
   * view.
   */
  public static void reset(RegisterBookSubmitActivity target) {
    target.name = null;
    target.sex = null;
    target.sex_1 = null;
    target.idcard = null;
    target.phone = null;
    target.submit = null;
  }
}
