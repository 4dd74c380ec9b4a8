/*
 * Sends the two offline order requests. Each builds a TreeMap of string parameters and posts it
 * through MaYaHttpApiClient.aesPost, which reports to the given subscriber. Both requests carry
 * the goods as a JSON string built by getData.
 */
package com.galvetor.mommystore.profile.shoppingtrolley.offlinecommitorder;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.responsebean.ShopCardBeanResponse;
import com.galvetor.mommystore.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import rx.Subscriber;

public class OfflineCommitOrderModel implements OfflineCommitOrderContract.Model {

    @Override
    public void prepareSubmitOrderOffline(List<ShopCardBeanResponse.MerchantBean> list, Subscriber subscriber) {
        String data = getData(list);
        // 初始化请求参数列表
        TreeMap<String, String> mapParams = new TreeMap<>();
        // The whole flattened goods list travels as one JSON string under the key "list".
        mapParams.put("list", data);
        MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v1/prepareSubmitOrderOffline", mapParams, subscriber);
    }

    @Override
    public void submitOrder(List<ShopCardBeanResponse.MerchantBean> shopCardData, boolean isDecrease, boolean isSelectActivityGoods, Subscriber subscriber) {
        // 初始化请求参数列表
        TreeMap<String, String> mapParams = new TreeMap<>();
        // Booleans go out as "1" or "0". For example, isDecrease false sends "0".
        mapParams.put("isSelectActivityGoods", isSelectActivityGoods ? "1" : "0");
        mapParams.put("isDecrease", isDecrease ? "1" : "0");
        String data = getData(shopCardData);
        mapParams.put("list", data);
        // Only the first merchant's remark is sent, whatever the other merchants hold.
        mapParams.put("remark", shopCardData.get(0).getRemark());
        MaYaHttpApiClient.getInstance().aesPost("siteUserBuy/v1/submitOrderOffline", mapParams, subscriber);
    }


    /**
     * Flattens every merchant's goods, in merchant order, into one JSON array of id and count
     * pairs. For example, merchants holding 2 and 1 goods give 3 entries.
     */
    private String getData(List<ShopCardBeanResponse.MerchantBean> list) {

        ArrayList<PrepareBean> arr = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getShopList().size(); j++) {
                // Each shop-list element is cast to ShopBean; any other element type throws
                // ClassCastException.
                ShopCardBeanResponse.MerchantBean.ShopBean shop = (ShopCardBeanResponse.MerchantBean.ShopBean) list.get(i).getShopList().get(j);
                arr.add(new PrepareBean(shop.getGoodsId(), shop.getGoodsNum()));
            }
        }

        return GsonUtil.GsonString(arr);
    }

    /**
     * Holds one goods id and quantity for the "list" payload.
     */
    private class PrepareBean {

        private String goodsId;// 商品id
        private String goodsNum;// 商品数量


        public PrepareBean(String goodsId, String goodsNum) {
            this.goodsId = goodsId;
            this.goodsNum = goodsNum;
        }

    }
}
