// Stand-in for the Baidu map SDK 2.x class com.baidu.mapapi.map.ItemizedOverlay.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Overlay holding a list of markers.
 */
public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

    private final List<Item> items = new ArrayList<Item>();

    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
    }

    public void addItem(Item item) {
        items.add(item);
    }

    public Item getItem(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }
}
