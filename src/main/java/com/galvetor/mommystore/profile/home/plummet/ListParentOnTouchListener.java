/*
 * Turns vertical drags on a view into swipe reports to a TouchDelegate by comparing each move
 * position with where the press began.
 */
package com.galvetor.mommystore.profile.home.plummet;

import android.view.MotionEvent;
import android.view.View;

public class ListParentOnTouchListener implements View.OnTouchListener {

    TouchDelegate mDelegate;
    float x1 = 0, x2 = 0;
    float y1 = 0, y2 = 0;
    /**
     * Static, so it is shared by all instances; while it is false, onTouch returns true and
     * consumes every event.
     */
    public static boolean SCROLL_ENABLE = true;

    public ListParentOnTouchListener(TouchDelegate delegate) {
        mDelegate = delegate;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            x2 = event.getX();
            y2 = event.getY();

            // Press at y=400 and move to y=330: 70 exceeds 50, so DOWN_2_UP is reported with
            // distance 70, and each later move past the threshold reports again.
            if (y1 - y2 > 50) {
                // swipe up
                mDelegate.onTouchDone(v, TouchDelegate.TouchOrientation.DOWN_2_UP, y1 - y2);
            } else if (y2 - y1 > 50) {
                // swipe down
                if (y1 - y2 > 180) {
                    mDelegate.onTouchDone(v, TouchDelegate.TouchOrientation.DOWN_2_UP, y1 - y2);
                } else if (y2 - y1 > 50) {
                    mDelegate.onTouchDone(v, TouchDelegate.TouchOrientation.UP_2_DOWN, y2 - y1);
                } else if (x1 - x2 > 0) {
                    // horizontal movement is ignored
                } else if (x2 - x1 > 0) {
                    // horizontal movement is ignored
                }
            }
        }
        return !SCROLL_ENABLE;
    }
}
