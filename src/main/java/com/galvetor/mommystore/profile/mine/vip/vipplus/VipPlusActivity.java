/*
 * VIP tier picker: it reads the member's current level from its launch intent, highlights tiers up
 * to the selected one, and sets the start button to a disabled "已开通" state or an active "立即开通"
 * state by comparing the two levels. Tapping a tier changes the selection and redraws. The start
 * button sends a verified user to PlusPayActivity with the selected tier and any other user to
 * UIHelper.showassetactivity. A RESULT_OK from the payment screen is passed up and this screen
 * closes.
 */
package com.galvetor.mommystore.profile.mine.vip.vipplus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.mine.vip.pluspay.PlusPayActivity;
import com.galvetor.mommystore.utils.LimitEditText;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.UIHelper;

/**
 * des:vip权益
 */
public class VipPlusActivity extends BaseActivity<VipPlusPresenter> implements VipPlusContract.View {
    @BindView(R.id.iv_king)
    ImageView ivKing;
    @BindView(R.id.iv_diamond)
    ImageView ivDiamond;        //钻石会员
    @BindView(R.id.iv_king_bg)
    ImageView ivKingBg;
    @BindView(R.id.iv_diamond_bg)
    ImageView ivDiamondBg;
    @BindView(R.id.iv_primary_bg)
    ImageView ivPrimaryBg;
    @BindView(R.id.tv_king_title)
    TextView tvKingTitle;
    @BindView(R.id.tv_king_content)
    TextView tvKingContent;
    @BindView(R.id.tv_diamond_title)
    TextView tvDiamondTitle;
    @BindView(R.id.tv_diamond_content)
    TextView tvDiamondContent;
    @BindView(R.id.bt_start_now)
    TextView btStartNow;
    @BindView(R.id.iv_primary)
    ImageView ivPrimary;
    @BindView(R.id.tv_primary_title)
    TextView tvPrimaryTitle;
    @BindView(R.id.tv_primary_content)
    TextView tvPrimaryContent;
    private static final String CURRENT_LEVEL = "level";    //当前等级
    /**
     * Level the member already holds, taken from the CURRENT_LEVEL extra; any selection at or
     * below it is shown as already opened.
     */
    private int currentLevel;
    /**
     * Text colours for an unhighlighted tier and a highlighted tier, respectively.
     */
    private static final String SELECT_COLOR = "#9d9d9d";
    private static final String SELECTED_COLOR = "#8e57ff";
    /**
     * Tier the user is viewing; each assignment below is followed by switchLevel, which reads this
     * field through recharge to set the button.
     */
    private int currentSelectLevel = 1;     //当前选择的等级
    /**
     * Level numbers shared with PlusPayActivity, which maps them to prices and sends them as
     * upgradeType.
     */
    public static final int PRIMARY_LEVEL = 1;     //初级
    public static final int KING_LEVEL = 2;
    public static final int DIAMOND_LEVEL = 3;

    public static void start(Activity activity, String level) {
        Intent intent = new Intent(activity, VipPlusActivity.class);
        intent.putExtra(CURRENT_LEVEL, level);
        // Started for a result so the caller can see a successful upgrade; onActivityResult below
        // sets RESULT_OK for it.
        activity.startActivityForResult(intent, 250);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_vip_plus;
    }

    @Override
    protected void initData() {
        showTitle(R.string.title_vip_plus);
        // Throws NumberFormatException unless the extra is a numeric string. A number outside 1 to
        // 3 matches no case, so the selection stays 1 and neither the tier styles nor the button
        // are set here.
        currentLevel = Integer.parseInt(getIntent().getStringExtra(CURRENT_LEVEL));
        // Opens with the selection equal to the current level, so the button starts as already
        // opened; for example, level 2 shows king highlighted and "已开通".
        switch (currentLevel) {
            case PRIMARY_LEVEL:
                currentSelectLevel = 1;
                switchLevel(PRIMARY_LEVEL);
                break;
            case KING_LEVEL:
                currentSelectLevel = 2;
                switchLevel(KING_LEVEL);
                break;
            case DIAMOND_LEVEL:
                currentSelectLevel = 3;
                switchLevel(DIAMOND_LEVEL);
                break;
        }
    }

    @Override
    protected VipPlusPresenter initPresenter() {
        return new VipPlusPresenter(this);
    }

    @OnClick({R.id.iv_king, R.id.iv_diamond, R.id.bt_start_now, R.id.iv_primary})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_primary:
                currentSelectLevel = 1;
                switchLevel(PRIMARY_LEVEL);
                break;
            case R.id.iv_king:
                currentSelectLevel = 2;
                switchLevel(KING_LEVEL);
                break;
            case R.id.iv_diamond:
                currentSelectLevel = 3;
                switchLevel(DIAMOND_LEVEL);
                break;
            case R.id.bt_start_now:
                // Only a user for whom SharedPreferencesUtil reports isCert goes to payment;
                // anyone else is sent to UIHelper.showassetactivity with "0".
                if (SharedPreferencesUtil.getInstance(this).isCert()) {
                    PlusPayActivity.start(this, currentSelectLevel + "");
                } else {
                    UIHelper.showassetactivity(this, "0");
                }
                break;
        }
    }

    /**
     * Highlights every tier up to the chosen one: primary clears king and diamond, king lights
     * king only, and diamond lights both, while the primary views are never restyled. recharge
     * then updates the button from currentSelectLevel, so that field must be set before this is
     * called.
     */
    private void switchLevel(int level) {
        switch (level) {
            case PRIMARY_LEVEL:
                switchDiamond(false);
                switchKing(false);
                break;
            case KING_LEVEL:
                switchDiamond(false);
                switchKing(true);

                break;
            case DIAMOND_LEVEL:
                switchDiamond(true);
                switchKing(true);
                break;
        }
        recharge();
    }

    /**
     * Example: currentLevel 2 with selection 3 gives 2 >= 3 false, so the button is enabled;
     * selecting 1 or 2 instead disables it.
     */
    private void recharge() {
        if (currentLevel >= currentSelectLevel) {
            // A disabled view does not deliver clicks, so onViewClicked never starts payment for a
            // tier already held.
            btStartNow.setEnabled(false);
            btStartNow.setBackgroundColor(Color.parseColor("#e0e0e0"));
            btStartNow.setTextColor(Color.parseColor("#333333"));
            btStartNow.setText("已开通");
        } else {
            LimitEditText.btEnable(true, btStartNow);
            btStartNow.setTextColor(Color.WHITE);
            btStartNow.setText("立即开通");
        }
    }

    /**
     * true swaps in the highlighted king icon, background and SELECTED_COLOR text; false uses the
     * dimmed set with SELECT_COLOR.
     */
    private void switchKing(boolean isSelect) {
        if (isSelect) {
            ivKing.setImageResource(R.mipmap.ic_vip_king);
            ivKingBg.setBackgroundResource(R.mipmap.ic_king_selected);
            tvKingTitle.setTextColor(Color.parseColor(SELECTED_COLOR));
            tvKingContent.setTextColor(Color.parseColor(SELECTED_COLOR));
        } else {
            ivKing.setImageResource(R.mipmap.ic_vip_kinged);
            ivKingBg.setBackgroundResource(R.mipmap.ic_king_select);
            tvKingTitle.setTextColor(Color.parseColor(SELECT_COLOR));
            tvKingContent.setTextColor(Color.parseColor(SELECT_COLOR));
        }
    }

    private void switchDiamond(boolean isSelect) {
        if (isSelect) {
            // Also sets the king icon to its highlighted form; for diamond, switchLevel follows
            // this with switchKing(true), so the two calls agree.
            ivKing.setImageResource(R.mipmap.ic_vip_king);
            ivDiamond.setImageResource(R.mipmap.ic_vip_diamond);
            ivDiamondBg.setBackgroundResource(R.mipmap.ic_diamond_selected);
            tvDiamondTitle.setTextColor(Color.parseColor(SELECTED_COLOR));
            tvDiamondContent.setTextColor(Color.parseColor(SELECTED_COLOR));
        } else {
            ivDiamond.setImageResource(R.mipmap.ic_vip_diamonded);
            ivDiamondBg.setBackgroundResource(R.mipmap.ic_diamond_select);
            tvDiamondTitle.setTextColor(Color.parseColor(SELECT_COLOR));
            tvDiamondContent.setTextColor(Color.parseColor(SELECT_COLOR));
        }
    }

    /**
     * Any request code is accepted; only RESULT_OK, which PlusPayActivity sets after a successful
     * upgrade, makes this screen pass RESULT_OK on and close.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
