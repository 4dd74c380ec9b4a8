package com.galvetor.mommystore.profile.home.plummet;

import android.view.View;

/**
 * Subclasses must be in this package, because onTouchDone is package-private.
 */
public abstract class TouchDelegate {
    /**
     * 上下滑动完成时回调
     *
     * @param touchView   被触摸的视图
     * @param orientation 滑动方向
     * @param distance    滑动距离
     */
    abstract void onTouchDone(View touchView, TouchOrientation orientation, float distance);

    /**
     * 枚举触摸的方向
     */
    public enum TouchOrientation {
        UP_2_DOWN, DOWN_2_UP
    }
}
