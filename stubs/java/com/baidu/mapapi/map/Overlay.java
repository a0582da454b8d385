// Stand-in for the Baidu map SDK 2.x class com.baidu.mapapi.map.Overlay.
package com.baidu.mapapi.map;

/**
 * Something a MapView shows over the map.
 */
public abstract class Overlay {
}
