/*
 * Binds the required result text view into ToolResultActivity.resultTV and throws
 * IllegalStateException if the source lacks it; reset sets the field back to null.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import com.lanrelor.zhoushan.patient.R;

public class ToolResultActivity$$ViewInjector {
  public static void inject(Views.Finder finder, zj.health.patient.activitys.healthpedia.tools.ToolResultActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_result_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427530' for field 'resultTV' was not found. If this field binding is optional add '@Optional'.");
    } else {
      // The cast assumes the found view is a TextView; any other view type causes a
      // ClassCastException here.
      target.resultTV = (TextView) view;
    }
  }

  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolResultActivity target) {
    target.resultTV = null;
  }
}
