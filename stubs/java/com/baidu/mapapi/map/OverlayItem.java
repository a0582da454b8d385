// Stand-in for the Baidu map SDK 2.x class com.baidu.mapapi.map.OverlayItem.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * One marker, known by its title.
 */
public class OverlayItem {

    private final String title;

    public OverlayItem(GeoPoint point, String title, String snippet) {
        this.title = title;
    }

    public void setMarker(Drawable marker) {
    }

    public String getTitle() {
        return title;
    }
}
