/*
 * Shows a payment-success summary built from the launching Intent's extras, and closes when its
 * button is tapped. initData fills the labels from the extras, the bound button's click ends the
 * activity, and the presenter is built with this activity as its view.
 */
package com.galvetor.mommystore.profile.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.home.contract.ShoppaysuccessContract;
import com.galvetor.mommystore.profile.home.presenter.ShoppaysuccessPresenter;

/**
 * description: 支付成功
 */
public class ShoppaysuccessActivity extends BaseActivity<ShoppaysuccessPresenter> implements ShoppaysuccessContract.View{


    @BindView(R.id.pay_nub)
    TextView payNub;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.pay_object)
    TextView payObject;
    @BindView(R.id.pay_mark)
    TextView payMark;
    @BindView(R.id.register_btns)
    TextView registerBtns;

    @Override
    protected int setContentView() {
        return R.layout.activity_shoppaysucess;
    }

    @Override
    protected void initData() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("支付成功");
        // The amount extra gets the 元 suffix, so "25" displays as "25元".
        payNub.setText(getIntent().getStringExtra("orderAmount")+"元");
        // payType "1" shows 余额 and "2" shows 支付宝; any other value leaves the label as the layout
        // set it.
        if(getIntent().getStringExtra("payType").equals("1")){
            payType.setText("余额");
        }else if(getIntent().getStringExtra("payType").equals("2")){
            payType.setText("支付宝");
        }
        payTime.setText(getIntent().getStringExtra("payTime"));
        payObject.setText(getIntent().getStringExtra("goodsStoreName"));
        if(!TextUtils.isEmpty(getIntent().getStringExtra("payType"))){
            payMark.setText(getIntent().getStringExtra("remark"));
        }
    }

    @OnClick(R.id.register_btns)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.register_btns:
                // finish ends this screen, so the user returns to the activity below it in the
                // back stack.
                finish();
                break;

        }
    }

    @Override
    protected ShoppaysuccessPresenter initPresenter() {
        return new ShoppaysuccessPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the views up in the activity's window, so it must run after the
        // layout is in place.
        ButterKnife.bind(this);
    }
}
