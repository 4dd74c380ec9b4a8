/*
 * Shows the user's running sign-in count on a seven-slot strip and lets them sign in. initData
 * asks the presenter for the count, and the signInNumberQuery callback stores it in signInNumber,
 * redraws the strip through setSignIn and enables the button only if today is not yet signed. A
 * button click asks the presenter to sign in. signInSuccess then shows a dialog, advances
 * signInNumber, redraws the strip and disables the button.
 */
package com.galvetor.mommystore.profile.mine.qiandao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.responsebean.SignInResponse;

/**
 * 签到
 */
public class QiandaoActivity extends BaseActivity<QiandaoPresenter> implements QiandaoContract.View {

    @BindView(R.id.tv_qiandaoNumber)
    TextView tvQiandaoNumber;
    @BindView(R.id.iv_moneyBg1)
    ImageView ivMoneyBg1;
    @BindView(R.id.iv_moneyNumber1)
    TextView ivMoneyNumber1;
    @BindView(R.id.iv_moneyBg2)
    ImageView ivMoneyBg2;
    @BindView(R.id.iv_moneyNumber2)
    TextView ivMoneyNumber2;
    @BindView(R.id.iv_moneyBg3)
    ImageView ivMoneyBg3;
    @BindView(R.id.iv_moneyNumber3)
    TextView ivMoneyNumber3;
    @BindView(R.id.iv_moneyBg4)
    ImageView ivMoneyBg4;
    @BindView(R.id.iv_moneyNumber4)
    TextView ivMoneyNumber4;
    @BindView(R.id.iv_moneyBg5)
    ImageView ivMoneyBg5;
    @BindView(R.id.iv_moneyNumber5)
    TextView ivMoneyNumber5;
    @BindView(R.id.iv_moneyBg6)
    ImageView ivMoneyBg6;
    @BindView(R.id.iv_moneyNumber6)
    TextView ivMoneyNumber6;
    @BindView(R.id.iv_moneyBg7)
    ImageView ivMoneyBg7;
    @BindView(R.id.iv_moneyNumber7)
    TextView ivMoneyNumber7;
    @BindView(R.id.bt_qiandao)
    TextView btQiandao;

    /**
     * Index j of imgs and tvs holds the background and the amount label of slot j+1, and setSignIn
     * walks both arrays in step.
     */
    private ImageView[] imgs = new ImageView[7];
    private TextView[] tvs = new TextView[7];

    private int signInNumber;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, QiandaoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_qiandao;
    }

    @Override
    protected void initData() {
        showTitle(R.string.title_qiandao);
        // setSignIn reads imgs and tvs, so both arrays must be filled before a query result
        // reaches it.
        mPresenter.signInNumberQuery();

        imgs[0] = ivMoneyBg1;
        imgs[1] = ivMoneyBg2;
        imgs[2] = ivMoneyBg3;
        imgs[3] = ivMoneyBg4;
        imgs[4] = ivMoneyBg5;
        imgs[5] = ivMoneyBg6;
        imgs[6] = ivMoneyBg7;
        tvs[0] = ivMoneyNumber1;
        tvs[1] = ivMoneyNumber2;
        tvs[2] = ivMoneyNumber3;
        tvs[3] = ivMoneyNumber4;
        tvs[4] = ivMoneyNumber5;
        tvs[5] = ivMoneyNumber6;
        tvs[6] = ivMoneyNumber7;
    }

    @Override
    protected QiandaoPresenter initPresenter() {
        return new QiandaoPresenter(this);
    }

    @OnClick(R.id.bt_qiandao)
    public void onViewClicked() {
        mPresenter.signIn();
    }

    @Override
    public void signInNumberQuery(SignInResponse bean) {
        // Integer.parseInt throws NumberFormatException unless the server count is a plain decimal
        // integer.
        signInNumber = Integer.parseInt(bean.getSignInNumber());
        setSignIn();
        // Only the string "0" enables the button. Any other value, null included, leaves the
        // button as the layout set it.
        if ("0".equals(bean.getIsSignedToday())) {
            //今日未签到
            signInEnable(true);
        }
    }

    @Override
    public void signInSuccess() {
        signInSuccessDialog();
        // The count is advanced locally rather than queried again, so the strip moves forward one
        // slot at once.
        signInNumber++;
        setSignIn();
        signInEnable(false);
    }

    private void signInSuccessDialog() {
        final Dialog dialog = new Dialog(QiandaoActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(QiandaoActivity.this, R.layout.dialog_qiandao, null);
        dialog.setContentView(view);
        ImageView tvSuccess = view.findViewById(R.id.iv_qiandao);
        tvSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // A transparent window background leaves only the dialog layout visible, and tapping its
        // image dismisses the dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    private void setSignIn() {
        tvQiandaoNumber.setText("累计签到: " + signInNumber);

        // A count of 0 skips all slot changes and leaves the strip as the layout draws it.
        if (signInNumber != 0) {
            // Maps the count onto slots 1 to 7. A count of 10 gives 10 % 7 = 3, so three slots are
            // lit. A count of 14 gives 0, which becomes 7, so a finished cycle shows all seven
            // slots lit instead of none.
            int i = signInNumber % 7;
            i = i == 0 ? 7 : i;

            // Clears all seven slots first so that slots lit by an earlier call don't stay lit.
            for (int j = 0; j < 7; j++) {
                imgs[j].setBackgroundResource(R.mipmap.ic_qiandao_unget);
                tvs[j].setVisibility(View.GONE);
            }

            for (int j = 0; j < i; j++) {
                imgs[j].setBackgroundResource(R.mipmap.ic_qiandao_get);
                tvs[j].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * setEnabled(false) also stops later clicks from reaching onViewClicked.
     */
    private void signInEnable(boolean isEnable) {
        if (isEnable) {
            btQiandao.setText("签  到");
            btQiandao.setBackgroundResource(R.mipmap.ic_qiandao_enable);
            btQiandao.setEnabled(true);
        } else {
            btQiandao.setText("已签到");
            btQiandao.setBackgroundResource(R.mipmap.ic_qiandao_unenable);
            btQiandao.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        tvs = null;
        imgs = null;
        super.onDestroy();
    }
}
