/*
 * Base fragment that the other screens extend, handling the shared title bar, back navigation,
 * toasts, loading display, list empty views and a login check. onCreate reads the saved login
 * flag, and islogin() later compares its string form to decide whether to open the login screen.
 * Before onViewCreated runs, subclasses set the protected flags and resource ids; onViewCreated
 * then looks up R.id.title_bar, wires its click handlers and applies those settings. Back presses
 * go through back(), which asks requestOnBackPressedWithConfirm before forwarding to the activity.
 * constructEmptyView attaches one shared or per-list empty view that shows either a "no data" text
 * or a clickable error layout.
 */
package com.galvetor.mommystore.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.activity.BaseFragmentActivity;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.view.TitleBar;

/**
 * Description:Fragment的基类
 */

public class Basefragment extends Fragment {
    /**
     * Stays null when the layout has no R.id.title_bar, because the failing setup below is caught
     * and only logged.
     */
    public TitleBar mTitleBar;

    /**
     * Filled in onCreate from the "login_status" preference, and false when that key was never
     * saved.
     */
    Boolean islogina;
    /**
     * String form of islogina ("true" or "false"), which islogin() compares against.
     */
    String isloginsss;

    /**
     * 如果登录过的，就默认下次启动程序就显示登录状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        islogina=(Boolean) SharedPreferencesUtil.getInstance(getActivity()).get("login_status",false);
        isloginsss=String.valueOf(islogina);
    }


    /**
     * 显示TitleBar标题栏，默认true
     */
    protected boolean showWithTitlebar = true;

    /**
     * 是否可以主动按钮返回，默认不可以
     */
    protected boolean isCanBack = false;

    /**
     * 是否可以主动配置titlbar的颜色资源
     */
    protected boolean isTitleBarThemeEnable = false;
    /**
     * TiterBar主要的颜色资源
     */
    protected int mTitleBarBackResId = -1;
    /**
     * A value of -1 means unset. Only ids greater than zero are applied in onViewCreated.
     */
    protected int mTitleBarBackgroundResId = -1;
    protected int mTitleBarTextColorResId = -1;

    /**
     * Created together with the fragment and tied to the Looper of the thread that constructs it.
     */
    private Handler handler = new Handler();

    public Handler getHandler() {
        return handler;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A null title bar throws on the first listener call, so the rest of the wiring is skipped
        // and only a debug log is written.
        try {
            mTitleBar = (TitleBar) view.findViewById(R.id.title_bar);
            mTitleBar.setTitleClickListener(new TitleBar.OnTitleClickListener() {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                }

                @Override
                public void onDoubleClick(View v) {
                    super.onDoubleClick(v);
                }
            });
            mTitleBar.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
            // Shows the left back button only when a subclass set isCanBack to true before this
            // point.
            mTitleBar.setButtonEnable(isCanBack, false);
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "TitleBar is NULL");
        }

        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated, so a subclass opting out of the title bar gets it hidden
        // even though it was wired above.
        if (!showWithTitlebar && mTitleBar != null) {
            mTitleBar.hide();
        }

        // Each theme resource is applied only if set. Enabling the theme also always turns off the
        // bottom line.
        if (isTitleBarThemeEnable) {
            if (mTitleBarBackgroundResId > 0) {
                mTitleBar.background(mTitleBarBackgroundResId);
            }
            if (mTitleBarBackResId > 0) {
                mTitleBar.setLeftImageRes(mTitleBarBackResId);
            }
            if (mTitleBarTextColorResId > 0) {
                mTitleBar.setTitleColor(mTitleBarTextColorResId);
            }
            mTitleBar.bottomLineEnable(false);
        }
    }

    /**
     * With no activity attached there is nothing to go back from, so the call is only logged.
     */
    protected void back() {
        Activity activity = getActivity();
        if (activity == null) {
            Log.e(getClass().getSimpleName(), "activity is null");
        } else {
            // The activity's own back handling runs only when this returns false.
            if (!requestOnBackPressedWithConfirm(activity, null)) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * 确认返回
     *
     * @param msg 如果自定义提示则可传入，否则为null
     * @return 决定该Activity时候处理back事件
     */
    public boolean requestOnBackPressedWithConfirm(Activity activity, String msg) {
        // The base returns true, so back() does nothing further unless a subclass overrides this
        // to return false or handle the event itself.
        return true;
    }



    /**
     * Forwarded only when the host is a BaseFragmentActivity. Otherwise the call is ignored.
     */
    public void showLoading(boolean show) {
        if (getActivity() != null && getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).showLoading(show);
        }
    }

    // show a toast
    public void showToast(String msg) {
        if (getActivity() != null) {
            ToastUtils.showToast(getActivity(), msg);
        }
    }

    public void showToast(int resId) {
        if (getActivity() != null) {
            // The resource id is resolved to text here. The activity check above keeps
            // getResources() from being reached while detached.
            ToastUtils.showToast(getActivity(), getResources().getText(resId).toString());
        }
    }

    private View listEmptyView;

    private View getListEmptyViewiew() {
        // Inflated once and reused until it is attached; each list then keeps its own empty view.
        if (listEmptyView == null) {
            listEmptyView = LayoutInflater.from(getParentActivity()).inflate(R.layout.view_network_error, null);
        }
        return listEmptyView;
    }

    /**
     * Returns null when detached, and fails with a cast error if the host is another Activity
     * type.
     */
    public BaseFragmentActivity getParentActivity() {
        return (BaseFragmentActivity) getActivity();
    }

    protected void constructEmptyView(AbsListView listView, View.OnClickListener listener) {
        if (listView == null || getParentActivity() == null) {
            return;
        }
        // A view can have only one parent. When this list has no empty view yet but the cached one
        // already sits in another parent, the cache is dropped so a fresh view is inflated for
        // this list.
        if (listView.getEmptyView() == null && getListEmptyViewiew().getParent() != null) {
            this.listEmptyView = null;
        }
        // A list that already has an empty view keeps it, so repeat calls only switch its
        // contents.
        final View listEmptyView = listView.getEmptyView() != null
                ? listView.getEmptyView() : getListEmptyViewiew();
        if (listView.getEmptyView() == null) {
            // Starts hidden. The list shows it once it is set as its empty view and the adapter is
            // empty.
            listEmptyView.setVisibility(View.GONE);
            if (listView.getParent() != null
                    && listView.getParent() instanceof ViewGroup) {
                // Added to the list's own parent with match_parent size, so it covers the same
                // area as the list.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                ViewGroup viewGroup = (ViewGroup) (listView.getParent());
                viewGroup.addView(listEmptyView, params);
            }
            listView.setEmptyView(listEmptyView);
        }

        // Example: passing a retry listener after a failed request shows error_layout and hides
        // not_data, and a tap runs the listener. Passing null does the reverse.
        TextView notdata = (TextView) listEmptyView.findViewById(R.id.not_data);
        RelativeLayout failedLayout = (RelativeLayout) listEmptyView.findViewById(R.id.error_layout);
        if (null == listener) {//不传监听说明数据为空
            notdata.setVisibility(View.VISIBLE);
            failedLayout.setVisibility(View.GONE);
        } else {//传监听说明网络错误
            notdata.setVisibility(View.GONE);
            failedLayout.setVisibility(View.VISIBLE);
            failedLayout.setOnClickListener(listener);
        }
    }


    /**
     * Compared against isloginsss. Only the exact text "true" counts as logged in.
     */
    String islogin="true";
    /**
     * Needs onCreate to have run first, since that is where isloginsss is set.
     */
    public void islogin() {
        if (!isloginsss.equals(islogin)){
            UIHelper.showrloginactivity(getActivity());
        }

    }

}
