/*
 * Saves a HospitalDetailActivity's class_id, a long, and class_name into a Bundle and restores
 * them under BASE_KEY plus each field name.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

public final class HospitalDetailActivity$$Icicle {
  private HospitalDetailActivity$$Icicle() { }

  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity$$Icicle.";

  public static void saveInstanceState(HospitalDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.class_id);
    outState.putString(BASE_KEY + "class_name", target.class_name);
  }

  public static void restoreInstanceState(HospitalDetailActivity target, Bundle state) {
    // A null bundle leaves class_id and class_name as they were.
    if (state == null) {
      return;
    }
    // Restore reads back the same keys save wrote; where a key is missing, class_id becomes 0 and
    // class_name null.
    target.class_id = state.getLong(BASE_KEY + "class_id");
    target.class_name = state.getString(BASE_KEY + "class_name");
  }
}
