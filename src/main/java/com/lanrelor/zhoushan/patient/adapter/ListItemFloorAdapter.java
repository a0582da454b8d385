/*
 * Serves department rows from list_item_singel_key through FactoryAdapter and also answers the
 * sticky-headers list: getHeaderId returns the item's id and getHeaderView shows its floor text.
 * The sticky list puts one header above each run of consecutive items with the same header id, so
 * items must arrive grouped by floor for each floor to get a single header.
 */
package com.lanrelor.zhoushan.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.model.ListItemFloorModel;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Floor guide rows, one department each, under a sticky header per floor. Entries of one floor
 * share their id, which is the header id.
 */
public class ListItemFloorAdapter extends FactoryAdapter<ListItemFloorModel> implements StickyListHeadersAdapter {

    private final LayoutInflater inflater;

    public ListItemFloorAdapter(Context context, ArrayList<ListItemFloorModel> items) {
        super(context, items);
        // Kept once for the header inflations in getHeaderView.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected ViewHolderFactory<ListItemFloorModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // A recycled header is reused; only a null one is inflated, with parent passed for layout
        // params but not attached.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.sticky_header)).setText(getItem(position).floor);
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows with equal ids, say two departments with id 3 next to each other, sit under one
        // header.
        return getItem(position).id;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemFloorModel> {

        @InjectView(R.id.list_item_single_key_text)
        TextView name;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemFloorModel item) {
            name.setText(item.name);
        }
    }
}
