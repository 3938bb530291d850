/*
 * Declares the payment contract. requestAliPay and requestWxPay each take a long id, and
 * requestGetBankList takes no input. Each success arrives wrapped in BaseLatestBean: a String for
 * requestAliPay, WxPayData for requestWxPay and a list of CardsBean for the bank list. Each error
 * callback takes no argument.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.WxPayData;
import com.raldenor.sss.shangshuangshuang.bean.goods.SubmitBeforeData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

import java.util.ArrayList;

public interface PayContract {
    interface IPayViewer extends Viewer {
        //支付宝
        void onAliPay(BaseLatestBean<String> data);

        void onAliPayError();

        //微信
        void onWxPay(BaseLatestBean<WxPayData> data);

        void onWxPayError();

        //获取银行
        void onGetBankList(BaseLatestBean<ArrayList<SubmitBeforeData.CardsBean>> data);

        void onGetBankListError();
    }

    interface IPayPresenter extends Presenter {
        //支付宝
        void requestAliPay(long id);

        //微信
        void requestWxPay(long id);

        //银行卡
        void requestGetBankList();
    }
}
