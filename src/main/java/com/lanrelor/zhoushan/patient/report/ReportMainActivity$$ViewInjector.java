/*
 * Binds ReportMainActivity's views and click handlers from a view source that is searched through
 * a Views.Finder. inject looks up each id in turn, fails fast when one is missing, and casts and
 * stores the five widget fields. It gives four of the views click listeners that log the click
 * with CrashTrail and then call the matching activity method. reset clears the same five fields
 * but leaves the listeners attached.
 */
package com.lanrelor.zhoushan.patient.report;

import android.view.View;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

public class ReportMainActivity$$ViewInjector {
  /**
   * Reuses one local view for every lookup, so each block must finish its null check, assignment
   * and listener before the next findById overwrites it; the cast throws ClassCastException if the
   * layout puts a different widget type under that id.
   */
  public static void inject(Views.Finder finder, final ReportMainActivity target, Object source) {
    View view;
    // rb_jyd is both a bound field and a click target, so one lookup serves both bindings.
    view = finder.findById(source, R.id.report_jyd);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427507' for field 'rb_jyd' was not found. If this field binding is optional add '@Optional'.");
    }
    target.rb_jyd = (android.widget.RadioButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427507' for method 'report_jyd' was not found. If this method binding is optional add '@Optional'.");
    }
    // Each listener captures the final target, so the activity instance stays referenced by its
    // views for as long as they live.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          // The click is recorded before the activity method runs, so it is logged even if that
          // method throws.
          CrashTrail.getInstance().onClickEventEnter(v, ReportMainActivity.class);
          target.report_jyd();
        }
      });
    view = finder.findById(source, R.id.report_jcd);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427508' for field 'rb_jcd' was not found. If this field binding is optional add '@Optional'.");
    }
    target.rb_jcd = (android.widget.RadioButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427508' for method 'report_jcd' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, ReportMainActivity.class);
          target.report_jcd();
        }
      });
    // The name, code and scan fields get no listener here; the activity attaches the scan button's
    // own listener after injection.
    view = finder.findById(source, R.id.report_patient_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427509' for field 'report_patient_name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.report_patient_name = (android.widget.EditText) view;
    view = finder.findById(source, R.id.report_patient_code);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427510' for field 'report_patient_code' was not found. If this field binding is optional add '@Optional'.");
    }
    target.report_patient_code = (android.widget.EditText) view;
    view = finder.findById(source, R.id.barcode_scanning);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427511' for field 'barcode_scanning' was not found. If this field binding is optional add '@Optional'.");
    }
    target.barcode_scanning = (android.widget.Button) view;
    // report_submit and report_get_help are only click targets and are not stored in any field, so
    // reset has nothing to clear for them.
    view = finder.findById(source, R.id.report_submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427512' for method 'report_submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, ReportMainActivity.class);
          target.report_submit();
        }
      });
    view = finder.findById(source, R.id.report_get_help);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427513' for method 'report_get_help' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, ReportMainActivity.class);
          target.report_get_help();
        }
      });
  }

  /**
   * Nulls exactly the fields inject assigned; any later use of them without a new inject throws
   * NullPointerException.
   */
  public static void reset(ReportMainActivity target) {
    target.rb_jyd = null;
    target.rb_jcd = null;
    target.report_patient_name = null;
    target.report_patient_code = null;
    target.barcode_scanning = null;
  }
}
