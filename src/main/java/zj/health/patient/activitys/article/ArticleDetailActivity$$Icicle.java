/*
 * Saves the model of an ArticleDetailActivity into a Bundle as a Parcelable and restores it, keyed
 * by BASE_KEY plus the field name.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

public final class ArticleDetailActivity$$Icicle {
  private ArticleDetailActivity$$Icicle() { }

  private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleDetailActivity$$Icicle.";

  public static void saveInstanceState(ArticleDetailActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(ArticleDetailActivity target, Bundle state) {
    // A null bundle leaves model as it was.
    if (state == null) {
      return;
    }
    // A bundle that lacks the key sets model to null.
    target.model = state.getParcelable(BASE_KEY + "model");
  }
}
