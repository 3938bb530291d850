/*
 * Lets the user set a login password by typing it twice, then asks LoginSetPsdPresenter to save
 * it. On confirm, both entries must match, then the format is checked with isPsd, and only then
 * are the loading dialog shown and requestSetPsd called. The presenter reports back through
 * onSetPsd or onSetPsdError, and both dismiss that dialog.
 */
package com.raldenor.sss.shangshuangshuang.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.LoginSetPsdContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.LoginSetPsdPresenter;

import java.util.regex.Pattern;

/**
 * 登录注册设置登录密码
 *
 */
public class LoginSetPsdActivity extends BaseActivity implements LoginSetPsdContract.ILoginSetPsdViewer{

    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.tv_head_instructions)
    TextView tvHeadInstructions;
    @BindView(R.id.et_inputPsd)
    EditText etInputPsd;
    @BindView(R.id.et_confirmPsd)
    EditText etConfirmPsd;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    
    private LoginSetPsdPresenter presenter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_set_psd);
        ButterKnife.bind(this);
        presenter = new LoginSetPsdPresenter(this);
        presenter.bind(this);


        // The back image is looked up inside the toolbar layout and closes the screen with no
        // further step.
        ImageView imBack = toolbar.findViewById(R.id.im_back);
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        String inputPsd = etInputPsd.getText().toString();
        String confirmPsd = etConfirmPsd.getText().toString();

        // A mismatch is reported before any format check, so two different invalid entries show
        // the mismatch message.
        if (inputPsd.equals(confirmPsd)) {
            boolean validPsd = isPsd(inputPsd);
            if (validPsd) {
                showLoadingDialog("正在加载");
                presenter.requestSetPsd(inputPsd);
            }else {
                mViewerDelegate.toastNormalShort("密码输入不合法");
            }
        }else {
            mViewerDelegate.toastNormalShort("密码输入不一致");
        }
    }

    //验证密码格式：8-16位，不能是纯数字、纯字母或纯符号
    private boolean isPsd(String psd) {
        // Examples: "abc12345" passes; "12345678" fails the all-digits lookahead; "abc123" is too
        // short; a space or any character outside the class fails the whole match.
        Pattern p = Pattern.compile(
                "^((?![0-9]+$)(?![a-zA-Z]+$)(?![~!@#$^&|*\\-_+=.?,]+$))[0-9A-Za-z~!@#$^&|*\\-_+=.?,]{8,16}$");
        return p.matcher(psd).matches();
    }

    @Override
    public void onSetPsd() {
        // Success dismisses the dialog, toasts and closes the screen; the error callback only
        // dismisses the dialog so the user can retry.
        cancelLoadingDialog();
        mViewerDelegate.toastNormalShort("设置密码成功");
        finish();


    }

    @Override
    public void onSetPsdError() {
        cancelLoadingDialog();
    }
}
