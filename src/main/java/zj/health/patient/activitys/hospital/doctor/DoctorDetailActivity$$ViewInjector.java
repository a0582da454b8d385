/*
 * Binds seven views looked up in source onto the matching fields of a DoctorDetailActivity and
 * clears them again in reset(). Each lookup is required: the first missing view throws an
 * IllegalStateException naming the field, and any fields bound before it stay set.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class DoctorDetailActivity$$ViewInjector {
    /**
     * Called by Views.inject(this) in DoctorDetailActivity.onCreate after setContentView, so the
     * finder can locate the ids in the inflated layout. Each found view is cast to its field's
     * type, so a view of another class fails with a ClassCastException rather than the
     * IllegalStateException below.
     */
    public static void inject(Views.Finder finder, final zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.doctor_detail_photo);
        // A missing photo view stops binding here, before any text field is set.
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + "2131427403" + "' for field 'imageView' was not found. If this field binding is optional add '@Optional'.");
        } else {
            target.imageView = (NetworkedCacheableImageView) view;
        }
        view = finder.findById(source, R.id.doctor_detail_name);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + "2131427404" + "' for field 'name' was not found. If this field binding is optional add '@Optional'.");
        } else {
            target.name = (TextView) view;
        }
        view = finder.findById(source, R.id.doctor_detail_position);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + "2131427405" + "' for field 'position' was not found. If this field binding is optional add '@Optional'.");
        } else {
            target.position = (TextView) view;
        }
        view = finder.findById(source, R.id.doctor_detail_good_at);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + "2131427406" + "' for field 'good' was not found. If this field binding is optional add '@Optional'.");
        } else {
            target.good = (TextView) view;
        }
        view = finder.findById(source, R.id.doctor_detail_out_patient_time);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + "2131427407" + "' for field 'time' was not found. If this field binding is optional add '@Optional'.");
        } else {
            target.time = (TextView) view;
        }
        view = finder.findById(source, R.id.doctor_detail_out_patient_place);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + "2131427408" + "' for field 'place' was not found. If this field binding is optional add '@Optional'.");
        } else {
            target.place = (TextView) view;
        }
        view = finder.findById(source, R.id.doctor_detail_out_patient_fee);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + "2131427409" + "' for field 'fee' was not found. If this field binding is optional add '@Optional'.");
        } else {
            target.fee = (TextView) view;
        }
    }

    /**
     * Sets to null every field that inject() assigns, so the activity drops those view references.
     */
    public static void reset(zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity target) {
        target.imageView = null;
        target.name = null;
        target.position = null;
        target.good = null;
        target.time = null;
        target.place = null;
        target.fee = null;
    }
}
