/*
 * Saves ListItemRegisterSchedulingFragment's ysh, ysm and id into a Bundle and reads them back,
 * each key being BASE_KEY followed by the field name.
 */
package com.lanrelor.zhoushan.patient.register;

import android.os.Bundle;

public final class ListItemRegisterSchedulingFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.zhoushan.patient.register.ListItemRegisterSchedulingFragment$$Icicle.";

  private ListItemRegisterSchedulingFragment$$Icicle() {
  }

  public static void saveInstanceState(ListItemRegisterSchedulingFragment target, Bundle state) {
    state.putString(BASE_KEY + "ysh", target.ysh);
    state.putString(BASE_KEY + "ysm", target.ysm);
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(ListItemRegisterSchedulingFragment target, Bundle state) {
    // With a null Bundle the fields keep their values; missing keys restore ysh and ysm as null
    // and id as 0.
    if (state == null) {
      return;
    }
    target.ysh = state.getString(BASE_KEY + "ysh");
    target.ysm = state.getString(BASE_KEY + "ysm");
    target.id = state.getLong(BASE_KEY + "id");
  }
}
