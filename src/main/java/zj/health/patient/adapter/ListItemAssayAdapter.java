/*
 * Shows each ListItemAssayModel as one line of text in list_item_singel_key. FactoryAdapter asks
 * for the layout and for a holder per row view. The holder binds its TextView through annotation
 * injection and writes the item's getKey() into it.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemAssayModel;

public class ListItemAssayAdapter extends FactoryAdapter<ListItemAssayModel> {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemAssayModel> createFactory(View view) {
        return new ViewHolder<>(view);
    }

    public ListItemAssayAdapter(Context context, List<ListItemAssayModel> datas) {
        super(context, datas);
    }

    /**
     * Generic over AdapterSingleKeyListener, so the only thing it needs from an item is getKey();
     * injection throws if the row lacks list_item_single_key_text.
     */
    static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {

        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public void init(E item) {
            key.setText(item.getKey());
        }
    }
}
