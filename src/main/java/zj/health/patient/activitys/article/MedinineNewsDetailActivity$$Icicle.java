/*
 * Puts the model of a MedinineNewsDetailActivity into a Bundle as a Parcelable and reads it back,
 * keyed by BASE_KEY followed by the field name.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

public final class MedinineNewsDetailActivity$$Icicle {
  private MedinineNewsDetailActivity$$Icicle() { }

  private static final String BASE_KEY = "zj.health.patient.activitys.article.MedinineNewsDetailActivity$$Icicle.";

  public static void saveInstanceState(MedinineNewsDetailActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(MedinineNewsDetailActivity target, Bundle state) {
    // A null bundle leaves model as it was.
    if (state == null) {
      return;
    }
    // Without the key in the bundle, model becomes null.
    target.model = state.getParcelable(BASE_KEY + "model");
  }
}
