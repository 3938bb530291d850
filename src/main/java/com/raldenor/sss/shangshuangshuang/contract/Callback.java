/*
 * Groups four listener interfaces, each with one method; only RefreshAvatar passes data, a url
 * string, and the others take no arguments.
 */
package com.raldenor.sss.shangshuangshuang.contract;

public interface Callback {

    /**
     * 刷新个人头像
     */
    interface RefreshAvatar{
        void refresh(String url);
    }

    /**
     * 刷新积分
     */
    interface RefreshIntegral{
        void selfCenter();
    }

    /**
     * 刷新订单列表
     */
    interface RefreshOrderList{
        void refreshList();
    }

    interface SetGroupActivity{
        void setGroupActivity();
    }

}
