/*
 * Copies the type field of a WebClientActivity into a Bundle and back, under a key made of
 * BASE_KEY plus the field name.
 */
package zj.health.patient.activitys;

import android.os.Bundle;

public final class WebClientActivity$$Icicle {
  private WebClientActivity$$Icicle() { }

  private static final String BASE_KEY = "zj.health.patient.activitys.WebClientActivity$$Icicle.";

  public static void saveInstanceState(WebClientActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(WebClientActivity target, Bundle state) {
    // A null bundle leaves type as it was.
    if (state == null) {
      return;
    }
    // A bundle that lacks the key sets type to 0.
    target.type = state.getInt(BASE_KEY + "type");
  }
}
