/*
 * Makes an Android Dialog serve as a Viewer by forwarding each Viewer method to a
 * ViewerDelegateDefault. Every constructor creates the delegate right after the Dialog super call,
 * so subclasses can use it from onCreate on. The window being attached and detached is reported to
 * the delegate as resume and destroy. Listeners registered through bind therefore follow the
 * dialog on and off the screen.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;

import com.zcliyiran.admin.mvprxjava.contract.OnViewerDestroyListener;
import com.zcliyiran.admin.mvprxjava.contract.OnViewerLifecycleListener;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;
import com.zcliyiran.admin.mvprxjava.viewer.ViewerDelegateDefault;

public class BaseDialog extends Dialog implements Viewer {
    /**
     * The field is protected so that subclasses such as BanKSendMessDialog can call the delegate
     * directly.
     */
    protected ViewerDelegateDefault mViewerDelegate;

    public BaseDialog(@NonNull Context context) {
        super(context);
        initialize();
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initialize();
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initialize();
    }

    private void initialize() {
        // The delegate is built from getContext(), which the Dialog super constructor has already
        // set.
        mViewerDelegate = new ViewerDelegateDefault(getContext());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The super call runs first, then listeners are told the viewer has resumed.
        mViewerDelegate.onViewerResume();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each detach, for example on dismiss, reports destroy to the listeners bound through
        // bind.
        mViewerDelegate.onViewerDestroy();
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener listener) {
        return mViewerDelegate.bind(listener);
    }

    @Override
    public Viewer bind(OnViewerDestroyListener listener) {
        return mViewerDelegate.bind(listener);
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
    public void showToast(int msgId) {
        mViewerDelegate.showToast(msgId);
    }

    @Override
    public void showLoadingDialog(String msg) {
        mViewerDelegate.showLoadingDialog(msg);
    }

    @Override
    public void showLoadingDialog(int msg) {
        mViewerDelegate.showLoadingDialog(msg);
    }

    @Override
    public void cancelLoadingDialog() {
        mViewerDelegate.cancelLoadingDialog();
    }
}
