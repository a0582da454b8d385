/*
 * Fills PossibleListAcvity's list and tip fields from the views found in source, and clears them
 * again.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

/**
 * Binds list_view to listView and emptyview to tip. The first missing view throws
 * IllegalStateException.
 */
public class PossibleListAcvity$$ViewInjector {
  /**
   * listView is bound before tip, so a layout missing both views reports list_view.
   */
  public static void inject(Views.Finder finder, final PossibleListAcvity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'listView' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (ListView) view;
    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.emptyview + "' for field 'tip' was not found. If this field binding is optional add '@Optional'.");
    }
    target.tip = (TextView) view;
  }

  /**
   * Only these two fields are touched; the views themselves are left as they are.
   */
  public static void reset(PossibleListAcvity target) {
    target.listView = null;
    target.tip = null;
  }
}
