/*
 * Paged list of goods for one category id, created through getInstance. onCreateView binds the
 * views, makes the presenter and runs initData, which builds the adapter over a shared list and
 * hooks up item clicks, pull-to-refresh and end-of-list scrolling. loadData (run lazily by
 * BaseFragment), refresh, scrolling and the footer retry all go through requestNet to the
 * presenter. The presenter answers through onGoodsList or onGoodsListError, which append the
 * results, update the counters and set the footer's state.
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
import com.raldenor.sss.shangshuangshuang.activity.goods.GoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.adapter.BaseRecyclerAdapter;
import com.raldenor.sss.shangshuangshuang.adapter.GoodsAdapter;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.GoodsListData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.GoodsFgtContract;
import com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter.GoodsFgtPresenter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsFragment extends BaseFragment implements GoodsFgtContract.IGoodsFgtViewer {

    /**
     * Passed to RecyclerViewStateUtils with each change of footer state.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.swl_goods)
    SwipeRefreshLayout swlGoods;

    /**
     * Backing list shared with the adapter; item-click positions are used directly as indexes into
     * it.
     */
    private List<GoodsListData.GoodsListBean> list;

    private GoodsAdapter adapter;

    /**
     * Read from the arguments in initData; it stays 0 if no arguments were set.
     */
    private long cid;

    private GoodsFgtPresenter presenter;

    /**
     * Page last requested, starting at 1. It goes up before a next-page request and down when a
     * request fails.
     */
    private int page = 1;

    /**
     * mCurrentCounter is the list size taken before the latest page is appended, and totalCounter
     * is the server's count. Scrolling to the end fetches more while the first is below the
     * second. For example, with a count of 25 and 10 per page, after page 2 mCurrentCounter is 10
     * while the list holds 20.
     */
    private int mCurrentCounter;
    private int totalCounter;

    public static GoodsFragment getInstance(long cid) {
        GoodsFragment goodsFragment = new GoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("cid", cid);
        goodsFragment.setArguments(bundle);
        return goodsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods, container, false);
        ButterKnife.bind(this, view);

        // The presenter must exist before initData, because the refresh and scroll listeners it
        // installs call requestNet.
        presenter = new GoodsFgtPresenter(GoodsFragment.this);
        presenter.bind(this);

        initData();
        return view;
    }

    private void initData() {
        list = new ArrayList<>();

        Bundle bundle = getArguments();
        if (bundle != null) {
            cid = bundle.getLong("cid");
        }

        adapter = new GoodsAdapter(this.getActivity(), list);

        HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter =
                new HeaderAndFooterRecyclerViewAdapter(adapter);

        rvGoods.setAdapter(headerAndFooterRecyclerViewAdapter);
        rvGoods.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        rvGoods.addOnScrollListener(mOnScrollListener);

        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putLong("goodsId", list.get(position).getGoodsId());
                intent.putExtras(bundle);
                intent.setClass(getContext(), GoodsDetailActivity.class);
                startActivityForResult(intent, 0);
            }
        });

        swlGoods.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the list, counters and page and starts over at page 1, relying on
                // the swipe spinner instead of the loading dialog.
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
    protected void loadData() {
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        mCurrentCounter = 0;
        totalCounter = 0;
        page = 1;
        showLoadingDialog("正在加载");
        requestNet(page);
    }

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            // 设置正在加载更多
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(rvGoods);
            // A footer already in Loading means a page request is in flight, so a repeated
            // end-of-list scroll does nothing.
            if (state == LoadingFooter.State.Loading) {
                return;
            }

            if (mCurrentCounter < totalCounter) {
                // loading more
                RecyclerViewStateUtils.setFooterViewState(getActivity(), rvGoods, PAGE_SIZE, LoadingFooter.State.Loading, null);
                page++;
                requestNet(page);

            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState(getActivity(), rvGoods, PAGE_SIZE, LoadingFooter.State.TheEnd, null);
            }
        }
    };

    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), rvGoods, PAGE_SIZE, LoadingFooter.State.Loading, null);
            // Retry after an error: onGoodsListError has already stepped page back, so ++page
            // requests the failed page again.
            requestNet(++page);
        }
    };

    private void requestNet(int curPage) {
        presenter.requestGoodsList(cid, curPage);
    }

    @Override
    public void onGoodsList(BaseLatestBean<GoodsListData> result) {
        cancelLoadingDialog();

        // The size is taken before appending; this is the value the next-page check compares with
        // totalCounter.
        mCurrentCounter = list.size();

        list.addAll(result.data.getGoodsList());

        totalCounter = result.data.getCount();

        // Clears a Loading or error footer now that the page has arrived.
        RecyclerViewStateUtils.setFooterViewState(rvGoods, LoadingFooter.State.Normal);

        adapter.notifyDataSetChanged();

        swlGoods.setRefreshing(false);
    }

    @Override
    public void onGoodsListError() {
        swlGoods.setRefreshing(false);
        cancelLoadingDialog();
        // Steps page back so the next request repeats the failed page. For example, if page 3
        // fails, page becomes 2 and a footer click requests 3 again; if the first load from
        // loadData fails, page drops to 0 and the retry asks for 1.
        page--;
        RecyclerViewStateUtils.setFooterViewState(getActivity(), rvGoods, PAGE_SIZE, LoadingFooter.State.NetWorkError, mFooterClick);
    }
}
