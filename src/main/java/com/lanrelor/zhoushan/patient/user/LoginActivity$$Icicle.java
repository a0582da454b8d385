/*
 * Saves and restores the LoginActivity from field in a Bundle under a class-qualified key. Restore
 * leaves the field unchanged when the Bundle is null.
 */
package com.lanrelor.zhoushan.patient.user;

import android.os.Bundle;

public final class LoginActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.zhoushan.patient.user.LoginActivity$$Icicle.";

  private LoginActivity$$Icicle() {
  }

  public static void saveInstanceState(LoginActivity target, Bundle state) {
    state.putInt(BASE_KEY + "from", target.from);
  }

  public static void restoreInstanceState(LoginActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.from = state.getInt(BASE_KEY + "from");
  }
}
