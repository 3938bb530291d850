/*
 * Declares the forgot-password contract with three requests: the pre-login SMS, sending a code for
 * a user name, and checking that user name with a verification code. Each request has its own
 * success and error callback.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.login.ForgetUserData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface LoginForgetPsdContract {
    interface ILoginForgetPsdPresenter extends Presenter {
        //获取预登录短信验证码
        void requestPreSms();

        void requestSendMsgForgetPsd(String userName);

        /**
         * On success, onNextForget receives ForgetUserData wrapped in BaseLatestBean.
         */
        void requestNextForget(String userName, String verifyCode);
    }

    interface ILoginForgetPsdViewer extends Viewer {
        void onPreSms(String sign);

        void onPreSmsError();

        void onSendMsgForgetPsd();

        void onSendMsgForgetPsdError();

        void onNextForget(BaseLatestBean<ForgetUserData> data);

        void onNextForgetError();
    }
}
