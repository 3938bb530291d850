/*
 * Shows the pay-confirmation screen with a toolbar and a title. The toolbar's back icon removes
 * the activity through ActivityManage, while the bound list is not filled because initView is
 * empty.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.ActivityManage;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;

/**
 * 确定支付页面
 */
public class ConfirmPayActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_confirmPay)
    RecyclerView rvConfirmPay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_pay);
        ButterKnife.bind(this);
        // The navigation listener below attaches to the navigation button that this icon shows.
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outer class is named because this here would mean the listener.
                ActivityManage.getActivityManager().popActivityStack(ConfirmPayActivity.this);
            }
        });
        tvTitle.setText("确定支付   ");
        initView() ;
    }

    /**
     * Nothing runs here, so rvConfirmPay gets no adapter or layout manager.
     */
    private void initView() {

    }
}
