/*
 * Shows the detail page for one membership level, chosen by an integer type from the launching
 * intent. getType maps that type to a TypeListener callback and to the identity code currentType.
 * The callback sets the icon, the titles and the fee. refresh then asks AwardPresenter for the
 * details, and their expiry arrives in myIdentityDetailsSuccess. Tapping the continue row opens
 * the payment screen, and an OK result from a launched screen reloads the details.
 */
package com.galvetor.mommystore.profile.mine.level.award;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.mine.level.details.LevelDetailsActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.shoppay.ShopsPayActivity;

public class AwardActivity extends BaseActivity<AwardPresenter> implements AwardContract.View {
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_title_level)
    TextView tvTitleLevel;
    @BindView(R.id.tv_die_time)
    TextView tvDieTime;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.ll_continue_free)
    LinearLayout llContinueFree;
    /**
     * Raw level index from the intent, handled as 0 to 6; it also builds the first payment
     * argument in onViewClicked.
     */
    private int type;
    /**
     * Identity code sent to the server. It stays 1 unless getType changes it, so getType must run
     * before refresh.
     */
    private int currentType = 1;
    /**
     * Fee passed to the payment screen; the vip and merchant branches never set it, so for those
     * levels it keeps 0.
     */
    private int money;
    private String details = "";


    /**
     * Launches with the level index and a text shown in tv_content; the extra keys must match the
     * ones read in initData.
     */
    public static void stationActionResult(Activity mActivity, int type, String details) {
        Intent intent = new Intent(mActivity, AwardActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("details", details);
        mActivity.startActivity(intent);
    }

    @Override
    protected int setContentView() {

        return R.layout.activity_award;
    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Without an intent, getType is skipped: the header views keep their layout state,
        // currentType stays 1, and tv_content gets the field's initial details.
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            details = intent.getStringExtra("details");
            // Each callback fills the header for one level and writes directly to this activity's
            // bound views, so those views must already be bound when initData runs.
            getType(new LevelDetailsActivity.TypeListener() {
                @Override
                public void vip() {
                    ivLevel.setImageResource(R.mipmap.ic_level_details_vip);
                    tvTitleLevel.setText("商城会员");
                }

                @Override
                public void merchant() {
                    ivLevel.setImageResource(R.mipmap.ic_level_details_merchant);
                    tvTitleLevel.setText("妈呀商户");
                    // The merchant level hides both the expiry line and the continue row, so no
                    // payment can be started from this level.
                    tvDieTime.setVisibility(android.view.View.GONE);
                    llContinueFree.setVisibility(android.view.View.GONE);
                    showTitle("妈呀商户");
                }

                @Override
                public void group() {
                    ivLevel.setImageResource(R.mipmap.ic_level_details_group);
                    tvTitleLevel.setText("消费顾问");
                    showTitle("消费顾问");
                    money = 10000;
                }

                @Override
                public void invest() {
                    ivLevel.setImageResource(R.mipmap.ic_level_details_invest);
                    tvTitleLevel.setText("投资顾问");
                    showTitle("投资顾问");
                    money = 10000;
                }

                @Override
                public void operator() {
                    ivLevel.setImageResource(R.mipmap.ic_level_details_operator);
                    tvTitleLevel.setText("城市运营商");
                    money = 100000;
                    showTitle("城市运营商");
                    goneLl();
                }

                @Override
                public void partner() {
                    ivLevel.setImageResource(R.mipmap.ic_level_details_partner);
                    tvTitleLevel.setText("事业合伙人");
                    money = 600000;
                    showTitle("合伙人");
                    goneLl();
                }

                @Override
                public void sellManager() {
                    ivLevel.setImageResource(R.mipmap.ic_level_details_sell);
                    tvTitleLevel.setText("销售经理");
                    money = 518;
                    showTitle("销售经理");
                    goneLia();
                }
            });
        }
        // details comes from the intent, and getStringExtra returns null when that extra is
        // absent.
        tv_content.setText(details);

        // Runs after getType so the request uses the mapped currentType rather than the initial
        // value.
        refresh();
    }

    private void goneLl() {
    }

    private void goneLia() {
    }


    /**
     * Sends currentType to the presenter; onActivityResult calls this again to reload.
     */
    private void refresh() {
        mPresenter.myIdentityDetails(currentType);

    }


    /**
     * 获取type
     *
     * @param listener
     */

    private void getType(LevelDetailsActivity.TypeListener listener) {
        // Example: type 4 calls operator, which sets money to 100000, then currentType becomes 3.
        // Case 0 calls vip without touching currentType, so it keeps its initial 1, the same value
        // the default branch sets.
        if (listener != null) {
            switch (type) {
                case 0:
                    listener.vip();

                    break;
                case 1://妈呀商户
                    listener.merchant();
                    currentType = 5;
                    break;
                case 2://消费顾问
                    listener.group();
                    currentType = 1;
                    break;
                case 3://投资顾问
                    listener.invest();
                    currentType = 2;
                    break;
                case 4://城市运营商
                    listener.operator();
                    currentType = 3;
                    break;
                case 5://事业合伙人
                    listener.partner();
                    currentType = 4;
                    break;
                case 6://销售经理
                    listener.sellManager();
                    currentType = 6;
                    break;
                default:
                    listener.vip();
                    currentType = 1;
                    break;
            }
        }
    }

    @Override
    protected AwardPresenter initPresenter() {
        return new AwardPresenter(this);
    }

    @OnClick(R.id.ll_continue_free)
    public void onViewClicked() {
        // The first argument is type minus 1 as text. For example, type 2 sends "1", money "10000"
        // and the mode "open".
        ShopsPayActivity.startFor(this, (type - 1) + "", money + "", "open");
    }


    /**
     * Only the expiry date from the response is shown; no other AwardBean field is read here.
     */
    @Override
    public void myIdentityDetailsSuccess(AwardBean bean) {
        tvDieTime.setText("到期时间：" + bean.getExpires());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result reloads the details whatever the requestCode, so the expiry line shows the
        // server's latest value.
        if (resultCode == Activity.RESULT_OK)
            refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
