/*
 * Loads one page of group activities for the current user. requestGroupActivity reads userId,
 * webSite, clientId, token and mobileMac from shared preferences. It signs them with the page
 * number and a fixed page size of 10, then calls groupActivityList with the same values. On
 * success the data field of the wrapped response reaches the weakly held viewer. On failure the
 * viewer gets a failed callback, and no error is shown first.
 */
package com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.group.GroupActivityData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.group.GroupActivityFragContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class GroupActivityFragPresenter extends RxBasePresenter implements GroupActivityFragContract.IGroupActivityFragPresenter {

    /**
     * Held weakly so the presenter does not keep the fragment's viewer reachable by itself.
     */
    private WeakReference<GroupActivityFragContract.IGroupActivityFragViewer> viewer;

    public GroupActivityFragPresenter(GroupActivityFragContract.IGroupActivityFragViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestGroupActivity(int page) {
        // The 0L default keeps the cast to long valid when no user is stored; the id is signed as
        // its decimal string.
        final long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        map.put("webSite", webSite);
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        // Page and size are signed as strings, so page 3 gives "3" and rows gives "10". This 10
        // must equal the size passed to groupActivityList.
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(10));
        String sign = MD5Attestation.signParamString(map);
        RetrofitInit.getApi()
                .groupActivityList(userId, webSite, page, 10, clientId, token, mobileMac, sign)
                .compose(Transformers.<BaseLatestBean<GroupActivityData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<GroupActivityData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<GroupActivityData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the Disposable with the base presenter.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // This callback does not call showError, so reporting the failure is left
                        // entirely to the viewer.
                        viewer.get().onGroupActivityFailed();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<GroupActivityData> groupActivityDataBaseLatestBean) {
                        // Unwraps the response to its data field before handing it to the viewer.
                        viewer.get().onGroupActivitySuccess(groupActivityDataBaseLatestBean.data);
                    }
                });
    }
}
