// Stand-in for ViewAnimator (com.github.florent37:viewanimator), which no registry serves: builds one
// ObjectAnimator of Android's own on the view from the chained calls and starts it.
package com.github.florent37.viewanimator;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class ViewAnimator {
    private final ObjectAnimator animator = new ObjectAnimator();

    private ViewAnimator(View view) {
        animator.setTarget(view);
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    public ViewAnimator translationY(float... y) {
        animator.setPropertyName("translationY");
        animator.setFloatValues(y);
        return this;
    }

    public ViewAnimator decelerate() {
        animator.setInterpolator(new DecelerateInterpolator());
        return this;
    }

    public ViewAnimator duration(long millis) {
        animator.setDuration(millis);
        return this;
    }

    public ViewAnimator start() {
        animator.start();
        return this;
    }
}
