/*
 * Saves the Parcelable model of RegisterSourceListActivity into a Bundle under a key prefixed with
 * BASE_KEY and restores it, skipping the restore for a null Bundle.
 */
package com.lanrelor.zhoushan.patient.register;

import android.os.Bundle;

public final class RegisterSourceListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.zhoushan.patient.register.RegisterSourceListActivity$$Icicle.";

  private RegisterSourceListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterSourceListActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(RegisterSourceListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // If the key is missing, model becomes null.
    target.model = state.getParcelable(BASE_KEY + "model");
  }
}
