/*
 * Forgot-password screen: the user enters a phone number, requests an SMS code, then submits the
 * number and code. onCreate binds the views, binds the presenter and immediately requests a
 * pre-SMS token, which onPreSms saves in the static ShangShuangShuangApp.Md5Token. onSend depends
 * on that token before it asks for a code. A successful onNextForget stores the returned user id
 * in shared preferences under "userId" and moves on to LoginSetPsdAgainActivity, while each error
 * callback only dismisses the loading dialog.
 */
package com.raldenor.sss.shangshuangshuang.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.ShangShuangShuangApp;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.login.ForgetUserData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.LoginForgetPsdContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.LoginForgetPsdPresenter;
import com.raldenor.sss.shangshuangshuang.utils.CountDownTimerUtils;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;

import java.util.regex.Pattern;

public class LoginForgetPsdActivity extends BaseActivity implements LoginForgetPsdContract.ILoginForgetPsdViewer{
    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.tv_head_instructions)
    TextView tvHeadInstructions;
    @BindView(R.id.et_inputMob)
    EditText etInputMob;
    @BindView(R.id.et_loginSmsMsg)
    EditText etLoginSmsMsg;
    @BindView(R.id.tv_sendSms)
    TextView tvSendSms;
    private String mobile;
    private CountDownTimerUtils countDownTimer;
    private LoginForgetPsdPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_forget_psd);
        ButterKnife.bind(this);
        presenter=new LoginForgetPsdPresenter(this);
        presenter.bind(this);
        // The loading dialog stays up until either onPreSms or onPreSmsError dismisses it.
        showLoadingDialog("正在加载");
        presenter.requestPreSms();
    }
    private boolean isPhoneNum(String num) {
        // Same 11-digit rule as the login screen: one of the listed three-digit prefixes followed
        // by eight digits, so 13912345678 passes and 16012345678 does not.
        String telRegex = "^((13[0-9])|(15[0-35-9])|(16[6])|(19[89])|(18[0-9])|(17[0-9])|14[579])\\d{8}$";
        try {
            return Pattern.compile(telRegex).matcher(num).matches();
        } catch (Exception e) {
            return false;
        }
    }

    @OnClick(R.id.tv_sendSms)
    public void onSend(View view) {
        String token = ShangShuangShuangApp.Md5Token;
        // Sending needs a valid number and a non-empty token. With a valid number and no token
        // yet, the token is requested again.
        if (isPhoneNum(etInputMob.getText().toString()) && !TextUtils.isEmpty(token)) {
            presenter.requestSendMsgForgetPsd(etInputMob.getText().toString());
            // The timer is given the tapped send-code view and kept in a field so onDestroy can
            // cancel it. It starts only on this path, not when the token must be fetched first.
            countDownTimer = new CountDownTimerUtils((TextView) view, 60000, 1000);
            countDownTimer.start();
        } else if (isPhoneNum(etInputMob.getText().toString())) {
            showLoadingDialog("正在加载");
            presenter.requestPreSms();
        } else {
            mViewerDelegate.toastNormalShort("请输入规范的手机号");
        }
    }

    @OnClick(R.id.im_back)
    public void back(View view) {
            finish();
    }

    @OnClick(R.id.btn_nextStep)
    public void onClick(View view) {
        showLoadingDialog("正在加载");
        // Number and code are sent as typed, with no phone-number check on this path. The loading
        // dialog is closed by onNextForget or onNextForgetError.
        presenter.requestNextForget(etInputMob.getText().toString(),etLoginSmsMsg.getText().toString());
    }

    @Override
    public void onSendMsgForgetPsd() {
        cancelLoadingDialog();
    }

    @Override
    public void onSendMsgForgetPsdError() {
        cancelLoadingDialog();
    }

    @Override
    public void onNextForget(BaseLatestBean<ForgetUserData> bean) {
        cancelLoadingDialog();
        SharedPreferencesUtils.setParam("userId",bean.data.getUserId());
        Intent intent = new Intent();
        intent.setClass(this, LoginSetPsdAgainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPreSms(String md5Token) {
        cancelLoadingDialog();
        ShangShuangShuangApp.Md5Token = md5Token;
    }

    @Override
    public void onPreSmsError() {
        cancelLoadingDialog();
    }

    @Override
    public void onNextForgetError() {
        cancelLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // countDownTimer stays null until onSend starts one, so the null check is needed when
        // leaving without sending a code.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
