/*
 * Shows the user's messages in a pull-to-refresh list that loads more pages as it scrolls, and
 * lets the user mark one message or all messages read. onCreate binds the views, then initData
 * wires the toolbar and asks MsgPresenter for page 1; the presenter answers through the IMsgViewer
 * callbacks. onMsgList appends each page to list and records the server's total count. The scroll
 * listener compares that total with the list size to decide whether to request the next page.
 * Pull-to-refresh and mark-all-read both reset page and counters, clear the list and reload from
 * page 1, and every request shows a loading dialog that the matching callbacks close.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.library.EndlessRecyclerOnScrollListener;
import com.raldenor.library.HeaderAndFooterRecyclerViewAdapter;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.ActivityManage;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.adapter.MsgAdapter;
import com.raldenor.sss.shangshuangshuang.adapter.callBack.ViewClickCallBack;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.MsgListData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.MsgContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself.MsgPresenter;
import com.raldenor.sss.shangshuangshuang.utils.LogUtils;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */

public class MsgActivity extends BaseActivity implements MsgContract.IMsgViewer, ViewClickCallBack {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_msg)
    EmptyRecyclerView rvMsg;
    @BindView(R.id.srl_msg)
    SwipeRefreshLayout srlLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private MsgPresenter presenter;
    /**
     * Number of the last page requested. It starts at 1 and is set back to 1 on refresh and after
     * marking all messages read.
     */
    private int page = 1;

    /**
     * RecyclerView 的滚动监听,作用是 到达底部后加载更多数据
     */
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        // Runs when the list is scrolled to its end. The early return while the footer shows
        // Loading keeps repeated scrolls from sending a second request for the same page. Example:
        // with totalCounter 25 and 10 items held, 10 < 25, so page goes from 1 to 2 and page 2 is
        // requested; once the list holds 25 items the footer shows TheEnd instead.
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            if (RecyclerViewStateUtils.getFooterViewState(rvMsg) == LoadingFooter.State.Loading) {
                return;
            }

            if (mCurrentCounter < totalCounter) {
                // loading more
                RecyclerViewStateUtils.setFooterViewState(MsgActivity.this, rvMsg, 10, LoadingFooter.State.Loading, null);
                page++;
                requestNet(page);
            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState(MsgActivity.this, rvMsg, 10, LoadingFooter.State.TheEnd, null);
            }
        }
    };
    private MsgAdapter adapter;
    /**
     * Size of list after the latest successful response; compared with totalCounter to decide
     * whether more pages exist.
     */
    private int mCurrentCounter;
    /**
     * Total message count reported by the server in the latest response.
     */
    private int totalCounter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Rows handed to MsgAdapter; created in initData before the first request so onMsgList always
     * has a list to append to.
     */
    List<MsgListData.ListBean> list = null;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        // Binding must come before initData, because initData and the presenter callbacks use the
        // bound views.
        ButterKnife.bind(this);

        presenter = new MsgPresenter(this);
        presenter.bind(this);

        // Builds an explicit intent for this same activity, with one extra of each primitive type
        // and a custom action, and only writes its URI form to the log; the intent is not started
        // here.
        Intent intent = new Intent();
        intent.setPackage("com.raldenor.sss.shangshuangshuang");
        intent.setComponent(new ComponentName("com.raldenor.sss.shangshuangshuang","com.raldenor.sss.shangshuangshuang.activity.myself.MsgActivity"));
        intent.putExtra("stringType","string");
        intent.putExtra("booleanType",true);
        intent.putExtra("doubleType",1.0);
        intent.putExtra("floatType",1.0f);
        intent.putExtra("longType",1L);
        intent.putExtra("intType",1);
        intent.setAction("android.intent.action.oppopush");
        LogUtils.e(intent.toUri(1) + "");

        initData();
    }

    private void initData() {
        setSupportActionBar(toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManage.getActivityManager().popActivityStack(MsgActivity.this);
            }
        });

        tvTitle.setText("我的消息");
        //menu的点击事件的监听
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Every menu item marks all messages read, because the item is not inspected. The
                // list is reloaded later, in onMsgReads.
                showLoadingDialog("正在加载");
                presenter.requestMsgReads();
                return true;
            }
        });

        list = new ArrayList<>();
        requestNet(page);

        srlLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over: page and both counters go back to their starting
                // values and the list is emptied. The adapter, if it exists yet, is notified so
                // the old rows disappear before page 1 arrives.
                page = 1;
                mCurrentCounter = 0;
                totalCounter = 0;
                page = 1;
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                requestNet(page);
            }
        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_msg, menu);
        return true;
    }

    @Override
    public void onMsgList(BaseLatestBean<MsgListData> msgList) {

        // 设置adapter
        if (adapter == null) {
            // The adapter, scroll listener, layout manager and empty view are set up only on the
            // first successful response, because adapter stays null until then; before that, a
            // refresh skips the notify.
            adapter = new MsgAdapter(this, list);
            rvMsg.addOnScrollListener(mOnScrollListener);
            rvMsg.setLayoutManager(new LinearLayoutManager(this));
            HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
            rvMsg.setAdapter(headerAndFooterRecyclerViewAdapter);
            rvMsg.setEmptyView(rlEmpty);
            adapter.setClickCallBack(this);
        }

        srlLayout.setRefreshing(false);
        mViewerDelegate.cancelLoadingDialog();
        // totalCounter is overwritten on every page and mCurrentCounter becomes the size after
        // appending; for a count of 25 after pages of 10 and 10 items, 20 < 25, so scrolling asks
        // for one more page.
        totalCounter = msgList.data.getCount();
        // 添加请求到的集合
        list.addAll(msgList.data.getList());

        mCurrentCounter = list.size();
        // 当加载更多后，底部显示状态为正常
        RecyclerViewStateUtils.setFooterViewState(rvMsg, LoadingFooter.State.Normal);
        // 更新adapter
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMsgListError() {
        // page is stepped back by one, and the footer switches to NetWorkError with mFooterClick,
        // which retries the page that failed.
        srlLayout.setRefreshing(false);
        mViewerDelegate.cancelLoadingDialog();
        // Page 1 is never stepped below, so a failed first page is retried as page 1.
        if (page > 1) page--;
        RecyclerViewStateUtils.setFooterViewState(this, rvMsg, 10, LoadingFooter.State.NetWorkError, mFooterClick);
    }

    @Override
    public void onMsgRead() {
        // Marking one message read only closes the dialog; the list is neither changed nor
        // reloaded here.
        mViewerDelegate.cancelLoadingDialog();
    }

    @Override
    public void onMsgReadError() {
        mViewerDelegate.cancelLoadingDialog();
    }

    @Override
    public void onMsgReads() {
        // 刷新数据
        mViewerDelegate.cancelLoadingDialog();
        // After all messages are marked read, the list is rebuilt from page 1 with the same reset
        // as pull-to-refresh.
        page = 1;
        mCurrentCounter = 0;
        totalCounter = 0;
        page = 1;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        requestNet(page);
    }

    @Override
    public void onMsgReadsError() {
        mViewerDelegate.cancelLoadingDialog();
    }

    /**
     * 加载失败，点击底部重新加载
     */
    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewStateUtils.setFooterViewState(MsgActivity.this, rvMsg, 10, LoadingFooter.State.Loading, null);
            // Worked case: page 3 fails, onMsgListError steps page back to 2, and this click
            // raises it to 3 again. When nothing has loaded yet (mCurrentCounter 0), page 1 is
            // retried without incrementing.
            if (mCurrentCounter > 0) page++;
            requestNet(page);
        }
    };

    /**
     * 请求消息列表
     */
    public void requestNet(int myPageNum) {
        // Each list request opens the loading dialog; onMsgList and onMsgListError close it.
        mViewerDelegate.showLoadingDialog("正在加载");
        presenter.requestMsgList(myPageNum);
    }

    // 列表条目的点击事件
    @Override
    public void onClick(View view, int position) {
        mViewerDelegate.showLoadingDialog("正在加载");
        // position indexes list directly; the presenter reports back through onMsgRead or
        // onMsgReadError.
        presenter.requestMsgRead(list.get(position).getMassageId());
    }
}
