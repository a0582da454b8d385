/*
 * Lists lab-test results, one row per ReportJYDetailListModel, using FactoryAdapter. The base gets
 * the report row layout and a ViewHolder for each row. The holder's init writes the item name, the
 * range, and the date plus unit. It then picks one of four icons from result_state or hides the
 * icon. isEnabled returns false for every position, so the rows show data only.
 */
package com.lanrelor.zhoushan.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.model.ReportJYDetailListModel;

import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.adapter.FactoryAdapter;

/**
 * 报告结果列表
 * <p>
 */
public class ReportJYDetailAdapter extends FactoryAdapter<ReportJYDetailListModel> {

    public ReportJYDetailAdapter(Context context) {
        super(context);
    }

    public ReportJYDetailAdapter(Context context, List<ReportJYDetailListModel> data) {
        super(context, data);
    }

    /**
     * Every row is disabled whatever its position, so list clicks are not handled as selections.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    protected ViewHolderFactory<ReportJYDetailListModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_report;
    }

    static class ViewHolder implements ViewHolderFactory<ReportJYDetailListModel> {
        @InjectView(R.id.report_name)
        TextView report_name;
        @InjectView(R.id.report_number)
        TextView report_code;
        @InjectView(R.id.report_time)
        TextView report_time;
        @InjectView(R.id.ico_list_item)
        ImageView ico_list_item;


        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public void init(ReportJYDetailListModel item, int position, FactoryAdapter<ReportJYDetailListModel> adapter) {
            report_name.setText(item.item_name);
            // The range is placed into the report_jc_range string resource as its format argument.
            report_code.setText(AppContext.appContext().getString(R.string.report_jc_range, item.range));

            // Date and unit are joined by a single space, for example "A" and "mg" give "A mg".
            report_time.setText(item.result_date + " " + item.result_unit);
            // result_state must not be null, because equals is called on it. It is compared with
            // four exact strings, and each one has its own icon.
            if (item.result_state.equals("偏高")) {
                // Each branch sets VISIBLE again because the else branch may have hidden this
                // ImageView on an earlier init of the same holder.
                ico_list_item.setVisibility(View.VISIBLE);
                ico_list_item.setImageResource(R.drawable.ico_report_height);
            } else if (item.result_state.equals("偏低")) {
                ico_list_item.setVisibility(View.VISIBLE);
                ico_list_item.setImageResource(R.drawable.ico_report_lower);
            } else if (item.result_state.equals("阳性")) {
                ico_list_item.setVisibility(View.VISIBLE);
                ico_list_item.setImageResource(R.drawable.ico_report_sun);
            } else if (item.result_state.equals("阴性")) {
                ico_list_item.setVisibility(View.VISIBLE);
                ico_list_item.setImageResource(R.drawable.ico_report_moon);
            } else {
                // INVISIBLE instead of GONE, so the icon still takes up its space and the row
                // layout stays the same.
                ico_list_item.setVisibility(View.INVISIBLE);
            }
        }
    }
}
