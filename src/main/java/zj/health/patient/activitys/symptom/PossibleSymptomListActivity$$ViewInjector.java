/*
 * Binds and clears PossibleSymptomListActivity's single list field.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.ListView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

/**
 * Binds list_view to listView. A missing view throws IllegalStateException.
 */
public class PossibleSymptomListActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final PossibleSymptomListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'listView' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (ListView) view;
  }

  /**
   * Leaves the list view, and any listeners on it, as they are.
   */
  public static void reset(PossibleSymptomListActivity target) {
    target.listView = null;
  }
}
