/*
 * Saves and restores ListItemRegisterSourceFragment.model under a key prefixed by this class's
 * full name, which keeps it apart from other entries of the same bundle.
 */
package com.lanrelor.zhoushan.patient.register;

import android.os.Bundle;

public final class ListItemRegisterSourceFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.zhoushan.patient.register.ListItemRegisterSourceFragment$$Icicle.";

  private ListItemRegisterSourceFragment$$Icicle() {
  }

  public static void saveInstanceState(ListItemRegisterSourceFragment target, Bundle state) {
    state.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(ListItemRegisterSourceFragment target, Bundle state) {
    // Nothing to restore on a first creation.
    if (state == null) {
      return;
    }
    target.model = state.getParcelable(BASE_KEY + "model");
  }
}
