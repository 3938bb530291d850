/*
 * Takes a phone number and sends the user either to SMS login or to account-and-password login.
 * Tapping next step shows a loading dialog and asks the presenter for a pre-SMS token. The
 * presenter answers through onPreSms or onPreSmsError, and onPreSms stores the token in the static
 * ShangShuangShuangApp.Md5Token before checking the typed number. The annotated views are filled
 * by ButterKnife.bind in onCreate and are only usable after that call. The back arrow gets a
 * separate plain listener that closes the screen.
 */
package com.raldenor.sss.shangshuangshuang.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.raldenor.sss.shangshuangshuang.bean.login.LoginData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.LoginContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.login.LoginPresenter;

import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity implements LoginContract.ILoginViewer{
    @BindView(R.id.tv_head_instructions)
    TextView tvIstu;
    @BindView(R.id.btn_nextStep)
    Button btnLogin;
    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.et_login_mobile)
    EditText etMobile;
    @BindView(R.id.tv_accountPsdLogin)
    TextView tvAutPsdLogin;
    private LoginPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        presenter=new LoginPresenter(this);
        presenter.bind(this);
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.finish();
            }
        });
    }

    @OnClick({R.id.btn_nextStep,R.id.tv_accountPsdLogin})
    public void onClick(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_nextStep:
                showLoadingDialog("正在加载");
                presenter.requestPreSms();

            break;
            case R.id.im_back:
                intent.setClass(this, LoginPsdActivity.class);
                break;
                case R.id.tv_accountPsdLogin:
                    // The text goes out as typed under the key "mobile", without the isPhoneNum
                    // check that the SMS path applies, so the password screen may receive an empty
                    // number.
                    bundle.putString("mobile", etMobile.getText().toString());
                    intent.putExtras(bundle);

                    intent.setClass(this, LoginPsdActivity.class);
                    startActivity(intent);
                    finish();
                    break;
            default:
                break;
        }
    }

    /**
     * 验证手机格式
     */
    private  boolean isPhoneNum(String num) {
        // Accepts exactly 11 digits: a three-digit prefix from 130–139, 150–153, 155–159, 166,
        // 198, 199, 180–189, 170–179, 145, 147 or 149, then eight more digits. For example
        // 13812345678 passes, while 15412345678 and the ten-digit 1381234567 fail.
        String telRegex = "^((13[0-9])|(15[0-35-9])|(16[6])|(19[89])|(18[0-9])|(17[0-9])|14[579])\\d{8}$";
        try {
            return Pattern.compile(telRegex).matcher(num).matches();
        } catch (Exception e) {
            // Pattern.matcher throws NullPointerException for a null input, which ends up here and
            // is treated as not a phone number.
            return false;
        }
    }

    @Override
    public void onLogin(BaseLatestBean<LoginData> bean) {
        cancelLoadingDialog();
        finish();
    }

    @Override
    public void onPreSms(String md5Token) {
        cancelLoadingDialog();
            ShangShuangShuangApp.Md5Token = md5Token;
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
        // The token is saved even when the number is rejected, so a later tap still has it in
        // Md5Token. Only a valid number opens LoginSmsActivity, passing it as "mobile", and then
        // closes this screen.
        if (isPhoneNum(etMobile.getText().toString())) {
                bundle.putString("mobile", etMobile.getText().toString());
                intent.putExtras(bundle);
                intent.setClass(this, LoginSmsActivity.class);
                startActivity(intent);
                finish();
        } else {
            mViewerDelegate.toastNormalShort("请输入规范的手机号");
        }
    }

    @Override
    public void onPreSmsError() {
        cancelLoadingDialog();
    }

    @Override
    public void onLoginError() {

    }

    @Override
    public void onSmsMsg() {

    }

    @Override
    public void onSmsMsgError() {

    }
}
