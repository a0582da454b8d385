/*
 * Binds the two text views of a booking-history row holder. inject looks up each id through the
 * given finder in the source and stores the view in the holder, or throws IllegalStateException if
 * the view is missing. reset sets both fields back to null.
 */
package com.lanrelor.zhoushan.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

public class ListRegisterBookHistroyAdapter$ViewHolder$$ViewInjector
{
    public static void inject(Views.Finder finder, final ListRegisterBookHistroyAdapter.ViewHolder target, Object source)
    {
        View view;
        // R.id.key fills the date field and R.id.value fills the doctor field, matching the
        // @InjectView annotations on the holder.
        view = finder.findById(source, R.id.key);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131427341' for field 'date' was not found. If this field binding is optional add '@Optional'.");
        }
        else
        {
            target.date = (TextView)view;
        }
        view = finder.findById(source, R.id.value);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131427359' for field 'doctor' was not found. If this field binding is optional add '@Optional'.");
        }
        else
        {
            target.doctor = (TextView)view;
        }
    }

    public static void reset(ListRegisterBookHistroyAdapter.ViewHolder viewholder)
    {
        viewholder.date = null;
        viewholder.doctor = null;
    }
}
