package com.galvetor.mommystore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * ScrollView with a go-to-top image: the image shows once the view is scrolled more than its own
 * height, and a tap on it scrolls back to the top and calls the listener.
 */
public class GoTopScrollView extends ScrollView {

    private ImageView goTopView;

    public GoTopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImgeViewOnClickGoToFirst(ImageView imageView, final ScrollerTopListener listener) {
        goTopView = imageView;
        goTopView.setVisibility(GONE);
        goTopView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollTo(0, 0);
                listener.scrollTop();
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (goTopView != null) {
            goTopView.setVisibility(t > getHeight() ? VISIBLE : GONE);
        }
    }

    public interface ScrollerTopListener {
        void scrollTop();
    }
}
