/*
 * Shows the details of one transaction. It reads the "logid" int extra, asks
 * DetailedeventPresenter for that record, and fills the labels when the presenter calls getdata.
 * The amount and the fee get a 元 suffix, and a negative amount is drawn in an orange-red colour.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.DetailedeventContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.presenter.DetailedeventPresenter;
import com.galvetor.mommystore.responsebean.Detailedeventassetrespomse;

/**
 * 交易明细
 */


public class Detailedeventactivity extends BaseActivity<DetailedeventPresenter> implements DetailedeventContract.View {

    @BindView(R.id.number_order)
    TextView numberOrder;
    @BindView(R.id.detailed_type)
    TextView detailedType;
    @BindView(R.id.give_money)
    TextView giveMoney;
    @BindView(R.id.give_money2)
    TextView giveMoney2;
    @BindView(R.id.give_type)
    TextView giveType;
    @BindView(R.id.detailed_time)
    TextView detailedTime;
    @BindView(R.id.detailed_object)
    TextView detailedObject;
    @BindView(R.id.detailed_mark)
    TextView detailedMark;
    @BindView(R.id.flat_rate)
    TextView flatRate;

    @Override
    protected int setContentView() {
        return R.layout.activity_detailedevent;
    }

    @Override
    protected void initData() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getResources().getString(R.string.detailed_order));
        // A missing extra defaults to 0, and the concatenation sends the id as a string, for
        // example "0".
        mPresenter.getdata(getIntent().getIntExtra("logid",0)+"");
    }

    @Override
    protected DetailedeventPresenter initPresenter() {
        return new DetailedeventPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 数据加载完成回调
     *
     * @param detailedeventassetrespomse
     */
    @Override
    public void getdata(Detailedeventassetrespomse detailedeventassetrespomse) {
        numberOrder.setText(detailedeventassetrespomse.getOrderId());
        detailedType.setText(detailedeventassetrespomse.getAcctType());
        // getAmount is parsed as a double, so a value that is not numeric throws here; for
        // example, "-12.50" takes the else branch.
        if (Double.valueOf(detailedeventassetrespomse.getAmount()) >= 0) {
            giveMoney2.setText(detailedeventassetrespomse.getAmount() + "元");
        } else {
            // Only the negative branch sets the text colour; non-negative amounts keep the colour
            // from the layout.
            giveMoney2.setTextColor(Color.parseColor("#FF5105"));
            giveMoney2.setText(detailedeventassetrespomse.getAmount() + "元");
        }
        giveType.setText(detailedeventassetrespomse.getPayType());
        detailedTime.setText(detailedeventassetrespomse.getCreateTime());
        // Name and mobile are joined with no separator, and a null part is printed as "null" by
        // string concatenation.
        detailedObject.setText(detailedeventassetrespomse.getOpponentUserName() + detailedeventassetrespomse.getOpponentMobile());
        detailedMark.setText(detailedeventassetrespomse.getRemark());
        flatRate.setText(detailedeventassetrespomse.getFee() + "元");
    }
    }
