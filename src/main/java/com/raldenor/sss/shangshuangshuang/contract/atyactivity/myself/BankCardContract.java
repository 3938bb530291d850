/*
 * Pairs a parameterless bank card list request with a viewer that receives an ArrayList of
 * BankCardDataList in BaseLatestBean, or gets an error call.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.BankCardDataList;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

import java.util.ArrayList;

public interface BankCardContract {
    public interface IBankCardPresenter extends Presenter {
        /**
         * Takes no page argument, unlike the paged lists in other contracts.
         */
        public void requestBankCardList();

    }

    // viewer
    public interface IBankCardViewer extends Viewer {
        public void onBankCardList(BaseLatestBean<ArrayList<BankCardDataList>> latestBean);
        public void onBankCardListError();
    }
}
