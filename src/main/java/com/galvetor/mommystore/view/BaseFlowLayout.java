/*
 * onMeasure measures each child with its margins, then runs flow without placing anything to get
 * the height. onLayout runs the same flow over the final width to place the children, so both
 * passes wrap at the same points. Children must carry MarginLayoutParams, which the
 * generateLayoutParams overrides supply and checkLayoutParams enforces.
 */
package com.galvetor.mommystore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new row when the next one does not fit.
 */
public class BaseFlowLayout extends ViewGroup {

    public BaseFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width always takes the spec's size, even for wrap_content. The height is the rows'
        // total, limited by resolveSize when the parent caps it.
        setMeasuredDimension(width, resolveSize(flow(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l, true);
    }

    /**
     * Walks the children in rows within width, placing them when layout is true, and returns the
     * height they take.
     */
    private int flow(int width, boolean layout) {
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space and never start a row.
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A child wraps only if its row already holds something, so a child wider than the row
            // still gets a row of its own. For example, with width 300 and no padding, x 200 plus
            // a child of 80 and 10 + 10 margins gives 300, which is not over 300, so it fits.
            if (x > getPaddingLeft() && x + w + lp.leftMargin + lp.rightMargin > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            if (layout) {
                child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + w, y + lp.topMargin + h);
            }
            x += w + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, h + lp.topMargin + lp.bottomMargin);
        }
        // y only grows when a row wraps, so the last row's height is added here.
        return y + lineHeight + getPaddingBottom();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
