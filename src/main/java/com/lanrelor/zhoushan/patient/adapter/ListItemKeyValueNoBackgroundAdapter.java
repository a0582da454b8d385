/*
 * Rows come from list_item_key_value_nobackground; createFactory wraps each row view in a
 * ViewHolder, which binds key and value through Views.inject and then receives each
 * ListItemKeyValueModel in init.
 */
package com.lanrelor.zhoushan.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.model.ListItemKeyValueModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Label/value rows without a row background, for the booking detail screens.
 */
public class ListItemKeyValueNoBackgroundAdapter extends FactoryAdapter<ListItemKeyValueModel> {

    public ListItemKeyValueNoBackgroundAdapter(Context context, List<ListItemKeyValueModel> data) {
        super(context, data);
    }

    @Override
    protected ViewHolderFactory<ListItemKeyValueModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value_nobackground;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemKeyValueModel> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            // Throws IllegalStateException if the layout lacks key or value.
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemKeyValueModel item, int position, FactoryAdapter<ListItemKeyValueModel> adapter) {
            // Both texts are set on every call, so a reused holder carries nothing from its last
            // item; position and adapter are ignored.
            key.setText(item.key);
            value.setText(item.value);
        }
    }
}
