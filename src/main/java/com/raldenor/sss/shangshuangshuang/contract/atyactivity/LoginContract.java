/*
 * Declares the login contract. The viewer has success and error callbacks for login, the pre-login
 * SMS and sending an SMS code. The presenter logs in either by verification code or by password.
 * The controller interface is also a click listener. A successful login delivers LoginData wrapped
 * in BaseLatestBean.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity;

import android.view.View;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.login.LoginData;
import com.zcliyiran.admin.mvprxjava.controller.Controller;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

/**
 * 登录页面
 */
public interface LoginContract {
    /**
     * 1.登录页面-viewer
     */
    interface ILoginViewer extends Viewer {
        //登录方法
        void onLogin(BaseLatestBean<LoginData> data);

        void onLoginError();

        //获取预登陆短信验证码
        void onPreSms(String sign);

        void onPreSmsError();

        void onSmsMsg();

        void onSmsMsgError();
    }

    /**
     * 1.登录页面-presenter
     */
    interface ILoginPresenter extends Presenter {
        //登录
        void requestLogin(String userName, String verifyCode);

        //获取预登陆短信验证码
        void requestPreSms();

        /**
         * Takes the phone number; its outcome arrives through onSmsMsg or onSmsMsgError, and only
         * onPreSms carries data, a sign string.
         */
        void requestSmsMsg(String userPhone);

        //登录(密码)
        void requestPsdLogin(String userName, String userPsd);
    }

    /**
     * 1.登录页面-controller
     */
    interface ILoginController extends Controller, View.OnClickListener {

    }
}
