/*
 * Declares the app's HTTP API as a Retrofit interface in which each method is one POST endpoint.
 * Its arguments go out as a form-urlencoded body named by the @Field annotations, and its response
 * is decoded into a BaseLatestBean holding the payload type. Calls return RxJava 2 Observables, so
 * nothing goes over the network until a caller subscribes, and each subscription sends the request
 * again. In-line headings group the methods: login and messages, home page and search, goods and
 * orders, addresses, cart, the user's own pages and payments, group buying, price cutting and
 * timed-sale goods. No state is held here, so every value, including the session fields and the
 * caller-supplied sign, travels in the arguments of each call.
 */
package com.raldenor.sss.shangshuangshuang.retrofit;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.CartClickBuyData;
import com.raldenor.sss.shangshuangshuang.bean.CartCreateOrderData;
import com.raldenor.sss.shangshuangshuang.bean.CartInfo;
import com.raldenor.sss.shangshuangshuang.bean.Empty;
import com.raldenor.sss.shangshuangshuang.bean.PaySmsData;
import com.raldenor.sss.shangshuangshuang.bean.ShopMsgData;
import com.raldenor.sss.shangshuangshuang.bean.WxPayData;
import com.raldenor.sss.shangshuangshuang.bean.goods.CutDetailData;
import com.raldenor.sss.shangshuangshuang.bean.goods.CutShareDetailData;
import com.raldenor.sss.shangshuangshuang.bean.goods.GoodsCategoryListData;
import com.raldenor.sss.shangshuangshuang.bean.goods.GoodsDetailData;
import com.raldenor.sss.shangshuangshuang.bean.goods.GoodsListData;
import com.raldenor.sss.shangshuangshuang.bean.goods.HelpCutData;
import com.raldenor.sss.shangshuangshuang.bean.goods.MyCutPriceData;
import com.raldenor.sss.shangshuangshuang.bean.goods.OrderPayData;
import com.raldenor.sss.shangshuangshuang.bean.goods.OrderShippingAddressData;
import com.raldenor.sss.shangshuangshuang.bean.goods.SkuData;
import com.raldenor.sss.shangshuangshuang.bean.goods.SubmitBeforeData;
import com.raldenor.sss.shangshuangshuang.bean.goods.TakeSelfAddressData;
import com.raldenor.sss.shangshuangshuang.bean.group.GroupActivityData;
import com.raldenor.sss.shangshuangshuang.bean.group.GroupGoodsDetailData;
import com.raldenor.sss.shangshuangshuang.bean.group.GroupIsSuccessData;
import com.raldenor.sss.shangshuangshuang.bean.group.GroupSuccessData;
import com.raldenor.sss.shangshuangshuang.bean.group.LogisticsInfoData;
import com.raldenor.sss.shangshuangshuang.bean.group.MyGroupData;
import com.raldenor.sss.shangshuangshuang.bean.group.MyGroupGoodDetail;
import com.raldenor.sss.shangshuangshuang.bean.group.MyIntegralData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ActivityListData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ActivityTitleData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.BannerListData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.CutPriceGoodsDetailData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.HomePageData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.HotSearchData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.RuleData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.SearchResultData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ShareLinkData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.SpikeGoodsDetailData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.SpikeGoodsShareDatas;
import com.raldenor.sss.shangshuangshuang.bean.homePage.StationData;
import com.raldenor.sss.shangshuangshuang.bean.login.ForgetUserData;
import com.raldenor.sss.shangshuangshuang.bean.login.LoginData;
import com.raldenor.sss.shangshuangshuang.bean.myself.BankCardDataList;
import com.raldenor.sss.shangshuangshuang.bean.myself.MsgListData;
import com.raldenor.sss.shangshuangshuang.bean.myself.MySelfData;
import com.raldenor.sss.shangshuangshuang.bean.myself.OrderDetailData;
import com.raldenor.sss.shangshuangshuang.bean.myself.OrderListData;
import com.raldenor.sss.shangshuangshuang.bean.myself.RewardRecordData;
import com.raldenor.sss.shangshuangshuang.bean.myself.ShoppingAddressListData;
import com.raldenor.sss.shangshuangshuang.bean.myself.StatisticsSearchData;
import com.raldenor.sss.shangshuangshuang.bean.myself.RaldenorCoin;
import com.raldenor.sss.shangshuangshuang.bean.myself.TodayOrderListData;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RetrofitApi {
    /**
     * Asks for a text-message code for mobile. smsType is an int sent as its decimal text, so 1
     * becomes "1". Unlike smsLogin, this call carries token but has no location or appversion
     * fields, and its Empty payload means the outcome is read from the wrapper alone.
     */
    @FormUrlEncoded
    @POST("/app/init/sendSMS.json")
    Observable<BaseLatestBean<Empty>> getLoginSms(@Field("mobile") String mobile,
                                                  @Field("token") String token,
                                                  @Field("smsType") int smsType,
                                                  @Field("clientId") String clientId,
                                                  @Field("mobileMac") String mobileMac,
                                                  @Field("sign") String sign);

    /**
     * Logs in with mobile and verCode and returns LoginData. It has the same shape as psdLogin
     * except for the second field, verCode here and password there, so switching between them
     * means changing that field name, not only the value. province, city and area are free
     * Strings, and a null one is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/app/init/smsLogin.json")
    Observable<BaseLatestBean<LoginData>> smsLogin(@Field("mobile") String mobile,
                                                   @Field("verCode") String verCode,
                                                   @Field("clientId") String clientId,
                                                   @Field("mobileMac") String mobileMac,
                                                   @Field("province") String province,
                                                   @Field("city") String city,
                                                   @Field("area") String area,
                                                   @Field("appversion") String appversion,
                                                   @Field("sign") String sign);

    /**
     * Logs in with a password. The password String goes into the form body exactly as passed, so
     * any form the server expects must be produced by the caller, since nothing here transforms
     * it. appversion is sent only by this call, smsLogin, forgetNext and preSms.
     */
    @FormUrlEncoded
    @POST("/app/init/loginSubmit.json")
    Observable<BaseLatestBean<LoginData>> psdLogin(@Field("mobile") String mobile,
                                                   @Field("password") String password,
                                                   @Field("clientId") String clientId,
                                                   @Field("mobileMac") String mobileMac,
                                                   @Field("province") String province,
                                                   @Field("city") String city,
                                                   @Field("area") String area,
                                                   @Field("appversion") String appversion,
                                                   @Field("sign") String sign);

    /**
     * Checks mobile with a code sent under the field name "msgcode" and returns ForgetUserData.
     * smsLogin sends its code as "verCode", so the two names are not interchangeable. Unlike the
     * login calls, it sends no province, city or area.
     */
    @FormUrlEncoded
    @POST("/app/anon/mine/password/next.json")
    Observable<BaseLatestBean<ForgetUserData>> forgetNext(@Field("mobile") String mobile,
                                                   @Field("msgcode") String msgcode,
                                                   @Field("clientId") String clientId,
                                                   @Field("mobileMac") String mobileMac,
                                                   @Field("appversion") String appversion,
                                                   @Field("sign") String sign);

    /**
     * Sends only userId, the two password Strings and sign, so like wxPay and aliPay it carries no
     * clientId, token or mobileMac. passwordNew and passwordEnt both go out as given, and nothing
     * here checks that they match. The path has no leading slash, so Retrofit resolves it against
     * the base URL's path rather than the host root. The two forms give the same URL only when the
     * base URL ends at the host with a trailing slash.
     */
    @FormUrlEncoded
    @POST("app/anon/mine/password/resetPassword.json")
    Observable<BaseLatestBean<Empty>> setForgetPsd(@Field("userId") long userId,
                                                   @Field("passwordNew") String passwordNew,
                                                   @Field("passwordEnt") String passwordEnt,
                                                   @Field("sign") String sign);

    /**
     * Takes no user or phone number, only clientId, mobileMac, appversion and sign, and sends no
     * token. It returns a bare String payload rather than a bean, so the caller reads the value
     * straight out of the wrapper.
     */
    @FormUrlEncoded
    @POST("/app/init/ts33ffa1708b36391409db20bc6a0cd377.json")
    Observable<BaseLatestBean<String>> preSms(@Field("clientId") String clientId,
                                                  @Field("mobileMac") String mobileMac,
                                                  @Field("appversion") String appversion,
                                                  @Field("sign") String sign);

    /**
     * Sends userId with token, and the Empty payload means only the wrapper reports the outcome.
     * Because this interface keeps no session state, anything held locally for the session is left
     * to the caller, and the request is only issued once the Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("/app/member/logout.json")
    Observable<BaseLatestBean<Empty>> logout(@Field("userId") long userId,
                                             @Field("token") String token,
                                             @Field("clientId") String clientId,
                                             @Field("mobileMac") String mobileMac,
                                             @Field("sign") String sign);

    /**
     * Fetches one page of messages for userId. page is the only paging field, and there is no rows
     * count as in homePage or goodsSearch, so the page size is not chosen by the client. Whether
     * numbering starts at 0 or 1 is not fixed here and must match what callers already send.
     */
    @FormUrlEncoded
    @POST("/app/member/message/messageList.json")
    Observable<BaseLatestBean<MsgListData>> msgList(@Field("userId") long userId,
                                                    @Field("page") int page,
                                                    @Field("clientId") String clientId,
                                                    @Field("token") String token,
                                                    @Field("mobileMac") String mobileMac,
                                                    @Field("sign") String sign);


    /**
     * Marks one message read by messageId, a long sent as decimal text. clientId comes before
     * token here, while getLoginSms, submitOrder and shopCarAdd put token first. Field order does
     * not change the names the server sees, but it does change which argument position holds which
     * value.
     */
    @FormUrlEncoded
    @POST("/app/member/message/hit.json")
    Observable<BaseLatestBean<Empty>> msgRead(@Field("userId") long userId,
                                              @Field("messageId") long messageId,
                                              @Field("clientId") String clientId,
                                              @Field("token") String token,
                                              @Field("mobileMac") String mobileMac,
                                              @Field("sign") String sign);
    /**
     * Marks every message of userId read in one request. It is msgRead without messageId, whereas
     * looping msgRead instead would cost one POST per message.
     */
    @FormUrlEncoded
    @POST("/app/member/message/hitAll.json")
    Observable<BaseLatestBean<Empty>> msgReads(@Field("userId") long userId,
                                               @Field("clientId") String clientId,
                                               @Field("token") String token,
                                               @Field("mobileMac") String mobileMac,
                                               @Field("sign") String sign);


    /*首页*/

    @FormUrlEncoded
    @POST("/app/anon/topindex/initSite.json")
    Observable<BaseLatestBean<StationData>> station(@Field("province") String province,
                                                    @Field("city") String city,
                                                    @Field("area") String area,
                                                    @Field("clientId") String clientId,
                                                    @Field("token") String token,
                                                    @Field("mobileMac") String mobileMac,
                                                    @Field("sign") String sign);

    /**
     * Lists sites for a siteId and types the result as ArrayList<StationData>, the same bean that
     * station returns singly, so a change to StationData affects both calls. Unlike station, which
     * sends province, city and area, this call sends no location fields.
     */
    @FormUrlEncoded
    @POST("/app/anon/topindex/siteList.json")
    Observable<BaseLatestBean<ArrayList<StationData>>> stationList(@Field("siteId") long siteId,
                                                    @Field("clientId") String clientId,
                                                    @Field("token") String token,
                                                    @Field("mobileMac") String mobileMac,
                                                    @Field("sign") String sign);

    /**
     * Loads the home page for siteId and webSite, paged by page and rows, both ints sent as
     * decimal text. siteId is a primitive long, so a zero siteId still goes out as "0" rather than
     * being left out.
     */
    @FormUrlEncoded
    @POST("/app/anon/topindex.json")
    Observable<BaseLatestBean<HomePageData>> homePage(@Field("siteId") long siteId,
                                                      @Field("webSite") String webSite,
                                                      @Field("page") int page,
                                                      @Field("rows") int rows,
                                                      @Field("clientId") String clientId,
                                                      @Field("token") String token,
                                                      @Field("mobileMac") String mobileMac,
                                                      @Field("sign") String sign);

    /**
     * Lists the goods behind one skipId, paged by page and rows. clientId sits between webSite and
     * page here, unlike homePage. Copying homePage's argument order would not compile, because
     * clientId is a String and page an int.
     */
    @FormUrlEncoded
    @POST("/app/anon/topindex/skipList.json")
    Observable<BaseLatestBean<BannerListData>> bannerGoodsList(@Field("skipId") long skipId,
                                                               @Field("webSite") String webSite,
                                                               @Field("clientId") String clientId,
                                                               @Field("page") int page,
                                                               @Field("rows") int rows,
                                                               @Field("token") String token,
                                                               @Field("mobileMac") String mobileMac,
                                                               @Field("sign") String sign);

    /**
     * Returns hot-search data for webSite. Beyond the common session fields and sign, webSite is
     * the only field the request carries: no user, site or paging values.
     */
    @FormUrlEncoded
    @POST("/app/anon/topindex/hotSearch.json")
    Observable<BaseLatestBean<HotSearchData>> hotSearch(@Field("webSite") String webSite,
                                                        @Field("clientId") String clientId,
                                                        @Field("token") String token,
                                                        @Field("mobileMac") String mobileMac,
                                                        @Field("sign") String sign);

    /**
     * Searches goods by goodsName within webSite, paged by page and rows. Retrofit percent-encodes
     * the form value, so spaces and non-ASCII characters in goodsName arrive encoded, and a null
     * goodsName drops the field from the body altogether.
     */
    @FormUrlEncoded
    @POST("/app/anon/topindex/goodsSearch.json")
    Observable<BaseLatestBean<SearchResultData>> goodsSearch(@Field("webSite") String webSite,
                                                        @Field("goodsName") String goodsName,
                                                        @Field("page") int page,
                                                        @Field("rows") int rows,
                                                        @Field("clientId") String clientId,
                                                        @Field("token") String token,
                                                        @Field("mobileMac") String mobileMac,
                                                        @Field("sign") String sign);

    /*商品展示*/

    @FormUrlEncoded
    @POST("/app/anon/goods/getCategory.json")
    Observable<BaseLatestBean<ArrayList<GoodsCategoryListData>>> allCategory(@Field("userId") long userId,
                                                                  @Field("siteId") long siteId,
                                                              @Field("webSite") String webSite,
                                                              @Field("clientId") String clientId,
                                                              @Field("token") String token,
                                                              @Field("mobileMac") String mobileMac,
                                                              @Field("sign") String sign);

    /**
     * Lists goods for siteId filtered by the category id cid. page is a long here, whereas most
     * paged calls use int, but both travel as decimal text, so the server sees the same form
     * either way. There is no rows field, and a cid of 0 is still sent as "0" because cid is a
     * primitive.
     */
    @FormUrlEncoded
    @POST("/app/anon/goods/allGoods.json")
    Observable<BaseLatestBean<GoodsListData>> allGoods(@Field("siteId") long siteId,
                                                                      @Field("webSite") String webSite,
                                                                      @Field("cid") long cid,
                                                                      @Field("page") long page,
                                                                      @Field("clientId") String clientId,
                                                                      @Field("token") String token,
                                                                      @Field("mobileMac") String mobileMac,
                                                                      @Field("sign") String sign);

    /**
     * Loads the SKU list for goodsId as ArrayList<SkuData>. It sends userId even though the path
     * is under /app/anon/. Some anon calls, such as goodsDetail, send no userId while others, such
     * as the cut calls, do, so each signature must be followed as written.
     */
    @FormUrlEncoded
    @POST("/app/anon/goods/loadSku.json")
    Observable<BaseLatestBean<ArrayList<SkuData>>> allSku(@Field("userId") long userId,
                                                                       @Field("goodsId") long goodsId,
                                                                       @Field("webSite") String webSite,
                                                                       @Field("clientId") String clientId,
                                                                       @Field("token") String token,
                                                                       @Field("mobileMac") String mobileMac,
                                                                       @Field("sign") String sign);

    /**
     * goodsId, seckillId and activityId are boxed Longs, so passing null leaves that field out of
     * the body entirely. groupId and orderType are primitives and always go out. For example,
     * goodsId=5L with the other two null gives a body containing goodsId=5 and neither seckillId
     * nor activityId. The payload SubmitBeforeData also supplies the CardsBean type that
     * getBankCardList returns.
     */
    @FormUrlEncoded
    @POST("/app/member/goods/clickBuy.json")
    Observable<BaseLatestBean<SubmitBeforeData>> submitOrder(@Field("userId") long userId,
                                                             @Field("goodsId") Long goodsId,
                                                             @Field("seckillId") Long seckillId,
                                                             @Field("activityId") Long activityId,
                                                             @Field("webSite") String webSite,
                                                             @Field("orderType") int orderType,
                                                             @Field("groupId") long groupId,
                                                             @Field("token") String token,
                                                             @Field("clientId") String clientId,
                                                             @Field("mobileMac") String mobileMac,
                                                             @Field("sign") String sign);

    /**
     * Posts postType and goodsId to changeAddress.json and returns one TakeSelfAddressData.
     * takeSelfAddress returns a list of the same bean from pickedList.json, so a field added to
     * that bean for one response must also decode from the other.
     */
    @FormUrlEncoded
    @POST("/app/member/goods/changeAddress.json")
    Observable<BaseLatestBean<TakeSelfAddressData>> takeSelfAddressDefaut(@Field("userId") long userId,
                                                             @Field("postType") int postType,
                                                             @Field("goodsId") long goodsId,
                                                             @Field("webSite") String webSite,
                                                             @Field("clientId") String clientId,
                                                             @Field("token") String token,
                                                             @Field("mobileMac") String mobileMac,
                                                             @Field("sign") String sign);

    /**
     * Follows the same boxed-Long rule as submitOrder: goodsId, activityId and seckillId are
     * omitted when null. skuId, storeId, groupId, orderGroupId and the coin amount are primitives
     * and always go out, as "0" when zero. The coin field is sent as "RaldenorCoin" with a capital
     * T, while cartCreateOrder sends "raldenorCoin"; keep each spelling as it stands. A null
     * sku1Value, sku2Value or sku3Value is left out rather than sent empty. Subscribing again
     * posts the order again.
     */
    @FormUrlEncoded
    @POST("/app/member/order/createOrder.json")
    Observable<BaseLatestBean<OrderPayData>> createOrder(@Field("userId") long userId,
                                                         @Field("siteId") long siteId,
                                                         @Field("webSite") String webSite,
                                                         @Field("goodsId") Long goodsId,
                                                         @Field("activityId") Long activityId,
                                                         @Field("seckillId") Long seckillId,
                                                         @Field("addressId") long addressId,
                                                         @Field("buyNum") int buyNum,
                                                         @Field("postType") int postType,
                                                         @Field("payType") int payType,
                                                         @Field("orderType") int orderType,
                                                         @Field("sku1Value") String sku1Value,
                                                         @Field("sku2Value") String sku2Value,
                                                         @Field("sku3Value") String sku3Value,
                                                         @Field("skuId") long skuId,
                                                         @Field("storeId") long storeId,
                                                         @Field("groupId") long groupId,
                                                         @Field("orderGroupId") long orderGroupId,
                                                         @Field("RaldenorCoin") long RaldenorCoin,
                                                         @Field("clientId") String clientId,
                                                         @Field("token") String token,
                                                         @Field("mobileMac") String mobileMac,
                                                         @Field("sign") String sign);

    /**
     * Fetches one goods record by goodsId and webSite. The request carries no userId or siteId,
     * only the session fields and sign, and a zero goodsId is still sent as "0".
     */
    @FormUrlEncoded
    @POST("/app/anon/goods/goodsDetail.json")
    Observable<BaseLatestBean<GoodsDetailData>> goodsDetail(@Field("goodsId") long goodsId,
                                                            @Field("webSite") String webSite,
                                                            @Field("clientId") String clientId,
                                                            @Field("token") String token,
                                                            @Field("mobileMac") String mobileMac,
                                                            @Field("sign") String sign);

    /**
     * Asks for a share link for goodsId and returns ShareLinkData, the same payload type as
     * cutPriceShareLink. secSkillGoodsShare returns SpikeGoodsShareDatas instead. Although the
     * path is under /app/member/, no userId is sent, so token is the only session value.
     */
    @FormUrlEncoded
    @POST("/app/member/share/goods.json")
    Observable<BaseLatestBean<ShareLinkData>> goodsShare(@Field("goodsId") long goodsId,
                                                         @Field("webSite") String webSite,
                                                         @Field("siteId") long siteId,
                                                         @Field("clientId") String clientId,
                                                         @Field("token") String token,
                                                         @Field("mobileMac") String mobileMac,
                                                         @Field("sign") String sign);

    /**
     * Fetches the list form of the bean that takeSelfAddressDefaut returns singly. Both calls are
     * keyed by userId and goodsId, but only the single form also sends postType.
     */
    @FormUrlEncoded
    @POST("/app/member/goods/pickedList.json")
    Observable<BaseLatestBean<ArrayList<TakeSelfAddressData>>> takeSelfAddress(@Field("userId") long userId,
                                                                               @Field("goodsId") long goodsId,
                                                                               @Field("webSite") String webSite,
                                                                               @Field("clientId") String clientId,
                                                                               @Field("token") String token,
                                                                               @Field("mobileMac") String mobileMac,
                                                                               @Field("sign") String sign);

    /*地址管理*/

    @FormUrlEncoded
    @POST("/app/member/order/getAddress.json")
    Observable<BaseLatestBean<ArrayList<OrderShippingAddressData>>> orderShippingAddress(@Field("userId") long userId,
                                                      @Field("storeId") long storeId,
                                                      @Field("goodsId") long goodsId,
                                                      @Field("activityId") long activityId,
                                                      @Field("orderType") int orderType,
                                                      @Field("seckillId") long seckillId,
                                                      @Field("webSite") String webSite,
                                                      @Field("clientId") String clientId,
                                                      @Field("token") String token,
                                                      @Field("mobileMac") String mobileMac,
                                                      @Field("sign") String sign);

    /**
     * Types the cards as SubmitBeforeData.CardsBean, the nested bean of submitOrder's payload,
     * rather than the BankCardDataList that bankCardList returns from myCard.json. The two
     * card-list calls decode into different classes, so a screen must call the one whose type it
     * expects.
     */
    @FormUrlEncoded
    @POST("/app/member/order/getBankCard.json")
    Observable<BaseLatestBean<ArrayList<SubmitBeforeData.CardsBean>>> getBankCardList(@Field("userId") long userId,
                                                                                      @Field("clientId") String clientId,
                                                                                      @Field("token") String token,
                                                                                      @Field("mobileMac") String mobileMac,
                                                                                      @Field("sign") String sign);

    /**
     * Deletes addressId for userId with an Empty payload. Like setForgetPsd and aliPay, the path
     * has no leading slash, so it resolves against the base URL's path instead of the host root.
     */
    @FormUrlEncoded
    @POST("app/member/mine/address/deleteAddress.json")
    Observable<BaseLatestBean<Empty>> deleteShippingAddress(@Field("userId") long userId,
                                                 @Field("addressId") long addressId,
                                                 @Field("clientId") String clientId,
                                                 @Field("token") String token,
                                                 @Field("mobileMac") String mobileMac,
                                                 @Field("sign") String sign);

    /**
     * Updates addressId with the full set of address fields. Any String left null is dropped from
     * the body, and defaultIs is a primitive int that is always sent. receiverLng comes before
     * receiverLat here, while addShoppingAddress takes receiverLat first. Both are Strings, so
     * passing them in add's order swaps the coordinates with no compile error.
     */
    @FormUrlEncoded
    @POST("/app/member/mine/address/editAddress.json")
    Observable<BaseLatestBean<Empty>> editShippingAddress(@Field("userId") long userId,
                                              @Field("addressId") long addressId,
                                              @Field("receiverName") String receiverName,
                                              @Field("mobile") String mobile,
                                              @Field("province") String province,
                                              @Field("city") String city,
                                              @Field("area") String area,
                                              @Field("detail") String detail,
                                              @Field("defaultIs") int defaultIs,
                                              @Field("clientId") String clientId,
                                              @Field("token") String token,
                                              @Field("mobileMac") String mobileMac,
                                              @Field("receiverAddr") String receiverAddr,
                                              @Field("receiverLng") String receiverLng,
                                              @Field("receiverLat") String receiverLat,
                                              @Field("sign") String sign);

    /**
     * Lists saved addresses as ArrayList<ShoppingAddressListData>. That is a different bean from
     * the OrderShippingAddressData that orderShippingAddress, cartShippingAddress and
     * addShoppingAddress return, so the two address shapes do not convert into each other here.
     */
    @FormUrlEncoded
    @POST("/app/member/mine/address/myAddress.json")
    Observable<BaseLatestBean<ArrayList<ShoppingAddressListData>>> myShoppingAddressList(@Field("userId") long userId,
                                                                                                @Field("clientId") String clientId,
                                                                                                @Field("token") String token,
                                                                                                @Field("mobileMac") String mobileMac,
                                                                                                @Field("sign") String sign);

    /**
     * Creates an address and returns it as one OrderShippingAddressData, the element type of the
     * order-time address lists. It takes the same fields as editShippingAddress without addressId,
     * but with receiverLat before receiverLng.
     */
    @FormUrlEncoded
    @POST("/app/member/mine/address/newAddress.json")
    Observable<BaseLatestBean<OrderShippingAddressData>> addShoppingAddress(@Field("userId") long userId,
                                                                 @Field("receiverName") String receiverName,
                                                                 @Field("mobile") String mobile,
                                                                 @Field("province") String province,
                                                                 @Field("city") String city,
                                                                 @Field("area") String area,
                                                                 @Field("detail") String detail,
                                                                 @Field("defaultIs") int defaultIs,
                                                                 @Field("clientId") String clientId,
                                                                 @Field("token") String token,
                                                                 @Field("mobileMac") String mobileMac,
                                                                 @Field("receiverAddr") String receiverAddr,
                                                                 @Field("receiverLat") String receiverLat,
                                                                 @Field("receiverLng") String receiverLng,
                                                                 @Field("sign") String sign);

    /*购物车*/

    @FormUrlEncoded
    @POST("/app/member/cart/list.json")
    Observable<BaseLatestBean<CartInfo>> shopCarList(@Field("userId") long userId,
                                                     @Field("siteId") long siteId,
                                                     @Field("clientId") String clientId,
                                                     @Field("token") String token,
                                                     @Field("mobileMac") String mobileMac,
                                                     @Field("sign") String sign);

    /**
     * Posts to the same cart/add.json path as shopCarAdd but with different field names, itemId
     * and num instead of skuId and goodsNum. It decodes the reply as CartInfo rather than Empty.
     * The request line is identical and only the form fields differ, so renaming either set needs
     * the other method checked too.
     */
    @FormUrlEncoded
    @POST("/app/member/cart/add.json")
    Observable<BaseLatestBean<CartInfo>> shopCarSubmitOrder(@Field("userId") long userId,
                                                            @Field("siteId") long siteId,
                                                            @Field("itemId") long itemId,
                                                            @Field("num") long num,
                                                            @Field("clientId") String clientId,
                                                            @Field("token") String token,
                                                            @Field("mobileMac") String mobileMac,
                                                            @Field("sign") String sign);

    /**
     * Adds skuId with quantity goodsNum. siteId comes before userId here, the reverse of the other
     * cart calls, and token comes before clientId. siteId and userId are both longs, so swapping
     * those two arguments compiles and sends each id under the other's name.
     */
    @FormUrlEncoded
    @POST("/app/member/cart/add.json")
    Observable<BaseLatestBean<Empty>> shopCarAdd(@Field("siteId") long siteId,
                                                 @Field("userId") long userId,
                                                 @Field("skuId") long skuId,
                                                 @Field("goodsNum") long goodsNum,
                                                 @Field("token") String token,
                                                 @Field("clientId") String clientId,
                                                 @Field("mobileMac") String mobileMac,
                                                 @Field("sign") String sign);

    /**
     * Sets the quantity of cart item itemId to num, posting to update/num.json with an Empty
     * payload. It shares the field names itemId and num with shopCarSubmitOrder. num is a long
     * sent as decimal text, and a zero or negative value goes out as given, unchecked here.
     */
    @FormUrlEncoded
    @POST("/app/member/cart/update/num.json")
    Observable<BaseLatestBean<Empty>> shopCarAlterNum(@Field("userId") long userId,
                                                      @Field("siteId") long siteId,
                                                      @Field("itemId") long itemId,
                                                      @Field("num") long num,
                                                      @Field("clientId") String clientId,
                                                      @Field("token") String token,
                                                      @Field("mobileMac") String mobileMac,
                                                      @Field("sign") String sign);

    /**
     * The Java parameter is named orderList, but the form field is itemIds, and that is the name
     * the server sees. The value is one String, so several ids must already be joined by the
     * caller. This interface neither joins nor checks them, and it does not fix the separator.
     */
    @FormUrlEncoded
    @POST("/app/member/cart/delete.json")
    Observable<BaseLatestBean<Empty>> shopCarDelete(@Field("userId") long userId,
                                                    @Field("siteId") long siteId,
                                                    @Field("itemIds") String orderList,
                                                    @Field("clientId") String clientId,
                                                    @Field("token") String token,
                                                    @Field("mobileMac") String mobileMac,
                                                    @Field("sign") String sign);

    /**
     * Takes no item ids: the request carries only userId and siteId besides the session fields,
     * with an Empty payload. The method name starts with a capital letter and must be called
     * exactly as written.
     */
    @FormUrlEncoded
    @POST("/app/member/cart/delete/inefficacy.json")
    Observable<BaseLatestBean<Empty>> ShopCarClearInefficacy(@Field("userId") long userId,
                                                    @Field("siteId") long siteId,
                                                    @Field("clientId") String clientId,
                                                    @Field("token") String token,
                                                    @Field("mobileMac") String mobileMac,
                                                    @Field("sign") String sign);

    /**
     * Sends skuIds and itemIds as two caller-joined Strings plus siteId and returns
     * CartClickBuyData. cartCreateOrder carries the same three fields plus addressId, payType and
     * the coin amount.
     */
    @FormUrlEncoded
    @POST("/app/member/cart/clickBuy.json")
    Observable<BaseLatestBean<CartClickBuyData>> cartClickBuy(@Field("userId") long userId,
                                                              @Field("skuIds") String skuIds,
                                                              @Field("itemIds") String itemIds,
                                                              @Field("siteId") long siteId,
                                                              @Field("clientId") String clientId,
                                                              @Field("token") String token,
                                                              @Field("mobileMac") String mobileMac,
                                                              @Field("sign") String sign);

    /**
     * Has the same parameter list as cartClickBuy, posted to clickBuy/before.json with an Empty
     * payload, so the only result is the wrapper's status. Because the signatures match, calling
     * one method in place of the other compiles; only the path and the return type tell them
     * apart.
     */
    @FormUrlEncoded
    @POST("/app/member/cart/clickBuy/before.json")
    Observable<BaseLatestBean<Empty>> cartClickBuyBefore(@Field("userId") long userId,
                                                              @Field("skuIds") String skuIds,
                                                              @Field("itemIds") String itemIds,
                                                              @Field("siteId") long siteId,
                                                              @Field("clientId") String clientId,
                                                              @Field("token") String token,
                                                              @Field("mobileMac") String mobileMac,
                                                              @Field("sign") String sign);

    /**
     * The coin amount is sent as "raldenorCoin" with a lower-case t, unlike createOrder. addressId,
     * payType and raldenorCoin are primitives and are always sent. Subscribing again posts the order
     * again.
     */
    @FormUrlEncoded
    @POST("/app/member/cart/createOrder.json")
    Observable<BaseLatestBean<CartCreateOrderData>> cartCreateOrder(@Field("userId") long userId,
                                                                    @Field("skuIds") String skuIds,
                                                              @Field("itemIds") String itemIds,
                                                              @Field("siteId") long siteId,
                                                              @Field("addressId") long addressId,
                                                              @Field("payType") int payType,
                                                              @Field("raldenorCoin") long raldenorCoin,
                                                              @Field("clientId") String clientId,
                                                              @Field("token") String token,
                                                              @Field("mobileMac") String mobileMac,
                                                              @Field("sign") String sign);

    /**
     * Posts to the same getAddress.json path as orderShippingAddress and returns the same list
     * type, but sends only userId and webSite. The storeId, goodsId, activityId, orderType and
     * seckillId fields that orderShippingAddress always sends are absent from this body, not zero.
     */
    @FormUrlEncoded
    @POST("/app/member/order/getAddress.json")
    Observable<BaseLatestBean<ArrayList<OrderShippingAddressData>>> cartShippingAddress(@Field("userId") long userId,
                                                              @Field("webSite") String webSite,
                                                              @Field("clientId") String clientId,
                                                              @Field("token") String token,
                                                              @Field("mobileMac") String mobileMac,
                                                              @Field("sign") String sign);

    /*我的*/

    @FormUrlEncoded
    @POST("/app/member/mine/top/index.json")
    Observable<BaseLatestBean<MySelfData>> myselfHome(@Field("userId") long userId,
                                                      @Field("webSite") String webSite,
                                                      @Field("clientId") String clientId,
                                                      @Field("token") String token,
                                                      @Field("mobileMac") String mobileMac,
                                                      @Field("sign") String sign);

    /**
     * Sends passwordNew, passwordOld and md5code exactly as given. setPsd posts the same fields
     * without passwordOld to setPassword.json, so the two calls differ only in that field and the
     * path.
     */
    @FormUrlEncoded
    @POST("/app/member/mine/password/editPassword.json")
    Observable<BaseLatestBean<Empty>> alterPsd(@Field("userId") long userId,
                                     @Field("passwordNew") String passwordNew,
                                     @Field("passwordOld") String passwordOld,
                                     @Field("md5code") String md5code,
                                     @Field("clientId") String clientId,
                                     @Field("token") String token,
                                     @Field("mobileMac") String mobileMac,
                                     @Field("sign") String sign);

    /**
     * Sends passwordNew and md5code with the session fields. setForgetPsd also sets a password,
     * but with passwordNew and passwordEnt and only userId and sign around them.
     */
    @FormUrlEncoded
    @POST("/app/member/mine/password/setPassword.json")
    Observable<BaseLatestBean<Empty>> setPsd(@Field("userId") long userId,
                                               @Field("passwordNew") String passwordNew,
                                               @Field("md5code") String md5code,
                                               @Field("clientId") String clientId,
                                               @Field("token") String token,
                                               @Field("mobileMac") String mobileMac,
                                               @Field("sign") String sign);

    /**
     * Fetches one order by orderId for userId and webSite and decodes it as OrderDetailData.
     * orderId is a primitive, so a zero id is still posted as "0".
     */
    @FormUrlEncoded
    @POST("/app/member/order/orderDetail.json")
    Observable<BaseLatestBean<OrderDetailData>> orderDetail(@Field("userId") long userId,
                                                          @Field("orderId") long orderId,
                                                          @Field("webSite") String webSite,
                                                          @Field("clientId") String clientId,
                                                          @Field("token") String token,
                                                          @Field("mobileMac") String mobileMac,
                                                          @Field("sign") String sign);

    /**
     * Lists orders for siteId filtered by orderStatus, paged by a long page with no rows field.
     * orderStatus is an int whose meanings are set outside this interface, and it goes out as its
     * decimal text.
     */
    @FormUrlEncoded
    @POST("/app/member/order/orderList/new.json ")
    Observable<BaseLatestBean<OrderListData>> orderList(@Field("userId") long userId,
                                                       @Field("siteId") long siteId,
                                                       @Field("orderStatus") int orderStatus,
                                                       @Field("page") long page,
                                                       @Field("clientId") String clientId,
                                                       @Field("token") String token,
                                                       @Field("mobileMac") String mobileMac,
                                                       @Field("sign") String sign);

    /**
     * Returns tracking data as LogisticsInfoData, a bean from the group package, although the path
     * is under order. orderId comes before userId in this signature, the reverse of orderDetail.
     */
    @FormUrlEncoded
    @POST("/app/member/order/postInfo.json")
    Observable<BaseLatestBean<LogisticsInfoData>> logisticsInfo(@Field("orderId") long orderId,
                                                        @Field("userId") long userId,
                                                        @Field("clientId") String clientId,
                                                        @Field("token") String token,
                                                        @Field("mobileMac") String mobileMac,
                                                        @Field("sign") String sign);

    /**
     * Asks for a refund of the line orderItemId within orderId, sending siteId and webSite as
     * well. Both ids are primitives and always go out. A second subscription posts the refund
     * request a second time.
     */
    @FormUrlEncoded
    @POST("/app/member/order/refund.json")
    Observable<BaseLatestBean<Empty>> orderRefund(@Field("userId") long userId,
                                                  @Field("siteId") long siteId,
                                                  @Field("webSite") String webSite,
                                                  @Field("orderId") long orderId,
                                                  @Field("orderItemId") long orderItemId,
                                                  @Field("clientId") String clientId,
                                                  @Field("token") String token,
                                                  @Field("mobileMac") String mobileMac,
                                                  @Field("sign") String sign);

    /**
     * Queries statistics by shopId, not userId. startTime, endTime, timeMark, qryMark and qryName
     * are free Strings sent as given, and any left null are omitted, so the caller picks which
     * filters reach the server. The format of the time strings is not fixed here.
     */
    @FormUrlEncoded
    @POST("/app/member/mine/order/statistics.json")
    Observable<BaseLatestBean<StatisticsSearchData>> statisticalSearch(@Field("shopId") long shopId,
                                                        @Field("webSite") String webSite,
                                                        @Field("startTime") String startTime,
                                                        @Field("endTime") String endTime,
                                                        @Field("timeMark") String timeMark,
                                                        @Field("qryMark") String qryMark,
                                                        @Field("qryName") String qryName,
                                                        @Field("page") int page,
                                                        @Field("clientId") String clientId,
                                                        @Field("token") String token,
                                                        @Field("mobileMac") String mobileMac,
                                                        @Field("sign") String sign);

    /**
     * Lists orders from today.json for shopId, filtered by dispatchStatus and paged by page with
     * no rows. Like statisticalSearch and shopMsg, it is keyed by shopId rather than userId.
     */
    @FormUrlEncoded
    @POST("/app/member/mine/order/today.json")
    Observable<BaseLatestBean<TodayOrderListData>> todayOrder(@Field("shopId") long shopId,
                                                             @Field("dispatchStatus") int dispatchStatus,
                                                             @Field("webSite") String webSite,
                                                             @Field("page") int page,
                                                             @Field("clientId") String clientId,
                                                             @Field("token") String token,
                                                             @Field("mobileMac") String mobileMac,
                                                             @Field("sign") String sign);

    /**
     * Reads the shop record for shopId as ShopMsgData. alterShopMsg writes the same fields back
     * under the same shopId, with an Empty payload.
     */
    @FormUrlEncoded
    @POST("/app/member/mine/shop/info.json")
    Observable<BaseLatestBean<ShopMsgData>> shopMsg(@Field("shopId") long shopId,
                                                    @Field("webSite") String webSite,
                                                    @Field("clientId") String clientId,
                                                    @Field("token") String token,
                                                    @Field("mobileMac") String mobileMac,
                                                    @Field("sign") String sign);

    /**
     * Updates the shop's name, address parts and coordinates. shopLng comes before shopLat, as in
     * editShippingAddress and the reverse of addShoppingAddress, and since all are Strings the
     * order is checked by nobody but the caller. A null String drops its field from the body.
     */
    @FormUrlEncoded
    @POST("/app/member/mine/shop/update.json")
    Observable<BaseLatestBean<Empty>> alterShopMsg(@Field("shopId") long shopId,
                                           @Field("shopName") String shopName,
                                           @Field("realName") String realName,
                                           @Field("province") String province,
                                           @Field("city") String city,
                                           @Field("area") String area,
                                           @Field("detailAddr") String detailAddr,
                                           @Field("shopAddr") String shopAddr,
                                           @Field("shopLng") String shopLng,
                                           @Field("shopLat") String shopLat,
                                           @Field("webSite") String webSite,
                                           @Field("clientId") String clientId,
                                           @Field("token") String token,
                                           @Field("mobileMac") String mobileMac,
                                           @Field("sign") String sign);

    /**
     * Lists cards from myCard.json as ArrayList<BankCardDataList>. getBankCardList is the other
     * card list, and it returns SubmitBeforeData.CardsBean elements instead.
     */
    @FormUrlEncoded
    @POST("/app/member/mine/bankcard/myCard.json")
    Observable<BaseLatestBean<ArrayList<BankCardDataList>>> bankCardList(@Field("userId") long userId,
                                                               @Field("clientId") String clientId,
                                                               @Field("token") String token,
                                                               @Field("mobileMac") String mobileMac,
                                                               @Field("sign") String sign);

    /**
     * Posts to a path under mine/top and decodes MyIntegralData, paged by page and rows. Both
     * paging fields come after mobileMac in this signature, and a zero rows value is posted as
     * "0".
     */
    @FormUrlEncoded
    @POST("/app/member/mine/top/RaldenorCoin.json")
    Observable<BaseLatestBean<MyIntegralData>> myIntegral(@Field("userId") long userId,
                                                          @Field("clientId") String clientId,
                                                          @Field("token") String token,
                                                          @Field("mobileMac") String mobileMac,
                                                          @Field("page") int page,
                                                          @Field("rows") int rows,
                                                          @Field("sign") String sign);

    /**
     * Sends the picture as the String field IDPic inside a form-urlencoded body rather than a
     * multipart part, so the caller must already have turned the image into text. Retrofit
     * percent-encodes the whole value, which can make a long string noticeably larger on the wire.
     * The reply is a bare String payload.
     */
    @FormUrlEncoded
    @POST("/app/member/mine/top/uploadPic.json")
    Observable<BaseLatestBean<String>> uploadPic(@Field("userId") long userId,
                                         @Field("IDPic") String IDPic,
                                         @Field("clientId") String clientId,
                                         @Field("token") String token,
                                         @Field("mobileMac") String mobileMac,
                                         @Field("sign") String sign);

    /**
     * Posts problemDesc as the feedback text, percent-encoded as form data. A null problemDesc
     * drops the field, so the request would go out with no text at all.
     */
    @FormUrlEncoded
    @POST("/app/member/mine/problem.json")
    Observable<BaseLatestBean<Empty>> userFeedBack(@Field("userId") long userId,
                                                   @Field("problemDesc") String problemDesc,
                                                   @Field("clientId") String clientId,
                                                   @Field("token") String token,
                                                   @Field("mobileMac") String mobileMac,
                                                   @Field("sign") String sign);

    /**
     * Asks for WxPayData for orderId, sending only orderId and sign with no userId, token,
     * clientId or mobileMac. The path sits under /finance/ rather than /app/.
     */
    @FormUrlEncoded
    @POST("/finance/wx/pay/unifiedorder.json")
    Observable<BaseLatestBean<WxPayData>> wxPay(@Field("orderId") long orderId,
                                                @Field("sign") String sign);

    /**
     * Sends the same two fields as wxPay but returns a bare String payload. The path has no
     * leading slash, so Retrofit resolves it against the base URL's path instead of the host root.
     */
    @FormUrlEncoded
    @POST("app/capital/alipay/dealAppTradeInfo.json")
    Observable<BaseLatestBean<String>> aliPay(@Field("orderId") long orderId,
                                                @Field("sign") String sign);

    /**
     * Commits a card payment with String fields throughout apart from userId. payType is a String
     * here but an int in createOrder and cartCreateOrder. cardId and orderIdSss are Strings here
     * but longs in paySmsData, so the caller converts them to text. There is no clientId field. A
     * second subscription would post the commit a second time.
     */
    @FormUrlEncoded
    @POST("/app/member/order/payCommit.json")
    Observable<BaseLatestBean<Empty>> orderPay(@Field("userId") long userId,
                                               @Field("smsId") String smsId,
                                               @Field("verifyCode") String verifyCode,
                                               @Field("orderIdBank") String orderIdBank,
                                               @Field("orderIdSss") String orderIdSss,
                                               @Field("paydate") String paydate,
                                               @Field("amount") String amount,
                                               @Field("openId") String openId,
                                               @Field("validtime") String validtime,
                                               @Field("payType") String payType,
                                               @Field("payCardType") String payCardType,
                                               @Field("currency") String currency,
                                               @Field("issInsCode") String issInsCode,
                                               @Field("subacctNo") String subacctNo,
                                               @Field("cardId") String cardId,
                                               @Field("token") String token,
                                               @Field("mobileMac") String mobileMac,
                                               @Field("sign") String sign);

    /**
     * Requests a payment SMS for orderIdSss with cardId, both sent as longs, and returns
     * PaySmsData. It carries no code of its own, whereas orderPay sends smsId and verifyCode.
     */
    @FormUrlEncoded
    @POST("/app/member/order/sendSMS.json")
    Observable<BaseLatestBean<PaySmsData>> paySmsData(@Field("userId") long userId,
                                                      @Field("cardId") long cardId,
                                                      @Field("orderIdSss") long orderIdSss,
                                                      @Field("clientId") String clientId,
                                                      @Field("token") String token,
                                                      @Field("mobileMac") String mobileMac,
                                                      @Field("sign") String sign);

    /**
     * Pays orderId with coins, but the amount goes out under the field name tianxicoinNum, not the
     * parameter's name. That name differs from both RaldenorCoin in createOrder and raldenorCoin
     * in cartCreateOrder, and each must stay as written.
     */
    @FormUrlEncoded
    @POST("/app/member/order/RaldenorCoin/pay.json")
    Observable<BaseLatestBean<Empty>> raldenorCoinPay(@Field("orderId") long orderId,
                                                    @Field("tianxicoinNum") long tianxicoinNum,
                                                    @Field("clientId") String clientId,
                                                    @Field("token") String token,
                                                    @Field("mobileMac") String mobileMac,
                                                    @Field("sign") String sign);

    /**
     * Unlike most order actions, which return Empty, this call returns a RaldenorCoin payload.
     */
    @FormUrlEncoded
    @POST("/app/member/order/receive.json")
    Observable<BaseLatestBean<RaldenorCoin>> orderReceive(@Field("userId") long userId,
                                                        @Field("siteId") long siteId,
                                                        @Field("webSite") String webSite,
                                                        @Field("orderId") long orderId,
                                                        @Field("clientId") String clientId,
                                                        @Field("token") String token,
                                                        @Field("mobileMac") String mobileMac,
                                                        @Field("sign") String sign);

    /**
     * Posts discardOrder.json for userId and orderId with an Empty payload. Unlike orderRefund and
     * orderReceive, it sends no siteId or webSite.
     */
    @FormUrlEncoded
    @POST("/app/member/order/discardOrder.json")
    Observable<BaseLatestBean<Empty>> orderCancel(@Field("userId") long userId,
                                                  @Field("orderId") long orderId,
                                                  @Field("clientId") String clientId,
                                                  @Field("token") String token,
                                                  @Field("mobileMac") String mobileMac,
                                                  @Field("sign") String sign);

    /**
     * Lists group entries for userId, siteId and webSite. page comes before the session fields,
     * but rows comes after mobileMac, so the two paging arguments are not adjacent in calls.
     */
    @FormUrlEncoded
    @POST("/app/group/myGroup.json")
    Observable<BaseLatestBean<MyGroupData>> myGroup(@Field("userId") long userId,
                                                    @Field("siteId") long siteId,
                                                    @Field("webSite") String webSite,
                                                    @Field("page") int page,
                                                    @Field("clientId") String clientId,
                                                    @Field("token") String token,
                                                    @Field("mobileMac") String mobileMac,
                                                    @Field("rows") int rows,
                                                    @Field("sign") String sign);

    /**
     * Fetches MyGroupGoodDetail by groupId and orderGroupId, the same two field names createOrder
     * sends. Both are primitives, so a zero is posted as "0" rather than omitted.
     */
    @FormUrlEncoded
    @POST("/app/group/goodsDetailParty.json")
    Observable<BaseLatestBean<MyGroupGoodDetail>> myGroupGoodsDetail(@Field("userId") long userId,
                                                    @Field("groupId") long groupId,
                                                    @Field("orderGroupId") long orderGroupId,
                                                    @Field("webSite") String webSite,
                                                    @Field("clientId") String clientId,
                                                    @Field("token") String token,
                                                    @Field("mobileMac") String mobileMac,
                                                    @Field("sign") String sign);

    /**
     * Fetches GroupGoodsDetailData by groupId alone, with no userId or orderGroupId.
     * myGroupGoodsDetail is the call that adds those two fields and decodes a different bean.
     */
    @FormUrlEncoded
    @POST("/app/group/goodsDetail.json")
    Observable<BaseLatestBean<GroupGoodsDetailData>> groupGoodsDetail(@Field("groupId") long groupId,
                                                                      @Field("webSite") String webSite,
                                                                      @Field("clientId") String clientId,
                                                                      @Field("token") String token,
                                                                      @Field("mobileMac") String mobileMac,
                                                                      @Field("sign") String sign);

    /**
     * Checks orderId against isPay.json and decodes GroupIsSuccessData. Besides the session fields
     * and sign, orderId is the only value sent, with no userId.
     */
    @FormUrlEncoded
    @POST("/app/group/isPay.json")
    Observable<BaseLatestBean<GroupIsSuccessData>> groupIsPay(@Field("orderId") long orderId,
                                                              @Field("clientId") String clientId,
                                                              @Field("token") String token,
                                                              @Field("mobileMac") String mobileMac,
                                                              @Field("sign") String sign);

    /**
     * Fetches GroupSuccessData for orderId and orderGroupId together with userId. groupIsPay sends
     * the same orderId without the group id or userId.
     */
    @FormUrlEncoded
    @POST("/app/group/groupSuccess.json")
    Observable<BaseLatestBean<GroupSuccessData>> groupSuccess(@Field("userId") long userId,
                                                              @Field("orderId") long orderId,
                                                              @Field("orderGroupId") long orderGroupId,
                                                              @Field("clientId") String clientId,
                                                              @Field("token") String token,
                                                              @Field("mobileMac") String mobileMac,
                                                              @Field("sign") String sign);

    /**
     * Lists group activities for webSite, paged by page and rows. It sends userId but no siteId.
     */
    @FormUrlEncoded
    @POST("/app/group/groupList.json")
    Observable<BaseLatestBean<GroupActivityData>> groupActivityList(@Field("userId") long userId,
                                                                    @Field("webSite") String webSite,
                                                                    @Field("page") int page,
                                                                    @Field("rows") int rows,
                                                                    @Field("clientId") String clientId,
                                                                    @Field("token") String token,
                                                                    @Field("mobileMac") String mobileMac,
                                                                    @Field("sign") String sign);
  /*砍价*/

    @FormUrlEncoded
    @POST("/app/anon/cut/cutDetail.json")
    Observable<BaseLatestBean<CutDetailData>> cutPriceDetail(@Field("webSite") String webSite,
                                                             @Field("activityId") long activityId,
                                                             @Field("userId") long userId,
                                                             @Field("clientId") String clientId,
                                                             @Field("token") String token,
                                                             @Field("mobileMac") String mobileMac,
                                                             @Field("sign") String sign);

    /**
     * Sends userId and targetUserId side by side, both longs, together with activityId. Passing
     * the two user ids in the wrong order compiles and swaps them on the wire. cutPriceDetail is
     * the form without targetUserId.
     */
    @FormUrlEncoded
    @POST("/app/anon/cut/cutDetailOther.json")
    Observable<BaseLatestBean<CutShareDetailData>> cutShareDetail(@Field("userId") long userId,
                                                             @Field("targetUserId") long targetUserId,
                                                             @Field("activityId") long activityId,
                                                             @Field("webSite") String webSite,
                                                             @Field("clientId") String clientId,
                                                             @Field("token") String token,
                                                             @Field("mobileMac") String mobileMac,
                                                             @Field("sign") String sign);

    /**
     * Fetches CutPriceGoodsDetailData by activityId and goodsId with webSite. No user id is sent,
     * unlike the other /app/anon/cut/ calls.
     */
    @FormUrlEncoded
    @POST("/app/anon/cut/cutGoodsDetail.json")
    Observable<BaseLatestBean<CutPriceGoodsDetailData>> cutPriceGoodsDetail(@Field("activityId") long activityId,
                                                                            @Field("goodsId") long goodsId,
                                                                            @Field("webSite") String webSite,
                                                                            @Field("clientId") String clientId,
                                                                            @Field("token") String token,
                                                                            @Field("mobileMac") String mobileMac,
                                                                            @Field("sign") String sign);

    /**
     * Posts helpCut.json with userId, targetUserId and activityId and returns HelpCutData, without
     * webSite. Each subscription issues a new POST, so resubscribing repeats the action.
     */
    @FormUrlEncoded
    @POST("/app/anon/cut/helpCut.json")
    Observable<BaseLatestBean<HelpCutData>> helpCutPrice(@Field("userId") long userId,
                                                         @Field("targetUserId") long targetUserId,
                                                         @Field("activityId") long activityId,
                                                         @Field("clientId") String clientId,
                                                         @Field("token") String token,
                                                         @Field("mobileMac") String mobileMac,
                                                         @Field("sign") String sign);

    /**
     * Lists MyCutPriceData for userId and webSite, paged by page with no rows. The path is under
     * /app/member/cut/, not the /app/anon/cut/ prefix of the other cut calls.
     */
    @FormUrlEncoded
    @POST("/app/member/cut/myCut.json")
    Observable<BaseLatestBean<MyCutPriceData>> myCutPrice(@Field("userId") long userId,
                                                         @Field("webSite") String webSite,
                                                         @Field("page") int page,
                                                         @Field("clientId") String clientId,
                                                         @Field("token") String token,
                                                         @Field("mobileMac") String mobileMac,
                                                         @Field("sign") String sign);

    /**
     * Returns ShareLinkData for activityId, the same payload type as goodsShare. Unlike
     * goodsShare, it also sends userId alongside siteId and webSite.
     */
    @FormUrlEncoded
    @POST("/app/member/cut/share.json")
    Observable<BaseLatestBean<ShareLinkData>> cutPriceShareLink(@Field("userId") long userId,
                                                                                @Field("activityId") long activityId,
                                                                                @Field("webSite") String webSite,
                                                                                @Field("siteId") long siteId,
                                                                                @Field("clientId") String clientId,
                                                                                @Field("token") String token,
                                                                                @Field("mobileMac") String mobileMac,
                                                                                @Field("sign") String sign);

    /**
     * Keyed by promoterId rather than userId and filtered by the free String qryTime, whose format
     * is not fixed here. It is paged by page and rows, which come after mobileMac.
     */
    @FormUrlEncoded
    @POST("/app/promoter/award.json")
    Observable<BaseLatestBean<RewardRecordData>> rewardRecord(@Field("promoterId") long promoterId,
                                                                        @Field("qryTime") String qryTime,
                                                                        @Field("clientId") String clientId,
                                                                        @Field("token") String token,
                                                                        @Field("mobileMac") String mobileMac,
                                                                        @Field("page") int page,
                                                                        @Field("rows") int rows,
                                                                        @Field("sign") String sign);

    /**
     * Fetches RuleData for activityId and webSite. No user id is sent.
     */
    @FormUrlEncoded
    @POST("/app/anon/activity/activityRule.json")
    Observable<BaseLatestBean<RuleData>> activityRule(@Field("activityId") long activityId,
                                                      @Field("webSite") String webSite,
                                                           @Field("clientId") String clientId,
                                                           @Field("token") String token,
                                                           @Field("mobileMac") String mobileMac,
                                                           @Field("sign") String sign);

   /*秒杀*/

    @FormUrlEncoded
    @POST("/app/anon/sskGoods/activityTitle.json")
    Observable<BaseLatestBean<ArrayList<ActivityTitleData>>> activityTitles(@Field("webSite") String webSite,
                                                        @Field("clientId") String clientId,
                                                        @Field("token") String token,
                                                        @Field("mobileMac") String mobileMac,
                                                        @Field("sign") String sign);

    /**
     * Lists the goods of one activityId, paged by page and rows. activityTitles, which takes only
     * webSite and the session fields, returns the ArrayList<ActivityTitleData> of titles.
     */
    @FormUrlEncoded
    @POST("/app/anon/sskGoods/goodsList.json")
    Observable<BaseLatestBean<ActivityListData>> activityList(@Field("activityId") long activityId,
                                                                  @Field("webSite") String webSite,
                                                                  @Field("page") int page,
                                                                        @Field("rows") int rows,
                                                                        @Field("clientId") String clientId,
                                                                        @Field("token") String token,
                                                                        @Field("mobileMac") String mobileMac,
                                                                        @Field("sign") String sign);

    /**
     * The Java parameter goodsId is sent under the field name "GoodsId" with a capital G, while
     * every other goods call here uses "goodsId". Keep that spelling as it stands.
     */
    @FormUrlEncoded
    @POST("/app/anon/sskGoods/goodsDetail.json")
    Observable<BaseLatestBean<SpikeGoodsDetailData>> spikeGoodsDetail(@Field("webSite") String webSite,
                                                                      @Field("activityId") long activityId,
                                                                      @Field("GoodsId") long goodsId,
                                                              @Field("clientId") String clientId,
                                                              @Field("token") String token,
                                                              @Field("mobileMac") String mobileMac,
                                                              @Field("sign") String sign);

    /**
     * Requests share data for goodsId with sskId, activityId and siteId. sskId is a field that
     * only this call sends. The reply is SpikeGoodsShareDatas, not the ShareLinkData of goodsShare
     * and cutPriceShareLink.
     */
    @FormUrlEncoded
    @POST("/app/member/share/sskGoods.json")
    Observable<BaseLatestBean<SpikeGoodsShareDatas>> secSkillGoodsShare(@Field("webSite") String webSite,
                                                                      @Field("goodsId") long goodsId,
                                                                      @Field("sskId") long sskId,
                                                                      @Field("activityId") long activityId,
                                                                      @Field("siteId") long siteId,
                                                              @Field("clientId") String clientId,
                                                              @Field("token") String token,
                                                              @Field("mobileMac") String mobileMac,
                                                              @Field("sign") String sign);


}
