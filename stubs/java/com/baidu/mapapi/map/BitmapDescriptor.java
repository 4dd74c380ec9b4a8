// Stand-in for Baidu map's BitmapDescriptor (com.baidu.mapapi.map), which no registry serves: a marker icon,
// here the id of a drawable resource.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
