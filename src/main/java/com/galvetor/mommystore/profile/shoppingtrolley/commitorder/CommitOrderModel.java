/*
 * Turns the confirm-order requests into POST calls. Each method puts its parameters into a TreeMap
 * and hands it, with an endpoint path, to MaYaHttpApiClient.aesPost, which reports to the caller's
 * Subscriber. getData flattens the cart into one serialized list holding a cart id, quantity and
 * remark per goods item. requestMoney and submitOrder both send that list under the key "list".
 * The TreeMap keeps keys in sorted order when the client reads them.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.commitorder;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;
import com.galvetor.mommystore.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import rx.Subscriber;

/**
 * 类描述：确认订单页面的model
 */
public class CommitOrderModel implements CommitOrderContract.Model {
  @Override
  public void requestMoney(List<ShopCardBeanResponse.MerchantBean> cardData, Subscriber subscriber) {
    // The price preview sends only the flattened list, with no address or flags.
    String data = getData(cardData);
    TreeMap<String, String> params = new TreeMap<>();
    params.put("list", data);
    MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v1/prepareSubmitOrder",params,subscriber);

  }

  @Override
  public void submitOrder(String goodsDeliveryAddressId,
      List<ShopCardBeanResponse.MerchantBean> cardData, boolean isThreeRedPacket, boolean isEnough,
      Subscriber subscriber) {
    TreeMap<String, String> params = new TreeMap<>();
    params.put("goodsDeliveryAddressId", goodsDeliveryAddressId);
    // Booleans become "1" or "0". isEnough maps to isSelectActivityGoods and isThreeRedPacket maps
    // to isDecrease. For example, isThreeRedPacket true with isEnough false gives isDecrease "1"
    // and isSelectActivityGoods "0".
    params.put("isSelectActivityGoods", isEnough?"1":"0");
    params.put("isDecrease", isThreeRedPacket?"1":"0");
    String data = getData(cardData);
    params.put("list",data);
    MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v3/submitOrder",params,subscriber);
  }

  @Override
  public void goodsDetail(String goodsId, Subscriber subscriber) {
    TreeMap<String, String> params = new TreeMap<>();
    params.put("goodsId",goodsId);
    MaYaHttpApiClient.getInstance().aesPost("goods/v1/goodsDetail",params,subscriber);
  }

  /**
   * Walks the merchants and then their items in list order. For example, merchants with 2 items
   * and 1 item yield 3 entries. Remarks are read from each item, so
   * CommitOrderOutterAdapter.getAllData must first copy the merchant remarks onto the items.
   */
  private String getData(final List<ShopCardBeanResponse.MerchantBean> cardData) {
    ArrayList arr = new ArrayList();
    for (int j = 0; j < cardData.size(); j++) {
      for (int i = 0; i <cardData.get(j).getShopList().size(); i++) {
        ShopCardBeanResponse.MerchantBean.ShopBean shopListBean = (ShopCardBeanResponse.MerchantBean.ShopBean) cardData.get(j)
            .getShopList().get(i);
          PrepareBean preBean = new PrepareBean(shopListBean.getSiteUserBuyCartId(),shopListBean.getGoodsNum(),shopListBean.getRemark());
          arr.add(preBean);
      }
    }
    return GsonUtil.GsonString(arr);
  }


  /**
   * The fields are never read in Java. They exist only to be serialized by GsonUtil in getData.
   */
  private class PrepareBean{
    private String siteUserBuyCartId;
    private String goodsNum;
    private String remark;

    public PrepareBean(String siteUserBuyCartId, String goodsNum, String remark) {
      this.siteUserBuyCartId = siteUserBuyCartId;
      this.goodsNum = goodsNum;
      this.remark = remark;
    }
  }


}
