/*
 * Binds the WebView found under R.id.frist_aid_detail_body to FristAidDetailActivity.body and
 * fails fast when it is absent; reset drops that reference again.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.view.View;
import android.webkit.WebView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

public class FristAidDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final FristAidDetailActivity target, Object source) {
    View view = finder.findById(source, R.id.frist_aid_detail_body);
    // A missing view raises an error instead of leaving body null, because onCreate uses body with
    // no null check.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427420' for field 'body' was not found. If this field binding is optional add '@Optional'.");
    }
    target.body = (WebView) view;
  }

  public static void reset(FristAidDetailActivity target) {
    target.body = null;
  }
}
