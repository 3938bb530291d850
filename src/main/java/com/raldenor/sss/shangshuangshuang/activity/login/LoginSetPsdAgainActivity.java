/*
 * Lets a user who forgot the password enter a new one twice and sends it through
 * LoginSetPsdPresenter.requestSetForgetPsd. Confirm checks that both entries match, then applies
 * the same 8-16 character format as the set-password screen. Only then does it show the loading
 * dialog and call the presenter; onSetPsd or onSetPsdError then dismiss it.
 */
package com.raldenor.sss.shangshuangshuang.activity.login;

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
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.LoginSetPsdContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.LoginSetPsdPresenter;

import java.util.regex.Pattern;

/**
 * 忘记登录密码
 *
 */
public class LoginSetPsdAgainActivity extends BaseActivity implements LoginSetPsdContract.ILoginSetPsdViewer{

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

    private LoginSetPsdPresenter presenter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_set_psd_again);
        ButterKnife.bind(this);
        presenter = new LoginSetPsdPresenter(this);
        presenter.bind(this);

        // The header text gets a back label, matching its binding to onClickBack.
        tvHeadInstructions.setText("返回上一步");
    }


    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        String inputPsd = etInputPsd.getText().toString();
        String confirmPsd = etConfirmPsd.getText().toString();

        // An unmatched pair is reported before the format is checked; only a matching, valid pair
        // starts a request.
        if (inputPsd.equals(confirmPsd)) {
            boolean validPsd = isPsd(inputPsd);
            if (validPsd) {
                showLoadingDialog("正在加载");
                presenter.requestSetForgetPsd(inputPsd);
            }else {
                mViewerDelegate.toastNormalShort("密码输入不合法");
            }
        }else {
            mViewerDelegate.toastNormalShort("密码输入不一致");
        }
    }
    
    @OnClick({R.id.tv_head_instructions, R.id.im_back})
    public void onClickBack(View view){
        finish();
    }

    //验证密码格式：8-16位，不能是纯数字、纯字母或纯符号
    private boolean isPsd(String psd) {
        // For instance "pass!word1" is accepted, while "!!!!????" is rejected as all symbols.
        Pattern p = Pattern.compile(
                "^((?![0-9]+$)(?![a-zA-Z]+$)(?![~!@#$^&|*\\-_+=.?,]+$))[0-9A-Za-z~!@#$^&|*\\-_+=.?,]{8,16}$");
        return p.matcher(psd).matches();
    }

    @Override
    public void onSetPsd() {
        // Success closes this screen after the toast; failure keeps it open with the entered text.
        cancelLoadingDialog();
        mViewerDelegate.toastNormalShort("重置密码成功");
        finish();
    }

    @Override
    public void onSetPsdError() {
        cancelLoadingDialog();
    }
}
