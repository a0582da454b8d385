/*
 * Stores and restores DoctorSearchFragment's keyword and hospital_id in a Bundle under keys
 * prefixed with this class's name. A null bundle is ignored; missing keys read back as null and 0.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

public final class DoctorSearchFragment$$Icicle {
  private DoctorSearchFragment$$Icicle() { }

  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment$$Icicle.";

  public static void saveInstanceState(DoctorSearchFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "keyword", target.keyword);
    outState.putInt(BASE_KEY + "hospital_id", target.hospital_id);
  }

  public static void restoreInstanceState(DoctorSearchFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.keyword = state.getString(BASE_KEY + "keyword");
    target.hospital_id = state.getInt(BASE_KEY + "hospital_id");
  }
}
