package com.lanrelor.zhoushan.patient.register;

import android.os.Bundle;

public final class RegisterBookSuccessActivity$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.zhoushan.patient.register.RegisterBookSuccessActivity$$Icicle.";

  private RegisterBookSuccessActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterBookSuccessActivity target, Bundle state) {
    // infoModel is stored as a Parcelable, so RegisterInfoModel must stay Parcelable for the
    // restore to work.
    state.putParcelable(BASE_KEY + "infoModel", target.infoModel);
  }

  public static void restoreInstanceState(RegisterBookSuccessActivity target, Bundle state) {
    // A null bundle leaves infoModel unchanged.
    if (state == null) {
      return;
    }
    target.infoModel = state.getParcelable(BASE_KEY + "infoModel");
  }
}
