/*
 * Relative endpoint paths kept as string constants. Most are built by appending an action name to
 * a private prefix, for example HEAD + "login" gives "siteuser/v1/login"; a few are written out in
 * full with a different version segment.
 */
package com.galvetor.mommystore.net.http.requesturl;

public class RequestUrl {
    /**
     * Each prefix ends in a slash, so appending an action name yields a complete path.
     */
    private static final String HEAD = "siteuser/v1/";
    private static final String SHOP_HEAD = "siteUserBuy/v1/";
    private static final String UPDATE_HEAD = "common/mobileVersion/";
    private static final String MINE_MONEY = "situseraccount/";
    private static final String PAY_HEAD = "pay/before/";
    private static final String MINE_HEAD = "mayaMall/v1/";
    private static final String EVALUSTION_HEAD = "evalustion/goods/";
    private static final String NOTIFY_HEAD = "notify/v1/";
    private static final String EXPRESS_HEAD = "express/v1/";
    private static final String ADDRESS_HEAD = "goodsDeliveryAddress/v1/";
    private static final String COLLECT_HEAD = "goods/v1/";
    private static final String COLLECT_MERCHANT_HEAD = "goodsStore/v1/";
    private static final String ADVICE_HEAD = "advice/v1/";

    public static final String URL_TAOBAO_BIND = "/auTaobao/getTbId";//淘宝商品对接
    public static final String URL_TAOBAO_GETLIST = "/auTaobao/getTbList";//分享好物


    /**
     * Written out in full with v2 rather than built from HEAD (v1), as are the v3 user-info path
     * and the v2 trade-password and bind-account paths below.
     */
    public static final String URL_MODIFY_PWD = "siteuser/v2/change_login_password";//修改密码
    public static final String URL_MODIFY_USER_INFO = "siteuser/v3/updateSiteUser";//修改用户信息
    public static final String URL_GET_USER_INFO = HEAD + "getSiteUser";//获取用户信息
    public static final String URL_SEND_MSG = HEAD + "send_msg"; //发送验证码
    public static final String URL_REGISTER = HEAD + "register";  //注册
    public static final String URL_FORGET_PWD = HEAD + "forget_login_password";//忘记密码
    public static final String URL_LOGIN = HEAD + "login";//登录
    public static final String URL_LOGINOUT = HEAD + "loginOut";//退出登录
    public static final String URL_MODIFY_PAY_PWD = "siteuser/v2/change_trade_password";//修改支付密码
    public static final String URL_BINDEMALIORPHONE = "siteuser/v2/bindEmailOrPhone";//绑定账号
    public static final String URL_SIGNIN = HEAD + "signIn";//签到
    public static final String URL_SIGNIN_NUMBER = HEAD + "getSignInNumber";//获取签到次数

    public static final String URL_AUTHENTICATION = HEAD + "authentication";// 实名认证
    public static final String URL_VIP_PAY = HEAD + "upgradeMemberLevel";// vip 升级
    public static final String URL_ME_RECOMMEND = HEAD + "getMyRecommend";// 我的推荐码
    // 版本更新
    public static final String URL_UPDATE_VERSION = UPDATE_HEAD + "getLastMobileVersion";//更新APP版本
    // 首页
    public static final String URL_ME = MINE_HEAD + "getPersonPageDetails";// 首页顶部菜单和 我的收藏
    public static final String URL_ME_MONEY = MINE_MONEY + "myCashAccount";//我的现金账户
    /**
     * Resolves to "situseraccount/myIdentityDetails", sharing its prefix with the cash-account
     * path.
     */
    public static final String URL_ME_AWARD = MINE_MONEY + "myIdentityDetails";//身份管理和奖励管理
    // 商城
    public static final String URL_SHOP_INIT = SHOP_HEAD + "siteUserBuyCart_list";//购物车列表
    public static final String URL_MODIFY_SHOP_NUMBER = SHOP_HEAD + "updateSiteUserBuyCart";//修改购物车
    public static final String URL_PREPARE_COMMIT_ORDER = SHOP_HEAD + "prepareSubmitOrder";//准备提交订单
    /**
     * Uses v3, while the prepare step and the other order paths use SHOP_HEAD's v1.
     */
    public static final String URL_COMMIT_ORDER = "siteUserBuy/v3/submitOrder";//提交订单
    public static final String URL_OFFLINE_PREPARE_COMMIT_ORDER = SHOP_HEAD + "prepareSubmitOrderOffline";//准备提交线下订单
    public static final String URL_OFFLINE_COMMIT_ORDER = SHOP_HEAD + "submitOrderOffline";//提交线下订单
    /**
     * Resolves to "siteUserBuy/v1/notPay".
     */
    public static final String URL_GET_ALL_ORDERS = SHOP_HEAD + "notPay";//查找订单
    public static final String URL_DELETE_ORDER = SHOP_HEAD + "deleteOrder";//删除订单
    public static final String URL_COMMIT_RECEIVE = SHOP_HEAD + "confirmReceivedOrder";//确认收货
    public static final String URL_ORDER_DETAILS = SHOP_HEAD + "getSiteUserBuyTotalDetail";//订单详情
    /**
     * Resolves to "pay/before/recharge", whereas URL_PAY resolves to "siteUserBuy/v1/payOrder".
     */
    public static final String URL_CHECK_PAY = PAY_HEAD + "recharge";//支付
    public static final String URL_PAY = SHOP_HEAD + "payOrder";//支付
    public static final String URL_PAY_IDENTITY = SHOP_HEAD + "payOrderForUpdateUserIdentity";//购买套餐

    public static final String URL_ORDER_EVALUSTION = EVALUSTION_HEAD + "selectOwn";//查看评价晒单订单
    public static final String URL_ORDER_EVALUSTION_COMMIT = EVALUSTION_HEAD + "insertGoods";//提交评价
    public static final String URL_GET_NOTIFY_LIST = NOTIFY_HEAD + "getNotifysByUserId";//消息列表
    public static final String URL_CHANGE_NOTIFY_STATUS = NOTIFY_HEAD + "changeNotifyStatusById";//消息已读
    public static final String URL_EXPRESS = EXPRESS_HEAD + "getExpressList";//快递信息

    /**
     * All address paths share "goodsDeliveryAddress/v1/", e.g.
     * "goodsDeliveryAddress/v1/addGoodsDeliveryAddress".
     */
    public static final String URL_ADDRESS_LISTS = ADDRESS_HEAD + "goodsDeliveryAddress_list";//查找地址信息
    public static final String URL_ADD_ADDRESS = ADDRESS_HEAD + "addGoodsDeliveryAddress";//添加收货地址
    public static final String URL_MODIFY_ADDRESS = ADDRESS_HEAD + "changeGoodsDeliveryAddress";//修改收货地址

    public static final String URL_COLLECT_SHOP_LIST = COLLECT_HEAD + "goods_favorite_list";//查找收藏商品信息
    /**
     * Merchant favourites use the "goodsStore/v1/" prefix, while goods favourites use "goods/v1/".
     */
    public static final String URL_COLLECT_MERCHANT_LIST = COLLECT_MERCHANT_HEAD + "goods_store_favorite_list";//查找收藏商家信息
    public static final String URL_COLLECT_SHOP = COLLECT_HEAD + "goods_favorite";//收藏商品
    public static final String URL_CANCEL_COLLECT_SHOP = COLLECT_HEAD + "goods_favorite_cancel";//取消收藏商品
    public static final String URL_CANCEL_COLLECT_MERCHANT = COLLECT_MERCHANT_HEAD + "goodsStore_favorite_cancel";//取消收藏商家

    /**
     * Resolves to "advice/v1/addAdvice".
     */
    public static final String URL_ADVICE = ADVICE_HEAD + "addAdvice";//意见建议.
}
