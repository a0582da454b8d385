/*
 * Saves and restores ListItemRegisterDoctorFragment's bmh, bmm, id and hospital_id in a Bundle,
 * each under BASE_KEY plus the field's name, for example BASE_KEY + "id" for id.
 */
package com.lanrelor.zhoushan.patient.register;

import android.os.Bundle;

public final class ListItemRegisterDoctorFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.zhoushan.patient.register.ListItemRegisterDoctorFragment$$Icicle.";

  private ListItemRegisterDoctorFragment$$Icicle() {
  }

  public static void saveInstanceState(ListItemRegisterDoctorFragment target, Bundle state) {
    state.putString(BASE_KEY + "bmh", target.bmh);
    state.putString(BASE_KEY + "bmm", target.bmm);
    state.putLong(BASE_KEY + "id", target.id);
    state.putInt(BASE_KEY + "hospital_id", target.hospital_id);
  }

  public static void restoreInstanceState(ListItemRegisterDoctorFragment target, Bundle state) {
    // A null Bundle leaves all four fields untouched; absent keys give null for the strings and 0
    // for id and hospital_id.
    if (state == null) {
      return;
    }
    target.bmh = state.getString(BASE_KEY + "bmh");
    target.bmm = state.getString(BASE_KEY + "bmm");
    target.id = state.getLong(BASE_KEY + "id");
    target.hospital_id = state.getInt(BASE_KEY + "hospital_id");
  }
}
