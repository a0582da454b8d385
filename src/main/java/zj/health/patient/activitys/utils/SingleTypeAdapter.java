/*
 * Base adapter whose rows all use one layout; subclasses name the child ids to look up and fill
 * the children in update. getView inflates a row only when no recycled one is given, finds its
 * children once and keeps them in the row's tag. Before calling update, it points views at the
 * current row's children, so imageView and setText act on the row being bound.
 */
package zj.health.patient.activitys.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter of one row layout. The row's child views, found once by getChildViewIds(), are reached
 * by their index in that array while update binds an item.
 */
public abstract class SingleTypeAdapter<V> extends BaseAdapter {

    private final LayoutInflater inflater;
    private final int layout;
    private final List<Object> items = new ArrayList<Object>();
    /**
     * Children of the row currently being bound; they are valid only while update runs inside
     * getView.
     */
    private View[] views;

    public SingleTypeAdapter(Activity activity, int layoutResId) {
        this.inflater = activity.getLayoutInflater();
        this.layout = layoutResId;
    }

    /**
     * The order of these ids fixes the indexes: with ids {title, icon}, setText(0, ...) writes the
     * title and imageView(1) returns the icon.
     */
    protected abstract int[] getChildViewIds();

    protected abstract void update(int position, V item);

    /**
     * Shows a copy of the given items.
     */
    public void setItems(Collection<?> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public V getItem(int position) {
        // The cast is unchecked, so an item of another type fails only where update uses it as V.
        return (V) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected ImageView imageView(int childIndex) {
        return (ImageView) views[childIndex];
    }

    protected void setText(int childIndex, CharSequence text) {
        ((TextView) views[childIndex]).setText(text);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(layout, parent, false);
            int[] ids = getChildViewIds();
            View[] children = new View[ids.length];
            for (int i = 0; i < ids.length; i++) {
                children[i] = convertView.findViewById(ids[i]);
            }
            // Recycled rows keep this array, so findViewById runs once per inflated row and not
            // once per bind.
            convertView.setTag(children);
        }
        // Read on every call, since a recycled convertView may have been bound to another position
        // before.
        views = (View[]) convertView.getTag();
        update(position, getItem(position));
        return convertView;
    }
}
