/*
 * Binds the five views of ArticleDetailActivity by id, in this order: title, date, source, photo
 * and body. reset nulls them again. A lookup that returns null aborts with an
 * IllegalStateException naming the field. A layout missing any of these ids therefore fails at
 * inject time, not later with a NullPointerException. The photo view is cast to
 * NetworkedCacheableImageView, so article_photo must refer to that widget type.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ArticleDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final ArticleDetailActivity target, Object source) {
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
  }

  /**
   * Clears every bound view reference so the activity no longer holds them.
   */
  public static void reset(ArticleDetailActivity target) {
    target.title = null;
    target.date = null;
    target.from = null;
    target.photo = null;
    target.body = null;
  }
}
