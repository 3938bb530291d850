package com.raldenor.sss.shangshuangshuang.adapter.callBack;

import android.view.View;

/**
 * 删除  和 清除商品(加入心愿单) 以传递position 和 view 控件以及view 控件的位置
 */

public interface OnClickDeleteListenter {
    /**
     * Carries both parent and child positions so the row can be found.
     */
    void onItemClick(View view, int parentPosition, int childPosition);
}
