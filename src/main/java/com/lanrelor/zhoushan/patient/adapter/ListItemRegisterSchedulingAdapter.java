/*
 * Rows use list_item_register_schuel; createFactory wraps each in a ViewHolder bound by
 * Views.inject, and init writes two texts from one ListItemRegisterSchedulingModel: the visit
 * fields joined with spaces, then a type label and a status label from string resources.
 */
package com.lanrelor.zhoushan.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.model.ListItemRegisterSchedulingModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Schedule rows of one doctor: date, weekday and half day, then the register type and whether it is open.
 */
public class ListItemRegisterSchedulingAdapter extends FactoryAdapter<ListItemRegisterSchedulingModel> {

    public ListItemRegisterSchedulingAdapter(Context context, List<ListItemRegisterSchedulingModel> data) {
        super(context, data);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterSchedulingModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_register_schuel;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemRegisterSchedulingModel> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemRegisterSchedulingModel item, int position, FactoryAdapter<ListItemRegisterSchedulingModel> adapter) {
            // jzrq, xq and sxwbz are joined by single spaces; a field missing from the JSON is an
            // empty string from optString, which leaves a doubled space.
            key.setText(item.jzrq + " " + item.xq + " " + item.sxwbz);
            // ghlx "2" is an expert number; is_vary "T" marks a stopped schedule.
            Context context = value.getContext();
            // Constant-first equals returns false on null, so a null, like any value other than
            // "2" or "T", picks register_type_1 and register_status_1.
            value.setText(context.getString("2".equals(item.ghlx) ? R.string.register_type_2 : R.string.register_type_1)
                    + " " + context.getString("T".equals(item.is_vary) ? R.string.register_status_2 : R.string.register_status_1));
        }
    }
}
