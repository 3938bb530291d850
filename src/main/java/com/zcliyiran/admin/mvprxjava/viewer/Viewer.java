package com.zcliyiran.admin.mvprxjava.viewer;

import android.content.Context;

import com.zcliyiran.admin.mvprxjava.contract.OnViewerDestroyListener;
import com.zcliyiran.admin.mvprxjava.contract.OnViewerLifecycleListener;

/**
 * The view side of MVP: what a presenter may ask of a screen, a fragment or a dialog.
 */
public interface Viewer {
    Viewer bind(OnViewerLifecycleListener lifecycleListener);

    Viewer bind(OnViewerDestroyListener destroyListener);

    Context context();

    void showToast(String msg);

    void showToast(int resId);

    void showLoadingDialog(String msg);

    void showLoadingDialog(int resId);

    void cancelLoadingDialog();
}
