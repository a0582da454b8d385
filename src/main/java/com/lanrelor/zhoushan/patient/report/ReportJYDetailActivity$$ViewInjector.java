/*
 * Binds ReportJYDetailActivity's five TextViews and its LinearListView by finding each id in
 * source through the finder, casting, and assigning the field; reset nulls those six fields. The
 * first missing view throws an IllegalStateException that names the id and field, leaving fields
 * bound before it assigned.
 */
package com.lanrelor.zhoushan.patient.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;
import com.yaming.widget.LinearListView;

public class ReportJYDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final ReportJYDetailActivity target, Object source) {
    // A single local holds each lookup result in turn and is checked for null before the cast.
    View view;
    view = finder.findById(source, R.id.report_jy_assay_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.report_jy_assay_name
          + "' for field 'report_jy_assay_name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.report_jy_assay_name = (TextView) view;
    view = finder.findById(source, R.id.report_jy_sample_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.report_jy_sample_name
          + "' for field 'report_jy_sample_name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.report_jy_sample_name = (TextView) view;
    view = finder.findById(source, R.id.report_jy_sample_send);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.report_jy_sample_send
          + "' for field 'report_jy_sample_send' was not found. If this field binding is optional add '@Optional'.");
    }
    target.report_jy_sample_send = (TextView) view;
    view = finder.findById(source, R.id.report_jy_sample_entry);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.report_jy_sample_entry
          + "' for field 'report_jy_sample_entry' was not found. If this field binding is optional add '@Optional'.");
    }
    target.report_jy_sample_entry = (TextView) view;
    view = finder.findById(source, R.id.report_jy_sample_audit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.report_jy_sample_audit
          + "' for field 'report_jy_sample_audit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.report_jy_sample_audit = (TextView) view;
    // The list field is bound from the generic R.id.list_view rather than an id named after the
    // field, so the layout must hold a view with that id.
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.list_view
          + "' for field 'report_jy_sampleitemlist' was not found. If this field binding is optional add '@Optional'.");
    }
    // A view of another type under list_view throws ClassCastException at this cast.
    target.report_jy_sampleitemlist = (LinearListView) view;
  }

  public static void reset(ReportJYDetailActivity target) {
    // This must clear every field inject assigns, here six, so the activity stops holding its
    // views.
    target.report_jy_assay_name = null;
    target.report_jy_sample_name = null;
    target.report_jy_sample_send = null;
    target.report_jy_sample_entry = null;
    target.report_jy_sample_audit = null;
    target.report_jy_sampleitemlist = null;
  }
}
