/*
 * Shows the reward records for one chosen month: a styled running total at the top and a paged
 * list below, fed by a presenter that calls back onRewardRecordSuccess or onRewardRecordFailed.
 * onCreate binds the views and the presenter, then initData selects the current month and requests
 * page 1. Pull-to-refresh, the month picker and the footer retry reissue requests with the shared
 * qryTime and page. The scroll listener advances page while curCount is below totalCount. A
 * success on page 1 replaces the list, later pages append, and a failure rolls page back.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.library.EndlessRecyclerOnScrollListener;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.adapter.RewardRecordAdapter;
import com.raldenor.sss.shangshuangshuang.bean.myself.RewardRecordData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.RewardRecordContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.RewardRecordPresenter;
import com.raldenor.sss.shangshuangshuang.utils.StatusBarUtils;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.dialog.DatePickerYMDialog;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 类名：赏金纪录
 */

public class RewardRecordActivity extends BaseActivity implements RewardRecordContract.IRewardRecordViewer {
    @BindView(R.id.img_part_time_sale_back)
    ImageView back;
    @BindView(R.id.tv_reward_record_total_price)
    TextView totalPrice;// 赏金总额
    @BindView(R.id.tv_reward_record_desc)
    TextView recordDesc;// 赏金记录描述
    @BindView(R.id.rv_reward_record_list)
    EmptyRecyclerView rewardRecordList;// 赏金记录列表
    @BindView(R.id.tv_reward_record_date)
    TextView recordDate;
    @BindView(R.id.reward_pull_down_refresh)
    SwipeRefreshLayout pullDownRefresh;

    /**
     * Filled in place by onRewardRecordSuccess, which then calls notifyDataSetChanged on the
     * adapter built over it in initData.
     */
    private List<RewardRecordData.ListBean> list;
    private RewardRecordAdapter adapter;
    private Calendar calendar;
    private int curYear,curMonth;
    /**
     * Month key sent with every request, as year, a dash and a two-digit month; set by initData
     * and by the month picker.
     */
    private String qryTime;
    private RewardRecordPresenter presenter;
    /**
     * Page of the last request, starting at 1; reset to 1 by refresh and by a month change, raised
     * by scroll paging and lowered again on failure.
     */
    private int page =1;
    /**
     * totalCount comes from the response count and curCount from the list size after each success;
     * comparing them decides whether scrolling loads another page.
     */
    private int totalCount;//总数量
    private int curCount;//当前数量
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_record);
        StatusBarUtils.statusBarTransparent(this);
        ButterKnife.bind(this);
        // The presenter is created and bound before initData, which issues the first request
        // through it.
        presenter = new RewardRecordPresenter(this);
        presenter.bind(this);
        initData();
    }

    private void initData() {
        //设置金额样式
        SpannableString ss = new SpannableString("累计¥0.00");
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
        // The span covers characters 0 and 1, the two-character label, shrinking them to 60% while
        // the currency sign and amount stay full size.
        ss.setSpan(sizeSpan,0,2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        totalPrice.setText(ss);
        if (calendar == null){
            calendar = Calendar.getInstance();
        }
        curYear = calendar.get(Calendar.YEAR);
        // Calendar months run 0 to 11, hence the +1 to get 1 to 12.
        curMonth = calendar.get(Calendar.MONTH)+1;
        // A one-digit month is zero-padded: month 3 gives 03 in both the label and qryTime, while
        // month 11 stays 11.
        if (String.valueOf(curMonth).length() == 1){
            recordDate.setText(String.valueOf(curYear+"年0"+curMonth+"月"));
            qryTime = curYear + "-0"+curMonth;
        }else {
            recordDate.setText(String.valueOf(curYear+"年"+curMonth+"月"));
            qryTime = curYear + "-"+curMonth;
        }
        list = new ArrayList<>();
        adapter = new RewardRecordAdapter(this,list);
        rewardRecordList.setAdapter(adapter);
        rewardRecordList.addOnScrollListener(listener);
        // The spinner is shown up front because the first request is sent a few lines below.
        pullDownRefresh.setRefreshing(true);
        pullDownRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page =1;
                // With both counts zeroed, a scroll before page 1 returns takes the end branch
                // instead of requesting page 2.
                curCount = 0;
                totalCount = 0;
                presenter.requestRewardRecord(qryTime,page);
            }
        });
        presenter.requestRewardRecord(qryTime,page);
    }
    EndlessRecyclerOnScrollListener listener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            //循环加载
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(rewardRecordList);
            // Returns while the footer already shows Loading, so repeated scroll events do not
            // request the same page twice.
            if (state == LoadingFooter.State.Loading) {
                return;
            }
            // Example: 10 records held of 25 counted, so page goes from 1 to 2; once 25 of 25 are
            // held, the footer switches to the end state.
            if (curCount < totalCount) {
                // loading more
                RecyclerViewStateUtils.setFooterViewState(RewardRecordActivity.this, rewardRecordList, 10, LoadingFooter.State.Loading, null);
                page++;
                pullDownRefresh.setRefreshing(true);
                presenter.requestRewardRecord(qryTime,page);
            } else {
                // the end
                RecyclerViewStateUtils.setFooterViewState(RewardRecordActivity.this, rewardRecordList, 10, LoadingFooter.State.TheEnd, null);
            }
        }
    };
    @OnClick({R.id.img_part_time_sale_back, R.id.tv_reward_record_rule, R.id.tv_reward_record_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_part_time_sale_back:
                finish();
                break;
            case R.id.tv_reward_record_rule:
                startActivity(new Intent(this, RewardRuleActivity.class));
                break;
            case R.id.tv_reward_record_date:
                DatePickerYMDialog dialog = new DatePickerYMDialog(this);
                dialog.setOnCompleteClickListener(new DatePickerYMDialog.OnCompleteClickListener() {
                    @Override
                    public void onComplete(int year, int month) {
                        curYear = year;
                        curMonth = month;
                        if (String.valueOf(curMonth).length() == 1){
                            recordDate.setText(String.valueOf(curYear+"年0"+curMonth+"月"));
                            qryTime = curYear + "-0"+curMonth;
                        }else {
                            recordDate.setText(String.valueOf(curYear+"年"+curMonth+"月"));
                            qryTime = curYear + "-"+curMonth;
                        }
                        // page returns to 1 so the success handler replaces the previous month's
                        // rows instead of appending to them.
                        page = 1;
                        presenter.requestRewardRecord(qryTime,page);
                    }
                });
                dialog.show();
                dialog.setDefaultDate(curYear,curMonth);
                break;
        }
    }

    @Override
    public void onRewardRecordSuccess(RewardRecordData data) {
        //设置金额样式
        String grandTotalAmount = data.getGrandTotalAmount();
        // The amount text is shown as received, and the label gets the same 0 to 2 span as the
        // placeholder set in initData.
        String money = "累计¥" + grandTotalAmount;
        SpannableString ss = new SpannableString(money);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
        ss.setSpan(sizeSpan,0,2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        totalPrice.setText(ss);
        pullDownRefresh.setRefreshing(false);
        // 第一页时替换旧数据
        if (page == 1) {
            list.clear();
        }
        list.addAll(data.getList());
        // The list size, not the page number, becomes curCount, so paging stops once every record
        // in the response count is held.
        curCount = list.size();
        totalCount = data.getCount();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRewardRecordFailed() {
        pullDownRefresh.setRefreshing(false);
        // Page 1 is never lowered; after a failed page 3 request page reads 2 again, and the next
        // scroll load raises it back to 3.
        if (page > 1) page--;
        //FooterView 失败状态
        RecyclerViewStateUtils.setFooterViewState(this, rewardRecordList, 10, LoadingFooter.State.NetWorkError, mFooterClick);
    }
    /**
     * Retry from the error footer: puts the footer back into Loading, which also blocks scroll
     * loads, and repeats the request with the current qryTime and page.
     */
    private View.OnClickListener mFooterClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            RecyclerViewStateUtils.setFooterViewState(RewardRecordActivity.this, rewardRecordList, 10, LoadingFooter.State.Loading, null);
            presenter.requestRewardRecord(qryTime,page);
        }
    };
}
