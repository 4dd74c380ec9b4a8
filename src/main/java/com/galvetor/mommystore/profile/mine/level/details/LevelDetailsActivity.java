/*
 * Shows the details screen for one membership level. The caller passes a level type, an opened
 * flag and a details text. initData sets the image, title and, for paid levels, a fee, then
 * btEnable builds the button. Both run their per-type code through getType, which switches on the
 * shared type field and calls one TypeListener callback. Tapping the button copies a contact
 * handle for merchants or opens ShopsPayActivity for paid levels, and a RESULT_OK on request 102
 * closes this screen with RESULT_OK.
 */
package com.galvetor.mommystore.profile.mine.level.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.shoppingtrolley.shoppay.ShopsPayActivity;

public class LevelDetailsActivity extends BaseActivity<LevelDetailsPresenter> implements LevelDetailsContract.View {
    /**
     * Request code used by stationActionResult, so the caller can tell this screen's result from
     * others in its onActivityResult.
     */
    public static final int LEVEL_DETAILS_CODE = 200;
    /**
     * Level types; getType switches on these values, and onViewClicked sends the value minus one
     * to the payment screen.
     */
    public static final int VIP = 0;
    public static final int MERCHANT = 1;
    public static final int GROUP = 2;
    public static final int INVEST = 3;
    public static final int OPERATOR = 4;
    public static final int PARTNER = 5;
    public static final int SELL_MANAGER = 6;
    /**
     * Intent extra keys written by stationActionResult and read back in initData.
     */
    public static final String TYPE = "type";
    public static final String IS_OPEN = "open";
    public static final String DETAILS = "details";
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_open)
    TextView btOpen;
    private Intent intent;
    private int type;
    private boolean isOpen;
    /**
     * Button label built in btEnable; it is recreated each time the button is shown as not yet
     * opened.
     */
    private StringBuilder openTxt;
    /**
     * Fee shown on the button and sent to the payment screen; it stays 0 for vip and merchant,
     * whose paths never show or send it.
     */
    private long money = 0;
    /**
     * Contact handle shown on the merchant button and copied to the clipboard when that button is
     * tapped.
     */
    private final String WX = "support_wx_001";

    /**
     * Starts this screen for a result under LEVEL_DETAILS_CODE, so the caller learns when a level
     * was paid for and this screen closed with RESULT_OK.
     */
    public static void stationActionResult(Activity activity, int type, boolean isOpen, String details) {
        Intent intent = new Intent(activity, LevelDetailsActivity.class);
        intent.putExtra(LevelDetailsActivity.TYPE, type);
        intent.putExtra(LevelDetailsActivity.IS_OPEN, isOpen);
        intent.putExtra(LevelDetailsActivity.DETAILS, details);
        activity.startActivityForResult(intent, LEVEL_DETAILS_CODE);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_level_deatils;
    }

    @Override
    protected void initData() {
        intent = getIntent();
        if (intent != null) {
            // A missing type defaults to 0 (VIP) and a missing opened flag to false.
            type = intent.getIntExtra(TYPE, 0);
            isOpen = intent.getBooleanExtra(IS_OPEN, false);
            String details = intent.getStringExtra(DETAILS);
            // Each callback sets money before calling btEnable, because btEnable reads money into
            // the button label. Vip always shows as opened, merchant follows isOpen, and each paid
            // level always shows the apply button.
            getType(new TypeListener() {
                @Override
                public void vip() {
                    ivPhoto.setImageResource(R.mipmap.ic_level_details_vip);
                    tvTitle.setText("商城会员");
                    btEnable(true);
                }

                @Override
                public void merchant() {
                    ivPhoto.setImageResource(R.mipmap.ic_level_details_merchant);
                    tvTitle.setText("妈呀商户");
                    btEnable(isOpen);
                }

                @Override
                public void group() {
                    ivPhoto.setImageResource(R.mipmap.ic_level_details_group);
                    tvTitle.setText("消费顾问");
                    // Example: group sets 10000, so btEnable labels the button with the apply text
                    // followed by the fee 10000.
                    money = 10000;
                    btEnable(false);

                }

                @Override
                public void invest() {
                    ivPhoto.setImageResource(R.mipmap.ic_level_details_invest);
                    tvTitle.setText("投资顾问");
                    money = 10000;
                    btEnable(false);
                }

                @Override
                public void operator() {
                    ivPhoto.setImageResource(R.mipmap.ic_level_details_operator);
                    tvTitle.setText("城市运营商");
                    money = 100000;
                    btEnable(false);
                }

                @Override
                public void partner() {
                    ivPhoto.setImageResource(R.mipmap.ic_level_details_partner);
                    tvTitle.setText("事业合伙人");
                    money = 600000;
                    btEnable(false);
                }

                @Override
                public void sellManager() {
                    ivPhoto.setImageResource(R.mipmap.ic_level_details_sell);
                    tvTitle.setText("销售经理");
                    money = 518;
                    btEnable(false);
                }
            });
            tvContent.setText(details);
        }
        // Set outside the null check, so the content stays scrollable even when no intent was
        // read.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    protected LevelDetailsPresenter initPresenter() {
        return new LevelDetailsPresenter(this);
    }

    @SuppressLint("ResourceAsColor")
    private void btEnable(boolean isEnable) {
        if (isEnable) {
            btOpen.setBackgroundResource(R.drawable.bt_rectangular_white);
            btOpen.setText("已开通");
            btOpen.setTextColor(getResources().getColor(R.color.color_686868));
        } else {
            // Starts from the apply text; each paid level appends its fee to it.
            openTxt = new StringBuilder("申请开通");
            getType(new TypeListener() {
                @Override
                public void vip() {

                }

                @Override
                public void merchant() {
                    // Merchant replaces the apply text entirely with the contact handle, since its
                    // button copies the handle instead of paying.
                    openTxt.delete(0, openTxt.length());
                    openTxt.append("客服微信: " + WX);
                }

                @Override
                public void group() {
                    openTxt.append("（支付¥" + money + " )");
                }

                @Override
                public void invest() {
                    openTxt.append("（支付¥" + money + " )");
                }

                @Override
                public void operator() {
                    openTxt.append("（支付¥" + money + " )");
                }

                @Override
                public void partner() {
                    openTxt.append("（支付¥" + money + " )");
                }

                @Override
                public void sellManager() {
                    openTxt.append("（支付¥" + money + " )");
                }
            });
            btOpen.setText(openTxt.toString());
            btOpen.setTextColor(Color.WHITE);
            btOpen.setBackgroundResource(R.mipmap.return_btn);
        }
        // A disabled view gets no clicks, so opened levels, including vip and unknown types, never
        // reach the bt_open branch of onViewClicked.
        btOpen.setEnabled(!isEnable);

    }

    // Calls the listener callback matching the current level type; unknown types fall back to vip.
    private void getType(TypeListener listener) {
        // A null listener makes this a no-op.
        if (listener != null) {
            switch (type) {
                case VIP:
                    listener.vip();
                    break;
                case MERCHANT:
                    listener.merchant();
                    break;
                case GROUP:
                    listener.group();
                    break;
                case INVEST:
                    listener.invest();
                    break;
                case OPERATOR:
                    listener.operator();
                    break;
                case PARTNER:
                    listener.partner();
                    break;
                case SELL_MANAGER:
                    listener.sellManager();
                    break;
                default:
                    listener.vip();
                    break;
            }
        }
    }

    /**
     * One callback per level type; getType calls exactly one of them per call.
     */
    public interface TypeListener {
        void vip();

        void merchant();

        void group();

        void invest();

        void operator();

        void partner();

        void sellManager();
    }

    @OnClick({R.id.iv_back, R.id.bt_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_open:
                // Merchants are not paid for here: tapping puts the contact handle on the
                // clipboard and confirms with a toast.
                if (type == MERCHANT) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", WX);
                    cm.setPrimaryClip(mClipData);
                    showToast("复制成功");
                } else {
                    // The level id sent is the type minus one, e.g. OPERATOR (4) sends "3" with
                    // money "100000"; vip never gets here because its button is disabled.
                    ShopsPayActivity.startFor(this, (type - 1) + "", money + "", "open");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; on request 102 this screen passes RESULT_OK back to
        // the caller of stationActionResult and closes.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 102:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }
}
