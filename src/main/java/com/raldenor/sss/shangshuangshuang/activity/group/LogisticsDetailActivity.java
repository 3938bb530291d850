/*
 * Shows the logistics details of one order. onCreate binds views, creates a LogisticsInfoPresenter
 * and binds this activity to it, then initData shows a loading dialog and asks the presenter for
 * the order id taken from the intent. The presenter answers through onLogisticsDataSuccess, which
 * hides the dialog and hands the data to the LogisticsView, or through onLogisticsDataFailed,
 * which shows a toast and hides the dialog. The back button closes the screen.
 */
package com.raldenor.sss.shangshuangshuang.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.bean.group.LogisticsInfoData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.group.LogisticsContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.group.LogisticsInfoPresenter;
import com.raldenor.sss.shangshuangshuang.utils.StatusBarUtils;
import com.raldenor.sss.shangshuangshuang.weight.LogisticsView;

public class LogisticsDetailActivity extends BaseActivity implements LogisticsContract.ILogisticsViewer {

    @BindView(R.id.logistic_info)
    LogisticsView logisticInfo;
    private LogisticsInfoPresenter presenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_detail);
        ButterKnife.bind(this);
        StatusBarUtils.statusBarTransparent(this);
        // The presenter must be created and bound before initData, which calls it straight away.
        presenter = new LogisticsInfoPresenter(this);
        presenter.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Without an orderId extra the request is made with 0.
        long orderId = intent.getLongExtra("orderId", 0);
        showLoadingDialog("正在加载...");
        presenter.requestLogisticsData(orderId);
    }

    @Override
    public void onLogisticsDataSuccess(LogisticsInfoData logisticsInfoData) {
        // The dialog is hidden before rendering, so a slow render does not keep the spinner up.
        cancelLoadingDialog();
        // setPostType receives the whole response object; rendering it is left to the view.
        logisticInfo.setPostType(logisticsInfoData);
    }

    @Override
    public void onLogisticsDataFailed() {
        showToast("获取物流信息失败");
        // Both outcomes cancel the dialog opened in initData, so it never stays on screen after a
        // reply.
        cancelLoadingDialog();
    }

    @OnClick(R.id.img_logistics_back)
    public void onViewClicked() {
        finish();
    }
}
