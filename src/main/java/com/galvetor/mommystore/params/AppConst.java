/*
 * Collects app-wide constants: a debug flag, a shared-preferences key, a bundle key, and the
 * relative paths of the server's API methods. The paths carry no host and no leading slash, and
 * most follow a module/version/method pattern such as goods/v1/goodsDetail, though the account,
 * bank card and pay groups have no version segment. They are grouped roughly by area: stores and
 * goods, consignment, wallet and accounts, bank cards, withdrawal and recharge, payment, and the
 * cart.
 */
package com.galvetor.mommystore.params;

/**
 * 描述：app 配置参数类
 */
public class AppConst {
    /**
     * Independent of AppEnvironment.DEBUG; both are compile-time constants set to false.
     */
    public static final boolean DEBUG = false;
    /**
     * 引导页显示key
     */
    public static final String SP_SHOW_GUIDE = "show_guide";
    /****************************************************
     *********************bundle key**********************
     ****************************************************/
    /**
     * 页面切换动画类型
     */
    public static final String BUNDLE_ANIMATION_TYPE = "animation_type";




    /**
     * The home page request uses version v3, while most paths here use v1.
     */
    public static final String GETHOMEPAGEDETAILED ="mayaMall/v3/getHomePageDetails";//请求首页详情

    public static final String GETGOODSTOREDETAILED ="goodsStore/v1/getGoodsStoreDetail";//请求店铺详情

    public static final String GETGOODSLISTBYSTORDID ="goods/v1/getGoodsListByStoreId";//按店铺获取商品列表


    public static final String GETGOODSSTORELISTBYPARENTID ="goodsStore/v1/getGoodsStoreListByParentId";//按上级获取店铺列表

    public static final String GOODSSTOREFAVORITE ="goodsStore/v1/goodsStore_favorite";//关注

    public static final String GOODSSTOREFAVORITECANCLE ="goodsStore/v1/goodsStore_favorite_cancel";//取消关注

    public static final String LISTGOODSTORELOCTION ="goodsStore/v1/listGoodsStoreLocation";//店铺位置列表

    public static final String PAYORDEROFFLINE ="siteUserBuy/v1/payOrderOffline";//买家支付线下商品订单

    public static final String SITEUSETBUTPAYORDER ="siteUserBuy/v1/payOrder";//买家支付订单

    /**
     * Same method name as GETGOODSLISTBYSTORDID but under the consign module, so the two reach
     * different endpoints.
     */
    public static final String JISHOUDIANPU ="consign/v1/getGoodsListByStoreId";//寄售的商品店铺列表  查看更多的


    public static final String JISHOUGOODSDETIAL ="consign/v1/goodsDetail";//寄售商品详情

    public static final String GUADANLSIT ="consign/v1/getConsignSaleTopByGoodsId";//商品的寄售挂单

    /**
     * Differs from GUADANLSIT only by the My in the method name.
     */
    public static final String MyGUADANLSIT ="consign/v1/getMyConsignSaleTopByGoodsId";//我的寄售挂单

    public static final String MYALLGUADNALIST ="consign/v1/getMyConsignSaleByGoodsId";//我的全部寄售挂单

    public static final String CHEDAN ="consign/v1/cancelConsignSale";//撤销寄售

    public static final String DAISHOUORDERLIST ="consign/v1/getConsignSalingBuy";//寄售订单列表

    public static final String DAISHOUORDERVALUE ="consign/v1/getConsignSaleBuyTotalDetail";//寄售订单统计

    public static final String LISTBYSSTROREIDOFFLINE ="goods/v1/getGoodsListByStoreIdOffline";//线下商品

    public static final String GETGOODSTORELISTBYKEYWORD ="search/v1/getGoodsStoreListByKeyword";//按关键字搜索店铺

    public static final String GETGOODSLISTBUKEYWORD ="search/v1/getGoodsListByKeyword";//按关键字搜索商品

    public static final String GETGOODSLISTBYSECONDSETVICETAGID ="goods/v1/getGoodsListBySecondServiceTagId";//按二级服务标签获取商品列表



    /**
     * The service tag list is on v2, while the goods listed by a second-level tag use v1.
     */
    public static final String GETGOODSERVICETAGLIST ="goodsServiceTag/v2/getGoodsServiceTagList";//服务标签列表

    /**
     * TUJIAODINGDAN and DINGDANYUTIJIAO live in different modules (consignSaleUserBuy and
     * consign), although their comments place both in the same order flow.
     */
    public static final String TUJIAODINGDAN ="consignSaleUserBuy/v1/consignSubmitOrder";//求购订单提交

    public static final String DINGDANYUTIJIAO ="consign/v1/consignSaleprepareSubmitOrder";//求购订单预提交

    public static final String DAISHOUDIANPAY ="consignSaleUserBuy/v1/payOrderConsignSale";//代售的钱支付

    public static final String PAYSUCCESS ="consignSaleUserBuy/v1/payOrderConsignSaleCallBack";//代售支付成功

    /**
     * The situseraccount paths below have no version segment.
     */
    public static final String MY_ACCOUT ="situseraccount/myAccount";//我的钱包


    public static final String MYCASHACCOUT ="situseraccount/myCashAccount";//我的账户

    public static final String COMMENDGIVE ="situseraccount/totalAssetLogByType";//我按类型获取值

    public static final String CASHBACKLOG ="situseraccount/cashBackLog";//返现

    public static final String CASHBACKLOGDEAIL ="situseraccount/cashBackLogDetail";//返现详情

    /**
     * Holds the same path as CASHBACKLOGDEAIL, so either constant reaches the same endpoint.
     */
    public static final String CASHBACKLOGdetail ="situseraccount/cashBackLogDetail";//返现详情

    public static final String LOGBYTYPETOTALASSEGLOG ="totalAssetLogByTypetotalAssetLog";//账户围观

    public static final String TOTALASSETLOGDETAIL ="situseraccount/totalAssetLogDetail";//账户围观

    public static final String TOTALASSTLOG ="situseraccount/totalAssetLog";//账户围观

    public static final String TRANSFER ="situseraccount/transfer";//划转

    public static final String USERVERIFY ="situseraccount/userVerify";//企业认证

    public static final String MYBANKCARDS ="situserbankcard/mybankCards";//我的银行卡

    /**
     * TOBIND and BIND are different paths even though both comments describe binding a bank card.
     */
    public static final String TOBIND ="situserbankcard/toBind";//绑定银行卡信息

    public static final String SETDEFAULTCARD ="situserbankcard/setDefaultCard";//设置默认银行卡

    public static final String MYBACKDETAIL ="situserbankcard/myCardDetail";//银行卡详情

    public static final String BIND ="situserbankcard/bind";//绑定银行卡信息

    /**
     * Both currency address paths use siteuserdigiccy/v1, while withdrawal and recharge use their
     * own modules.
     */
    public static final String CHANGETWOADDRESS ="siteuserdigiccy/v1/changeCurrencyAddress";//修改虚拟货币地址信息

    public static final String ADDCUEEWNCYADDRESS ="siteuserdigiccy/v1/addCurrencyAddress";//添加虚拟货币地址

    public static final String WITHDRAWCURRENCY ="withdraw/v1/withdrawApplyCurrency";//提币

    public static final String WITHDRWAAPPPLY ="withdraw/v1/withdrawApply";//提现 银行

    public static final String WITHDRAWAPPBTAILPAY ="withdraw/v1/withdrawApplyByAlipay";//提现支付宝

    public static final String RECHARGRAPPLY ="recharge/v1/rechargeApply";//充币

    public static final String RECHARGECONFIRM ="recharge/v1/rechargeConfirm";//充币确定

    public static final String TORECHARGE ="recharge/v1/toRecharge";//充币初始化

    /**
     * The pay group uses nested segments such as pay/money/list instead of a version segment.
     */
    public static final String PATBEFOREWALLET ="pay/before/wallet";//支付之前余额

    public static final String PAYBRFOREPAYMENT ="pay/before/payment";

    public static final String PAYMONEY ="pay/money";

    public static final String PAYWITHDRAW ="pay/withdraw";//提币(提现到账户余额)

    public static final String PAYMONEYLIST ="pay/money/list";

    /**
     * Purchase payment lives in the siteUserBuy module next to payOrder and payOrderOffline.
     */
    public static final String SITEUSERBUYPAYMENT ="siteUserBuy/v1/payment";//用户购买付款

    public static final String GOODGAVORITE ="goods/v1/goods_favorite";//商品关注

    public static final String GOODFAVERITECANCEL ="goods/v1/goods_favorite_cancel";//商品取消关注

    public static final String GOODSDETAIL ="goods/v1/goodsDetail";//商品详情

    public static final String GOODSSELECT ="evalustion/goods/select";//评价列表

    /**
     * Cart requests share the siteUserBuy/v1 prefix with the order payment paths.
     */
    public static final String ADDSITEUSERBUYCART ="siteUserBuy/v1/addSiteUserBuyCart";//加入购物车



}
