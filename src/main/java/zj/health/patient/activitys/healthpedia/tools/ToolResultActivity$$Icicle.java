/*
 * Saves a ToolResultActivity's result string into a Bundle and restores it under BASE_KEY plus the
 * field name.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;

public final class ToolResultActivity$$Icicle {
  private ToolResultActivity$$Icicle() { }

  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.tools.ToolResultActivity$$Icicle.";

  public static void saveInstanceState(ToolResultActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "result", target.result);
  }

  public static void restoreInstanceState(ToolResultActivity target, Bundle state) {
    // A null bundle leaves result as it was.
    if (state == null) {
      return;
    }
    // A bundle without the key sets result to null, not to an empty string.
    target.result = state.getString(BASE_KEY + "result");
  }
}
