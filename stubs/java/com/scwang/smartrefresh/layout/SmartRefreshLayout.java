// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: a container
// around its content (its first child) that calls the app's listener on a pull-down at the top of the content
// or on autoRefresh(), and onLoadMore on a pull-up at its end; finishRefresh()/finishLoadMore() end them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike the library, the content does not follow the finger: the header only appears while a
 * refresh runs, and a gesture counts only when released, at least 60dp from where it began, at the
 * content's edge.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener listener;
    private ClassicsHeader header;
    private boolean enableRefresh = true, enableLoadMore = true, refreshing, loading;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Both setters fill one field, so a later setOnRefreshListener call drops load-more here,
     * whereas the library keeps its refresh and load-more listeners apart.
     */
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setRefreshHeader(ClassicsHeader header) {
        removeView(this.header);
        this.header = header;
        header.setVisibility(refreshing ? VISIBLE : GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** The header's background and text colours. */
    public void setPrimaryColorsId(int... colorIds) {
        if (header != null) {
            header.setBackgroundResource(colorIds[0]);
            header.setTextColor(getResources().getColor(colorIds[1]));
        }
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** This stand-in draws no footer. */
    public SmartRefreshLayout setFooterHeight(float dp) {
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                begin(true);
            }
        });
    }

    public RefreshLayout finishRefresh() {
        refreshing = false;
        if (header != null) header.setVisibility(GONE);
        return this;
    }

    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh();
            }
        }, delayed);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoadMore();
            }
        }, delayed);
        return this;
    }

    private void begin(boolean refresh) {
        if (listener == null || refreshing || loading) return;
        if (refresh && enableRefresh) {
            refreshing = true;
            if (header != null) header.setVisibility(VISIBLE);
            listener.onRefresh(this);
        } else if (!refresh && enableLoadMore && listener instanceof OnRefreshLoadMoreListener) {
            loading = true;
            ((OnRefreshLoadMoreListener) listener).onLoadMore(this);
        }
    }

    /** Watches each gesture the content gets: a drag of 60dp down at its top refreshes, up at its end loads more. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && getChildCount() > 0) {
            float dy = e.getY() - downY, min = 60 * getResources().getDisplayMetrics().density;
            View content = getChildAt(0);
            if (dy > min && !content.canScrollVertically(-1)) begin(true);
            else if (dy < -min && !content.canScrollVertically(1)) begin(false);
        }
        super.dispatchTouchEvent(e);
        return true;
    }
}
