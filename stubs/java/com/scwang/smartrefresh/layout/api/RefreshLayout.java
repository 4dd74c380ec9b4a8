// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (no registry serves the library): what a listener
// gets back to end the refresh or load-more it was called for.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);
}
