// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (no registry serves the library): called on a
// pull-down or autoRefresh().
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
