/*
 * Declares a presenter for one order that loads its detail, cancels it, confirms receipt, pays
 * through Ali or Wx, and refunds one item. The viewer has a success and an error callback for each
 * request. Only the detail and the two pay results arrive in BaseLatestBean; receipt yields a
 * String, and cancel and refund yield nothing.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.WxPayData;
import com.raldenor.sss.shangshuangshuang.bean.myself.OrderDetailData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface OrderDetailContract {
    public interface IOrderDetailPresenter extends Presenter {
        public void requestOrderDetail(long orderId);
        public void requestOrderCancel(long orderId);
        public void requestOrderReceive(long orderId);
        /**
         * These pay requests match those in SubmitOrderContract, and their callbacks take the same
         * types.
         */
        public void requestAliPay(long orderId);
        public void requestWxPay(long orderId);
        /**
         * Refund takes the order id and one order item id, both primitive longs.
         */
        public void requestOrderRefund(long orderId, long orderItemId);

    }

    // viewer
    public interface IOrderDetailViewer extends Viewer {
        public void onOrderDetail(BaseLatestBean<OrderDetailData> latestBean);
        public void onOrderDetailError();

        public void onOrderCancel();
        public void onOrderCancelError();

        /**
         * Gets the integral earned by the receipt, as a String.
         */
        public void onOrderReceive(String integral);
        public void onOrderReceiveError();

        public void onAliPay(BaseLatestBean<String> data);
        public void onAliPayError();
        public void onWxPay(BaseLatestBean<WxPayData> data);
        public void onWxPayError();

        public void onOrderRefund();
        public void onOrderRefundError();
    }
}
