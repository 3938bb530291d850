/*
 * Shows the number it was given and hands the work to a LoginController. The controller gets the
 * mobile at start, the typed code on every edit, and the button clicks. Login runs only once the
 * coarse-location permission is granted. The controller reports back through the ILoginViewer
 * callbacks below. A successful login opens HomeActivity and closes this screen, and every other
 * callback with a body only closes the loading dialog.
 */
package com.raldenor.sss.shangshuangshuang.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.activity.HomeActivity;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.login.LoginData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.LoginContract;
import com.raldenor.sss.shangshuangshuang.controller.LoginController;
import com.raldenor.sss.shangshuangshuang.permission.RuntimeRationale;
import com.yanzhenjie.permission.AndPermission;

/**
 * SMS login for the number LoginActivity checked: LoginController sends the code and logs in.
 */
public class LoginSmsActivity extends BaseActivity implements LoginContract.ILoginViewer {
    private LoginController controller;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_sms);
        // The starting intent must carry extras: getExtras() returns null when there are none, and
        // this line would then throw.
        mobile = getIntent().getExtras().getString("mobile");
        ((TextView) findViewById(R.id.tv_mobile)).setText(mobile);
        controller = new LoginController(this);
        controller.bind(this);
        // Set before any listener can fire, so a send-SMS click already has the number.
        controller.setMobile(mobile);
        findViewById(R.id.im_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_sendSms).setOnClickListener(controller);
        ((EditText) findViewById(R.id.et_loginSmsMsg)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed on every edit, so the controller holds the current code without
                // surrounding spaces.
                controller.setSmsMsg(s.toString().trim());
            }
        });
        // LoginPresenter locates the device before it logs in.
        findViewById(R.id.btn_login).setOnClickListener(v -> AndPermission.with(this)
                .runtime()
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .rationale(new RuntimeRationale())
                .onGranted(permissions -> controller.onClick(v))
                .start());
        // LoginController opens password login; this screen then closes, as LoginActivity does.
        findViewById(R.id.tv_accountPsdLogin).setOnClickListener(v -> {
            controller.onClick(v);
            finish();
        });
    }

    @Override
    public void onLogin(BaseLatestBean<LoginData> data) {
        cancelLoadingDialog();
        startActivity(new Intent(this, HomeActivity.class));
        // Finished so that Back from the home screen does not return to this login screen.
        finish();
    }

    @Override
    public void onLoginError() {
        cancelLoadingDialog();
    }

    /**
     * The sign handed back is not used here.
     */
    @Override
    public void onPreSms(String sign) {
    }

    @Override
    public void onPreSmsError() {
    }

    @Override
    public void onSmsMsg() {
        cancelLoadingDialog();
    }

    @Override
    public void onSmsMsgError() {
        cancelLoadingDialog();
    }
}
