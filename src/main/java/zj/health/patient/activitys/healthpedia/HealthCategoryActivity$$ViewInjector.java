/*
 * Binds the list_view view found through the finder to a HealthCategoryActivity's listview field,
 * and reset sets it back to null.
 */
package zj.health.patient.activitys.healthpedia;

import android.view.View;
import android.widget.ListView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

public class HealthCategoryActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final HealthCategoryActivity target, Object source) {
    View view = finder.findById(source, R.id.list_view);
    // A missing view throws at inject time instead of leaving listview null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (ListView) view;
  }

  public static void reset(HealthCategoryActivity target) {
    target.listview = null;
  }
}
