/*
 * Routes the login screen's clicks to a presenter: it sends a verification code and starts a
 * 60-second countdown, logs in by SMS code or by password, or opens the password login screen with
 * the current mobile. The screen feeds its input through the setters before a click. bind must run
 * before any click, because it creates the presenter that onClick uses.
 */
package com.raldenor.sss.shangshuangshuang.controller;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginPsdActivity;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.LoginContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.login.LoginPresenter;
import com.raldenor.sss.shangshuangshuang.utils.CountDownTimerUtils;
import com.zcliyiran.admin.mvprxjava.controller.BaseController;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public class LoginController extends BaseController implements LoginContract.ILoginController{

    private LoginContract.ILoginViewer viewer;
    private LoginContract.ILoginPresenter presenter;
    private String mobile;
    private String psd;
    private String smsMsg;
    private CountDownTimerUtils countDownTimer;

    public LoginController(LoginContract.ILoginViewer viewer) {
        this.viewer = viewer;
    }


    @Override
    public void bind(Viewer v) {
        super.bind(v);
        // The presenter is created here, not in the constructor, so a click before bind would
        // throw NullPointerException on presenter.
        presenter = new LoginPresenter(viewer);
        presenter.bind(v);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_sendSms:
                //发送验证码
                presenter.requestSmsMsg(mobile);
                // 60000 ms in steps of 1000 ms gives sixty one-second ticks on the tapped view.
                // The cast means the tv_sendSms view must be a TextView.
                countDownTimer = new CountDownTimerUtils((TextView) v, 60000, 1000);
                countDownTimer.start();
                break;

            case R.id.btn_login:
                viewer.showLoadingDialog("正在加载");
                // 短信登陆
                if(!"".equals(smsMsg) && smsMsg != null) {
                    presenter.requestLogin(mobile, smsMsg);
                }
                // 账号登陆
                else {
                    presenter.requestPsdLogin(mobile, psd);
                }
                break;

            case R.id.tv_accountPsdLogin:
                // 账号密码登陆
                v.getContext().startActivity(new Intent(v.getContext(), LoginPsdActivity.class).putExtra("mobile", mobile));
                break;
        }
    }


    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPsd(String psd) {
        this.psd = psd;
    }

    public void setSmsMsg(String smsMsg) {
        this.smsMsg = smsMsg;
    }
}
