/*
 * Saves the activity's classId and className into a Bundle, each under BASE_KEY plus a fixed
 * suffix, and reads them back later.
 */
package com.lanrelor.zhoushan.patient.register;

import android.os.Bundle;

public final class RegisterDoctorListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.zhoushan.patient.register.RegisterDoctorListActivity$$Icicle.";

  private RegisterDoctorListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterDoctorListActivity target, Bundle state) {
    state.putString(BASE_KEY + "bmh", target.classId);
    state.putString(BASE_KEY + "bmm", target.className);
  }

  public static void restoreInstanceState(RegisterDoctorListActivity target, Bundle state) {
    // A null state means there is nothing to restore, so the target's fields are left as they are.
    if (state == null) {
      return;
    }
    target.classId = state.getString(BASE_KEY + "bmh");
    target.className = state.getString(BASE_KEY + "bmm");
  }
}
