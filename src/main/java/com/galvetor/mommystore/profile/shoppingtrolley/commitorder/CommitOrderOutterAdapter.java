/*
 * Shows one row per merchant: the store name, an editable remark, and a nested list of that
 * merchant's goods built with CommitOrderInnerAdapter. Typing in the remark box writes straight
 * into the merchant bean. getAllData later copies each merchant's remark onto its goods items,
 * which is where CommitOrderModel reads remarks when building the request.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.commitorder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;

import java.util.List;

public class CommitOrderOutterAdapter extends BaseRecyclerAdapter<ShopCardBeanResponse.MerchantBean> {

  public CommitOrderOutterAdapter(Context context,List<ShopCardBeanResponse.MerchantBean> datas, int itemLayoutId) {
    super(context,datas, itemLayoutId);
  }

  /**
   * Must be called before the data is passed to the model, because remarks typed after the call
   * are not copied onto the items. For example, a merchant remark "leave at door" ends up on each
   * of that merchant's goods. Returns the adapter's own list, not a copy.
   */
  public List<ShopCardBeanResponse.MerchantBean> getAllData(){
    for (int j = 0; j < list.size(); j++) {
      for (int i = 0; i < list.get(j).getShopList().size(); i++) {
        ((ShopCardBeanResponse.MerchantBean.ShopBean) list.get(j).getShopList().get(i)).setRemark(list.get(j).getRemark());
      }
    }
    return list;
  }

  @Override
  public void convert(BaseRecyclerHolder holder, final ShopCardBeanResponse.MerchantBean item,int position,boolean isScrolling){
    holder.setText(R.id.tv_merchant_name,item.getStoreName());
    EditText editText = holder.getView(R.id.merchant_review);
    // The watcher from an earlier bind is stored as a tag on the EditText. Removing it before
    // setText stops the new text from being written into the previous merchant's remark when the
    // row is reused.
    TextWatcher oldWatcher = (TextWatcher) editText.getTag(R.id.merchant_review);
    if (oldWatcher != null) {
      editText.removeTextChangedListener(oldWatcher);
    }
    // Shows the remark stored on the bean, so typed text reappears when the row is bound again
    // after scrolling.
    holder.setText(R.id.merchant_review,item.getRemark());
    TextWatcher watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Empty text stores "" on the bean and returns early.
        if (TextUtils.isEmpty(s.toString())){
          item.setRemark("");
          return;
        }
        item.setRemark(s.toString());
      }
    };
    editText.addTextChangedListener(watcher);
    // The tag is keyed by the view's id so the next convert call on this row can find and remove
    // this watcher.
    editText.setTag(R.id.merchant_review, watcher);
    //需要处理内层购物车列表
    RecyclerView rcvShop = holder.getView(R.id.rcv_shop);
    // A new layout manager and a new inner adapter are created on every bind of the row.
    rcvShop.setLayoutManager(new LinearLayoutManager(context));
    CommitOrderInnerAdapter commitOrderInnerAdapter = new CommitOrderInnerAdapter(context,item.getShopList(),R.layout.item_show_shop_inner);
    rcvShop.setAdapter(commitOrderInnerAdapter);
  }
}
