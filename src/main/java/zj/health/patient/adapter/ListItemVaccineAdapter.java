/*
 * Shows vaccine entries as two-text rows. The adapter gives FactoryAdapter the list_item_key_value
 * layout and a ViewHolder for each view. The holder's init writes the item's name into key and its
 * date into value, and hides value when there is no date.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.uitls.ViewUtils;

public class ListItemVaccineAdapter extends FactoryAdapter<ListItemVaccineModel> {

    public ListItemVaccineAdapter(Context context, List<ListItemVaccineModel> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value;
    }

    @Override
    protected ViewHolderFactory<ListItemVaccineModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemVaccineModel> {

        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemVaccineModel item) {
            key.setText(item.name);

            // A null or empty date hides the value view instead of showing blank text. The else
            // branch makes it visible again, so a view hidden for an undated item reappears if
            // init later runs with a dated one.
            if (item.date == null || item.date.length() == 0) {
                ViewUtils.setGone(value, true);
            }else{
                ViewUtils.setGone(value, false);
                value.setText(item.date);
            }
        }
    }
}
