package com.zcliyiran.admin.mvprxjava.presenter;

import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

/**
 * The logic side of MVP, bound to the viewer whose life it follows.
 */
public interface Presenter {
    void bind(Viewer viewer);
}
