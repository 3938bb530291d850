/*
 * Paged list of goods for one banner. The banner id and title come from the launching Intent.
 * onCreate binds the views and sets up the presenter, then initData shows the refresh spinner and
 * requests page 1. The presenter reports back through getListGoodsSuccess or getListGoodsError. A
 * swipe-to-refresh reloads from page 1, and reaching the end of the list requests the next page
 * while currentCount is below the server's totalCount. A failed load rolls the page number back
 * and shows a footer that retries the same page when tapped.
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
import com.raldenor.sss.shangshuangshuang.adapter.BannerListAdapter;
import com.raldenor.sss.shangshuangshuang.bean.homePage.BannerListData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.BannerContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.BannerListPresenter;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerListActivity extends BaseActivity implements BannerContract.IBannerListViewer{

    @BindView(R.id.tv_banner_list_title)
    TextView title;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rv_banner_list)
    EmptyRecyclerView bannerList;

    private BannerListPresenter presenter;
    /**
     * Banner id read from the "skipId" Intent extra; 0 when the extra is missing.
     */
    private long skipId;
    private  BannerListAdapter adapter;
    private List<BannerListData.GoodsListBean> list;
    private final String TAG="BannerListActivity";
    /**
     * Number of the page most recently requested, starting at 1; it is rolled back when a request
     * fails.
     */
    private int page=1;
    /**
     * Total item count reported by the last successful response.
     */
    private int totalCount=0;
    /**
     * List size just before the latest page was appended, not after.
     */
    private int currentCount=0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_list);
        ButterKnife.bind(this);
        presenter = new BannerListPresenter(this);
        presenter.bind(this);
        if (Build.VERSION.SDK_INT >= 21) {
            Window decorWindow = getWindow();
            View decorView = decorWindow.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            decorWindow.setStatusBarColor(Color.TRANSPARENT);
        }
        initData();
    }

    private void initData() {
        // Shows the spinner for the first load; both result callbacks turn it off.
        refresh.setRefreshing(true);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging so the next successful response, seeing page 1, clears the old
                // items before adding the new ones.
                page=1;
                currentCount=0;
                totalCount=0;
                presenter.requestListGoods(skipId,page);
            }
        });
        Intent intent = getIntent();
        skipId = intent.getLongExtra("skipId", 0);//获取跳转商品ID
        title.setText(intent.getStringExtra("title"));
        list=new ArrayList<>();
        adapter = new BannerListAdapter(this,list);
        bannerList.setLayoutManager(new LinearLayoutManager(this));
        // Wrapped in the header and footer adapter so RecyclerViewStateUtils can show the loading,
        // end and error footers below the goods.
        bannerList.setAdapter(new HeaderAndFooterRecyclerViewAdapter(adapter));
        //监听滚动列表
        bannerList.addOnScrollListener(listener);
        presenter.requestListGoods(skipId,page);
    }

    EndlessRecyclerOnScrollListener listener=new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // Ignores scroll-end events while a request is in flight, so one page is not requested
            // twice.
            if (RecyclerViewStateUtils.getFooterViewState(bannerList) == LoadingFooter.State.Loading) {
                return;
            }
            // After page 1 returns 10 items with a count of 25, currentCount is 0 and totalCount
            // is 25, so reaching the end requests page 2.
            if (currentCount < totalCount) {
                // currentCount < totalCount ，表示可有更多数据可以加载
                RecyclerViewStateUtils.setFooterViewState(BannerListActivity.this, bannerList, 10, LoadingFooter.State.Loading, null);
                page++;
                presenter.requestListGoods(skipId,page);
            } else {
                //即使列表滑到底部，当所有页的数据都加在完成就显示加载完成尾巴
                RecyclerViewStateUtils.setFooterViewState(BannerListActivity.this, bannerList, 10, LoadingFooter.State.TheEnd, null);
            }
        }
    };

    @OnClick(R.id.img_back)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void getListGoodsSuccess(BannerListData data) {
        // Page 1 replaces the list, which covers a refresh; later pages append.
        if (page==1&&!list.isEmpty()){
            list.clear();
        }
        // Read before addAll, so currentCount holds the size before this page was added.
        currentCount=list.size();
        list.addAll(data.getGoodsList());
        totalCount=data.getCount();
        // Resets the footer from Loading so the next scroll to the end can request more.
        RecyclerViewStateUtils.setFooterViewState(bannerList, LoadingFooter.State.Normal);
        adapter.notifyDataSetChanged();
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void getListGoodsError() {
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Undoes the increment from the failed request: if page 2 fails, page goes back to 1 and
        // the footer's ++page asks for page 2 again; if the first load fails, page goes to 0 and
        // the retry asks for page 1.
        page--;
        RecyclerViewStateUtils.setFooterViewState(this, bannerList, 10, LoadingFooter.State.NetWorkError, mFooterClick);
    }

    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shows the loading footer so the scroll listener skips new requests while this retry
            // is pending.
            RecyclerViewStateUtils.setFooterViewState(BannerListActivity.this, bannerList, 10, LoadingFooter.State.Loading, null);
            presenter.requestListGoods(skipId,++page);
        }
    };
}
