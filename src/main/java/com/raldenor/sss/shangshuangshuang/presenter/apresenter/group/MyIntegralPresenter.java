/*
 * Loads one page of the user's integral records. It reads the stored userId and credentials and
 * adds the requested page plus a fixed page size of 10. All of these are signed and sent through
 * myIntegral, and the subscriber reports the data or a failure to a weakly held viewer.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.group;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.group.MyIntegralData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.group.MyIntegralContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class MyIntegralPresenter extends RxBasePresenter implements MyIntegralContract.IMyIntegralPresenter
{

    private WeakReference<MyIntegralContract.IMyIntegralViewer> viewer;

    public MyIntegralPresenter(MyIntegralContract.IMyIntegralViewer viewer)
    {
        this.viewer = new WeakReference<>(viewer);
    }


    @Override
    public void requestMyIntegralData(int page)
    {
        // The Long default lets the returned Object be cast to long; a stored value of another
        // type would make the cast throw. When no userId is stored, 0 is sent.
        long userId = (long) SharedPreferencesUtils.getParam("userId", (long) 0);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // The page size is fixed for every call, and the caller only chooses page. For example,
        // requestMyIntegralData(3) sends page "3" and rows "10", and both strings enter the signed
        // map.
        final int rows = 10;
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", String.valueOf(userId));
        paramsMap.put("clientId", clientId);
        paramsMap.put("token", token);
        paramsMap.put("mobileMac", mobileMac);
        // page and rows are signed as strings while myIntegral receives them as ints;
        // String.valueOf keeps both forms to the same digits.
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("rows", String.valueOf(rows));
        String sign = MD5Attestation.signParamString(paramsMap);
        RetrofitInit.getApi().myIntegral(userId, clientId, token,
                mobileMac, page, rows, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<MyIntegralData>>()
                {
                    @Override
                    public void onSubscribe(@NonNull Disposable d)
                    {
                        // Registers the subscription with the base presenter.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e)
                    {
                        // The viewer is notified before showError runs, and it is not given the
                        // exception.
                        viewer.get().onMyIntegralDataFailed();
                        e.showError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<MyIntegralData> result)
                    {
                        viewer.get().onMyIntegralDataSuccess(result.data);
                    }
                });

    }
}
