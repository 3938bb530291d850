/*
 * Shows a paged, pull-to-refresh list of goods for one activity id, with a countdown to the start
 * or end of the session. loadData wires the adapter, the refresh and scroll listeners, then
 * requests page 1. Each response arrives in getActivityListSuccess, which restarts the countdown,
 * appends goods and records counts. The scroll listener compares those counts to decide whether to
 * fetch another page, and a pull-to-refresh resets them and starts again from page 1. The bound
 * views must exist, from onCreateView, before loadData runs.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.library.EndlessRecyclerOnScrollListener;
import com.raldenor.library.HeaderAndFooterRecyclerViewAdapter;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.adapter.BannerSpikeAdapter;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ActivityListData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.SpikeTimeData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.TimerData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.ActivityFgtContract;
import com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter.ActivityFgtPresenter;
import com.raldenor.sss.shangshuangshuang.utils.LogUtils;
import com.raldenor.sss.shangshuangshuang.utils.Timer;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.TimeCount;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor takes the activity id directly instead of through arguments, which lint flags.
 * The id lives only in this field.
 */
@SuppressLint("ValidFragment")
public class ActivityFragment extends BaseFragment implements ActivityFgtContract.IActivityFgtViewer{

    @BindView(R.id.rv_spike_list)
    EmptyRecyclerView spikeList;
    @BindView(R.id.tc_time_count)
    TimeCount timeCount;
    @BindView(R.id.tv_time_count_title)
    TextView timeCountTitle;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refresh;
    private ActivityFgtPresenter presenter;
    private long activityId;
    private BannerSpikeAdapter adapter;
    private List<ActivityListData.SskGoodsBean> list;
    private int page = 1;
    private SpikeTimeData timeData;
    /**
     * totalCount comes from the server's count and currentCount is the number of goods held in
     * list. Paging continues while current is below total.
     */
    private int totalCount = 0;
    private int currentCount = 0;
    /**
     * Only one countdown runs at a time. It is cancelled before being replaced and again in
     * onDestroyView.
     */
    private Timer timer;

    public ActivityFragment(long activityId) {
        this.activityId = activityId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_activity, container, false);
        ButterKnife.bind(this, v);
        presenter = new ActivityFgtPresenter(this);
        presenter.bind(this);
        return v;
    }

    @Override
    protected void loadData() {
        // The spinner shows during the first load and is turned off at the end of
        // getActivityListSuccess.
        refresh.setRefreshing(true);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Emptying the list and zeroing both counters lets the page-1 response rebuild the
                // list from scratch instead of appending to old items.
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                totalCount = 0;
                currentCount = 0;
                presenter.requestSpikeList(activityId, page);
            }
        });
        // The adapter gets this list and timeData. Later responses fill them in place and then
        // call notifyDataSetChanged.
        list = new ArrayList<>();
        timeData = new SpikeTimeData();
        adapter = new BannerSpikeAdapter(getActivity(), list,  timeData, activityId);
        spikeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        spikeList.addOnScrollListener(listener);
        spikeList.setAdapter(new HeaderAndFooterRecyclerViewAdapter(adapter));
        presenter.requestSpikeList(activityId, page);
    }

    /**
     * The listener is built as a field initializer, so it already exists when loadData adds it.
     */
    private EndlessRecyclerOnScrollListener listener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            // 设定页脚的View
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(spikeList);
            // While a page request is pending, further scroll triggers are ignored, so page is not
            // incremented twice.
            if (state == LoadingFooter.State.Loading) {
                return;
            }
            // Example: with totalCount 25, 10 loaded requests page 2 and 20 loaded requests page
            // 3. At 25 the TheEnd footer is shown instead.
            if (currentCount < totalCount) {
                // loading more
                LogUtils.d("TAG", "------LOAD MORE------");
                RecyclerViewStateUtils.setFooterViewState(getActivity(), spikeList, 10, LoadingFooter.State.Loading, null);
                page++;
                presenter.requestSpikeList(activityId, page);
            } else {
                // the end
                LogUtils.d("TAG", "------END------");
                RecyclerViewStateUtils.setFooterViewState(getActivity(), spikeList, 10, LoadingFooter.State.TheEnd, null);
            }
        }
    };

    @Override
    public void getActivityListSuccess(ActivityListData data) {
        timeData.setStartTime(data.getStartTime());
        timeData.setEndTime(data.getEndTime());
        // Every response, including later pages, restarts the countdown. The old one is cancelled
        // first so two timers do not both update timeCount.
        if (timer != null) {
            timer.cancelTime();
        }
        // 定时间
        if ((timeData.getStartTime() - System.currentTimeMillis()) > 0) {

            timeCountTitle.setText("距离本场开始还有");
            long time = timeData.getStartTime() - System.currentTimeMillis();
            timer = new Timer(time, 1000, new Timer.OnTickListener() {

                @Override
                public void onTick(TimerData data) {
                    timeCount.setView(data);
                }

                @Override
                public void onFinish() {
                }
            });
            timer.start();
        } else {
            long endTime = timeData.getEndTime() - System.currentTimeMillis();
            timeCountTitle.setText("距离结束仅剩");
            timer = new Timer(endTime, 1000, new Timer.OnTickListener() {

                @Override
                public void onTick(TimerData data) {
                    timeCount.setView(data);
                }

                @Override
                public void onFinish() {
                }
            });
            timer.start();
        }
        // Goods are appended, so currentCount grows across pages. totalCount is overwritten with
        // the server's latest figure.
        list.addAll(data.getSskGoods());
        currentCount = list.size();
        totalCount = data.getCount();
        // Putting the footer back to Normal lets onLoadNextPage stop returning early and trigger
        // the next page.
        RecyclerViewStateUtils.setFooterViewState(spikeList, LoadingFooter.State.Normal);
        adapter.notifyDataSetChanged();
        refresh.setRefreshing(false);
        LogUtils.d("TAG", "currentCount:" + currentCount + "  totalCount：" + totalCount);
    }

    @Override
    public void onDestroyView() {
        // The countdown is stopped before the views go away, so its ticks no longer reach
        // timeCount.
        if (timer != null) {
            timer.cancelTime();
        }
        super.onDestroyView();
    }
}
