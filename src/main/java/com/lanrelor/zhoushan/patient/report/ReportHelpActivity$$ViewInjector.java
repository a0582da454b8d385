/*
 * Looks up ReportHelpActivity's help image view in source and assigns it to report_help_pic,
 * failing fast when the view is absent; reset clears that reference.
 */
package com.lanrelor.zhoushan.patient.report;

import android.view.View;
import android.widget.ImageView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

public class ReportHelpActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final ReportHelpActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.image_report_help);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.image_report_help
          + "' for field 'report_help_pic' was not found. If this field binding is optional add '@Optional'.");
    }
    target.report_help_pic = (ImageView) view;
  }

  public static void reset(ReportHelpActivity target) {
    // Drops the view reference so the activity no longer holds the ImageView.
    target.report_help_pic = null;
  }
}
