/*
 * Binds ToolBMIActivity's height and weight inputs and makes the submit view call target.submit()
 * on click. inject looks up the three ids through the finder in order, reusing one local, and
 * throws on the first that is missing. reset clears only the two EditText fields; the click
 * listener stays on the submit view.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.EditText;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

/**
 * Butter Knife binding for ToolBMIActivity. Both fields and the submit button are required.
 */
public class ToolBMIActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolBMIActivity target, Object source) {
    View view;
    // Lookup order decides the error: a layout missing both inputs reports edtHigh, because inject
    // stops at the first throw.
    view = finder.findById(source, R.id.tool_bmi_edt_high);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tool_bmi_edt_high + "' for field 'edtHigh' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.edtHigh = (EditText) view;
    }
    view = finder.findById(source, R.id.tool_bmi_edt_weight);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tool_bmi_edt_weight + "' for field 'edtWeight' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.edtWeight = (EditText) view;
    }
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The click is recorded for crash tracing before submit runs.
            CrashTrail.getInstance().onClickEventEnter(view, ToolBMIActivity.class);
            target.submit();
          }
        });
    }
  }

  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolBMIActivity target) {
    target.edtHigh = null;
    target.edtWeight = null;
  }
}
