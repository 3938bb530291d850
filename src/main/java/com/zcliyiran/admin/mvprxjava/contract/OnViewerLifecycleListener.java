package com.zcliyiran.admin.mvprxjava.contract;

/**
 * Follows the viewer it is bound to through resume, pause and destroy.
 */
public interface OnViewerLifecycleListener extends OnViewerDestroyListener {
    void onViewerResume();

    void onViewerPause();
}
