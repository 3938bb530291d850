/*
 * Paged list of group activities with pull-to-refresh and load-more on scroll. onCreateView binds
 * the views, creates the presenter and runs initData to wire up the adapter and the refresh and
 * scroll listeners. loadData, refresh, scrolling and the footer retry all call
 * presenter.requestGroupActivity(page). The result comes back through onGroupActivitySuccess or
 * onGroupActivityFailed: page 1 replaces the list, and later pages append to it.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.library.EndlessRecyclerOnScrollListener;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.adapter.group.GroupActivityAdapter;
import com.raldenor.sss.shangshuangshuang.bean.group.GroupActivityData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.group.GroupActivityFragContract;
import com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter.GroupActivityFragPresenter;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import java.util.ArrayList;

public class GroupActivityFragment extends BaseFragment implements GroupActivityFragContract.IGroupActivityFragViewer {

    private static final int PAGE_SIZE = 10;

    @BindView(R.id.rv_group_activity_list)
    EmptyRecyclerView rvGroupActivityList;
    @BindView(R.id.group_activity_pull_down_refresh)
    SwipeRefreshLayout pullDownRefresh;

    private GroupActivityFragPresenter presenter;

    /**
     * Page last requested. Scrolling raises it before asking for more, and a failure above page 1
     * lowers it again.
     */
    private int page = 1;

    private ArrayList<GroupActivityData.ListBean> list;
    private GroupActivityAdapter adapter;


    /**
     * curCount is the list size after the latest append, and totalCount is the server's count;
     * more pages are fetched while curCount is below totalCount. For example, with a count of 25
     * and 10 per page, after page 3 curCount is 25, so the next end-of-list scroll shows TheEnd.
     */
    private int curCount;
    private int totalCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_activity, container, false);
        ButterKnife.bind(this, view);

        presenter = new GroupActivityFragPresenter(GroupActivityFragment.this);
        presenter.bind(this);

        initData();
        return view;
    }

    private void initData() {
        // Refresh clears the list, counters and page, then asks for page 1.
        pullDownRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                list.clear();
                adapter.notifyDataSetChanged();
                curCount = 0;
                totalCount = 0;
                page = 1;
                presenter.requestGroupActivity(page);
            }
        });
        list = new ArrayList<>();
        adapter = new GroupActivityAdapter(this.getActivity(), list);
        rvGroupActivityList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvGroupActivityList.setAdapter(adapter);
        rvGroupActivityList.addOnScrollListener(mOnScrollListener);
    }

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            // 设置正在加载更多
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(rvGroupActivityList);
            // Skips the scroll while the footer already marks a request as Loading.
            if (state == LoadingFooter.State.Loading) {
                return;
            }

            if (curCount < totalCount) {
                // loading more
                RecyclerViewStateUtils.setFooterViewState(getActivity(), rvGroupActivityList, PAGE_SIZE, LoadingFooter.State.Loading, null);
                page++;
                presenter.requestGroupActivity(page);

            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState(getActivity(), rvGroupActivityList, PAGE_SIZE, LoadingFooter.State.TheEnd, null);
            }
        }
    };


    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), rvGroupActivityList, PAGE_SIZE, LoadingFooter.State.Loading, null);
            // Retries the current page without incrementing it, since onGroupActivityFailed has
            // already stepped page back.
            presenter.requestGroupActivity(page);
        }
    };

    @Override
    protected void loadData() {
        // Uses page as it stands, which is 1 on the first lazy load; the refresh spinner shows
        // progress here instead of a loading dialog.
        pullDownRefresh.setRefreshing(true);
        presenter.requestGroupActivity(page);
    }

    @Override
    public void onGroupActivitySuccess(GroupActivityData list) {

        // A page-1 result replaces the current items, so both a refresh and the first load start
        // from an empty list.
        if (page == 1) {
            this.list.clear();
        }

        pullDownRefresh.setRefreshing(false);
        this.list.addAll(list.getList());
        curCount = this.list.size();
        totalCount = list.getCount();
        adapter.notifyDataSetChanged();
        // The toast shows only when the first page comes back empty.
        if (page == 1 && this.list.isEmpty()) {
            showToast("没有拼团活动");
        }
    }

    @Override
    public void onGroupActivityFailed() {
        pullDownRefresh.setRefreshing(false);
        // This undoes the page++ from onLoadNextPage, so the next scroll requests the same page
        // again; a failed page 1 had no page++.
        if (page > 1) page--;
        // The footer shows a network error, with mFooterClick as its retry handler.
        RecyclerViewStateUtils.setFooterViewState(getActivity(), rvGroupActivityList, PAGE_SIZE, LoadingFooter.State.NetWorkError, mFooterClick);
    }
}
