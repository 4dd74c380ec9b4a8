/*
 * Static helpers for the store page: a dp to px conversion, the status bar height taken from the
 * system dimension, a half-second click debounce, and a "+1" label that flies between two views.
 * The debounce keeps one static timestamp for the whole process, so taps on any views that use it
 * count against each other.
 */
package com.galvetor.mommystore.profile.home.newplummet;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.TextView;

import com.galvetor.mommystore.R;

/**
 * Small view helpers of the offline store page.
 */
public class ViewUtils {
    private static long lastClick;

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the resource is not found, and the method then returns 0
        // instead of looking up a size.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * True when called again within half a second.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The first call compares against 0, so it returns false. Every call moves the timestamp,
        // even one that returns true, so taps 300 ms apart keep returning true after the first.
        boolean fast = now - lastClick < 500;
        lastClick = now;
        return fast;
    }

    /**
     * Flies a "+1" from the tapped add button to the cart icon, then removes it.
     */
    public static void addTvAnim(View from, View to, Context context, final CoordinatorLayout root) {
        // Window coordinates of all three views are turned into offsets inside root. A button at
        // (600, 900) with the root at (0, 75) places the label at (600, 825).
        int[] start = new int[2], end = new int[2], base = new int[2];
        from.getLocationInWindow(start);
        to.getLocationInWindow(end);
        root.getLocationInWindow(base);
        final TextView tv = new TextView(context);
        tv.setText("+1");
        tv.setTextColor(context.getResources().getColor(R.color.bt_bg));
        root.addView(tv);
        tv.setX(start[0] - base[0]);
        tv.setY(start[1] - base[1]);
        // The end action removes the label once its 400 ms flight ends, so repeated taps do not
        // leave labels behind in root.
        tv.animate().x(end[0] - base[0]).y(end[1] - base[1]).setDuration(400).withEndAction(new Runnable() {
            @Override
            public void run() {
                root.removeView(tv);
            }
        }).start();
    }
}
