/*
 * Declares the order submission flow between a presenter and a viewer. The presenter can prepare a
 * submit and create an order, either from a GoodsObject or from cart sku and item id strings. It
 * can then pay that order through the Ali, Wx or coin requests, load a default self-take address
 * and check a group result. Each request maps to a success callback and a failure callback on the
 * viewer, and every failure callback takes no arguments. Some results arrive wrapped in
 * BaseLatestBean, while the group and cart results arrive as bare data, and the coin pay and
 * click-buy-before successes carry no data at all.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.goods;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.CartClickBuyData;
import com.raldenor.sss.shangshuangshuang.bean.CartCreateOrderData;
import com.raldenor.sss.shangshuangshuang.bean.WxPayData;
import com.raldenor.sss.shangshuangshuang.bean.goods.OrderPayData;
import com.raldenor.sss.shangshuangshuang.bean.goods.SubmitBeforeData;
import com.raldenor.sss.shangshuangshuang.bean.goods.TakeSelfAddressData;
import com.raldenor.sss.shangshuangshuang.bean.group.GroupIsSuccessData;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface SubmitOrderContract {
    public interface ISubmitOrderPresenter extends Presenter{
        /**
         * addressId is a boxed Long here, so it may be null. requestCartCreateOrder takes a
         * primitive long instead.
         */
        public void requestCreateOrder(GoodsObject data, Long addressId, int postType,
                                       int orderType,
                                       int payType);
        /**
         * Takes a goods id separately from the GoodsObject, unlike requestCreateOrder, which takes
         * only the GoodsObject. Its result comes back through onSubmit as SubmitBeforeData.
         */
        public void requestSubmit(GoodsObject data, long goodsId,
                                  int orderType);
        /**
         * Both pay requests take only an order id, so they follow a step that produced an order.
         * Results go to onAliPay as a String and to onWxPay as WxPayData.
         */
        public void requestAliPay(long orderId);
        public void requestWxPay(long orderId);
        /**
         * coinNum is passed alongside the order id. The outcome comes back through
         * onRaldenorCoinPaySuccess or onRaldenorCoinPayFailed, neither of which carries data.
         */
        public void requestRaldenorCoinPay(long orderId,long coinNum);
        /**
         * postType comes first here but third in requestCreateOrder, so callers must watch the
         * argument order.
         */
        public void requestTakeSelfAddressDefault(int postType, long goodsId);
        public void requestGroupIsSuccess(long orderId);
        /**
         * skuIds and itemIds are plain Strings, so the caller builds any list form. coinNum is a
         * long, as in requestRaldenorCoinPay.
         */
        public void requestCartCreateOrder(String skuIds,String itemIds,long addressId,int
                payType,long coinNum);
        public void requestCartClickBuy(String skuIds,String itemIds);
        /**
         * Takes the same two strings as requestCartClickBuy. Its success callback carries no data,
         * whereas requestCartClickBuy returns CartClickBuyData.
         */
        public void requestCartClickBuyBefore(String skuIds,String itemIds);

    }
    public interface ISubmitOrderViewer extends Viewer{
        public void onSubmitError();
        public void onSubmit(BaseLatestBean<SubmitBeforeData> data);
        public void onCreateOrder(BaseLatestBean<OrderPayData> data);
        public void onCreateOrderError();
        public void onAliPay(BaseLatestBean<String> data);
        public void onAliPayError();
        public void onWxPay(BaseLatestBean<WxPayData> data);
        public void onWxPayError();
        public void onRaldenorCoinPaySuccess();
        public void onRaldenorCoinPayFailed();
        public void onTakeSelfAddressDefault(BaseLatestBean<TakeSelfAddressData> latestBean);
        public void onTakeSelfAddressDefaultError();
        /**
         * Receives bare GroupIsSuccessData rather than a BaseLatestBean wrapper, and its failure
         * counterpart is named onGroupIsFailed instead of ending in Error.
         */
        public void onGroupIsSuccess(GroupIsSuccessData groupIsSuccess);
        public void onGroupIsFailed();
        public void onCartCreateSuccess(CartCreateOrderData data);
        public void onCartCreateFailed();
        public void onCartClickBuySuccess(CartClickBuyData data);
        public void onCartClickBuyFailed();
        public void onCartClickBuyBeforeSuccess();
        public void onCartClickBuyBeforeFailed();
    }
}
