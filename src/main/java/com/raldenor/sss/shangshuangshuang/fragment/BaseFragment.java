/*
 * Base fragment that implements Viewer by forwarding its context, toast, loading-dialog and bind
 * calls to a ViewerDelegateDefault built in onCreate, and it tells the delegate about pause and
 * destroy. It also runs the subclass's loadData() lazily. onViewCreated and setUserVisibleHint
 * each set a flag and then call lazyLoad, and whichever of the two arrives second finds both flags
 * set and triggers the load.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.zcliyiran.admin.mvprxjava.contract.OnViewerDestroyListener;
import com.zcliyiran.admin.mvprxjava.contract.OnViewerLifecycleListener;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;
import com.zcliyiran.admin.mvprxjava.viewer.ViewerDelegateDefault;

public abstract class BaseFragment extends Fragment implements Viewer {
    /**
     * Null until onCreate runs, so none of the forwarding Viewer methods below may be called
     * before that.
     */
    protected ViewerDelegateDefault mViewerDelegate;

    private boolean isViewCreated; //界面是否已创建完成
    private boolean isUIVisible; //是否可见状态

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewerDelegate = new ViewerDelegateDefault(getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    /**
     * 懒加载
     */
    private void lazyLoad(){
        // Both flags are needed because the visibility hint can arrive before or after the view
        // exists. For example, if the hint comes first it sets isUIVisible, and then onViewCreated
        // finds both flags true and loads.
        if(isViewCreated && isUIVisible){
            loadData();
            //数据加载完毕,恢复标记,防止重复加载
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewerDelegate.onViewerDestroy();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            // Becoming hidden clears the flag, so a view created while the fragment is hidden
            // waits for the next visible hint before loading.
            isUIVisible = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewerDelegate.onViewerPause();
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener lifecycleListener) {
        return mViewerDelegate.bind(lifecycleListener);
    }

    @Override
    public Viewer bind(OnViewerDestroyListener destroyListener) {
        return mViewerDelegate.bind(destroyListener);
    }

    @Override
    public Context context() {
        return mViewerDelegate.context();
    }

    @Override
    public void showToast(String msg) {
        mViewerDelegate.showToast(msg);
    }

    @Override
    public void showToast(int resId) {
        mViewerDelegate.showToast(resId);
    }

    @Override
    public void showLoadingDialog(String msg) {
        mViewerDelegate.showLoadingDialog(msg);
    }

    @Override
    public void showLoadingDialog(int resId) {
        mViewerDelegate.showLoadingDialog(resId);
    }

    @Override
    public void cancelLoadingDialog() {
        mViewerDelegate.cancelLoadingDialog();
    }


    /**
     * Called by lazyLoad once the view exists and the fragment has been marked visible; subclasses
     * reset their state and start their first request here.
     */
    protected abstract void loadData();
}
