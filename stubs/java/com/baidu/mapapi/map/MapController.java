// Stand-in for the Baidu map SDK 2.x class com.baidu.mapapi.map.MapController.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Sets the centre and zoom its MapView keeps.
 */
public class MapController {

    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void enableClick(boolean enable) {
    }

    public float setZoom(float zoom) {
        mapView.zoom = zoom;
        mapView.invalidate();
        return zoom;
    }

    public void setCenter(GeoPoint center) {
        mapView.center = center;
        mapView.invalidate();
    }
}
