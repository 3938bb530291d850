package com.zcliyiran.admin.mvprxjava.contract;

/**
 * Told when the viewer it is bound to goes away.
 */
public interface OnViewerDestroyListener {
    void onViewerDestroy();
}
