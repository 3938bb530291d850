/*
 * Runs a two-step payment. requestSendMess for a card and order yields PaySmsData through
 * onSendMsg. requestOrderPay then takes that PaySmsData together with the entered code.
 */
package com.raldenor.sss.shangshuangshuang.contract.widget;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.PaySmsData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

/**
 * 短信验证弹窗
 */

public interface BanKSendMessDialogContract {
    interface IBanKSendMessDialogViewer extends Viewer {
        void onSendMsg(BaseLatestBean<PaySmsData> data);

        void onSendMsgError();

        void onOrderPay();

        void onOrderPayError();
    }

    interface IBanKSendMessDialogPresenter extends Presenter {
        void requestSendMess( long cardId,long orderId);
        /**
         * The PaySmsData argument has the same type as the onSendMsg payload, so the message
         * request must come before payment.
         */
        void requestOrderPay(PaySmsData data,String code);
    }
}
