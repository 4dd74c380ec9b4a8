package com.galvetor.mommystore.profile.home.plummet;

import android.content.Context;

/**
 * Unit conversion for the store page's draggable list panel.
 */
public class Tools {
    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
