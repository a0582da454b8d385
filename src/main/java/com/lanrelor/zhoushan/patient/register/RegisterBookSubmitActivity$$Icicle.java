/*
 * Saves and restores the booking form's id and jzxh through a Bundle, under keys prefixed with
 * this class's qualified name; restoring from a null Bundle leaves both fields untouched.
 */
package com.lanrelor.zhoushan.patient.register;

import android.os.Bundle;

public final class RegisterBookSubmitActivity$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.zhoushan.patient.register.RegisterBookSubmitActivity$$Icicle.";

  private RegisterBookSubmitActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterBookSubmitActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "jzxh", target.jzxh);
  }

  public static void restoreInstanceState(RegisterBookSubmitActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // getLong falls back to 0 when the key is absent.
    target.id = state.getLong(BASE_KEY + "id");
    target.jzxh = state.getString(BASE_KEY + "jzxh");
  }
}
