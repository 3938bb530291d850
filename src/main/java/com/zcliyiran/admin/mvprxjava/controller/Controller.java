package com.zcliyiran.admin.mvprxjava.controller;

import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

/**
 * Takes a screen's input and hands it to the presenters; bound to the viewer it serves.
 */
public interface Controller {
    void bind(Viewer viewer);
}
