/*
 * Binds the single text view of a department-list row holder. inject finds
 * R.id.list_item_single_key_text through the finder, throws IllegalStateException when it is
 * absent, and reset clears the field again.
 */
package com.lanrelor.zhoushan.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

public class RegisterDepartListAdapter$ViewHolder$$ViewInjector
{
    public static void inject(Views.Finder finder, final RegisterDepartListAdapter.ViewHolder target, Object source)
    {
        View view;
        view = finder.findById(source, R.id.list_item_single_key_text);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131427596' for field 'key' was not found. If this field binding is optional add '@Optional'.");
        }
        else
        {
            target.key = (TextView)view;
        }
    }

    public static void reset(RegisterDepartListAdapter.ViewHolder viewholder)
    {
        viewholder.key = null;
    }
}
