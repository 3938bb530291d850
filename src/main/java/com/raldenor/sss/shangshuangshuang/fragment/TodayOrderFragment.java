/*
 * Shows one shop's orders for today with a given dispatch status, loaded page by page. getInstance
 * puts the shop id and status into the arguments, and onCreateView reads them back. loadData wires
 * the list, endless scrolling and pull-to-refresh, then requests page 1. Each response appends its
 * rows, and comparing rows loaded with the server's total decides whether scrolling asks for the
 * next page. The footer state stops overlapping loads. After an error, page is stepped back and a
 * footer tap retries.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.library.EndlessRecyclerOnScrollListener;
import com.raldenor.library.HeaderAndFooterRecyclerViewAdapter;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.adapter.TodayOrderListAdapter;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.TodayOrderListData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.TodayOrderFgtContract;
import com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter.TodayOrderFgtPresenter;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.List;

public class TodayOrderFragment extends BaseFragment implements TodayOrderFgtContract.ITodayOrderFgtViewer
   {
    @BindView(R.id.rv_todayOrder)
    EmptyRecyclerView rvTodayOrder;
    @BindView(R.id.rl_no_group_order)
    RelativeLayout noGroupOrder;
    @BindView(R.id.swp_todayOrder)
    SwipeRefreshLayout swipeRefreshLayout;
    private TodayOrderListAdapter adapter;

    /**
     * Holds the last page requested, counting from 1. Refresh resets it, scrolling raises it, and
     * an error lowers it.
     */
    private int page = 1;

    private long shopId;
    private int dispatchStatus;

    private TodayOrderFgtPresenter presenter;

    private List<TodayOrderListData.ListBean> list;

    /**
     * Rows loaded so far, compared with totalCounter, the server's count. For example, 10 of 25
     * rows loaded means another page is requested.
     */
    private int mCurrentCounter;
    private int totalCounter;

    /**
     * The values travel in the arguments bundle, which the framework restores along with the
     * fragment.
     */
    public static TodayOrderFragment getInstance(int dispatchStatus, long shopId) {
        TodayOrderFragment fragment = new TodayOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("shopId", shopId);
        bundle.putInt("dispatchStatus", dispatchStatus);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today_order, container, false);
        ButterKnife.bind(this, view);

        presenter = new TodayOrderFgtPresenter(this);
        presenter.bind(this);

        // Expects a fragment made by getInstance; without arguments, getArguments returns null.
        Bundle bundle = getArguments();
        shopId = bundle.getLong("shopId");
        dispatchStatus = bundle.getInt("dispatchStatus");

        return view;
    }

    @Override
    protected void loadData() {

        list = new ArrayList<>();
        // The adapter keeps a reference to list, so appending to list and notifying the adapter
        // updates the rows.
        adapter = new TodayOrderListAdapter(getContext(), list);
        HeaderAndFooterRecyclerViewAdapter adapter1 = new HeaderAndFooterRecyclerViewAdapter(adapter);
        rvTodayOrder.setAdapter(adapter1);
        rvTodayOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTodayOrder.addOnScrollListener(mOnScrollListener);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh clears rows and counters and starts over from page 1, so stale rows are
                // not mixed with the new first page.
                list.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                mCurrentCounter = 0;
                totalCounter = 0;
                page = 1;
                requestNet(page);
            }
        });

        requestNet(page);
        rvTodayOrder.setEmptyView(noGroupOrder);

    }

    private void requestNet(int page) {
        showLoadingDialog("正在加载");
        presenter.requestTodayOrder(shopId, dispatchStatus, page);
    }


    @Override
    public void onOnTodayOrder(BaseLatestBean<TodayOrderListData> bean) {
        cancelLoadingDialog();
        swipeRefreshLayout.setRefreshing(false);
        // Rows are appended, because each response is one further page of the same list.
        list.addAll(bean.data.getList());

        totalCounter = bean.data.getCount();
        mCurrentCounter = list.size();
        // The footer goes back to Normal so the next scroll to the end can start another load.
        RecyclerViewStateUtils.setFooterViewState(rvTodayOrder, LoadingFooter.State.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOnTodayOrderError() {
        cancelLoadingDialog();
        swipeRefreshLayout.setRefreshing(false);
        // Steps page back after a failure on page 2 or later, so the next request asks for the
        // same page again. Page 1 stays 1.
        if (page > 1) page--;
        RecyclerViewStateUtils.setFooterViewState(getActivity(), rvTodayOrder, 10, LoadingFooter.State.NetWorkError, mFooterClick);
    }

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // The footer state doubles as an in-flight flag. While it shows Loading, a further
            // scroll event is ignored so the same page is not requested twice.
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(rvTodayOrder);
            if (state == LoadingFooter.State.Loading) {

                return;
            }

            if (mCurrentCounter < totalCounter) {
                RecyclerViewStateUtils.setFooterViewState(getActivity(), rvTodayOrder, 10, LoadingFooter.State.Loading, null);
                page += 1;
                requestNet(page);
            } else {

                // Every row is loaded, so the footer shows the end state and no request is made.
                RecyclerViewStateUtils.setFooterViewState(getActivity(), rvTodayOrder,
                        10, LoadingFooter.State.TheEnd, null);
            }
        }


    };

    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The error rolled page back when rows were already loaded, so it moves forward again
            // and the page that failed is retried.
            RecyclerViewStateUtils.setFooterViewState(getActivity(), rvTodayOrder, 10, LoadingFooter.State.Loading, null);
            if (!list.isEmpty()) page++;
            requestNet(page);
        }

    };
}
