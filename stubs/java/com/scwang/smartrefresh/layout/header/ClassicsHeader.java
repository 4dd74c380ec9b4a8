// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (no registry serves the library): a text line that
// the layout shows at its top while a refresh runs.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 30, 0, 30);
        setText("正在刷新...");
    }
}
