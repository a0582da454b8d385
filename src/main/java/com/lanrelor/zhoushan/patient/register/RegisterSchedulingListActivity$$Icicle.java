/*
 * Saves classId, className and id of RegisterSchedulingListActivity into a Bundle under keys
 * prefixed with BASE_KEY, and restores them; restore returns early on a null Bundle.
 */
package com.lanrelor.zhoushan.patient.register;

import android.os.Bundle;

public final class RegisterSchedulingListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.zhoushan.patient.register.RegisterSchedulingListActivity$$Icicle.";

  private RegisterSchedulingListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterSchedulingListActivity target, Bundle state) {
    state.putString(BASE_KEY + "ysh", target.classId);
    state.putString(BASE_KEY + "ysm", target.className);
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(RegisterSchedulingListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.classId = state.getString(BASE_KEY + "ysh");
    target.className = state.getString(BASE_KEY + "ysm");
    // getLong yields 0 when the key is absent, which matches the activity's default for a missing
    // id extra.
    target.id = state.getLong(BASE_KEY + "id");
  }
}
