/*
 * Copies ReportHelpActivity's test_type into a Bundle and back, under a key made of BASE_KEY plus
 * the field name.
 */
package com.lanrelor.zhoushan.patient.report;

import android.os.Bundle;

public final class ReportHelpActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.zhoushan.patient.report.ReportHelpActivity$$Icicle.";

  private ReportHelpActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportHelpActivity target, Bundle state) {
    state.putInt(BASE_KEY + "test_type", target.test_type);
  }

  public static void restoreInstanceState(ReportHelpActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // A Bundle without this key yields 0 from getInt.
    target.test_type = state.getInt(BASE_KEY + "test_type");
  }
}
