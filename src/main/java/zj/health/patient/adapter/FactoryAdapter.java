package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over a list of items. Rows are inflated from getLayoutResourceId() and bound by the
 * holder that createFactory makes once per row. The list given to the constructor is kept, not
 * copied, so changes to it show after notifyDataSetChanged.
 */
public abstract class FactoryAdapter<T> extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<T> items;

    public FactoryAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public FactoryAdapter(Context context, List<T> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void addAll(Collection<? extends T> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderFactory<T> factory;
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutResourceId(), parent, false);
            factory = createFactory(convertView);
            convertView.setTag(factory);
        } else {
            factory = (ViewHolderFactory<T>) convertView.getTag();
        }
        factory.init(getItem(position), position, this);
        return convertView;
    }

    protected abstract int getLayoutResourceId();

    protected abstract ViewHolderFactory<T> createFactory(View view);

    /**
     * Binds one row's views to an item.
     */
    public interface ViewHolderFactory<T> {
        void init(T item, int position, FactoryAdapter<T> adapter);
    }

    /**
     * Holder that needs only the item.
     */
    public static abstract class ViewHolderFactoryAdapter<T> implements ViewHolderFactory<T> {

        @Override
        public void init(T item, int position, FactoryAdapter<T> adapter) {
            init(item);
        }

        public abstract void init(T item);
    }

    /**
     * An item shown as one text.
     */
    public interface AdapterSingleKeyListener {
        String getKey();
    }
}
