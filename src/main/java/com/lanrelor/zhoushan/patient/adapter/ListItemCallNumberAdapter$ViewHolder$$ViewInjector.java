/*
 * Looks up the three text views of a call-number row through the finder and stores them in the
 * ViewHolder's number, depart and doctor fields; reset nulls all three. Each lookup that finds
 * nothing throws IllegalStateException naming the id and the field, so a layout missing any of
 * these ids fails while the row is bound, before any setText.
 */
package com.lanrelor.zhoushan.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

public class ListItemCallNumberAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, final ListItemCallNumberAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.call_number_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.call_number_text + "' for field 'number' was not found. If this field binding is optional add '@Optional'.");
        }
        target.number = (TextView) view;
        view = finder.findById(source, R.id.call_number_depart);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.call_number_depart + "' for field 'depart' was not found. If this field binding is optional add '@Optional'.");
        }
        target.depart = (TextView) view;
        view = finder.findById(source, R.id.call_number_time);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.call_number_time + "' for field 'doctor' was not found. If this field binding is optional add '@Optional'.");
        }
        // doctor is bound to call_number_time, the id that the ViewHolder's annotation names.
        target.doctor = (TextView) view;
    }

    public static void reset(ListItemCallNumberAdapter.ViewHolder target) {
        target.number = null;
        target.depart = null;
        target.doctor = null;
    }
}
