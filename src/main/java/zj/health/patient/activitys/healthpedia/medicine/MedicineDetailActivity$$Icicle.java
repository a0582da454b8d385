/*
 * Saves a MedicineDetailActivity's id, as a long, and name into a Bundle and restores them under
 * keys of BASE_KEY plus the field name.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

public final class MedicineDetailActivity$$Icicle {
  private MedicineDetailActivity$$Icicle() { }

  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.medicine.MedicineDetailActivity$$Icicle.";

  public static void saveInstanceState(MedicineDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(MedicineDetailActivity target, Bundle state) {
    // A null bundle leaves id and name as they were.
    if (state == null) {
      return;
    }
    // If the bundle lacks the keys, id becomes 0 and name null.
    target.id = state.getLong(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
  }
}
