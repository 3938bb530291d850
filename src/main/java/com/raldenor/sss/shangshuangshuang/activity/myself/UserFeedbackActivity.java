/*
 * Lets the user type feedback and submit it. onCreate binds the views and a UserFeedbackPresenter,
 * and onSubmit sends the text through requestUserFeedBack. The presenter reports back through
 * onUserFeedBack or onUserFeedBackError, and each of these closes the loading dialog opened on
 * submit.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.ActivityManage;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.UserFeedbackContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself.UserFeedbackPresenter;

public class UserFeedbackActivity extends BaseActivity implements UserFeedbackContract.IUserFeedbackViewer {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.tv_clientService)
    TextView tvClientService;
    @BindView(R.id.tv_clientWeChat)
    TextView tvClientWeChat;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private UserFeedbackPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feedback);
        ButterKnife.bind(this);
        presenter = new UserFeedbackPresenter(this);
        // The presenter is bound in onCreate, before any tap on submit can reach it.
        presenter.bind(this);
        tvTitle.setText("问题反馈");
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManage.getActivityManager().popActivityStack(UserFeedbackActivity.this);
            }
        });
    }

    /**
     * 提交反馈信息
     */
    @OnClick(R.id.btn_submit)
    public void onSubmit(View view){
        // Only an exactly empty string is refused, so whitespace-only text such as " " is still
        // sent.
        if (!etFeedback.getText().toString().equals("")){
            showLoadingDialog("正在加载");
            presenter.requestUserFeedBack(etFeedback.getText().toString());
        }else {
            showToast("请填写内容");
        }
    }

    @Override
    public void onUserFeedBack() {
        cancelLoadingDialog();
        showToast("提交成功");
        // On success the activity leaves through ActivityManage, the same path the toolbar back
        // button uses.
        ActivityManage.getActivityManager().popActivityStack(this);
    }

    @Override
    public void onUserFeedBackError() {
        cancelLoadingDialog();
        // On failure the screen stays open with the typed text kept, so the user can submit again.
        showToast("提交失败");
    }
}
