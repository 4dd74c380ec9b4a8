/*
 * Displays three amounts passed as double intent extras: "now" in mainShopMoney, "other" in
 * otherShopMoney and "event" in shopNumberMoney. onCreate sets the layout, binds the views and
 * styles the inherited title bar before calling getinit, which needs the bound fields.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.activity.BaseFragmentActivity;
import com.galvetor.mommystore.view.TitleBar;

public class Remainsunnowmoney extends BaseFragmentActivity  {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.shop_number_money)
    TextView shopNumberMoney;
    @BindView(R.id.other_shop_money)
    TextView otherShopMoney;
    @BindView(R.id.main_shop_money)
    TextView mainShopMoney;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remainsun_nowmoney);
        ButterKnife.bind(this);
        mTitleBar.setTitle(getResources().getString(R.string.dow_new_money));
        mTitleBar.setTitleColor(R.color.white);
        mTitleBar.background(R.color.color_6024BB);
        getinit();

    }

    public void getinit() {
        Log.d(",,,,,,",getIntent().getDoubleExtra("event",0)+" ");
        // An absent extra reads as 0 and shows as "0.0"; 12.5 shows as "12.5", with no money
        // formatting.
        mainShopMoney.setText(""+ getIntent().getDoubleExtra("now",0) );
        otherShopMoney.setText(""+ getIntent().getDoubleExtra("other",0));
        shopNumberMoney.setText(""+ getIntent().getDoubleExtra("event",0));
    }
}
