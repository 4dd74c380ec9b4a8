package com.galvetor.mommystore.profile.home.newplummet;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

/**
 * App bar behaviour of the offline store page; cutExpHeight is how far the discount strip
 * (expendCut) slides open.
 */
public class AppBarBehavior extends AppBarLayout.Behavior {
    public static float cutExpHeight;

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
