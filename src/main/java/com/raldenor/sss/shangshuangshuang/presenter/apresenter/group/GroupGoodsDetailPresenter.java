/*
 * Fetches the detail of one group-buy item for a viewer. It reads the stored clientId, token and
 * mobileMac, puts them with groupId and webSite into one map, derives a sign from it with
 * MD5Attestation.signParamString, and calls groupGoodsDetail. The reply passes through the
 * scheduler and error transformers and reaches an anonymous subscriber. That subscriber registers
 * its Disposable with RxBasePresenter and reports either the data or an ApiException back to the
 * viewer.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.group;

import android.support.annotation.NonNull;
import android.util.Log;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.group.GroupGoodsDetailData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.group.GroupGoodsDetailContact;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class GroupGoodsDetailPresenter extends RxBasePresenter implements GroupGoodsDetailContact.IGroupGoodsDetailPresenter
{

    /**
     * The view is held through a WeakReference so that this presenter does not keep it reachable
     * on its own.
     */
    private WeakReference<GroupGoodsDetailContact.IGroupGoodsDetailViewer> viewer;

    public GroupGoodsDetailPresenter(GroupGoodsDetailContact.IGroupGoodsDetailViewer detailViewer)
    {
        this.viewer = new WeakReference<>(detailViewer);
    }

    @Override
    public void requestGroupDetailData(long groupId, String webSite)
    {
        // A missing key falls back to an empty string, which is then sent and signed as it is.
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // The map carries each value the call below sends, apart from the sign itself, under the
        // same names and as strings; for example groupId 42 goes in as "42". A parameter added to
        // the call belongs in the map too, or the sign covers different values than the request
        // sends.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("groupId", String.valueOf(groupId));
        paramsMap.put("webSite", webSite);
        paramsMap.put("clientId", clientId);
        paramsMap.put("token", token);
        paramsMap.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(paramsMap);
        RetrofitInit.getApi().groupGoodsDetail(groupId, webSite,
                clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<GroupGoodsDetailData>>()
                {
                    @Override
                    public void onSubscribe(@NonNull Disposable d)
                    {
                        // Registers the subscription with the base presenter before any result
                        // arrives.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e)
                    {
                        // The viewer receives the ApiException itself; after that its errcode and
                        // errmsg are logged and showError is called.
                        viewer.get().onGroupDetailDataFailed(e);
                        Log.e("onRxError", "onRxError: "+e.errcode);
                        Log.e("onRxError", "onRxError: "+e.errmsg);
                        Log.e("onRxError", "onRxError: "+e.errmsg);
                        Log.e("onRxError", "onRxError: "+e.errmsg);
                        Log.e("onRxError", "onRxError: "+e.errmsg);
                        Log.e("onRxError", "onRxError: "+e.errmsg);

                        e.showError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<GroupGoodsDetailData> result)
                    {
                        viewer.get().onGroupDetailDataSuccess(result.data);
                    }
                });

    }
}
