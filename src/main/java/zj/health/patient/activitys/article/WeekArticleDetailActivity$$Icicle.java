/*
 * Stores a WeekArticleDetailActivity's model in a Bundle as a Parcelable and restores it; BASE_KEY
 * holds the full class name, so these keys differ from WeekArticleDetail2Activity's.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

public final class WeekArticleDetailActivity$$Icicle {
  private WeekArticleDetailActivity$$Icicle() { }

  private static final String BASE_KEY = "zj.health.patient.activitys.article.WeekArticleDetailActivity$$Icicle.";

  public static void saveInstanceState(WeekArticleDetailActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(WeekArticleDetailActivity target, Bundle state) {
    // A null bundle leaves model as it was.
    if (state == null) {
      return;
    }
    // A missing key sets model to null.
    target.model = state.getParcelable(BASE_KEY + "model");
  }
}
