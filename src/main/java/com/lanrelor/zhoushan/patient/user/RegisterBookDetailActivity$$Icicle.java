/*
 * Saves and restores RegisterBookDetailActivity's id, from, position and status in a Bundle, each
 * key prefixed with the class-qualified BASE_KEY. Restore does nothing on a null Bundle. A missing
 * key reads back as 0 for the numbers and null for status.
 */
package com.lanrelor.zhoushan.patient.user;

import android.os.Bundle;

public final class RegisterBookDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.zhoushan.patient.user.RegisterBookDetailActivity$$Icicle.";

  private RegisterBookDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterBookDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putInt(BASE_KEY + "from", target.from);
    state.putInt(BASE_KEY + "position", target.position);
    state.putString(BASE_KEY + "status", target.status);
  }

  public static void restoreInstanceState(RegisterBookDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.from = state.getInt(BASE_KEY + "from");
    target.position = state.getInt(BASE_KEY + "position");
    target.status = state.getString(BASE_KEY + "status");
  }
}
