/*
 * Binds the name, distance and address text views of a nearby-place row, in that order, throwing
 * IllegalStateException naming the first field whose id is missing. reset sets all three fields to
 * null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

public class ListItemHospitalPeriheryAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListItemHospitalPeriheryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_perihery_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427587' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.hospital_perihery_distance);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427586' for field 'distance' was not found. If this field binding is optional add '@Optional'.");
    }
    target.distance = (TextView) view;
    view = finder.findById(source, R.id.hospital_perihery_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427588' for field 'address' was not found. If this field binding is optional add '@Optional'.");
    }
    target.address = (TextView) view;
  }

  public static void reset(ListItemHospitalPeriheryAdapter.ViewHolder target) {
    target.name = null;
    target.distance = null;
    target.address = null;
  }
}
