/*
 * Each subclass has its Viewer calls (toasts, the loading dialog, listener binding and context)
 * served by one ViewerDelegateDefault, and reports resume, pause and destroy to it. The delegate
 * is made in onCreate, so these calls need onCreate to have run first; before that the field is
 * null. The screen is pushed onto ActivityManage's stack in onCreate and taken off it in
 * onDestroy.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zcliyiran.admin.mvprxjava.contract.OnViewerDestroyListener;
import com.zcliyiran.admin.mvprxjava.contract.OnViewerLifecycleListener;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;
import com.zcliyiran.admin.mvprxjava.viewer.ViewerDelegateDefault;

import java.util.Collections;

/**
 * Base of every screen: hands the Viewer calls and the lifecycle to mViewerDelegate and keeps the
 * screen on ActivityManage's stack while it exists.
 */
public class BaseActivity extends AppCompatActivity implements Viewer {
    /**
     * Null until onCreate runs, so a subclass that uses it must call super.onCreate first.
     */
    protected ViewerDelegateDefault mViewerDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewerDelegate = new ViewerDelegateDefault(this);
        // The push happens on each onCreate, so a screen the system recreates is pushed again as a
        // new instance.
        ActivityManage.getActivityManager().pushActivity2Stack(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewerDelegate.onViewerResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewerDelegate.onViewerPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The delegate hears of destruction only after the platform's own onDestroy has run.
        mViewerDelegate.onViewerDestroy();
        // Every entry: a screen may push itself once more (JoinGroupActivity does).
        ActivityManage.getActivityManager().getActivityStack().removeAll(Collections.singleton(this));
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
}
