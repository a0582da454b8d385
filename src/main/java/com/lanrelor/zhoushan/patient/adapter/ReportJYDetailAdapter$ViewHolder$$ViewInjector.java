/*
 * Binds the four views of a report-result row holder. inject fetches three TextViews and one
 * ImageView by id through the finder and casts each to its field type. It throws
 * IllegalStateException as soon as any of them is missing, so no later field gets bound. reset
 * nulls all four fields.
 */
package com.lanrelor.zhoushan.patient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

public class ReportJYDetailAdapter$ViewHolder$$ViewInjector
{
    public static void inject(Views.Finder finder, final ReportJYDetailAdapter.ViewHolder target, Object source)
    {
        View view;
        view = finder.findById(source, R.id.report_name);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131427593' for field 'report_name' was not found. If this field binding is optional add '@Optional'.");
        }
        else
        {
            target.report_name = (TextView)view;
        }
        // The view with id report_number goes into the field named report_code.
        view = finder.findById(source, R.id.report_number);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131427594' for field 'report_code' was not found. If this field binding is optional add '@Optional'.");
        }
        else
        {
            target.report_code = (TextView)view;
        }
        view = finder.findById(source, R.id.report_time);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131427595' for field 'report_time' was not found. If this field binding is optional add '@Optional'.");
        }
        else
        {
            target.report_time = (TextView)view;
        }
        // Cast to ImageView, so the view with this id in the layout must be an ImageView or a
        // ClassCastException follows.
        view = finder.findById(source, R.id.ico_list_item);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131427592' for field 'ico_list_item' was not found. If this field binding is optional add '@Optional'.");
        }
        else
        {
            target.ico_list_item = (ImageView)view;
        }
    }

    /**
     * Nulls every bound view, leaving the holder with no references to the row's views.
     */
    public static void reset(ReportJYDetailAdapter.ViewHolder viewholder)
    {
        viewholder.report_name = null;
        viewholder.report_code = null;
        viewholder.report_time = null;
        viewholder.ico_list_item = null;
    }
}
