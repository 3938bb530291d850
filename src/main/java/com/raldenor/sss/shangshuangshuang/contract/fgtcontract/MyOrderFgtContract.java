/*
 * Covers an order list plus three per-order actions: receive, cancel and refund. Each request has
 * its own success and error callback on the viewer. Only the list callback carries data.
 */
package com.raldenor.sss.shangshuangshuang.contract.fgtcontract;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.OrderListData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

/**
 * 我的订单列表碎片
 */

public interface MyOrderFgtContract {
    interface IMyOrderFgtViewer extends Viewer {
	    void onOrderList(BaseLatestBean<OrderListData> bean);

        void onOrderListError();

	    /**
	     * The receive, cancel and refund callbacks take no arguments, so the viewer gets no
	     * updated order data from these actions.
	     */
	    void onOrderReceive();

        void onOrderReceiveError();

	    void onOrderCancel();

        void onOrderCancelError();

        void onOrderRefund();

        void onOrderRefundError();
    }

    interface IMyOrderFgtPresenter extends Presenter {
        /**
         * orderStatus filters the list, and page selects the slice. Its values are not defined by
         * this contract.
         */
        void requestOderList( int page, int orderStatus);

        void requestOrderReceive(long orderId);

        void requestOrderCancel(long orderId);
        /**
         * Refund names both the order and one order item. Receive and cancel take only orderId.
         */
        void requestOrderRefund( long orderId, long orderItemId);
    }
}
