/*
 * Binds one goods row inside a merchant group of the cart: it shows the image, check box, title,
 * size, price and count, and reports user actions through InnerListener. setOuterPosition stores
 * the index of the enclosing merchant row. The quantity buttons and any touch on the row send that
 * index through touchBackOuterPosition before anything else, so the listener can match the inner
 * position to its group. Checking a row recomputes totals while any goods item is still unchecked,
 * and asks the outer level to select once every item is checked; unchecking always asks it to
 * deselect. The count shown on screen is never changed here; the new value only goes out through
 * modifyShopNumber.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.shopcart;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

public class ShopInnerAdapter extends BaseRecyclerAdapter<ShopCardBeanResponse.MerchantBean.ShopBean> {
    /**
     * Index of the enclosing merchant row. The click and touch handlers read this field when they
     * fire, not when the row was bound, so they see whatever setOuterPosition set last.
     */
    private int outterPosition;

    public void setOuterPosition(int position) {
        this.outterPosition = position;
    }

    public ShopInnerAdapter(Context context, List<ShopCardBeanResponse.MerchantBean.ShopBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(final BaseRecyclerHolder helper, final ShopCardBeanResponse.MerchantBean.ShopBean item, final int position, boolean isScrolling) {
        ImageView ivPic = (ImageView) helper.getView(R.id.img_shop);
        // Loads the goods image into an 80 by 80 target.
        PicassoUtils.photoSize(item.getGoodsUrl(), ivPic, 80, 80);

        final CheckBox cbShopCheck = (CheckBox) helper.getView(R.id.cb_shop_check);
        // Both branches are needed because holders are recycled: without the else, a reused row
        // would keep the previous item's checked state.
        if (item.isShopCheck()) {
            cbShopCheck.setChecked(true);
        } else {
            cbShopCheck.setChecked(false);
        }

        helper.setText(R.id.tv_shop_title, item.getGoodsName());
        helper.setText(R.id.tv_shop_color, item.getSize());
        helper.setText(R.id.tv_shop_money, "￥" + item.getGoodsPrice());
        // getGoodsNum is a String (the handlers parse it with Integer.parseInt), so it is shown as
        // is.
        setShopNumber(helper, item);
        TextView tvSubtract = (TextView) helper.getView(R.id.tv_subtract);
        TextView tvPlus = (TextView) helper.getView(R.id.tv_plus);

        initListener(helper, cbShopCheck, tvSubtract, tvPlus, item, position);
        hideLastLine(helper, position);
    }

    private void hideLastLine(BaseRecyclerHolder helper, int position) {
        // Only the last row hides its divider. With 3 items, position 2 gets INVISIBLE, which
        // keeps its space; positions 0 and 1 are set back to VISIBLE.
        if (list.size() - 1 == position) {
            helper.getView(R.id.shop_inner_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.shop_inner_line).setVisibility(View.VISIBLE);
        }
    }

    private void setShopNumber(BaseRecyclerHolder helper, ShopCardBeanResponse.MerchantBean.ShopBean item) {
        helper.setText(R.id.tv_show_number, ""+item.getGoodsNum());
    }

    private void initListener(BaseRecyclerHolder helper, final CheckBox cbShopCheck, TextView tvSubtract
            , TextView tvPlus
            , final ShopCardBeanResponse.MerchantBean.ShopBean item, final int position) {
        cbShopCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // By the time onClick runs, the click has already toggled the box, so this
                    // reads the new state.
                    if (cbShopCheck.isChecked()) {
                        item.setShopCheck(true);
                        // 有未选中的商品时只重新计算，全部选中时通知外层选中
                        for (ShopCardBeanResponse.MerchantBean.ShopBean shopBean : list) {
                            // The first unchecked item, which may be another row, triggers only a
                            // recount and stops. outterSelect(true) is reached only when every
                            // item in this group, this one included, is checked.
                            if (false == shopBean.isShopCheck()) {
                                listener.countNumOrMoney();
                                return;
                            }
                        }
                        listener.outterSelect(item.isShopCheck());
                    } else {
                        item.setShopCheck(false);
                        // Unchecking any one item is always passed up as false, so the group and
                        // select-all boxes can clear.
                        listener.outterSelect(item.isShopCheck());
                    }
                }
            }
        });
        tvSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count that is not numeric makes parseInt throw NumberFormatException.
                int shopNumber = Integer.parseInt(item.getGoodsNum());
                // A count of 1 is the floor: pressing minus then does nothing. A count of 3 sends
                // "2".
                if (shopNumber != 1) {
                    listener.touchBackOuterPosition(outterPosition);

                    int newNumber = Integer.parseInt("" + item.getGoodsNum()) - 1;
                    // The cart id, the new count as text and this row's inner position go to the
                    // listener. The shown number changes only when the data is bound again.
                    listener.modifyShopNumber(item.getSiteUserBuyCartId(), "" + newNumber, position);
                }
            }
        });

        tvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.touchBackOuterPosition(outterPosition);

                // There is no upper bound here: a count of 5 sends "6".
                int newNumber = Integer.parseInt("" + item.getGoodsNum()) + 1;
                listener.modifyShopNumber(item.getSiteUserBuyCartId(), "" + newNumber, position);
            }
        });

        // Any touch inside the row reports the outer position. The handler returns false, so the
        // event still reaches the child views and their clicks fire.
        helper.getView(R.id.ll_inner_outer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                listener.touchBackOuterPosition(outterPosition);
                return false;
            }
        });
    }

    /**
     * Must be set before the user presses a quantity button or touches a row, because those
     * handlers call it without testing for null. Only the check box handler tests it.
     */
    public void setInnerListener(InnerListener listener) {
        this.listener = listener;
    }

    private InnerListener listener;

    /**
     * Callbacks to the outer level: recount totals, set the group check state, request a new
     * count, and report which merchant row is active.
     */
    public interface InnerListener {
        void countNumOrMoney();

        void outterSelect(boolean checked);

        void modifyShopNumber(String shopId, String number, int position);

        void touchBackOuterPosition(int position);
    }
}
