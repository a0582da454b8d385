/*
 * Finds the key and value text views of a schedule row by id and stores them in the ViewHolder;
 * the first id the finder misses throws IllegalStateException naming that id and field. reset sets
 * both fields back to null.
 */
package com.lanrelor.zhoushan.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

public class ListItemRegisterSchedulingAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, final ListItemRegisterSchedulingAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.key);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.key + "' for field 'key' was not found. If this field binding is optional add '@Optional'.");
        }
        target.key = (TextView) view;
        view = finder.findById(source, R.id.value);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.value + "' for field 'value' was not found. If this field binding is optional add '@Optional'.");
        }
        // value later holds the register type and status text.
        target.value = (TextView) view;
    }

    public static void reset(ListItemRegisterSchedulingAdapter.ViewHolder target) {
        target.key = null;
        target.value = null;
    }
}
