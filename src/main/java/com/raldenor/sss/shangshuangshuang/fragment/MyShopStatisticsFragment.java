/*
 * Shows shop statistics search results as a paged list with pull-to-refresh and
 * scroll-to-load-more. onCreateView binds the views, creates the presenter and reads the date
 * range, time mark and name from the arguments; loadData then requests page 1 and wires the list.
 * Responses reach onStatisticsSearch, which appends rows, or onStatisticsSearchError, which steps
 * the page back. The scroll listener compares mCurrentCounter with totalCounter to decide whether
 * another page exists.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.library.EndlessRecyclerOnScrollListener;
import com.raldenor.library.HeaderAndFooterRecyclerViewAdapter;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.adapter.MyShopStatisticsAdapter;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.StatisticsSearchData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.MyShopStatisticsFgtContract;
import com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter.MyShopStatisticsFgtPresenter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.List;

public class MyShopStatisticsFragment extends BaseFragment implements MyShopStatisticsFgtContract.IMyShopStatisticsFgtViewer {

    @BindView(R.id.rv_search_statistics)
    RecyclerView rvSearchStatistics;
    @BindView(R.id.sw_search_statistics)
    SwipeRefreshLayout refreshLayout;

    private long shopId;
    private String startTime;
    private String endTime;
    private int tag;
    private String timeMark;
    /**
     * totalCounter is the server's row count and mCurrentCounter the number of rows held in list;
     * more pages are fetched only while the second is below the first.
     */
    private int totalCounter = 0;
    private int mCurrentCounter = 0;
    private String qryMark = "";
    private String qryName = "";
    /**
     * 1-based number of the page last requested.
     */
    private int page = 1;
    /**
     * Created with the field and changed in place, so pull-to-refresh clears and refills the same
     * object that is handed to the adapter.
     */
    private List<StatisticsSearchData.ListBean> list = new ArrayList<>();
    private MyShopStatisticsAdapter adapter;
    private MyShopStatisticsFgtPresenter presenter;


    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(rvSearchStatistics);
            // Loading means a request is in flight; returning here stops repeated scroll events
            // from requesting another page meanwhile.
            if (state == LoadingFooter.State.Loading) {
                return;
            }
            // Example: with 20 rows held of 45 reported, 20 < 45, so page goes from 2 to 3 and is
            // fetched; at 45 of 45 the end footer is shown.
            if (mCurrentCounter < totalCounter) {
                // loading more
                RecyclerViewStateUtils.setFooterViewState(getActivity(), rvSearchStatistics, 10, LoadingFooter.State.Loading, null);
                page++;
                requestNet(page);
            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState(getActivity(), rvSearchStatistics, 5, LoadingFooter.State.TheEnd, null);
            }
        }
    };

    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // page was stepped back on error, so it is stepped forward again to fetch the page that failed.
            RecyclerViewStateUtils.setFooterViewState(getActivity(), rvSearchStatistics, 10, LoadingFooter.State.Loading, null);
            // Example: a failure on page 1 leaves page at 1 and both counters at 0, so page 1 is
            // retried; a failure on page 3 with 20 of 45 held stepped page back to 2, and 20 < 45
            // moves it to 3 again.
            if (mCurrentCounter < totalCounter) page++;
            requestNet(page);
        }
    };

    /**
     * The arguments are read back in onCreateView; the shop id is not among them.
     */
    public static MyShopStatisticsFragment newInstance(int orderStatus, int timeMark, String startime, String endTime,String statisticName) {

        Bundle args = new Bundle();
        args.putInt("orderStatus",orderStatus);
        args.putInt("timeMark", timeMark);
        args.putString("startTime", startime);
        args.putString("endTime", endTime);
        args.putString("statisticName", statisticName);
        MyShopStatisticsFragment fragment = new MyShopStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_shop_statistics, container, false);
        ButterKnife.bind(this, view);
        presenter=new MyShopStatisticsFgtPresenter(this);
        presenter.bind(this);
        Bundle args = getArguments();
        // The time mark arrives as an int and is kept as its decimal string, so 2 becomes "2";
        // statisticName becomes qryName.
        timeMark = String.valueOf(args.getInt("timeMark"));
        startTime = args.getString("startTime");
        endTime = args.getString("endTime");
        qryName = args.getString("statisticName");
        return view;
    }


    @Override
    protected void loadData() {
        // The first request is issued before initData creates adapter, so onStatisticsSearch,
        // which notifies adapter, relies on initData having run before the response arrives.
        requestNet(page);
        initData();
    }

    private void initData() {
        adapter = new MyShopStatisticsAdapter(getActivity(), list,tag);
        HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
        rvSearchStatistics.setAdapter(headerAndFooterRecyclerViewAdapter);
        rvSearchStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchStatistics.addOnScrollListener(mOnScrollListener);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared and the adapter told before the counters and page are reset,
                // so the page 1 response is appended to an empty list.
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                mCurrentCounter = 0;
                totalCounter = 0;
                page = 1;
                requestNet(page);
            }
        });
    }

    @Override
    public void onStatisticsSearch(BaseLatestBean<StatisticsSearchData> data) {
        cancelLoadingDialog();
        refreshLayout.setRefreshing(false);
        // Rows are appended; the counters are recomputed from the list size and the server's
        // count, and the footer returns to Normal so scrolling can trigger the next page.
        list.addAll(data.data.getList());
        mCurrentCounter = list.size();
        totalCounter = data.data.getCount();
        RecyclerViewStateUtils.setFooterViewState(rvSearchStatistics, LoadingFooter.State.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStatisticsSearchError() {
        cancelLoadingDialog();
        refreshLayout.setRefreshing(false);
        // page stays at least 1; the footer shows the error, with mFooterClick as its retry
        // handler.
        if (page > 1) page--;
        RecyclerViewStateUtils.setFooterViewState(getActivity(), rvSearchStatistics, 10, LoadingFooter.State.NetWorkError, mFooterClick);
    }

    private void requestNet(int page) {

        showLoadingDialog("正在加载") ;
        // Every query field is sent as it stands. qryMark starts as an empty string; the times, mark
        // and name come from the arguments.
        presenter.requestStatisticsSearch(shopId, startTime, endTime, timeMark, qryMark, qryName, page);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; no result is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
