/*
 * Binds two text fields and three radio buttons from the source into ToolSmokeActivity's fields,
 * then makes clicks on the submit view report to CrashTrail and call the activity's submit. The
 * lookups run in a fixed order and each is required, so the first missing id throws an
 * IllegalStateException and the fields after it stay unset. reset nulls the five fields but leaves
 * the click listener in place.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

public class ToolSmokeActivity$$ViewInjector {
  /**
   * target is final because the click listener created below captures it.
   */
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_smoke_edt_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427531' for field 'edtTime' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.edtTime = (EditText) view;
    }
    view = finder.findById(source, R.id.tool_smoke_edt_acount);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427532' for field 'edtAcount' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.edtAcount = (EditText) view;
    }
    // The three buttons are stored as separate fields, so the activity tests each button's checked
    // state on its own rather than reading a group.
    view = finder.findById(source, R.id.tool_smoke_ra_h);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427533' for field 'radioHigh' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.radioHigh = (RadioButton) view;
    }
    view = finder.findById(source, R.id.tool_smoke_ra_n);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427534' for field 'radioNormal' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.radioNormal = (RadioButton) view;
    }
    view = finder.findById(source, R.id.tool_smoke_ra_l);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427535' for field 'radioLow' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.radioLow = (RadioButton) view;
    }
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427357' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
						// The report comes before submit, so it is recorded even when submit
						// returns early on invalid input.
						CrashTrail.getInstance().onClickEventEnter(view, ToolSmokeActivity.class);
            target.submit();
          }
        });
    }
  }

  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity target) {
    target.edtTime = null;
    target.edtAcount = null;
    target.radioHigh = null;
    target.radioNormal = null;
    target.radioLow = null;
  }
}
