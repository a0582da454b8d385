/*
 * Binds the list view of ArticleCategoryActivity by id and clears it in reset; inject throws
 * IllegalStateException when the layout lacks that view, so listview is set after any inject that
 * returns normally.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.ListView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

public class ArticleCategoryActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final ArticleCategoryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427347' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (ListView) view;
  }

  public static void reset(ArticleCategoryActivity target) {
    target.listview = null;
  }
}
