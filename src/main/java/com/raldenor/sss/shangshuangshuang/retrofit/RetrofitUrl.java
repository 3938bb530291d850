/*
 * Holds server addresses as string constants: three base hosts, relative endpoint paths ending in
 * .json that a caller joins to a base, and full page URLs that end in an open query mark for
 * parameters. The values are compile-time constants, so they are copied into every class that
 * reads them, and a changed value takes effect only after those classes are recompiled.
 */
package com.raldenor.sss.shangshuangshuang.retrofit;

/**
 * Has only static fields, so callers read the values through the class name and never need an
 * instance.
 */
public class RetrofitUrl {

    /**
     * The page URLs near the end write this same host out literally, so editing it here leaves
     * them pointing at the old host.
     */
    public static final String BASE_URL_TEST1 = "http://app.shop.example/";
    /**
     * The paths below carry no host, so the caller decides which of these bases a given path is
     * joined to.
     */
    public static final String BASE_URL_PAY = "http://pay.shop.example/";
    public static final String BASE_URL_WEB = "http://bank.shop.example/";

    public static final String PRE_SMS ="/app/init/ts33ffa1708b36391409db20bc6a0cd377.json";
    /**
     * SMS sign-in and password sign-in on the next line use separate endpoints in the /app/init
     * folder, which also holds PRE_SMS and GET_SMS.
     */
    public static final String SMS_LOGIN ="/app/init/smsLogin.json";
    public static final String PSD_LOGIN ="/app/init/loginSubmit.json";
    public static final String HOME_PAGE ="/app/anon/topindex.json";
    public static final String BANNER_GOODS_LIST ="/app/anon/topindex/skipList.json";
    public static final String OBTAIN_STATION_LIST ="/app/anon/topindex/siteList.json";
    /**
     * Order creation, its SMS step and ORDER_PAY all sit in /app/member/order; PAY_NOW and
     * CREATE_ORDER are different endpoints, one here and one under the cart folder.
     */
    public static final String PAY_NOW ="/app/member/order/createOrder.json";
    public static final String PAY_SMS ="/app/member/order/sendSMS.json";
    public static final String ALL_ACTIVITY_TITLE ="/app/anon/sskGoods/activityTitle.json";
    public static final String ACTIVITY_LIST ="/app/anon/sskGoods/goodsList.json";
    public static final String ALL_CATEGORY ="/app/anon/goods/getCategory.json";
    public static final String ALL_GOODS ="/app/anon/goods/allGoods.json";
    public static final String HOT_SEARCH ="/app/anon/topindex/hotSearch.json";
    public static final String GOOD_SEARCH ="/app/anon/topindex/goodsSearch.json";
    /**
     * Differs from OBTAIN_STATION_LIST only in the file name, initSite here against siteList, with
     * both in /app/anon/topindex.
     */
    public static final String OBTAIN_STATION ="/app/anon/topindex/initSite.json";
    public static final String EDIT_SHIPPING_ADDRESS ="/app/member/mine/address/editAddress.json";
    /**
     * Unlike most paths, this one has no leading slash. Under standard URL resolution, a leading
     * slash replaces the base's path, while a path without one is appended to the base's
     * directory. Every base above ends right after the host, so both forms reach the same address.
     */
    public static final String DELETE_SHIPPING_ADDRESS ="app/member/mine/address/deleteAddress.json";
    public static final String SHIPPING_ADDRESS_LIST ="/app/member/mine/address/myAddress.json";
    public static final String MY_ORDER_LIST ="/app/member/order/orderList/new.json ";
    public static final String SHIPPING_ADDRESS_AND_TAG ="/app/member/order/getAddress.json";
    public static final String ALL_SKU ="/app/anon/goods/loadSku.json";
    public static final String MY_BANK_CARD ="/app/member/mine/bankcard/myCard.json";
    /**
     * Also lacks the leading slash; the note on DELETE_SHIPPING_ADDRESS applies, so against these
     * bases it resolves to the same address as it would with one.
     */
    public static final String BIND_BANK_CARD ="app/member/mine/bankcard/bindCard.json";
    /**
     * Lives in the order folder, apart from MY_BANK_CARD and BIND_BANK_CARD under mine/bankcard,
     * so the two groups are separate endpoints.
     */
    public static final String GET_BANK_LIST ="/app/member/order/getBankCard.json";
    public static final String ORDER_PAY ="/app/member/order/payCommit.json";
    public static final String TODAY_ORDER ="/app/member/mine/order/today.json";
    public static final String STATISTICS_SEARCH ="/app/member/mine/order/statistics.json";
    public static final String USER_FEED_BACK ="/app/member/mine/problem.json";
    /**
     * Adding and editing an address are separate endpoints: newAddress here and editAddress in
     * EDIT_SHIPPING_ADDRESS.
     */
    public static final String ADD_SHOPPING_ADDRESS ="/app/member/mine/address/newAddress.json";
    public static final String SHOP_MSG ="/app/member/mine/shop/info.json";
    public static final String ALTER_SHOP_MSG ="/app/member/mine/shop/update.json";
    public static final String GET_SMS ="/app/init/sendSMS.json";
    public static final String UPLOAD_PIC ="/app/member/mine/top/uploadPic.json";
    /**
     * Setting and changing a password use separate files in mine/password; the forgotten-password
     * flow further down lives under /app/anon instead.
     */
    public static final String SET_PSD ="/app/member/mine/password/setPassword.json";
    public static final String ALTER_PSD ="/app/member/mine/password/editPassword.json";
    public static final String MY_INTEGRAL ="/app/member/mine/top/RaldenorCoin.json";
    public static final String LOGISTICS_INFO ="/app/member/order/postInfo.json";
    /**
     * Holds the same path as ORDER_CANCEL further down, so either name reaches the same endpoint,
     * and a change must be made to both.
     */
    public static final String CANCEL_ORDER ="/app/member/order/discardOrder.json";
    public static final String SELF_CENTER ="/app/member/mine/top/index.json";
    //分享
    public static final String CUT_SHARE_LINK ="/app/member/cut/share.json";
    /**
     * The goods share endpoints sit in /app/member/share, while the bargain share link
     * CUT_SHARE_LINK sits in /app/member/cut.
     */
    public static final String GOODS_SHARE ="/app/member/share/goods.json";
    public static final String SEC_SKILL_GOODS_SHARE ="/app/member/share/sskGoods.json";

    /**
     * Group-buy paths sit directly under /app/group, outside the /app/anon and /app/member folders
     * used elsewhere.
     */
    public static final String GROUP_ACTIVITY ="/app/group/groupList.json";
    public static final String MY_GROUP ="/app/group/myGroup.json";
    public static final String MY_GROUP_DETAIL ="/app/group/goodsDetailParty.json";
    public static final String GROUP_IS_PAY ="/app/group/isPay.json";
    public static final String GROUP_SUCCESS ="/app/group/groupSuccess.json";
    public static final String LOGOUT ="/app/member/logout.json";
    public static final String GROUP_GOODS_DETAIL ="/app/group/goodsDetail.json";
    //砍价相关
    public static final String CUT_PRICE_GOODS_DETAIL ="/app/anon/cut/cutGoodsDetail.json";
    /**
     * Bargain details and HELP_CUT_BUY share /app/anon/cut; only MY_CUT_PRICE below lives in
     * /app/member/cut.
     */
    public static final String CUT_PRICE_DETAIL ="/app/anon/cut/cutDetail.json";
    public static final String CUT_BUY_DETAIL ="/app/anon/cut/cutDetailOther.json";
    public static final String MY_CUT_PRICE ="/app/member/cut/myCut.json";
    public static final String HELP_CUT_BUY ="/app/anon/cut/helpCut.json";
    //秒杀详情
    public static final String SPIKE_GOODS_DETAIL ="/app/anon/sskGoods/goodsDetail.json";
    //分享--活动规则
    public static final String ACTIVITY_RULE ="/app/anon/activity/activityRule.json";
    //西信币支付
    public static final String TIANXICOIN_PAY ="/app/member/order/RaldenorCoin/pay.json";
    //购物车创建订单
    public static final String CREATE_ORDER ="/app/member/cart/createOrder.json";
    //购物车列表
    public static final String SHOP_CAR_LIST ="/app/member/cart/list.json";
    //清空已失效
    public static final String SHOP_CAR_CLEAR_INEFFICACY ="/app/member/cart/delete/inefficacy.json";
    //加入购物车 ,购物车加一
    public static final String SHOP_CAR_ADD ="/app/member/cart/add.json";
    //购物车改值
    public static final String SHOP_CAR_ALTER_NUM ="/app/member/cart/update/num.json";
    //删除购物车
    public static final String SHOP_CAR_DELETE ="/app/member/cart/delete.json";
    //去结算确认
    public static final String SHOP_CAR_CLICK_BUY_BEFORE ="/app/member/cart/clickBuy/before.json";
    //购物车直接提交订单
    public static final String SHOP_CAR_SUBMIT_ORDER ="/app/member/cart/clickBuy.json";
    //提交订单确认
    public static final String SUBMIT_ORDER_BEFORE ="/app/member/goods/clickBuy.json";
    //提货列表
    public static final String TAKE_SELF_ADDRESS ="/app/member/goods/pickedList.json";
    //切换提货点
    public static final String TAKE_SELF_ADDRESS_DAfAUT ="/app/member/goods/changeAddress.json";
    //直接购买的h5
    public static final String GROUP_GOODS_DETAIL_H5 ="http://app.shop.example//h5/goodsDetail.htm?";
    //团购活动规则h5
    public static final String GROUP_RULE_H5 ="http://app.shop.example//h5/groupRule.htm?";
    //p拼团详情h5
    public static final String GROUP_DETAIL_H5 ="http://app.shop.example//h5/groupDetail.htm?";
    //西信币使用规则h5
    public static final String LIMITS_INTEGRAL_H5 ="http://app.shop.example//h5/limitCoin.htm?";
    //活动分享h5
    public static final String PART_TIME_SHARE_H5 ="http://app.shop.example//h5/share.htm?";
    //取消订单
    public static final String ORDER_CANCEL ="/app/member/order/discardOrder.json";
    //订单详情
    public static final String ORDER_DETAIL ="/app/member/order/orderDetail.json";
    //申请售后
    public static final String ORDER_REFUND ="/app/member/order/refund.json";
    //确认收货
    public static final String ORDER_RECEIVE ="/app/member/order/receive.json";
    //奖励协议
    public static final String AWARD_RULE_H5 ="http://app.shop.example//h5/promotionRule.htm?";
    //支付宝支付
    public static final String ALI_PAY ="app/capital/alipay/dealAppTradeInfo.json";
    //微信支付
    public static final String WX_PAY ="/finance/wx/pay/unifiedorder.json";
    //忘记密码第一步
    public static final String FORGET_NEXT ="/app/anon/mine/password/next.json";
    //忘记密码第二部
    public static final String SET_FORGET_PSD ="app/anon/mine/password/resetPassword.json";
    //消息列表
    public static final String MSG_LIST ="/app/member/message/messageList.json";
    //全部设为已读
    public static final String MSG_READS ="/app/member/message/hitAll.json";
    //消息已读
    public static final String MSG_READ ="/app/member/message/hit.json";
    //奖励金额 规则
    public static final String REWARD_RECORD ="/app/promoter/award.json";
    //用户协议
    public static final String register_agreement ="/zhucexieyi.html";
    //隐私政策
    public static final String secret_agreement ="/yinsixiyi.html";




}
