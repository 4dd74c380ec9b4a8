/*
 * Title-less dialog with a logo that spins while it is shown. The static show overloads build one
 * with ProgressLoadingTheme, apply the cancel settings and show it. The overridden show starts the
 * endless rotation only when none is attached, and dismiss clears it so the next show starts
 * fresh. The dialog is displayed only when it was created with an Activity context whose activity
 * is not finishing.
 */
package com.galvetor.mommystore.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.galvetor.mommystore.R;

public class LoadingDialog extends Dialog {

    private Window mWindow = null;
    private boolean mShowProgress = true;
    private ImageView mLoadingLogo;

    public LoadingDialog(Context context) {
        super(context);
        init(context);
    }


    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    private void init(Context context) {
        // Only an Activity context gives the dialog an owner activity, which show depends on.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        mWindow = getWindow();
        // requestFeature runs before setContentView because Android rejects window feature
        // requests after content has been added.
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_loading);
        mLoadingLogo = (ImageView) findViewById(R.id.loadinglogo);
    }

    public static LoadingDialog show(Context context, CharSequence message) {
        return show(context, message, false);
    }

    public static LoadingDialog show(Context context, CharSequence message, boolean cancelable) {
        return show(context, message, cancelable, null);
    }

    /**
     * Touches outside never cancel the dialog; the back key cancels it only when cancelable is
     * true. The dialog is returned even when show declined to display it.
     */
    public static LoadingDialog show(Context context, CharSequence message, boolean cancelable,
                                     DialogInterface.OnCancelListener cancelListener) {
        LoadingDialog dialog = new LoadingDialog(context, R.style.ProgressLoadingTheme);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    @Override
    public void show() {
        Activity ownerActivity = getOwnerActivity();
        // With no owner activity, for example when the dialog was built from an application
        // context, the call does nothing and the dialog stays hidden.
        if (ownerActivity == null) {
            return;
        }
        if (!ownerActivity.isFinishing()) {
            // The getAnimation check keeps the rotation from restarting when show is called again
            // while the logo is already spinning.
            if (mShowProgress && mLoadingLogo.getAnimation() == null) {
                // One full turn, from 0 to 359 degrees, every 2000 ms.
                rotateLoading(2000, mLoadingLogo, 0, 359, null);
            }
            super.show();
        }
    }

    /**
     * 旋转动画
     *
     * @param duration
     * @param v
     * @param startDegree
     * @param endDegree
     * @param animationListener
     */
    private void rotateLoading(int duration, View v, int startDegree, int endDegree,
                               Animation.AnimationListener animationListener) {
        // The pivot is at half the view's own width and height, so the logo spins around its
        // centre.
        Animation animationR = new RotateAnimation(startDegree, endDegree,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationR.setDuration(duration);
        if (animationListener != null) {
            animationR.setAnimationListener(animationListener);
        }
        animationR.setFillAfter(true);
        // Repeats forever with a linear interpolator, so the speed is constant. The rotation stops
        // only in dismiss.
        animationR.setRepeatCount(Animation.INFINITE);
        //匀速动画
        LinearInterpolator lin = new LinearInterpolator();
        animationR.setInterpolator(lin);
        v.startAnimation(animationR);
    }

    @Override
    public void dismiss() {
        // 先清除动画
        mLoadingLogo.clearAnimation();
        super.dismiss();
    }
}
