package com.zcliyiran.admin.mvprxjava.presenter;

import com.zcliyiran.admin.mvprxjava.contract.OnViewerDestroyListener;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A presenter whose requests are disposed when its viewer is destroyed, so that no answer reaches
 * a screen that is gone.
 */
public abstract class RxBasePresenter implements Presenter, OnViewerDestroyListener {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void bind(Viewer viewer) {
        viewer.bind((OnViewerDestroyListener) this);
    }

    public void attachDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onViewerDestroy() {
        disposables.clear();
    }
}
