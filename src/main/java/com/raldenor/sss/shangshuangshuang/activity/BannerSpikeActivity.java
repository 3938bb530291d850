/*
 * Shows a paged list of spike goods for one activity id passed in the intent, with a countdown to
 * that activity's end time. onCreate binds views and the presenter, then initData wires the list
 * and asks for page 1. The presenter answers through getSpikeGoodsSuccess or getSpikeGoodsError.
 * The pull-to-refresh listener, the scroll listener and these callbacks all share page,
 * currentCount and totalCount. Refresh resets them, reaching the list end requests the next page
 * while fewer items are loaded than the server count, and an error rolls page back so a retry asks
 * for the same page.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.library.EndlessRecyclerOnScrollListener;
import com.raldenor.library.HeaderAndFooterRecyclerViewAdapter;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.adapter.BannerSpikeAdapter;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ActivityListData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.SpikeTimeData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.TimerData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.BannerContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.BannerSpikePresenter;
import com.raldenor.sss.shangshuangshuang.utils.LogUtils;
import com.raldenor.sss.shangshuangshuang.utils.Timer;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.TimeCount;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerSpikeActivity extends BaseActivity implements BannerContract.IBannerSpikeViewer {
    @BindView(R.id.swp_refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tv_banner_ssk_title)
    TextView title;
    @BindView(R.id.tc_time_count)
    TimeCount timeCount;
    @BindView(R.id.rv_spike_list)
    EmptyRecyclerView spikeList;
    /**
     * Read from the intent in initData; it falls back to 0 if the extra is missing.
     */
    private long activityId;
    private List<ActivityListData.SskGoodsBean> list;
    private BannerSpikePresenter presenter;
    private BannerSpikeAdapter adapter;
    private SpikeTimeData timeData;
    private Timer timer;
    /**
     * One-based page number of the most recently requested page.
     */
    private int page = 1;
    private int totalCount = 0;
    private int currentCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_spike);
        ButterKnife.bind(this);
        // setStatusBarColor exists only from API 21. The fullscreen layout flag lets content draw
        // under the now transparent status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The presenter must exist and be bound before initData, because initData issues the first
        // request through it.
        presenter = new BannerSpikePresenter(this);
        presenter.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        activityId = intent.getLongExtra("activityId", 0);
        title.setText(intent.getStringExtra("title"));
        // Shows the spinner for the first load; both presenter callbacks turn it off.
        refresh.setRefreshing(true);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                currentCount = 0;
                totalCount = 0;
                presenter.requestSpikeGoods(activityId, page);
            }
        });
        // list and timeData are handed to the adapter by reference, so later clear, addAll and
        // time setters change what it shows, and only notifyDataSetChanged is needed.
        list = new ArrayList<>();
        timeData = new SpikeTimeData();
        adapter = new BannerSpikeAdapter(this, list, timeData, activityId);
        spikeList.setLayoutManager(new LinearLayoutManager(this));
        spikeList.addOnScrollListener(listener);
        // Wrapped so the list can carry the loading footer whose state RecyclerViewStateUtils
        // switches.
        spikeList.setAdapter(new HeaderAndFooterRecyclerViewAdapter(adapter));
        presenter.requestSpikeGoods(activityId, page);
    }

    @OnClick(R.id.img_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getSpikeGoodsSuccess(ActivityListData activityListData) {
        timeData.setStartTime(activityListData.getStartTime());
        timeData.setEndTime(activityListData.getEndTime());
        // Remaining milliseconds by the device clock; an end time 90000 ms ahead gives 90000,
        // counted down in 1000 ms ticks.
        long time = timeData.getEndTime() - System.currentTimeMillis();
        // Every successful page starts a new timer, so the old one is cancelled first to keep two
        // timers from writing to timeCount.
        if (timer != null) timer.cancelTime();
        timer = new Timer(time, 1000, new Timer.OnTickListener() {
            @Override
            public void onTick(TimerData timerData) {
                timeCount.setView(timerData);
            }

            @Override
            public void onFinish() {

            }
        });
        timer.start();
        totalCount = activityListData.getCount();
        // Page 1, from first load or refresh, replaces the list; later pages append to it.
        if (page == 1) {
            list.clear();
        }
        list.addAll(activityListData.getSskGoods());
        // Compared with totalCount by the scroll listener: two pages of 10 give 20, and with a
        // count of 25 a further page is requested.
        currentCount = list.size();
        RecyclerViewStateUtils.setFooterViewState(spikeList, LoadingFooter.State.Normal);
        adapter.notifyDataSetChanged();
        refresh.setRefreshing(false);
    }

    @Override
    public void getSpikeGoodsError() {
        refresh.setRefreshing(false);
        // Undoes the increment made before the failed request. If page 3 fails, page drops to 2,
        // and the retry's ++page asks for page 3 again.
        page--;
        RecyclerViewStateUtils.setFooterViewState(this, spikeList, 10, LoadingFooter.State.NetWorkError, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerViewStateUtils.setFooterViewState(BannerSpikeActivity.this, spikeList, 10, LoadingFooter.State.Loading, null);
                presenter.requestSpikeGoods(activityId, ++page);
            }
        });
    }

    private EndlessRecyclerOnScrollListener listener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(spikeList);
            // A request is already in flight, so repeated scroll events must not send a duplicate.
            if (state == LoadingFooter.State.Loading) {
                return;
            }
            if (currentCount < totalCount) {
                // The footer is set to Loading before the request so that later scroll events are
                // stopped by the check above.
                RecyclerViewStateUtils.setFooterViewState(BannerSpikeActivity.this, spikeList, 10, LoadingFooter.State.Loading, null);
                //获取活动商品
                page++;
                presenter.requestSpikeGoods(activityId, page);
                LogUtils.d("TAG", "loading");
            } else {
                // All items the server reported are loaded, so no request is made and the footer
                // shows the end state.
                RecyclerViewStateUtils.setFooterViewState(BannerSpikeActivity.this, spikeList, 10, LoadingFooter.State.TheEnd, null);
                LogUtils.d("TAG", "end");
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer update timeCount after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancelTime();
        }
        super.onDestroy();
    }
}
