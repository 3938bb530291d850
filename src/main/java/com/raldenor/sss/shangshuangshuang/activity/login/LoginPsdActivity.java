/*
 * Shows the mobile-number-and-password login screen and hands the entered credentials to
 * LoginPresenter. onCreate inflates the layout, binds views through ButterKnife, creates and binds
 * the presenter, then fills the screen from the launching Intent. Tapping login first asks for
 * coarse location at runtime; only once it is granted is the loading dialog shown and
 * requestPsdLogin called. The presenter answers through the ILoginViewer callbacks, where onLogin
 * opens HomeActivity and closes this screen. Other taps open the forgot-password or SMS-code
 * screens, toggle the password's visibility, or finish.
 */
package com.raldenor.sss.shangshuangshuang.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.activity.HomeActivity;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.login.LoginData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.LoginContract;
import com.raldenor.sss.shangshuangshuang.permission.RuntimeRationale;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.login.LoginPresenter;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * A login screen that offers login via mobile number/password.
 */
public class LoginPsdActivity extends BaseActivity implements LoginContract.ILoginViewer{

    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.tv_head_instructions)
    TextView tvHeadInstructions;
    @BindView(R.id.et_inputMob)
    EditText etInputMob;
    @BindView(R.id.et_inputPsd)
    EditText etInputPsd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_instructions)
    TextView tvInstructions;
    @BindView(R.id.tv_forgetPsd)
    TextView tvForgetPsd;
    @BindView(R.id.im_eye)
    ImageView imEye;
    @BindView(R.id.tv_a)
    TextView tvUserAgreement;
    @BindView(R.id.tv_b)
    TextView tvPrivacyPolicy;

    /**
     * Created in onCreate; it receives the login request, and its results come back on the
     * ILoginViewer methods below.
     */
    private LoginPresenter presenter;

    /**
     * Starts false, so the password begins masked; it is true while the text is shown in plain
     * form.
     */
    private boolean isHide;// 输入密码是否隐藏


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_psd);
        // Binding must come before initViewData, which reads the bound fields; they are null until
        // this call.
        ButterKnife.bind(this);
        presenter = new LoginPresenter(this);
        presenter.bind(this);
        initViewData();
    }

    private void initViewData() {
        Bundle extras = getIntent().getExtras();
        if (extras!=null) {
            String mobile = extras.getString("mobile");
            etInputMob.setText(mobile);
        }
        // Recolors from character 11 to the end of the instructions text; setSpan throws if that
        // text is shorter than 11 characters, so the layout text must be at least that long.
        SpannableString spannableString = new SpannableString(tvInstructions.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f7551e")), 11, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvInstructions.setText(spannableString);

        // Both link texts open UserAgreementActivity and differ only in the url extra passed to
        // it.
        tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginPsdActivity.this,UserAgreementActivity.class);
                intent.putExtra("url", "/zhucexieyi.html");
                startActivity(intent);
            }
        });
        tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginPsdActivity.this,UserAgreementActivity.class);
                intent.putExtra("url", "/yinsixiyi.html");
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.btn_login)
    public void login(View view){
        // The login request is sent only inside onGranted, after ACCESS_COARSE_LOCATION is
        // granted; RuntimeRationale handles the explanation step when the system asks for one.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {

                        // The dialog is shown before the request so whichever of onLogin or
                        // onLoginError arrives can dismiss it.
                        showLoadingDialog("正在加载");
                        // The raw field text is passed on as is; no format check on the number or
                        // password happens here.
                        presenter.requestPsdLogin(etInputMob.getText().toString(),
                                etInputPsd.getText().toString());

                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        System.exit(0);
                    }
                })
                .start();
    }

    @OnClick({R.id.tv_forgetPsd, R.id.tv_mobCodeLogin,R.id.im_eye,R.id.im_back})
    public void onClick(View view) {

        // One Intent is shared; each navigation case sets its target class before starting it.
        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.tv_forgetPsd://忘记密码
                intent.setClass(this,LoginForgetPsdActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_mobCodeLogin://验证码登录
                intent.setClass(this,LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.im_eye:
                // First tap: isHide goes false to true, HideReturnsTransformationMethod shows the
                // text and the icon becomes ic_invisible; the next tap masks it again with
                // PasswordTransformationMethod and shows ic_visible.
                if (isHide) {
                    isHide = false;
                    etInputPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imEye.setImageResource(R.mipmap.ic_visible);
                }else {
                    isHide = true;
                    etInputPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imEye.setImageResource(R.mipmap.ic_invisible);
                }
                break;

            // Back and any id not matched above close the screen.
            case R.id.im_back:
            default:
                finish();
                break;
        }
    }


    @Override
    public void onPreSms(String msg) {

    }

    @Override
    public void onPreSmsError() {

    }

    /**
     * The SMS result callbacks only dismiss the loading dialog on this screen.
     */
    @Override
    public void onSmsMsg() {
        cancelLoadingDialog();

    }

    @Override
    public void onSmsMsgError() {
        cancelLoadingDialog();

    }

    /**
     * On success the home screen starts and this one finishes, so back does not return to the
     * login form; the returned data is not read here.
     */
    @Override
    public void onLogin(BaseLatestBean<LoginData> data) {
        cancelLoadingDialog();
        Intent it = new Intent(this, HomeActivity.class);
        startActivity(it);
        finish();
    }

    /**
     * On failure only the dialog is dismissed, leaving the entered values in place for another
     * try.
     */
    @Override
    public void onLoginError() {
        cancelLoadingDialog();
    }
}
