/*
 * Loads the logged-in user's bank cards. It signs userId, clientId, token and mobileMac from
 * shared preferences, calls bankCardList, and passes the resulting list or an error to the view.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.BankCardDataList;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.BankCardContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BankCardPresenter extends RxBasePresenter implements BankCardContract.IBankCardPresenter {
    private WeakReference<BankCardContract.IBankCardViewer> viewer;

    public BankCardPresenter(BankCardContract.IBankCardViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestBankCardList() {
        // userId falls back to 0L and the strings fall back to empty values, so a request is still
        // signed and sent when nobody has logged in.
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0l);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        // The signature covers exactly the four values passed to bankCardList alongside it.
        String sign = MD5Attestation.signParamString(map);
        RetrofitInit.getApi().bankCardList(userId, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ArrayList<BankCardDataList>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onBankCardListError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ArrayList<BankCardDataList>> latestBean) {
                        // The full response wrapper, with its ArrayList of cards, goes to the
                        // view, which unpacks the list itself.
                        viewer.get().onBankCardList(latestBean);
                    }
                });
    }
}
