package com.zcliyiran.admin.mvprxjava.controller;

import com.zcliyiran.admin.mvprxjava.contract.OnViewerLifecycleListener;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

/**
 * A controller that follows the life of the viewer it is bound to.
 */
public class BaseController implements Controller, OnViewerLifecycleListener {

    @Override
    public void bind(Viewer viewer) {
        viewer.bind((OnViewerLifecycleListener) this);
    }

    @Override
    public void onViewerResume() {
    }

    @Override
    public void onViewerPause() {
    }

    @Override
    public void onViewerDestroy() {
    }
}
