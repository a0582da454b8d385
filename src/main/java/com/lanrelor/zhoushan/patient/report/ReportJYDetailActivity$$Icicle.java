/*
 * Stores ReportJYDetailActivity's test_no, test_name and test_type in a Bundle and restores them,
 * each key being BASE_KEY plus the field name, e.g. BASE_KEY + "test_no".
 */
package com.lanrelor.zhoushan.patient.report;

import android.os.Bundle;

public final class ReportJYDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.zhoushan.patient.report.ReportJYDetailActivity$$Icicle.";

  private ReportJYDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportJYDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "test_no", target.test_no);
    state.putString(BASE_KEY + "test_name", target.test_name);
    state.putString(BASE_KEY + "test_type", target.test_type);
  }

  public static void restoreInstanceState(ReportJYDetailActivity target, Bundle state) {
    // Null state returns early with the fields unchanged; a missing key restores null.
    if (state == null) {
      return;
    }
    target.test_no = state.getString(BASE_KEY + "test_no");
    target.test_name = state.getString(BASE_KEY + "test_name");
    target.test_type = state.getString(BASE_KEY + "test_type");
  }
}
