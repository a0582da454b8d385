/*
 * Looks up four views of BodyPhotoFragment's layout in a fixed order and stops with
 * IllegalStateException at the first one that is missing. The two pictures and the sex toggle are
 * stored in the fragment's fields. The toggle and the flip button get click listeners that first
 * report the click to CrashTrail and then call the fragment's sex or flip method.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

/**
 * Binds BodyPhotoFragment's annotated fields and click methods to views found in source.
 */
public class BodyPhotoFragment$$ViewInjector {
  /**
   * source is whatever finder searches in; BodyPhotoFragment passes its inflated root view.
   */
  public static void inject(Views.Finder finder, final BodyPhotoFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.symptom_photo_front);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '" + R.id.symptom_photo_front + "' for field 'front' was not found. If this field binding is optional add '@Optional'.");
    }
    // A view of another type under this id makes the cast throw ClassCastException.
    target.front = (ImageView) view;
    view = finder.findById(source, R.id.symptom_photo_rear);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '" + R.id.symptom_photo_rear + "' for field 'rear' was not found. If this field binding is optional add '@Optional'.");
    }
    target.rear = (ImageView) view;
    view = finder.findById(source, R.id.symptom_sex);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '" + R.id.symptom_sex + "' for field 'sex' was not found. If this field binding is optional add '@Optional'.");
    }
    target.sex = (ToggleButton) view;
    // view still holds the toggle here, so this listener goes on the same view that was just
    // stored in sex.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View clickedView) {
        CrashTrail.getInstance().onClickEventEnter(clickedView, BodyPhotoFragment.class);
        target.sex();
      }
    });
    // The flip button is looked up only to attach its listener; no field keeps it.
    view = finder.findById(source, R.id.symptom_body_flip);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '" + R.id.symptom_body_flip + "' for method 'flip' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View clickedView) {
        CrashTrail.getInstance().onClickEventEnter(clickedView, BodyPhotoFragment.class);
        // target is final so the anonymous listener can keep it, which means the listener holds
        // the fragment for as long as the view lives.
        target.flip();
      }
    });
  }

  /**
   * Only nulls the fields. Click listeners stay on the views themselves.
   */
  public static void reset(BodyPhotoFragment target) {
    target.front = null;
    target.rear = null;
    target.sex = null;
  }
}
