/*
 * Keeps one registered listener for each Callback interface in a single shared instance, and
 * forwards each trigger call to that listener. A setter stores a listener and replaces any earlier
 * one. The matching trigger method calls the listener only when one is set, so a trigger made
 * before registration, or after null was set, does nothing.
 */
package com.raldenor.sss.shangshuangshuang.contract;

public class CallbackManager {

    /**
     * Created when the class loads, so getInstance never returns null and all callers share the
     * same four listener slots.
     */
    private static final CallbackManager manager = new CallbackManager();

    public static CallbackManager getInstance() {
        return manager;
    }

    /**
     * 刷新个人头像
     */
    private Callback.RefreshAvatar refreshAvatarCallBack;

    public void setCallBack(Callback.RefreshAvatar callBack) {
        this.refreshAvatarCallBack = callBack;
    }

    /**
     * 刷新积分
     */
    private Callback.RefreshIntegral refreshIntegral;

    public void setRefreshCenterCallback(Callback.RefreshIntegral callback) {
        this.refreshIntegral = callback;
    }

    /**
     * 刷新订单列表
     */
    private Callback.RefreshOrderList refreshOrderList;

    public void setRefreshOrderListCallback(Callback.RefreshOrderList callback) {
        this.refreshOrderList = callback;
    }

    /**
     * 刷新团购状态
     */
    private Callback.SetGroupActivity setGroupActivity;

    public void setSetGroupActivityCallback(Callback.SetGroupActivity callback) {
        this.setGroupActivity = callback;
    }

    /**
     * 修改头像
     */
    public void refresh(String url){
        // The url is passed on unchanged; a null url is passed on too.
        if (refreshAvatarCallBack != null) refreshAvatarCallBack.refresh(url);
    }

    /**
     * 刷新积分界面
     */
    public void refreshIntegral(){
        if (refreshIntegral != null) refreshIntegral.selfCenter();
    }

    /**
     * 刷新订单列表
     */
    public void refreshOrderList(){
        if (refreshOrderList != null) refreshOrderList.refreshList();
    }

    /**
     * 设置团购状态
     */
    public void setGroupActivity(){
        if (setGroupActivity != null) setGroupActivity.setGroupActivity();
    }

}
