/*
 * Binds the seven TextView fields of ReportJCDetailActivity by looking up each R.id in source
 * through the finder and casting the result; reset sets the same seven fields back to null.
 * Lookups run in a fixed order and stop at the first missing view with an IllegalStateException
 * naming the id and field, so fields bound before that point stay assigned and later ones keep
 * their earlier values.
 */
package com.lanrelor.zhoushan.patient.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

public class ReportJCDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final ReportJCDetailActivity target, Object source) {
    // One local is reused for every lookup; each result is null-checked before it is cast and
    // stored.
    View view;
    view = finder.findById(source, R.id.report_jc_code);
    if (view == null) {
      // The message concatenates the numeric id value, not the resource name, with the field name.
      throw new IllegalStateException("Required view with id '"
          + R.id.report_jc_code
          + "' for field 'report_jc_code' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast assumes the view with this id is a TextView; any other type throws
    // ClassCastException.
    target.report_jc_code = (TextView) view;
    view = finder.findById(source, R.id.report_jc_item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.report_jc_item_name
          + "' for field 'report_jc_item_name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.report_jc_item_name = (TextView) view;
    view = finder.findById(source, R.id.report_jc_check_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.report_jc_check_date
          + "' for field 'report_jc_check_date' was not found. If this field binding is optional add '@Optional'.");
    }
    target.report_jc_check_date = (TextView) view;
    view = finder.findById(source, R.id.report_jc_check_class);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.report_jc_check_class
          + "' for field 'report_jc_check_class' was not found. If this field binding is optional add '@Optional'.");
    }
    target.report_jc_check_class = (TextView) view;
    view = finder.findById(source, R.id.report_jc_check_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.report_jc_check_position
          + "' for field 'report_jc_check_position' was not found. If this field binding is optional add '@Optional'.");
    }
    target.report_jc_check_position = (TextView) view;
    view = finder.findById(source, R.id.report_jc_check_result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.report_jc_check_result
          + "' for field 'report_jc_check_result' was not found. If this field binding is optional add '@Optional'.");
    }
    target.report_jc_check_result = (TextView) view;
    view = finder.findById(source, R.id.report_jc_check_conclusion);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.report_jc_check_conclusion
          + "' for field 'report_jc_check_conclusion' was not found. If this field binding is optional add '@Optional'.");
    }
    // Reaching here means all seven views were found.
    target.report_jc_check_conclusion = (TextView) view;
  }

  public static void reset(ReportJCDetailActivity target) {
    // Clearing every bound field lets the activity's views be released; this list must match the
    // fields inject assigns.
    target.report_jc_code = null;
    target.report_jc_item_name = null;
    target.report_jc_check_date = null;
    target.report_jc_check_class = null;
    target.report_jc_check_position = null;
    target.report_jc_check_result = null;
    target.report_jc_check_conclusion = null;
  }
}
