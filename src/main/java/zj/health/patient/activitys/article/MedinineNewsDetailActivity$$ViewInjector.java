/*
 * Binds seven views of MedinineNewsDetailActivity by id. Five use the same title, date, source,
 * photo and body ids as the article detail binding. The other two are a LinearListView and a plain
 * View for the sub-article area. Any id missing from the inflated layout makes inject throw an
 * IllegalStateException naming the field, so a layout change that drops one of these views fails
 * as soon as the screen starts. reset nulls all seven fields.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;
import com.yaming.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class MedinineNewsDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final MedinineNewsDetailActivity target, Object source) {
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
    // Unlike the article detail binding, this one also needs these two sub-article views in the
    // layout, or the bind throws.
    view = finder.findById(source, R.id.article_detial_sub_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427398' for field 'listView' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (LinearListView) view;
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    view = finder.findById(source, R.id.article_detial_sub_article);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427397' for field 'view' was not found. If this field binding is optional add '@Optional'.");
    }
    target.view = view;
  }

  /**
   * Clears all seven references, including the two sub-article views.
   */
  public static void reset(MedinineNewsDetailActivity target) {
    target.title = null;
    target.date = null;
    target.from = null;
    target.photo = null;
    target.body = null;
    target.listView = null;
    target.view = null;
  }
}
