/*
 * Binds the views of a HospitalperiheryActivity layout into the activity's fields and wires up its
 * click handlers. inject looks up each id through the finder in the given source. When a view is
 * missing it throws IllegalStateException naming the id and the field; otherwise it casts and
 * stores the view, then attaches a listener that reports the click to CrashTrail before calling
 * the activity's chooseCategory or open. reset undoes only the field assignments, setting all six
 * to null, and leaves the attached listeners on the views.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Views;

import com.baidu.mapapi.map.MapView;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;
import com.yaming.widget.slidinglayer.SlidingLayer;

/**
 * Holds only static methods and no state; each call works solely on the target and source it is
 * given.
 */
public class HospitalperiheryActivity$$ViewInjector {
  /**
   * Must run after the layout holding these ids exists in source; the first missing view aborts
   * the rest, so fields bound before it stay set and later ones stay unset.
   */
  public static void inject(final Views.Finder finder, final HospitalperiheryActivity target, Object source) {
    View view;
    // One local is reused for every lookup, so each field assignment and listener setup must
    // happen before the next findById overwrites it.
    view = finder.findById(source, R.id.mapview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.mapview + "' for field 'mMapView' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast throws ClassCastException if the view under this id is not a MapView; the same
    // holds for the SlidingLayer and ImageButton casts below.
    target.mMapView = (MapView) view;
    view = finder.findById(source, R.id.sliding_layer);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.sliding_layer + "' for field 'layer' was not found. If this field binding is optional add '@Optional'.");
    }
    target.layer = (SlidingLayer) view;
    view = finder.findById(source, R.id.hospital_perihery_bank);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_bank + "' for field 'bank' was not found. If this field binding is optional add '@Optional'.");
    }
    target.bank = (ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_bank + "' for method 'chooseCategory' was not found. If this method binding is optional add '@Optional'.");
    }
    // All four category buttons share the chooseCategory handler, which tells them apart by view
    // id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          // The click is reported to CrashTrail first, so it is recorded even if chooseCategory
          // then throws.
          CrashTrail.getInstance().onClickEventEnter(v, HospitalperiheryActivity.class);
          target.chooseCategory(v);
        }
      }
    );
    view = finder.findById(source, R.id.hospital_perihery_hotel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_hotel + "' for field 'hotel' was not found. If this field binding is optional add '@Optional'.");
    }
    target.hotel = (ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_hotel + "' for method 'chooseCategory' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, HospitalperiheryActivity.class);
          target.chooseCategory(v);
        }
      }
    );
    view = finder.findById(source, R.id.hospital_perihery_medicine_store);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_medicine_store + "' for field 'medicineStore' was not found. If this field binding is optional add '@Optional'.");
    }
    target.medicineStore = (ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_medicine_store + "' for method 'chooseCategory' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, HospitalperiheryActivity.class);
          target.chooseCategory(v);
        }
      }
    );
    view = finder.findById(source, R.id.hospital_perihery_station);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_station + "' for field 'station' was not found. If this field binding is optional add '@Optional'.");
    }
    target.station = (ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_station + "' for method 'chooseCategory' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, HospitalperiheryActivity.class);
          target.chooseCategory(v);
        }
      }
    );
    // This id has no field; only its click is bound, forwarding to open, which toggles the sliding
    // layer.
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_right_small + "' for method 'open' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, HospitalperiheryActivity.class);
          target.open();
        }
      }
    );
  }

  /**
   * Drops the activity's references to the bound views; inject must run again before they are
   * used.
   */
  public static void reset(HospitalperiheryActivity target) {
    target.mMapView = null;
    target.layer = null;
    target.bank = null;
    target.hotel = null;
    target.medicineStore = null;
    target.station = null;
  }
}
