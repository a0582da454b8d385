/*
 * Binds QuestionFragment's title, position counter, answer list and its two buttons from a view
 * source through the finder. Each lookup throws IllegalStateException if a required view is
 * missing. Clicks on the two buttons are recorded with CrashTrail and then forwarded to the
 * fragment's last() and next(). The fragment must call inject before it touches these fields; it
 * does so in onCreateView, and reset, which nulls the same fields, runs in onDestroyView.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

public class QuestionFragment$$ViewInjector {
  /**
   * One view variable is reused for every lookup, so each cast and listener must be applied before
   * the next findById overwrites it.
   */
  public static void inject(Views.Finder finder, final QuestionFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.symptom_question_title);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131427417' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (TextView) view;

    view = finder.findById(source, R.id.last);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131427343' for field 'last' was not found. If this field binding is optional add '@Optional'.");
    }
    target.last = (Button) view;
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131427343' for method 'last' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener keeps a reference to the final target, so a click reaches the fragment bound
    // here. CrashTrail records the click before last() runs, so the click is recorded even if
    // last() throws.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View clickedView) {
        CrashTrail.getInstance().onClickEventEnter(clickedView, QuestionFragment.class);
        target.last();
      }
    });
    view = finder.findById(source, R.id.next);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131427349' for field 'next' was not found. If this field binding is optional add '@Optional'.");
    }
    target.next = (Button) view;
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131427349' for method 'next' was not found. If this method binding is optional add '@Optional'.");
    }
    // The next button's listener works the same way, recording the click first and then calling
    // next().
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View clickedView) {
        CrashTrail.getInstance().onClickEventEnter(clickedView, QuestionFragment.class);
        target.next();
      }
    });
    view = finder.findById(source, R.id.symptom_question_current);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131427418' for field 'current' was not found. If this field binding is optional add '@Optional'.");
    }
    target.current = (TextView) view;

    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131427347' for field 'listView' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (ListView) view;
  }

  /**
   * Only the five fields are cleared; the click listeners set by inject are not removed here.
   */
  public static void reset(QuestionFragment target) {
    target.title = null;
    target.last = null;
    target.next = null;
    target.current = null;
    target.listView = null;
  }
}
