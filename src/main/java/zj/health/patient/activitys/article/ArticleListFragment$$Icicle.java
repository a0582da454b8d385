/*
 * Saves an ArticleListFragment's id into a Bundle and restores it under BASE_KEY plus the field
 * name, keeping it apart from other classes' id entries.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

public final class ArticleListFragment$$Icicle {
  private ArticleListFragment$$Icicle() { }

  private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleListFragment$$Icicle.";

  public static void saveInstanceState(ArticleListFragment target, Bundle outState) {
    outState.putInt(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(ArticleListFragment target, Bundle state) {
    // A null bundle leaves id as it was.
    if (state == null) {
      return;
    }
    // A missing key gives id 0.
    target.id = state.getInt(BASE_KEY + "id");
  }
}
