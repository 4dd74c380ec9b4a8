/*
 * Fills one row for each goods item inside a merchant's block. Each row shows the image, name,
 * specification, price prefixed with the yuan sign, and quantity prefixed with "x".
 * CommitOrderOutterAdapter creates one of these adapters per merchant row from that merchant's
 * shop list, so list here holds only that merchant's items.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.commitorder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

public class CommitOrderInnerAdapter extends BaseRecyclerAdapter<ShopCardBeanResponse.MerchantBean.ShopBean> {

  public CommitOrderInnerAdapter(Context context,List<ShopCardBeanResponse.MerchantBean.ShopBean> datas, int itemLayoutId) {
    super(context,datas, itemLayoutId);
  }

  /**
   * Called for each row. The image is loaded at 100 by 100 without caching before the text fields
   * are set.
   */
  @Override
  public void convert(BaseRecyclerHolder holder, ShopCardBeanResponse.MerchantBean.ShopBean item,int position,boolean isScrolling){
         //商品图片和名称
    PicassoUtils.photoSizeNoCache(item.getGoodsUrl(),(ImageView) holder.getView(R.id.img_shop),100,100);
    holder.setText(R.id.tv_shop_title,item.getGoodsName());
    //商品规格
    holder.setText(R.id.tv_shop_color,item.getSize());
    //商品价格
    holder.setText(R.id.tv_shop_money,"￥"+item.getGoodsPrice());
    //设置商品数量
    setShopNumber(holder,item);
    //隐藏最后item的那条线
    hideLastLine(holder,position);
  }

  private void hideLastLine(BaseRecyclerHolder holder, int position) {
    // Compares against the last index of this merchant's list, so only the final item's divider is
    // hidden. For example, with 3 items that is position 2.
    if (list.size()-1 == position){
      holder.getView(R.id.shop_inner_line).setVisibility(View.INVISIBLE);
    }
  }


  /**
   * 设置商品数量
   * @param viewHolder
   * @param shopListBean
   */
  private void setShopNumber(BaseRecyclerHolder viewHolder, final ShopCardBeanResponse.MerchantBean.ShopBean shopListBean) {
    // The quantity is shown as given, without parsing. For example, goodsNum "2" is shown as "x2".
    viewHolder.setText(R.id.tv_show_number, "x" + shopListBean.getGoodsNum());

  }
}
