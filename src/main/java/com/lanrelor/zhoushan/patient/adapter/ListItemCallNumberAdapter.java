/*
 * getLayoutResourceId names the row layout, and createFactory wraps a row view in a ViewHolder
 * whose constructor binds the three text views through Views.inject; init then copies show_no,
 * dept_name and doct_name into them.
 */
package com.lanrelor.zhoushan.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.model.ListItemCallNumberModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Call-number rows: the number being called, the department and the doctor.
 */
public class ListItemCallNumberAdapter extends FactoryAdapter<ListItemCallNumberModel> {

    public ListItemCallNumberAdapter(Context context, List<ListItemCallNumberModel> data) {
        super(context, data);
    }

    @Override
    protected ViewHolderFactory<ListItemCallNumberModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_call_number;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemCallNumberModel> {
        @InjectView(R.id.call_number_text)
        TextView number;
        @InjectView(R.id.call_number_depart)
        TextView depart;
        @InjectView(R.id.call_number_time)
        TextView doctor;

        public ViewHolder(View view) {
            // Throws IllegalStateException if the view lacks any of the three ids.
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemCallNumberModel item, int position, FactoryAdapter<ListItemCallNumberModel> adapter) {
            number.setText(item.show_no);
            depart.setText(item.dept_name);
            doctor.setText(item.doct_name);
        }
    }
}
