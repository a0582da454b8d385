/*
 * Saves and restores from_code in a Bundle under a key prefixed with this class's qualified name;
 * restoring from a null Bundle does nothing, and a missing key yields 0.
 */
package com.lanrelor.zhoushan.patient.register;

import android.os.Bundle;

public final class RegisterChooseHospitalActivity$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.zhoushan.patient.register.RegisterChooseHospitalActivity$$Icicle.";

  private RegisterChooseHospitalActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterChooseHospitalActivity target, Bundle state) {
    state.putInt(BASE_KEY + "from_code", target.from_code);
  }

  public static void restoreInstanceState(RegisterChooseHospitalActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.from_code = state.getInt(BASE_KEY + "from_code");
  }
}
