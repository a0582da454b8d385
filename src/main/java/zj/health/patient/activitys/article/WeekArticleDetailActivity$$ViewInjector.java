/*
 * Binds the seven views of WeekArticleDetailActivity: the same five as the second detail screen,
 * plus a LinearListView and a plain View. inject finds each id in source through the finder,
 * throws an IllegalStateException naming the field when an id is absent, and casts the view into
 * its field. reset clears all seven fields to null, so the activity keeps no view references
 * afterwards.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;
import com.yaming.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class WeekArticleDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final WeekArticleDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.article_detail_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427390' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.article_detail_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427392' for field 'date' was not found. If this field binding is optional add '@Optional'.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, R.id.article_detail_from);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427393' for field 'from' was not found. If this field binding is optional add '@Optional'.");
    }
    target.from = (TextView) view;
    view = finder.findById(source, R.id.article_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427395' for field 'photo' was not found. If this field binding is optional add '@Optional'.");
    }
    target.photo = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.article_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427396' for field 'body' was not found. If this field binding is optional add '@Optional'.");
    }
    target.body = (TextView) view;
    // Both extra bindings are required too. A layout without article_detial_sub_list or
    // article_detial_sub_article fails here, even when the article has no related items.
    view = finder.findById(source, R.id.article_detial_sub_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427398' for field 'listView' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (LinearListView) view;
    view = finder.findById(source, R.id.article_detial_sub_article);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427397' for field 'view' was not found. If this field binding is optional add '@Optional'.");
    }
    // This field is kept as a plain View, so no cast is made and a view of any type with this id
    // is accepted.
    target.view = view;
  }

  /**
   * Each field set by inject is cleared here, so a field added to inject needs a matching line in
   * reset.
   */
  public static void reset(WeekArticleDetailActivity target) {
    target.title = null;
    target.date = null;
    target.from = null;
    target.photo = null;
    target.body = null;
    target.listView = null;
    target.view = null;
  }
}
