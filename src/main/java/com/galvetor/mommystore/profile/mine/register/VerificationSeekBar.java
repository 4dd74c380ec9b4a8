package com.galvetor.mommystore.profile.mine.register;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * The register screen's slide check: a SeekBar that moves only when the press starts on its thumb,
 * so a tap on the track cannot jump it to the end.
 */
public class VerificationSeekBar extends SeekBar {

    public VerificationSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && getThumb() != null) {
            Rect thumb = getThumb().getBounds();
            float x = event.getX() - getPaddingLeft() + getThumbOffset();
            if (x < thumb.left || x > thumb.right) {
                return false;
            }
        }
        return super.onTouchEvent(event);
    }
}
