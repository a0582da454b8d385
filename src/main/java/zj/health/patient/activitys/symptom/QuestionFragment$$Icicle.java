/*
 * Saves a QuestionFragment's count and listItemQuestion into a Bundle and restores them; count
 * goes as an int and listItemQuestion as a Parcelable, both under BASE_KEY plus the field name.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

public final class QuestionFragment$$Icicle {
  private QuestionFragment$$Icicle() { }

  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.QuestionFragment$$Icicle.";

  public static void saveInstanceState(QuestionFragment target, Bundle outState) {
    outState.putInt(BASE_KEY + "count", target.count);
    outState.putParcelable(BASE_KEY + "listItemQuestion", target.listItemQuestion);
  }

  public static void restoreInstanceState(QuestionFragment target, Bundle state) {
    // A null bundle leaves count and listItemQuestion as they were.
    if (state == null) {
      return;
    }
    // Missing keys give count 0 and listItemQuestion null.
    target.count = state.getInt(BASE_KEY + "count");
    target.listItemQuestion = state.getParcelable(BASE_KEY + "listItemQuestion");
  }
}
