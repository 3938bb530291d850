/*
 * Callback passing a clicked view and its list position.
 */
package com.raldenor.sss.shangshuangshuang.adapter.callBack;

import android.view.View;

public interface ViewClickCallBack {
    void onClick(View view,int position);
}
