// Stand-in for Baidu map's OverlayOptions (com.baidu.mapapi.map), which no registry serves: what can be put
// on the map (here only markers).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
