/*
 * Finds the four doctor-row views (photo, name, position and good-at text) and assigns them to the
 * holder. The photo is cast to NetworkedCacheableImageView and the others to TextView. Each lookup
 * throws IllegalStateException naming the missing field, so the first absent id stops the binding.
 * reset sets all four fields to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemDoctorAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListItemDoctorAdapter.ViewHolder target, Object source) {
    View view;
    // The cast needs doctor_photo to be a NetworkedCacheableImageView in the layout; any other
    // view type fails with ClassCastException.
    view = finder.findById(source, R.id.doctor_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427582' for field 'image' was not found. If this field binding is optional add '@Optional'.");
    }
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427583' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427584' for field 'position' was not found. If this field binding is optional add '@Optional'.");
    }
    target.position = (TextView) view;
    view = finder.findById(source, R.id.doctor_good_at);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427585' for field 'goodAt' was not found. If this field binding is optional add '@Optional'.");
    }
    target.goodAt = (TextView) view;
  }

  public static void reset(ListItemDoctorAdapter.ViewHolder target) {
    target.image = null;
    target.name = null;
    target.position = null;
    target.goodAt = null;
  }
}
