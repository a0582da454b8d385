/*
 * Lists booking history entries, one row per ListItemBookRegisterModel, on top of FactoryAdapter.
 * getLayoutResourceId gives the base the row layout and createFactory gives it a ViewHolder for an
 * inflated row. The holder's init then writes the model's name and date text into that row.
 */
package com.lanrelor.zhoushan.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.model.ListItemBookRegisterModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 预约挂号历史记录列表
 * <p/>
 */
public class ListRegisterBookHistroyAdapter extends FactoryAdapter<ListItemBookRegisterModel> {

    public ListRegisterBookHistroyAdapter(Context context, List<ListItemBookRegisterModel> data) {
        super(context, data);
    }

    @Override
    protected ViewHolderFactory<ListItemBookRegisterModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_register_book_histroy;
    }

    /**
     * Keeps the row's two text views so that init can fill them without looking them up again.
     */
    static class ViewHolder implements ViewHolderFactory<ListItemBookRegisterModel> {
        @InjectView(R.id.key)
        TextView date;
        @InjectView(R.id.value)
        TextView doctor;

        public ViewHolder(View view) {
            // Fills date and doctor from the row view; if either id is missing from the layout,
            // injection throws.
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemBookRegisterModel model, int position, FactoryAdapter<ListItemBookRegisterModel> adapter) {
            doctor.setText(model.name);
            // Joins pre_date and week_day with one space, so "A" and "B" give "A B". A null part
            // appears as the text null.
            date.setText(model.pre_date + " " + model.week_day);
        }
    }
}
