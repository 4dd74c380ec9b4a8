// Stand-in for Baidu map's BitmapDescriptorFactory (com.baidu.mapapi.map), which no registry serves: makes a
// marker icon from a drawable resource.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
