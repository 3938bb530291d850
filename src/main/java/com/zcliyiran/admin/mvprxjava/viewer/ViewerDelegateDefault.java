/*
 * Keeps the context, two listener lists and one lazily built ProgressDialog. bind adds each
 * listener once and ignores repeats. The three onViewer methods relay resume, pause and destroy to
 * the listeners in the order they were bound. Destroy also closes the dialog and empties both
 * lists, so any listener bound later hears only later calls.
 */
package com.zcliyiran.admin.mvprxjava.viewer;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.zcliyiran.admin.mvprxjava.contract.OnViewerDestroyListener;
import com.zcliyiran.admin.mvprxjava.contract.OnViewerLifecycleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The Viewer work that screens, fragments and dialogs hand on: toasts, one loading dialog, and the
 * listeners bound to the viewer, which hear its resume, pause and destroy.
 */
public class ViewerDelegateDefault implements Viewer, OnViewerLifecycleListener {
    private final Context context;
    /**
     * A listener bound through both overloads sits in both lists and receives onViewerDestroy
     * twice.
     */
    private final List<OnViewerLifecycleListener> lifecycleListeners = new ArrayList<>();
    private final List<OnViewerDestroyListener> destroyListeners = new ArrayList<>();
    private ProgressDialog loadingDialog;

    public ViewerDelegateDefault(Context context) {
        this.context = context;
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener lifecycleListener) {
        // contains uses equals, so binding the same listener again still calls it once per event.
        if (!lifecycleListeners.contains(lifecycleListener)) {
            lifecycleListeners.add(lifecycleListener);
        }
        return this;
    }

    @Override
    public Viewer bind(OnViewerDestroyListener destroyListener) {
        if (!destroyListeners.contains(destroyListener)) {
            destroyListeners.add(destroyListener);
        }
        return this;
    }

    @Override
    public Context context() {
        return context;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(int resId) {
        showToast(context.getString(resId));
    }

    /**
     * Same as showToast(String), but not part of Viewer.
     */
    public void toastNormalShort(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoadingDialog(String msg) {
        // A single dialog is reused: a call while it is showing only replaces the message.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(context);
            // Taps outside are ignored, but the back key can still cancel the dialog.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showLoadingDialog(int resId) {
        showLoadingDialog(context.getString(resId));
    }

    @Override
    public void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onViewerResume() {
        // Iterates a copy so a listener may bind another one during the callback without a
        // ConcurrentModificationException.
        for (OnViewerLifecycleListener listener : new ArrayList<>(lifecycleListeners)) {
            listener.onViewerResume();
        }
    }

    @Override
    public void onViewerPause() {
        for (OnViewerLifecycleListener listener : new ArrayList<>(lifecycleListeners)) {
            listener.onViewerPause();
        }
    }

    @Override
    public void onViewerDestroy() {
        // The dialog is dismissed before any listener runs.
        cancelLoadingDialog();
        // Lifecycle listeners are notified before the destroy-only listeners.
        for (OnViewerLifecycleListener listener : new ArrayList<>(lifecycleListeners)) {
            listener.onViewerDestroy();
        }
        for (OnViewerDestroyListener listener : new ArrayList<>(destroyListeners)) {
            listener.onViewerDestroy();
        }
        // Clearing releases the listeners, and a second destroy call notifies no one.
        lifecycleListeners.clear();
        destroyListeners.clear();
    }
}
