// Stand-in for Baidu map's MapStatusUpdate (com.baidu.mapapi.map), which no registry serves: a change of the
// map's centre and/or zoom (null or 0 for "unchanged").
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final LatLng target;
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
