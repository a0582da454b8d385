/*
 * Stores and restores DepartmentListActivity.hospital_id in a Bundle under a key prefixed with
 * this class's name; a null bundle is ignored, and a missing key reads back as 0.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

public final class DepartmentListActivity$$Icicle {
  private DepartmentListActivity$$Icicle() { }

  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DepartmentListActivity$$Icicle.";

  public static void saveInstanceState(DepartmentListActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "hospital_id", target.hospital_id);
  }

  public static void restoreInstanceState(DepartmentListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.hospital_id = state.getInt(BASE_KEY + "hospital_id");
  }
}
