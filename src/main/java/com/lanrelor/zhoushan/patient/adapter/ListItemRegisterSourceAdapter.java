/*
 * Rows use the single-key layout list_item_singel_key; createFactory wraps each in a ViewHolder
 * bound by Views.inject, and init writes one line per ListItemRegisterSourceModel.
 */
package com.lanrelor.zhoushan.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.model.ListItemRegisterSourceModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Number-source rows of one schedule: the number, half day and weekday.
 */
public class ListItemRegisterSourceAdapter extends FactoryAdapter<ListItemRegisterSourceModel> {

    public ListItemRegisterSourceAdapter(Context context, List<ListItemRegisterSourceModel> data) {
        super(context, data);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterSourceModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemRegisterSourceModel> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            // Throws IllegalStateException if the row lacks list_item_single_key_text.
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemRegisterSourceModel item, int position, FactoryAdapter<ListItemRegisterSourceModel> adapter) {
            // getString formats item.no into the register_number string, and sxw and xq follow,
            // each after one space.
            key.setText(key.getContext().getString(R.string.register_number, item.no) + " " + item.sxw + " " + item.xq);
        }
    }
}
