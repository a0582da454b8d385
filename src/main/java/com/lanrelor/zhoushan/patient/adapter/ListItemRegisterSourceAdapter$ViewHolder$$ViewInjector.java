/*
 * Stores the row's one text view, found by list_item_single_key_text, in the ViewHolder's key
 * field, throwing IllegalStateException if it is absent; reset clears it.
 */
package com.lanrelor.zhoushan.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

public class ListItemRegisterSourceAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, final ListItemRegisterSourceAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_item_single_key_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_item_single_key_text + "' for field 'key' was not found. If this field binding is optional add '@Optional'.");
        }
        // Same id as the floor rows, since both use the single-key layout.
        target.key = (TextView) view;
    }

    public static void reset(ListItemRegisterSourceAdapter.ViewHolder target) {
        target.key = null;
    }
}
