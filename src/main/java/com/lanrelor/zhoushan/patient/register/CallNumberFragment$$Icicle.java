/*
 * Writes CallNumberFragment's hospital_id into a Bundle and reads it back, keyed by BASE_KEY
 * followed by the field name.
 */
package com.lanrelor.zhoushan.patient.register;

import android.os.Bundle;

public final class CallNumberFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.zhoushan.patient.register.CallNumberFragment$$Icicle.";

  private CallNumberFragment$$Icicle() {
  }

  public static void saveInstanceState(CallNumberFragment target, Bundle state) {
    state.putInt(BASE_KEY + "hospital_id", target.hospital_id);
  }

  public static void restoreInstanceState(CallNumberFragment target, Bundle state) {
    // A null Bundle leaves hospital_id unchanged, and a missing key reads back as 0.
    if (state == null) {
      return;
    }
    target.hospital_id = state.getInt(BASE_KEY + "hospital_id");
  }
}
