/*
 * Reports each lifecycle step of a screen (create, resume, pause, destroy) to ActivityManager,
 * wires the title bar's left button to back, and keeps at most one loading dialog open at a time.
 * Subclasses must set their layout through setContentView(int) for the title bar to be found and
 * wired.
 */
package com.galvetor.mommystore.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.manager.ActivityManager;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.view.TitleBar;
import com.galvetor.mommystore.widget.LoadingDialog;

/**
 * Base of every screen: registers with ActivityManager, finds the layout's title_bar (its back
 * button goes back) and shows or hides a loading dialog.
 */
public class BaseFragmentActivity extends FragmentActivity {
    protected TitleBar mTitleBar;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().createActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Layouts without a view of id title_bar leave mTitleBar null, so subclasses must check it
        // before use.
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    public void showLoading(boolean show) {
        if (show) {
            // Skips making a second dialog while one is still up, so repeated showLoading(true)
            // calls keep a single dialog.
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                loadingDialog = LoadingDialog.show(this, null);
            }
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so the next showLoading(true) creates a fresh dialog.
            loadingDialog = null;
        }
    }

    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    public void showToast(int resId) {
        ToastUtils.showToast(this, resId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityManager.getInstance().resumeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityManager.getInstance().pauseActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open dialog while the window still exists, before ActivityManager and
        // super are told.
        showLoading(false);
        ActivityManager.getInstance().destoryActivity(this);
        super.onDestroy();
    }
}
