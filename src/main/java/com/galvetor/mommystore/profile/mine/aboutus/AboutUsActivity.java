/*
 * Screen that shows the app's current version. start opens it from any activity, and onCreate
 * binds tvCurrentVerson with ButterKnife. initData sets the title and fills that view with a label
 * followed by the version name taken from the application instance.
 */
package com.galvetor.mommystore.profile.mine.aboutus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.application.MyApplication;
import com.galvetor.mommystore.base.BaseActivity;

public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.View {
    @BindView(R.id.tv_current_verson)
    TextView tvCurrentVerson;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        ButterKnife.bind(this);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_about_we;
    }

    @Override
    protected void initData() {

        showTitle(R.string.title_about_we);
        // tvCurrentVerson is set only by the ButterKnife binding, so it is null if this runs
        // before ButterKnife.bind.
        tvCurrentVerson.setText("当前版本: " + MyApplication.getInstance().VERSION_NAME);
    }

    @Override
    protected AboutUsPresenter initPresenter() {
        return new AboutUsPresenter(this);
    }
}
