// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (no registry serves the library): the
// refresh listener that is also called on a pull-up at the end of the content.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
