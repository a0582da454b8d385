/*
 * Looks up five radio groups and one submit view in the given source. It stores the groups into
 * the activity's fields and wires clicks on the submit view to the activity's submit method, and
 * reset clears the stored groups again. Every lookup is required, so inject stops with an
 * IllegalStateException at the first absent id, and the fields after that id stay unset.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

public class ToolHeptitesbActivity$$ViewInjector {
  /**
   * target is final because the anonymous click listener below captures it; the single view
   * variable is reused for each lookup in turn.
   */
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolHeptitesbActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_heptitesb_rg_a);
    // A missing view aborts the whole binding rather than leaving the field null, so the activity
    // can use rgA to rgE without null checks.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427525' for field 'rgA' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.rgA = (RadioGroup) view;
    }
    view = finder.findById(source, R.id.tool_heptitesb_rg_b);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427526' for field 'rgB' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.rgB = (RadioGroup) view;
    }
    view = finder.findById(source, R.id.tool_heptitesb_rg_c);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427527' for field 'rgC' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.rgC = (RadioGroup) view;
    }
    view = finder.findById(source, R.id.tool_heptitesb_rg_d);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427528' for field 'rgD' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.rgD = (RadioGroup) view;
    }
    view = finder.findById(source, R.id.tool_heptitesb_rg_e);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427529' for field 'rgE' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.rgE = (RadioGroup) view;
    }
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427357' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    } else {
      // Each click first reports the view to CrashTrail and only then runs submit, so the report
      // is made even if submit throws.
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
						CrashTrail.getInstance().onClickEventEnter(view, ToolHeptitesbActivity.class);
            target.submit();
          }
        });
    }
  }

  /**
   * Only the five group fields are nulled; the click listener stays attached to the submit view.
   */
  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolHeptitesbActivity target) {
    target.rgA = null;
    target.rgB = null;
    target.rgC = null;
    target.rgD = null;
    target.rgE = null;
  }
}
