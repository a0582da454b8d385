/*
 * Puts footer views after the wrapped adapter's rows: positions below wrapped.getCount() go to the
 * wrapped adapter, later ones to footers in the order they were added. For example, with 5 rows
 * and 2 footers, getCount is 7 and position 6 gives footers.get(6 - 5), the second footer.
 * Observers are registered on both adapters, so a change in either reaches the list.
 */
package zj.health.patient.ui;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and shows footer views after its rows. Footers are not enabled and have no
 * item. Changes of the wrapped adapter reach this adapter's observers.
 */
public class HeaderFooterListAdapter<E extends BaseAdapter> extends BaseAdapter {

    private final E wrapped;
    private final List<View> footers = new ArrayList<View>();

    public HeaderFooterListAdapter(android.widget.ListView list, E wrapped) {
        this.wrapped = wrapped;
    }

    public E getWrappedAdapter() {
        return wrapped;
    }

    public void addFooter(View view) {
        // Notifying makes the list re-read getCount and show the new footer.
        footers.add(view);
        notifyDataSetChanged();
    }

    public void removeFooter(View view) {
        // Removing a view that was never added changes nothing, yet still notifies.
        footers.remove(view);
        notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Registering the same observer on the wrapped adapter means its notifyDataSetChanged
        // reaches the list with no relay code.
        super.registerDataSetObserver(observer);
        wrapped.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        wrapped.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return wrapped.getCount() + footers.size();
    }

    @Override
    public Object getItem(int position) {
        return position < wrapped.getCount() ? wrapped.getItem(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Footers get -1 as their id.
        return position < wrapped.getCount() ? wrapped.getItemId(position) : -1;
    }

    @Override
    public int getViewTypeCount() {
        // No extra view type is needed for footers, since they report IGNORE_ITEM_VIEW_TYPE and
        // are not recycled.
        return wrapped.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < wrapped.getCount() ? wrapped.getItemViewType(position) : IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // False, since footer positions are never enabled.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return position < wrapped.getCount() && wrapped.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < wrapped.getCount()) {
            return wrapped.getView(position, convertView, parent);
        }
        // The footer index is the position minus the wrapped row count; convertView is ignored, so
        // each footer is returned as the same view object.
        return footers.get(position - wrapped.getCount());
    }
}
