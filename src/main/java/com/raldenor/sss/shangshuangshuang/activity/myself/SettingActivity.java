/*
 * Shows the account settings screen and decides which rows are visible from two int extras on the
 * starting intent. Every bound click goes through one onClick that switches on view id. The
 * password, feedback and shop rows open other activities. Logout first asks for confirmation in a
 * dialog, then shows a loading dialog and asks SettingPresenter to log out. The presenter reports
 * back through onLogout or onLogoutError, and both close the loading dialog.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.ActivityManage;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginSetPsdActivity;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.SettingContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself.SettingPresenter;
import com.raldenor.sss.shangshuangshuang.weight.dialog.CertainDelDialog;
import com.raldenor.sss.shangshuangshuang.weight.dialog.MyPromptDialog;

public class SettingActivity extends BaseActivity implements SettingContract.ISettingViewer {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_setting_setPsd)
    TextView tvSettingSetPsd;
    @BindView(R.id.tv_setting_userFeedback)
    TextView tvSettingUserFeedback;
    @BindView(R.id.tv_setting_logout)
    TextView tvSettingLogout;
    @BindView(R.id.ll_setPsd)
    LinearLayout llSetPsd;
    @BindView(R.id.ll_alterPsd)
    LinearLayout llAlterPsd;
    @BindView(R.id.ll_shopMsg)
    LinearLayout llShopMsg;
    private SettingPresenter presenter;
    private int isHasPsd;
    private int shopType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // The presenter receives the activity both as a constructor argument and through bind, and
        // the onLogout and onLogoutError callbacks depend on that link.
        presenter = new SettingPresenter(this);
        presenter.bind(this);
        tvTitle.setText("账户设置");
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation removes this activity through ActivityManage instead of calling
                // finish directly.
                ActivityManage.getActivityManager().popActivityStack(SettingActivity.this);
            }
        });
        Intent intent = getIntent();
        // A missing extra defaults to 0, which counts as having no password and hides the alter
        // row. Any positive value hides the set-password row instead, so exactly one of the two
        // rows is hidden.
        isHasPsd = intent.getIntExtra("isHasPsd", 0);
        shopType = intent.getIntExtra("shopType", 0);
        if (isHasPsd > 0) {
            llSetPsd.setVisibility(View.GONE);
        } else {
            llAlterPsd.setVisibility(View.GONE);
        }
        // Only shopType 1 shows the shop row. A missing extra (0) or any other value hides it.
        if (shopType == 1) {
            llShopMsg.setVisibility(View.VISIBLE);
        } else {
            llShopMsg.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.tv_setting_setPsd, R.id.tv_setting_alterPsd, R.id.tv_setting_userFeedback, R.id.tv_setting_logout, R.id.ll_shopMsg})
    public void onClick(View view) {
        // One Intent is built up front, and only the branches that start an activity use it; the
        // logout branch ignores it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_setting_setPsd:
                intent.setClass(this, LoginSetPsdActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_setting_alterPsd:
                intent.setClass(this, AlterPsdActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_setting_userFeedback:
                intent.setClass(this,UserFeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_setting_logout:
                MyPromptDialog dialog = new MyPromptDialog(this);
                dialog.setStrTitle("确认退出？", "狠心退出", "再想想");
                // Both dialog buttons dismiss the dialog. Only the confirm button shows the
                // loading dialog and starts the logout request.
                dialog.setOnClickListener(new CertainDelDialog.OnClickListener() {
                    @Override
                    public void cancelClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void certainClick() {
                        dialog.dismiss();
                        showLoadingDialog("正在加载");
                        presenter.requestLogout();
                    }
                });
                dialog.show();
                break;
            case R.id.ll_shopMsg:
                // The shop id comes from this activity's own starting intent and defaults to 0
                // when that extra is absent.
                intent.putExtra("shopId", getIntent().getLongExtra("shopId", 0));
                intent.setClass(this, ShopMessageActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLogout() {
        cancelLoadingDialog();
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        // Starts the login screen, then clears the activity stack kept by ActivityManage.
        ActivityManage.getActivityManager().popAllActivityFromStack();
    }

    @Override
    public void onLogoutError() {
        // On failure only the loading dialog closes, so the settings screen stays as it was and
        // logout can be tried again.
        cancelLoadingDialog();
    }
}
