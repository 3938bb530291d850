/*
 * Lets the user enter the current password and the new one twice, then sends a valid, matching new
 * password to AlterPsdPresenter. onClick first checks that both new entries match and then that
 * the new one passes isPsd, showing a short toast if either check fails. The loading dialog shown
 * before the request is closed by onAlterPsd, which also closes the screen, or by onAlterPsdError,
 * which leaves it open for another try.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.AlterPsdContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.AlterPsdPresenter;

import java.util.regex.Pattern;

public class AlterPsdActivity extends BaseActivity implements AlterPsdContract.IAlterPsdViewer {
    @BindView(R.id.et_oriPsd)
    EditText etOriPsd;
    @BindView(R.id.et_newPsd)
    EditText etNewPsd;
    @BindView(R.id.et_confirmPsd)
    EditText etConfirmPsd;
    private AlterPsdPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_psd);
        ButterKnife.bind(this);
        presenter = new AlterPsdPresenter(this);
        presenter.bind(this);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_confirm)
    public void onClick(View v) {
        // The current password is not checked here; only the new value is compared and validated,
        // untrimmed.
        String newPsd = etNewPsd.getText().toString();
        if (newPsd.equals(etConfirmPsd.getText().toString())) {
            if (isPsd(newPsd)) {
                showLoadingDialog("正在加载");
                presenter.requestAlterPsd(etOriPsd.getText().toString(),
                        newPsd);

            } else
                mViewerDelegate.toastNormalShort("密码输入不合法");
        } else
            mViewerDelegate.toastNormalShort("确认新密码有误");


    }

    private boolean isPsd(String s) {
        // The lookaheads reject strings made only of digits, only of letters, or only of the
        // listed symbols; the character class then allows 8 to 16 of those characters. "abc12345"
        // passes, "12345678" fails (all digits), and "abc123" fails (too short).
        String pattern = "^((?![0-9]+$)(?![a-zA-Z]+$)(?![~!@#$^&|*\\-_+=.?,]+$))[0-9A-Za-z~!@#$^&|*\\-_+=.?,]{8,16}$";//8-16位，不能全为数字、全为字母或全为符号
        Pattern p = Pattern.compile(pattern);
        return p.matcher(s).matches();
    }

    @Override
    public void onAlterPsd() {
        cancelLoadingDialog();
        showToast("修改密码成功");
        finish();
    }

    @Override
    public void onAlterPsdError() {
        cancelLoadingDialog();
    }
}
