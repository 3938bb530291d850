/*
 * Callback passing a cart row's clicked view, parent and child positions, id and count.
 */
package com.raldenor.sss.shangshuangshuang.adapter.callBack;

import android.view.View;

/**
 * 增加、减少购物车
 */

public interface OnClickAddCloseListenter {
    void onItemClick(View view, int parentPosition, int childPosition, int id, int count);
}
