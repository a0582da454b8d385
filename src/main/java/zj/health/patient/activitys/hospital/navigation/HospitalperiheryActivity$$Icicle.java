/*
 * Saves a HospitalperiheryActivity's locationModel into a Bundle as a Parcelable and restores it,
 * keyed by BASE_KEY followed by the field name.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

public final class HospitalperiheryActivity$$Icicle {
  private HospitalperiheryActivity$$Icicle() { }

  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity$$Icicle.";

  public static void saveInstanceState(HospitalperiheryActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "locationModel", target.locationModel);
  }

  public static void restoreInstanceState(HospitalperiheryActivity target, Bundle state) {
    // A null bundle leaves locationModel as it was.
    if (state == null) {
      return;
    }
    // A bundle lacking the key sets locationModel to null rather than keeping the old value.
    target.locationModel = state.getParcelable(BASE_KEY + "locationModel");
  }
}
