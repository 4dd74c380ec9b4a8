/*
 * Screen where the user types feedback and submits it. initData builds a phone-model line and an
 * Android-version line once. The commit click joins those two lines with the typed text and hands
 * the result to HelpPresenter. HelpPresenter posts it and calls addAdviceSuccess back, which shows
 * a toast and closes the screen.
 */
package com.galvetor.mommystore.profile.mine.help;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.utils.DeviceUtils;

public class HelpActivity extends BaseActivity<HelpPresenter> implements HelpContract.View {
    @BindView(R.id.et_advice)
    EditText etAdvice;
    private String phoneModel;
    private String buildVersion;

    /**
     * Opens the screen from any activity with no extras, so nothing is read back from the intent.
     */
    public static void start(Activity mActivity) {
        Intent intent = new Intent(mActivity, HelpActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_help;
    }

    @Override
    protected void initData() {
        showTitle(R.string.link_help);
        //获取手机型号：
        phoneModel = "手机型号: " + DeviceUtils.getPhoneModel();
        //获取android版本：
        buildVersion = "android版本: " + DeviceUtils.getBuildVersion();
    }

    @Override
    protected HelpPresenter initPresenter() {
        return new HelpPresenter(this);
    }

    @OnClick({R.id.btn_commit})
    public void onViewClicked() {
        String advices = etAdvice.getText().toString();
        // TextUtils.isEmpty is true only for null or zero-length text, so text made only of spaces
        // is still sent.
        if (TextUtils.isEmpty(advices)) {
            showToast("请填写反馈意见");
        } else {
            // Example: model Pixel, version 13 and text hi give three lines: the model line, the
            // version line, then hi. The whole string goes to the presenter as one value.
            String strNews = phoneModel + "\n" + buildVersion + "\n" + advices;
            mPresenter.addAdvice(strNews);
        }
    }

    @Override
    public void addAdviceSuccess() {
        showToast("感谢您的反馈");
        finish();
    }
}
