/*
 * Sets ListItemFloorAdapter.ViewHolder.name to the view found by id through the finder, and reset
 * nulls it again so the holder keeps no view.
 */
package com.lanrelor.zhoushan.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

public class ListItemFloorAdapter$ViewHolder$$ViewInjector {
    /**
     * Binds the row's text view; a missing list_item_single_key_text throws IllegalStateException.
     */
    public static void inject(Views.Finder finder, final ListItemFloorAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_item_single_key_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_item_single_key_text + "' for field 'name' was not found. If this field binding is optional add '@Optional'.");
        }
        // The cast expects list_item_single_key_text to be a TextView; any other view type throws
        // ClassCastException.
        target.name = (TextView) view;
    }

    public static void reset(ListItemFloorAdapter.ViewHolder target) {
        target.name = null;
    }
}
