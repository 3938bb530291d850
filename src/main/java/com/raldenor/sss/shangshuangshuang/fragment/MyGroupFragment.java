/*
 * Shows the user's group orders as a paged list with pull-to-refresh, loading on scroll and a
 * placeholder for when there are no orders. loadData, the refresh listener, the scroll listener
 * and the footer click ask the presenter for a page, and the presenter answers through
 * onMyGroupDataSuccess or onMyGroupDataFailed. Success appends rows, stores the server total and
 * resets the footer, while failure stops the spinner and shows a retry footer. page, curCount and
 * totalCount are shared state: refresh resets them, and scrolling asks for more only while
 * curCount is below totalCount.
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
import com.raldenor.sss.shangshuangshuang.adapter.group.MyGroupAdapter;
import com.raldenor.sss.shangshuangshuang.bean.group.MyGroupData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.group.MyGroupFragContract;
import com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter.MyGroupFragPresenter;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团模块中的我的拼团Fragment
 */
public class MyGroupFragment extends BaseFragment implements MyGroupFragContract.IMyGroupFragViewer {
    @BindView(R.id.rv_my_group)
    EmptyRecyclerView myGroupList;
    @BindView(R.id.my_group_pull_down_refresh)
    SwipeRefreshLayout pullDownRefresh;
    @BindView(R.id.rl_no_group_order)
    RelativeLayout noGroupOrder;
    private MyGroupFragPresenter presenter;
    private MyGroupAdapter adapter;
    private List<MyGroupData.ListBean> list;
    // 总条数
    private int totalCount;
    // 当前条数
    private int curCount;
    //请求得页数
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_group, container, false);
        ButterKnife.bind(this, view);
        presenter = new MyGroupFragPresenter(this);
        presenter.bind(this);
        initData();
        return view;
    }

    private void initData() {
        // The listener reads list and adapter only when it fires, so it can be registered before
        // they are created below.
        pullDownRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Start over from page 1. The adapter is notified of the cleared list at once and
                // again when the new first page arrives.
                list.clear();
                adapter.notifyDataSetChanged();
                curCount = 0;
                totalCount = 0;
                page = 1;
                presenter.requestMyGroupData(page);
            }
        });
        list = new ArrayList<>();
        adapter = new MyGroupAdapter(getActivity(), list);
        myGroupList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The wrapper holds the loading, end and retry footer.
        myGroupList.setAdapter(new HeaderAndFooterRecyclerViewAdapter(adapter));
        myGroupList.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void loadData() {
        // Shows the spinner for this request; both callbacks turn it off.
        pullDownRefresh.setRefreshing(true);
        presenter.requestMyGroupData(page);
    }

    @Override
    public void onMyGroupDataSuccess(MyGroupData myGroupData) {
        pullDownRefresh.setRefreshing(false);
        // Rows are appended, so a refresh depends on the clear in onRefresh to avoid repeating old
        // rows.
        list.addAll(myGroupData.getList());
        curCount = list.size();
        // Example: 10 rows held with a count of 15 leaves curCount at 10 and totalCount at 15, so
        // the scroll listener will ask for another page.
        totalCount = myGroupData.getCount();
        RecyclerViewStateUtils.setFooterViewState(myGroupList, LoadingFooter.State.Normal);
        adapter.notifyDataSetChanged();
        // Shows the placeholder only while the first page comes back empty.
        noGroupOrder.setVisibility(page == 1 && list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMyGroupDataFailed() {
        pullDownRefresh.setRefreshing(false);
        // Undo the page++ made before a later page's request, so a footer retry asks for the same
        // page again.
        if (page > 1) page--;
        RecyclerViewStateUtils.setFooterViewState(getActivity(), myGroupList, 10, LoadingFooter.State.NetWorkError, mFooterClick);
    }


    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(myGroupList);
            // A request is already pending from a scroll or a footer retry, so this event is
            // dropped rather than asking for a page twice.
            if (state == LoadingFooter.State.Loading) {
                return;
            }
            // Example: 10 rows with a count of 10 shows the end footer, while 10 rows with a count
            // of 15 moves page from 1 to 2 and asks for it.
            if (curCount < totalCount) {
                RecyclerViewStateUtils.setFooterViewState(getActivity(), myGroupList, 10, LoadingFooter.State.Loading, null);
                page++;
                presenter.requestMyGroupData(page);
            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState(getActivity(), myGroupList, 10, LoadingFooter.State.TheEnd, null);
            }
        }
    };

    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), myGroupList, 10, LoadingFooter.State.Loading, null);
            // page was rolled back by onMyGroupDataFailed, so it is stepped forward again to
            // retry the page that failed.
            if (curCount < totalCount) page++;
            presenter.requestMyGroupData(page);
        }
    };
}
