// Stand-in for Baidu map's Marker (com.baidu.mapapi.map), which no registry serves: a marker on the map,
// made by BaiduMap from its MarkerOptions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker {
    private final LatLng position;
    private final String title;
    final BitmapDescriptor icon;

    Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
