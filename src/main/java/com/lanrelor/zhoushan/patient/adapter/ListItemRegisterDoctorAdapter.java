/*
 * Reuses the key/value row layout list_item_key_value for doctors: createFactory wraps a row in a
 * ViewHolder bound through Views.inject, and init puts ysm in the key view and jb in the value
 * view.
 */
package com.lanrelor.zhoushan.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.model.ListItemRegisterDoctorModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Doctor rows of the booking flow: the doctor's name and rank.
 */
public class ListItemRegisterDoctorAdapter extends FactoryAdapter<ListItemRegisterDoctorModel> {

    public ListItemRegisterDoctorAdapter(Context context, List<ListItemRegisterDoctorModel> data) {
        super(context, data);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterDoctorModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemRegisterDoctorModel> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            // Throws IllegalStateException if key or value is missing from the row.
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemRegisterDoctorModel item, int position, FactoryAdapter<ListItemRegisterDoctorModel> adapter) {
            key.setText(item.ysm);
            value.setText(item.jb);
        }
    }
}
