// Stand-in for the Baidu map SDK 2.x class com.baidu.mapapi.map.MapController.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Sets the centre its MapView keeps; clicks and zoom are not stood in for.
 */
public class MapController {

    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void enableClick(boolean enable) {
    }

    public void setZoom(float zoom) {
    }

    public void setCenter(GeoPoint center) {
        mapView.center = center;
    }
}
