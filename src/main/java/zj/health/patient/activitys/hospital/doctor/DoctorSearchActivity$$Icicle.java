/*
 * Stores and restores DoctorSearchActivity's keywrod and hospital_id in a Bundle under keys
 * prefixed with this class's name. A null bundle is ignored; missing keys read back as null and 0.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

public final class DoctorSearchActivity$$Icicle {
  private DoctorSearchActivity$$Icicle() { }

  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorSearchActivity$$Icicle.";

  public static void saveInstanceState(DoctorSearchActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "keywrod", target.keywrod);
    outState.putInt(BASE_KEY + "hospital_id", target.hospital_id);
  }

  public static void restoreInstanceState(DoctorSearchActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.keywrod = state.getString(BASE_KEY + "keywrod");
    target.hospital_id = state.getInt(BASE_KEY + "hospital_id");
  }
}
