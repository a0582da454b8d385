/*
 * Binds the MapView field of HospitalLocationActivity when Views.inject runs, and reset nulls it.
 * A layout without the mapview id makes inject throw IllegalStateException.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

import butterknife.Views;

import com.baidu.mapapi.map.MapView;

import com.lanrelor.zhoushan.patient.R;

/**
 * Binds the map view of HospitalLocationActivity.
 */
public class HospitalLocationActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final HospitalLocationActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.mapview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.mapview + "' for field 'mMapView' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast throws ClassCastException if that id holds another view type.
    target.mMapView = (MapView) view;
  }

  public static void reset(HospitalLocationActivity target) {
    target.mMapView = null;
  }
}
