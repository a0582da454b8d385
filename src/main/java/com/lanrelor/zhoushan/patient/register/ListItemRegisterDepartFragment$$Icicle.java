/*
 * Saves ListItemRegisterDepartFragment's hospital_id to a Bundle and restores it, under the key
 * BASE_KEY + "hospital_id".
 */
package com.lanrelor.zhoushan.patient.register;

import android.os.Bundle;

public final class ListItemRegisterDepartFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.zhoushan.patient.register.ListItemRegisterDepartFragment$$Icicle.";

  private ListItemRegisterDepartFragment$$Icicle() {
  }

  public static void saveInstanceState(ListItemRegisterDepartFragment target, Bundle state) {
    state.putInt(BASE_KEY + "hospital_id", target.hospital_id);
  }

  public static void restoreInstanceState(ListItemRegisterDepartFragment target, Bundle state) {
    // Restoring from a null Bundle changes nothing, and if the key is absent getInt yields 0.
    if (state == null) {
      return;
    }
    target.hospital_id = state.getInt(BASE_KEY + "hospital_id");
  }
}
