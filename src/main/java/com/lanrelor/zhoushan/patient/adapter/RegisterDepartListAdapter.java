/*
 * Shows departments as single-line rows using FactoryAdapter. The base gets the one-text layout
 * from getLayoutResourceId and a ViewHolder from createFactory for each inflated row. The holder's
 * init shows only the model's bmm value.
 */
package com.lanrelor.zhoushan.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.model.ListItemRegisterDepartModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class RegisterDepartListAdapter extends FactoryAdapter<ListItemRegisterDepartModel> {
    /**
     * For callers that have no list to pass when the adapter is built.
     */
    public RegisterDepartListAdapter(Context context) {
        super(context);
    }

    public RegisterDepartListAdapter(Context context, List<ListItemRegisterDepartModel> data) {
        super(context, data);
    }


    @Override
    protected ViewHolderFactory<ListItemRegisterDepartModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemRegisterDepartModel> {

        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            Views.inject(this, view);

        }

        @Override
        public void init(ListItemRegisterDepartModel listItemRegisterDepartModel, int position, FactoryAdapter<ListItemRegisterDepartModel> factoryAdapter) {
            // bmm is the only model field displayed; the row has no other text.
            key.setText(listItemRegisterDepartModel.bmm);
        }
    }

}
