/*
 * Runs the settings screen and routes each tap by view id: password changes, a pay-password flow
 * gated on real-name certification, a version check, the about page, a toggle kept in
 * SharedPreferences, and logout. Logout runs in steps. A confirm dialog clears the saved login
 * password and calls the presenter's loginOut, which posts to the server. On success the presenter
 * calls back loginOutSuccess, which wipes local login data, stops push and finishes with
 * RESULT_OK. A caller that opened the screen through startForResult receives that result under
 * REQUEST_LOGINOUT.
 */
package com.galvetor.mommystore.profile.mine.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.application.MyApplication;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.mine.aboutus.AboutUsActivity;
import com.galvetor.mommystore.profile.mine.certification.CertificationActivity;
import com.galvetor.mommystore.profile.mine.modifypaypwd.ModifyPayPwdActivity;
import com.galvetor.mommystore.profile.mine.register.RegisterActivity;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.updateversion.UpdateUtils;
import com.galvetor.mommystore.view.MyPopWindow;
import com.galvetor.mommystore.widget.AlertDialog;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.tv_modifyLoginPwd)
    TextView tvModifyLoginPwd;
    @BindView(R.id.tv_modifyPayPwd)
    TextView tvModifyPayPwd;
    @BindView(R.id.tv_currentVersion)
    TextView currentVersion;
    @BindView(R.id.tv_checkUpdate)
    TextView tvCheckUpdate;
    /**
     * Request code passed by startForResult; RESULT_OK comes back with it only from
     * loginOutSuccess, and leaving any other way gives the platform's default canceled result.
     */
    public static final int REQUEST_LOGINOUT=210;
    @BindView(R.id.line_message_open)
    LinearLayout lineMessageOpen;
    /**
     * Kept as a field so the popup's own click listener can close it; a new popup is built on each
     * tap of the pay-password row while the user is uncertified.
     */
    private MyPopWindow myPopWindow;
    @BindView(R.id.setplay)
    ImageView setplay;
    /**
     * In-memory copy of the stored toggle, read in initData and flipped together with the
     * preference and the icon, so the three stay in step.
     */
    private boolean setplayopens;
    public static void startForResult(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SettingActivity.class), REQUEST_LOGINOUT);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        showTitle(R.string.title_setting);
        currentVersion.setText(MyApplication.getInstance().VERSION_NAME);
        // The icon follows the stored flag: false shows setplay_flase and true shows setplay_true.
        setplayopens = SharedPreferencesUtil.getInstance(this).getsetplayopen();
        if (!setplayopens){
            setplay.setImageResource(R.mipmap.setplay_flase);
        }else {
            setplay.setImageResource(R.mipmap.setplay_true);
        }
        setplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap stores the inverse of the current value and then updates the field,
                // e.g. true gives the false icon, stored false and field false.
                if (setplayopens){
                    setplay.setImageResource(R.mipmap.setplay_flase);
                    SharedPreferencesUtil.getInstance(SettingActivity.this).setplayopen(false);
                    setplayopens=false;
                }else {
                    setplay.setImageResource(R.mipmap.setplay_true);
                    SharedPreferencesUtil.getInstance(SettingActivity.this).setplayopen(true);
                    setplayopens=true;
                }
            }
        });
    }

    @Override
    protected SettingPresenter initPresenter() {
        return new SettingPresenter(this);
    }

    /**
     * One handler serves five views and dispatches by view id.
     */
    @OnClick({R.id.tv_modifyLoginPwd, R.id.tv_modifyPayPwd, R.id.tv_checkUpdate, R.id.tv_aboutWe, R.id.bt_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_modifyLoginPwd:
                RegisterActivity.startForResult(this, 3);
                break;
            case R.id.tv_modifyPayPwd:
                // Without certification, a popup offers to go certify instead of opening the
                // pay-password screen; the early return skips the break below.
                if (!SharedPreferencesUtil.getInstance(this).isCert()) {
                    myPopWindow = new MyPopWindow(SettingActivity.this, lineMessageOpen, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm closes the popup and then opens certification, cancel only
                            // closes it, and other ids do nothing.
                            switch (v.getId()) {
                                case R.id.tv_confirm:
                                    myPopWindow.Close();
                                    CertificationActivity.startFor(SettingActivity.this);
                                    break;
                                case R.id.tv_cancle:
                                    myPopWindow.Close();
                                    break;

                            }
                        }
                    });
                    myPopWindow.showPopwindow("提示", "请到【我的】一【个人资料】去填写个人信息，实名认证后方便您在商城购物使用。", "下次填写", "去填写");
                    return;
                }else {
                    ModifyPayPwdActivity.start(this);
                }
                break;
            // update(this) starts the check, and the listener's topVersion callback shows the
            // up-to-date toast.
            case R.id.tv_checkUpdate:
                //检查版本更新

                new UpdateUtils().setUpdateListener(new UpdateUtils.UpdateListener() {
                    @Override
                    public void topVersion() {
                        showToast("当前已是最新版本");
                    }
                }).update(this);
                break;
            case R.id.tv_aboutWe:
                AboutUsActivity.start(this);
                break;
            case R.id.bt_logout:
                // Nothing happens until the user confirms; cancel only dismisses the dialog.
                new AlertDialog().showAlert(this, "确定要退出吗?", new AlertDialog.OptionListener() {
                    @Override
                    public void commit(DialogInterface dialogInterface) {
                        // The stored login password is cleared before the server call, so it is
                        // gone even if the logout request then fails.
                        SharedPreferencesUtil.getInstance(SettingActivity.this).saveLoginPwd("");
                        mPresenter.loginOut();
                        dialogInterface.dismiss();
                    }

                    @Override
                    public void cancel(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Called by SettingPresenter once the logout request succeeds; clears the session and the home
     * search, marks the user logged out and stops push before returning RESULT_OK and closing.
     */
    @Override
    public void loginOutSuccess() {
        SharedPreferencesUtil.getInstance(this).saveSession("");
        SharedPreferencesUtil.getInstance(this).saveLoginState(false);
        JPushInterface.stopPush(this);
        SharedPreferencesUtil.getInstance(this).setHomeSearch("");
        setResult(RESULT_OK);
        finish();
    }


}
