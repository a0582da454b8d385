/*
 * Saves an ArticleListActivity's id and name into a Bundle and restores them; each key is
 * BASE_KEY, which carries the full class name, followed by the field name.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

public final class ArticleListActivity$$Icicle {
  private ArticleListActivity$$Icicle() { }

  private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleListActivity$$Icicle.";

  public static void saveInstanceState(ArticleListActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(ArticleListActivity target, Bundle state) {
    // A null bundle leaves id and name as they were.
    if (state == null) {
      return;
    }
    // Missing keys give id 0 and name null.
    target.id = state.getInt(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
  }
}
