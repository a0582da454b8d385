/*
 * Binds QuestionListActivity's pager field from the source and throws IllegalStateException if the
 * pager view is missing; reset sets the field back to null.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;
import com.yaming.widget.HackyViewPager;

public class QuestionListActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final QuestionListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131427350' for field 'pager' was not found. If this field binding is optional add '@Optional'.");
    }
    target.pager = (HackyViewPager) view;
  }

  public static void reset(QuestionListActivity target) {
    target.pager = null;
  }
}
