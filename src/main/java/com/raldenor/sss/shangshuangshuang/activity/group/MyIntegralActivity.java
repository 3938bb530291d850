/*
 * Shows a paged list of entries plus a coin balance. initData wires a pull-to-refresh, an adapter
 * over the shared list and an endless-scroll listener, then requests page 1. Each success appends
 * the page to list, sets curCount to the list size and totalCount from the response, and shows the
 * balance. Scrolling to the end requests the next page while curCount < totalCount and otherwise
 * marks the footer as the end. A failure steps page back by one, never below 1, and shows an error
 * footer whose tap issues a request for the current page. Refresh clears the list and starts again
 * from page 1.
 */
package com.raldenor.sss.shangshuangshuang.activity.group;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.library.EndlessRecyclerOnScrollListener;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.adapter.group.MyIntegralAdapter;
import com.raldenor.sss.shangshuangshuang.bean.group.MyIntegralData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.group.MyIntegralContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.group.MyIntegralPresenter;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.List;

public class MyIntegralActivity extends BaseActivity implements MyIntegralContract.IMyIntegralViewer {

    @BindView(R.id.rv_recycler_integral)
    EmptyRecyclerView rvRecyclerIntegral;
    @BindView(R.id.my_integral_pull_down_refresh)
    SwipeRefreshLayout pullDownRefresh;
    @BindView(R.id.tv_can_use_integral)
    TextView canUseIntegral;
    private MyIntegralAdapter adapter;
    private List<MyIntegralData.ListBean> list;
    private MyIntegralPresenter presenter;
    /**
     * Number of the page most recently requested; refresh resets it to 1.
     */
    private int page = 1;
    /**
     * curCount counts the items loaded so far and totalCount is the total from the last response;
     * more pages are asked for only while curCount < totalCount.
     */
    private int curCount;
    private int totalCount;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);
        ButterKnife.bind(this);
        Window window = getWindow();
        //设置状态栏透明
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        presenter = new MyIntegralPresenter(this);
        presenter.bind(this);
        initData();
    }

    private void initData() {
        // The listener is set before list and adapter exist; this works only because onRefresh
        // fires on a user pull, after initData has finished.
        pullDownRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before page resets, so the page-1 reply is appended to an
                // empty list; without this, refresh would duplicate entries.
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.requestMyIntegralData(page);
            }
        });
        list = new ArrayList<>();
        adapter = new MyIntegralAdapter(this, list);
        rvRecyclerIntegral.setLayoutManager(new LinearLayoutManager(this));
        rvRecyclerIntegral.setAdapter(adapter);
        rvRecyclerIntegral.addOnScrollListener(mOnScrollListener);
        // Shows the spinner for the first load; the success and failure callbacks both hide it.
        pullDownRefresh.setRefreshing(true);
        presenter.requestMyIntegralData(page);
    }
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(rvRecyclerIntegral);
            // Ignores scroll-end events while a request is in flight; without this a fast scroll
            // would raise page twice and skip a page.
            if (state == LoadingFooter.State.Loading) {
                return;
            }

            // E.g. with 10 entries loaded and a count of 25, page moves from 1 to 2; once 25 of 25
            // are loaded the footer shows the end instead.
            if (curCount < totalCount) {
                // loading more
                RecyclerViewStateUtils.setFooterViewState(MyIntegralActivity.this, rvRecyclerIntegral, 10, LoadingFooter.State.Loading, null);
                page++;
                presenter.requestMyIntegralData(page);
            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState(MyIntegralActivity.this, rvRecyclerIntegral, 10, LoadingFooter.State.TheEnd, null);
            }
        }
    };
    /**
     * Click handler for the error footer: puts the footer back into its loading state and requests
     * the page number currently held in page.
     */
    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewStateUtils.setFooterViewState(MyIntegralActivity.this, rvRecyclerIntegral, 10, LoadingFooter.State.Loading, null);
            presenter.requestMyIntegralData(page);
        }
    };
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onMyIntegralDataSuccess(MyIntegralData myIntegralData) {
        // The balance is overwritten by every reply, so the newest page's value is the one shown.
        canUseIntegral.setText(String.valueOf(myIntegralData.getRaldenorCoin()));
        // Entries are appended, not replaced, so each page extends the list; curCount follows the
        // list size so the scroll listener can compare it with totalCount.
        list.addAll(myIntegralData.getList());
        curCount = list.size();
        totalCount = myIntegralData.getCount();
        adapter.notifyDataSetChanged();
        pullDownRefresh.setRefreshing(false);
    }

    @Override
    public void onMyIntegralDataFailed() {
        pullDownRefresh.setRefreshing(false);
        // Undoes the increment made before the failed request; a failure at page 1 leaves page at
        // 1.
        if (page > 1) page--;
        // The footer shows the network error with mFooterClick as its handler, also when the
        // failed request was the first page.
        RecyclerViewStateUtils.setFooterViewState(this, rvRecyclerIntegral, 10, LoadingFooter.State.NetWorkError, mFooterClick);
    }
}
