// Stand-in for Baidu map's BaiduMap (com.baidu.mapapi.map), which no registry serves: keeps the map status
// and the user's location, and puts each marker's icon on the MapView at its Web Mercator offset from the
// map's centre (by default central Beijing at zoom 12); tapping an icon calls the OnMarkerClickListener.
package com.baidu.mapapi.map;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class BaiduMap {
    private final MapView view;
    private LatLng target = new LatLng(39.9087, 116.3975);
    private float zoom = 12;
    private MyLocationData locationData;
    private OnMarkerClickListener listener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /** The stand-in draws no location dot. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) target = update.target;
        if (update.zoom > 0) zoom = update.zoom;
        for (int i = 0; i < view.getChildCount(); i++) place(view.getChildAt(i));
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void addOverlay(OverlayOptions options) {
        final Marker marker = new Marker((MarkerOptions) options);
        ImageView icon = new ImageView(view.getContext());
        if (marker.icon != null) icon.setImageResource(marker.icon.resId);
        icon.setTag(marker);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onMarkerClick(marker);
            }
        });
        view.addView(icon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        place(icon);
    }

    public void addOverlays(List<OverlayOptions> options) {
        for (OverlayOptions o : options) addOverlay(o);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.listener = listener;
    }

    /** Moves a marker's icon to its offset in pixels from the centre; the world is 256 * 2^zoom pixels wide. */
    private void place(View icon) {
        LatLng p = ((Marker) icon.getTag()).getPosition();
        double world = 256 * Math.pow(2, zoom);
        icon.setTranslationX((float) ((p.longitude - target.longitude) / 360 * world));
        icon.setTranslationY((float) ((mercator(target.latitude) - mercator(p.latitude)) / (2 * Math.PI) * world));
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
