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
         * addressId is a boxed Long here, so it may be null. requestSubmit and
         * requestCartCreateOrder take a primitive long instead.
         */
        public void requestCreateOrder(GoodsObject goods, Long addressId, int useIntegral,
                                       int isSelfTake,
                                       int type);
        public void requestSubmit(GoodsObject goods, long addressId,
                                  int useIntegral);
        public void requestAliPay(long orderId);
        public void requestWxPay(long orderId);
        public void requestRaldenorCoinPay(long orderId,long password);
        public void requestTakeSelfAddressDefault(int isDefault, long goodsId);
        public void requestGroupIsSuccess(long groupId);
        /**
         * cartIds and skuIds are plain Strings, so the caller builds any list form. useIntegral is
         * a long here but an int in requestCreateOrder and requestSubmit.
         */
        public void requestCartCreateOrder(String cartIds,String skuIds,long addressId,int
                isSelfTake,long useIntegral);
        public void requestCartClickBuy(String cartIds,String skuIds);
        public void requestCartClickBuyBefore(String cartIds,String skuIds);

    }
    public interface ISubmitOrderViewer extends Viewer{
        public void onSubmitError();
        public void onSubmit(BaseLatestBean<SubmitBeforeData> data);
        public void onCreateOrder(BaseLatestBean<OrderPayData> data);
        public void onCreateOrderError();
        /**
         * The Ali pay result arrives as a String payload, while the requestWxPay result arrives as
         * WxPayData.
         */
        public void onAliPay(BaseLatestBean<String> data);
        public void onAliPayError();
        public void onWxPay(BaseLatestBean<WxPayData> data);
        public void onWxPayError();
        public void onRaldenorCoinPaySuccess();
        public void onRaldenorCoinPayFailed();
        public void onTakeSelfAddressDefault(BaseLatestBean<TakeSelfAddressData> latestBean);
        public void onTakeSelfAddressDefaultError();
        public void onGroupIsSuccess(GroupIsSuccessData groupIsSuccess);
        public void onGroupIsFailed();
        public void onCartCreateSuccess(CartCreateOrderData data);
        public void onCartCreateFailed();
        public void onCartClickBuySuccess(CartClickBuyData data);
        public void onCartClickBuyFailed();
        /**
         * Carries no data, unlike onCartClickBuySuccess.
         */
        public void onCartClickBuyBeforeSuccess();
        public void onCartClickBuyBeforeFailed();
    }
}
