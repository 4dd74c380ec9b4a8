/*
 * Starts activities with one of three slide transitions and adds a generic press effect to views.
 * The start methods record the chosen AnimationType in the intent and, for an Activity, override
 * the pending transition right after starting. addViewPressEffect installs a touch listener that
 * gives text a darker pressed color and, on down, multiplies drawables and backgrounds by gray,
 * clearing the filter on up or cancel. A view tagged through disableDefaultClickEffect keeps the
 * listener but gets no effect.
 */
package com.galvetor.mommystore.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvetor.mommystore.R;

public class AnimationUtils {

    /**
     * 忽略UI通用动画
     */
    public static final String IGNORE_TOUCH_EFFECT = "ignore_touch_effect";

    /**
     * 页面跳转的不同动画，统一使用这个来跳转页面，关闭页面则不需要这个类
     *
     * @param context
     * @param intent
     * @param type
     */
    public static void startActivity(Context context, Intent intent, AnimationType type) {

        // Stores the enum ordinal, NONE 0, HORIZONTAL 1, VERTICAL 2, so reordering AnimationType
        // changes what a receiving screen reads.
        intent.putExtra("animation_type", type.ordinal());
        context.startActivity(intent);
        // overridePendingTransition exists only on Activity and must follow the start call; other
        // contexts get the default transition.
        if (context instanceof Activity) {
            if (type == AnimationType.HORIZONTAL) {
                ((Activity) context).overridePendingTransition(R.anim.slide_in_from_right,
                        R.anim.activity_hold);
            } else if (type == AnimationType.VERTICAL) {
                ((Activity) context)
                        .overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.activity_hold);
            } else if (type == AnimationType.NONE) {// 一次只让一个动画动
                ((Activity) context).overridePendingTransition(R.anim.activity_hold, R.anim.activity_hold);
            }
        }
    }

    /**
     * 页面跳转的不同动画，统一使用这个来跳转页面，关闭页面则不需要这个类
     *
     * @param activity
     * @param intent
     * @param requestCode
     * @param type
     */
    public static void startActivityForResult(Activity activity, Intent intent, int requestCode,
                                              AnimationType type) {
        intent.putExtra("animation_type", type.ordinal());
        activity.startActivityForResult(intent, requestCode);
        if (type == AnimationType.HORIZONTAL) {
            activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.activity_hold);
        } else if (type == AnimationType.VERTICAL) {
            activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.activity_hold);
        } else if (type == AnimationType.NONE) {// 一次只让一个动画动
            activity.overridePendingTransition(R.anim.activity_hold, R.anim.activity_hold);
        }
    }

    /**
     * 给视图添加点击事件的统一动画
     *
     * @param view
     */
    public static void addViewPressEffect(final View view) {
        // Other ViewGroup types are left alone; null passes this test since instanceof is false
        // for null, and is caught below. Any touch listener already on the view is replaced by the
        // one set next.
        if (view instanceof ViewGroup && !(view instanceof LinearLayout)
                && !(view instanceof RelativeLayout) && !(view instanceof FrameLayout))
            return;
        if (view == null || view instanceof EditText)
            return;// 跳过输入框,防止无法输入
        // 添加按键监听
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The tag is read on every event, so disableDefaultClickEffect works even after
                // this listener is installed.
                if (!IGNORE_TOUCH_EFFECT.equals(view.getTag())) {// 判断是否忽略通用动画
                    if (view.isClickable() && view.isEnabled()) {// 判断布局是否可以点击
                        // Runs on every event, but setTextViewStateColor changes only non-stateful
                        // colors, so after the first touch it leaves the text alone.
                        if (view instanceof ViewGroup) {// 设置文字颜色变化
                            changeChildTextView((ViewGroup) view, 0);
                        } else if (view instanceof TextView) {
                            // 设置文字颜色变化
                            setTextViewStateColor((TextView) view);
                        }
                        // Reached after the text color change, so views with a selector drawable
                        // or background still get the pressed text color.
                        if (getDrawable(view) != null
                                && getDrawable(view) instanceof StateListDrawable)
                            return false;// 不忽略 & 可点击 & 图片资源是选择器的 = 什么都不做
                        if (view.getBackground() != null && view.getBackground() instanceof StateListDrawable)
                            return false;// 不忽略 & 可点击 & 背景资源是选择器的 = 什么都不做
                        // Move events fall through both branches and leave the filter as it is.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            setColorFilter(view);
                            // Only direct ImageView children are tinted, and only when the group
                            // has no background of its own.
                            if (view instanceof ViewGroup && view.getBackground() == null) {// 没有背景的，所有的子图片都要改变颜色
                                setChildImageViewColorFilter((ViewGroup) view, true);
                            }
                        } else if (event.getAction() == MotionEvent.ACTION_UP
                                || event.getAction() == MotionEvent.ACTION_CANCEL) {
                            clearColorFilter(view);
                            if (view instanceof ViewGroup && view.getBackground() == null) {
                                setChildImageViewColorFilter((ViewGroup) view, false);
                            }
                        }
                    }
                }
                // Always false, so the view's own click and press handling still receives the
                // event.
                return false;
            }
        });
    }

    /**
     * 改变所有子文本字体颜色
     *
     * @param viewGroup
     */
    private static void changeChildTextView(ViewGroup viewGroup, int levelNum) {
        // The first call passes 0, so groups at depths 0 through 8, nine levels, are scanned.
        if (levelNum > 8 || viewGroup == null)
            return;// 递归调用的层级 > 8 的不要处理
        // Groups whose class name starts with this name are skipped with all their descendants.
        if (viewGroup instanceof FrameLayout
                && viewGroup.getClass().getName().startsWith("android.support.v4.app.NoSaveStateFrameLayout"))
            return;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof TextView) {
                setTextViewStateColor((TextView) childView);
            } else if (childView instanceof ViewGroup) {
                changeChildTextView((ViewGroup) childView, levelNum + 1);
            }
        }
    }

    /**
     * 改变所有ImageView的颜色
     */
    private static void setChildImageViewColorFilter(ViewGroup viewGroup, boolean isFilterColor) {
        if (viewGroup == null)
            return;
        if (viewGroup instanceof FrameLayout
                && viewGroup.getClass().getName().startsWith("android.support.v4.app.NoSaveStateFrameLayout"))
            return;
        // Not recursive: ImageViews nested deeper than the direct children are untouched.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof ImageView) {
                if (isFilterColor)
                    setColorFilter(childView);
                else
                    clearColorFilter(childView);
            }
        }
    }

    /**
     * 设置文本按键色彩状态
     *
     * @param tv
     */
    public static void setTextViewStateColor(TextView tv) {
        ColorStateList csl = tv.getTextColors();
        if (csl == null)
            return;
        if (!csl.isStateful()) {
            int pressedColor, defaultColor;
            defaultColor = csl.getDefaultColor();
            // Halves each channel and forces full alpha; e.g. 0x80808080 becomes 0xFF404040, since
            // / binds before << and << before |.
            pressedColor = 0xff000000
                    | Color.red(defaultColor) / 2 << 16
                    | Color.green(defaultColor) / 2 << 8
                    | Color.blue(defaultColor) / 2;// 颜色变暗
            // Go by the values: the array named pressed holds state_checked and focus holds
            // state_pressed; both map to the dark color, and the empty set last matches any state
            // as the fallback.
            int[] pressed = new int[]{android.R.attr.state_checked};
            int[] focus = new int[]{android.R.attr.state_pressed};
            int[] normal = new int[]{};
            int[] colors = new int[]{pressedColor, pressedColor, defaultColor};
            ColorStateList newColor = new ColorStateList(new int[][]{pressed, focus, normal}, colors);
            // Replacing the list with a stateful one is what makes later calls skip this view.
            tv.setTextColor(newColor);
        }
    }

    /**
     * 忽略按键的通用按键监听,如果有这个tag会让按压后不会出现颜色变化
     */
    public static void disableDefaultClickEffect(View view) {
        if (view != null)
            view.setTag(IGNORE_TOUCH_EFFECT);
    }

    /**
     * 设置值颜色滤镜
     *
     * @param view
     */
    public static void setColorFilter(View view) {
        // Only an ImageView yields a drawable here; the background of any view is tinted as well,
        // and clearColorFilter undoes both.
        if (getDrawable(view) != null) // set imageView
            getDrawable(view).setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        if (view.getBackground() != null)// set background
            view.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * 清空值颜色滤镜
     *
     * @param view
     */
    public static void clearColorFilter(View view) {
        if (getDrawable(view) != null) // set imageView
            getDrawable(view).clearColorFilter();
        if (view.getBackground() != null)// set background
            view.getBackground().clearColorFilter();
    }

    /**
     * Returns the ImageView's drawable, or null for null and every other view type.
     */
    private static Drawable getDrawable(View view) {
        if (view == null)
            return null;
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable();
        }
        return null;
    }

    public enum AnimationType {
        NONE, // 无动画
        HORIZONTAL, // 水平滚动
        VERTICAL// 垂直滚动
    }

}
