/*
 * A general single-line list adapter for any item implementing
 * FactoryAdapter.AdapterSingleKeyListener. Each row uses list_item_singel_key, and the ViewHolder
 * writes item.getKey() into its one TextView.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

import java.util.List;

public class StringFactroyAdapter<E extends FactoryAdapter.AdapterSingleKeyListener> extends FactoryAdapter<FactoryAdapter.AdapterSingleKeyListener> {

    public StringFactroyAdapter(Context context) {
        super(context);
    }

    /**
     * The list element type is AdapterSingleKeyListener itself, not the class parameter E, so
     * mixed implementations can share one list.
     */
    public StringFactroyAdapter(Context context, List<AdapterSingleKeyListener> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<AdapterSingleKeyListener> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }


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
