/*
 * Shows the benefits details screen: start opens it from any activity, the base class inflates the
 * layout returned by setContentView, and initData sets the screen title.
 */
package com.galvetor.mommystore.profile.mine.vip.permissiondetails;

import android.app.Activity;
import android.content.Intent;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;

/**
 * des:权益详情
 */
public class PermissionDetailsActivity extends BaseActivity<PermissionDetailsPresenter> implements PermissionDetailsContract.View {
    /**
     * Uses plain startActivity, so unlike the VIP screens no result is returned to the caller.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PermissionDetailsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_permission_details;
    }

    @Override
    protected void initData() {
        showTitle(R.string.title_permission_details);
    }

    @Override
    protected PermissionDetailsPresenter initPresenter() {
        return null;
    }
}
