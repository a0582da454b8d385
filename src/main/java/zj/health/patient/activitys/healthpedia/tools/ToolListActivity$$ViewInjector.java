/*
 * Finds four tappable views in the source. A click on any of them reports itself to CrashTrail and
 * then calls the matching navigation method on ToolListActivity. All four views are required: the
 * first id not found raises an IllegalStateException, and the views after it get no listener. No
 * fields of the target are written, so reset has nothing to undo.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

public class ToolListActivity$$ViewInjector {
  /**
   * target is final so the four anonymous listeners can call it; each listener keeps a reference
   * to the activity for as long as its view holds that listener.
   */
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_btn_septitesB);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427536' for method 'hepatitisB' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
						CrashTrail.getInstance().onClickEventEnter(view, ToolListActivity.class);
            target.hepatitisB();
          }
        });
    }
    view = finder.findById(source, R.id.tool_btn_childbrith);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427537' for method 'childbrith' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
						CrashTrail.getInstance().onClickEventEnter(view, ToolListActivity.class);
            target.childbrith();
          }
        });
    }
    view = finder.findById(source, R.id.tool_btn_smoke);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427538' for method 'smoke' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
						CrashTrail.getInstance().onClickEventEnter(view, ToolListActivity.class);
            target.smoke();
          }
        });
    }
    view = finder.findById(source, R.id.tool_btn_bmi);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427539' for method 'bmi' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
						CrashTrail.getInstance().onClickEventEnter(view, ToolListActivity.class);
            target.bmi();
          }
        });
    }
  }

  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolListActivity target) {
  }
}
