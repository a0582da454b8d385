/*
 * Saves a DoctorDetailActivity's class_id and class_name into a Bundle and restores them; the
 * class name in BASE_KEY keeps these keys apart from DoctorListActivity's, which use the same
 * field names.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

public final class DoctorDetailActivity$$Icicle {
  private DoctorDetailActivity$$Icicle() { }

  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity$$Icicle.";

  public static void saveInstanceState(DoctorDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.class_id);
    outState.putString(BASE_KEY + "class_name", target.class_name);
  }

  public static void restoreInstanceState(DoctorDetailActivity target, Bundle state) {
    // A null bundle leaves class_id and class_name as they were.
    if (state == null) {
      return;
    }
    // Missing keys give class_id 0 and class_name null.
    target.class_id = state.getLong(BASE_KEY + "class_id");
    target.class_name = state.getString(BASE_KEY + "class_name");
  }
}
