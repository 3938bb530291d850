/*
 * Callback with a checkbox flag, the clicked view and one position.
 */
package com.raldenor.sss.shangshuangshuang.adapter.callBack;

import android.view.View;

/**
 * 复选款 不可复用时 传递多个参数
 */

public interface OnViewItemClickListener {
    void onItemClick(boolean isShopCheck, View view, int position);
}
