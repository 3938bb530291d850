/*
 * Lists a shop's statistics, grouped by product or by time, with a time-range picker, a name
 * search, pull-to-refresh and load-more paging. A tab change, a dialog dismiss, a search tap or a
 * refresh each clears the list, zeroes the counters and asks requestNet for page 1. Scrolling near
 * the end asks for the next page while fewer rows are held than the server's count. The
 * presenter's results arrive in onStatisticsSearch, which appends a page, or in
 * onStatisticsSearchError, which rolls the page back and shows a retry footer. All filter state
 * lives in fields that requestNet reads on each call.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.library.EndlessRecyclerOnScrollListener;
import com.raldenor.library.HeaderAndFooterRecyclerViewAdapter;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.ActivityManage;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.adapter.MyShopStatisticsAdapter;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.StatisticsSearchData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.MyShopStatisticsFgtContract;
import com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter.MyShopStatisticsFgtPresenter;
import com.raldenor.sss.shangshuangshuang.utils.DateUtil;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.dialog.ShopTimeDialog;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyStatisticalActivity extends BaseActivity implements MyShopStatisticsFgtContract.IMyShopStatisticsFgtViewer {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_nav)
    RelativeLayout llNav;
    @BindView(R.id.rl_no_group_order)
    RelativeLayout rlNoOrder;
    @BindView(R.id.rv_search_statistics)
    EmptyRecyclerView rvSearchStatistics;
    @BindView(R.id.sw_search_statistics)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.masking)
    View mask;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_search_frame)
    EditText etSearchFrame;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.img_search_icon)
    ImageView imgSearchIcon;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tab_search_statical)
    TabLayout tabSearchStatical;
    private MyShopStatisticsFgtPresenter presenter;
    private List<StatisticsSearchData.ListBean> list;
    private MyShopStatisticsAdapter adapter;
    private ShopTimeDialog dialog;
    /**
     * Read back from ShopTimeDialog; it chooses how tvTime is labelled after the dialog closes and
     * is sent to the presenter as a string. It starts at 0.
     */
    private int timeMark;
    private String startTime;
    private String endTime;
    /**
     * Item count reported by the last response; load-more continues only while mCurrentCounter,
     * the number of rows held, is below it.
     */
    private int totalCounter = 0;
    private int mCurrentCounter = 0;
    private long shopId;
    /**
     * Set to 1 or 2 by the selected tab, with tag mirroring the same choice for the adapter.
     */
    private String qryMark = "1";
    private String qryName;
    /**
     * The page last requested. Every fresh load resets it to 1, load-more and the retry footer
     * raise it, and a failed later page lowers it.
     */
    private int page = 1;

    @OnClick(R.id.tv_time)
    public void onClick(View view) {
        // A new dialog is built on each tap, seeded with the current mode and range.
        dialog = new ShopTimeDialog(this, R.style.MyFullDialog2, timeMark, startTime, endTime);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // mask shows while the dialog is up and is hidden again on dismiss.
                mask.setVisibility(View.VISIBLE);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The parameter named dialog shadows the field, so the field is reached through
                // MyStatisticalActivity.this to read the picked values.
                endTime = MyStatisticalActivity.this.dialog.getEndTime();
                startTime = MyStatisticalActivity.this.dialog.getStartTime();
                timeMark = MyStatisticalActivity.this.dialog.getTimeMark();
                Date date = new Date();
                int year = com.raldenor.sss.shangshuangshuang.utils.DateUtil.getYear(date);
                int month = DateUtil.getMonth(date);
                int day = DateUtil.getDay(date);
                if (timeMark == 1) {//月份
                    tvTime.setText(year + "年" + (month + 1) + "月");
                } else if (timeMark == 2) {
                    // Mode 2 shows month itself, one less than mode 1 shows; when month is 0 the
                    // label wraps back, so year Y with month 0 shows Y-1 and 12.
                    if (month > 0) {
                        tvTime.setText(year + "年" + month + "月");

                    } else {
                        tvTime.setText((year - 1) + "年" + 12 + "月");

                    }
                } else if (timeMark == 3) {//年
                    tvTime.setText(year + "年");
                } else if (timeMark == 4) {//近一年
                    // Mode 4 spans from the same day one year back to today, with each end written
                    // as year-(month+1)-day.
                    tvTime.setText((year - 1) + "-" + (month + 1) + "-" + day + "--" + year + "-" + (month + 1) + "-" + day);

                } else if (timeMark == 0) {//自定义
                    tvTime.setText(startTime + "-" + endTime);
                }
                mask.setVisibility(View.GONE);
                //时间改变之后重新加载
                list.clear();
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
                // Zeroing both counters with the list stops load-more from asking for a further
                // page of the old query.
                mCurrentCounter = 0;
                totalCounter = 0;
                page = 1;
                requestNet(page);
            }
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_statistical);
        ButterKnife.bind(this);
        // The presenter is created and bound before any request, since requestNet uses it.
        presenter = new MyShopStatisticsFgtPresenter(this);
        presenter.bind(this);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManage.getActivityManager().popActivityStack(MyStatisticalActivity.this);
            }
        });
        tvTitle.setText("统计数据  ");
        // list must exist before initData, which hands this same instance to the adapter; later
        // code only clears and refills it and never replaces it.
        list = new ArrayList<>();
        // Defaults to 0 when the intent carries no shopId.
        shopId = getIntent().getLongExtra("shopId", 0);
        //设置Tab
        tabSearchStatical.addTab(tabSearchStatical.newTab());
        tabSearchStatical.addTab(tabSearchStatical.newTab());
        // getTabAt(0) and getTabAt(1) return tabs only because both were added just above.
        tabSearchStatical.getTabAt(0).setText("按商品");
        tabSearchStatical.getTabAt(1).setText("按时间");
        initData();
        //切换时的数据处理
        Date date = new Date();
        int year = com.raldenor.sss.shangshuangshuang.utils.DateUtil.getYear(date);
        int month = DateUtil.getMonth(date);
        tvTime.setText(year + "年" + (month + 1) + "月");
        // The listener is added after the tabs, so selecting the first tab during addTab does not
        // send a request; the first load is made explicitly below.
        tabSearchStatical.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 sends qryMark 1 and any other position sends qryMark 2; tag passes
                // the same choice to the adapter.
                if (tab.getPosition() == 0) {
                    qryMark = "1";
                    tag = 1;
                } else {
                    qryMark = "2";
                    tag = 2;
                }
                if (null != adapter) {
                    adapter.setTag(tag);
                }
                list.clear();
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
                mCurrentCounter = 0;
                totalCounter = 0;
                page = 1;
                requestNet(page);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        requestNet(page);
        etSearchFrame.clearFocus();

    }

    /**
     * Its initial value of 1 matches the tab selected at start and is given to the adapter when it
     * is built in initData.
     */
    private int tag = 1;

    private void initData() {
        adapter = new MyShopStatisticsAdapter(this, list, tag);
        // The adapter is wrapped so that RecyclerViewStateUtils can attach the load-more footer
        // below the rows.
        HeaderAndFooterRecyclerViewAdapter mHeaderAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
        rvSearchStatistics.setAdapter(mHeaderAdapter);
        rvSearchStatistics.setLayoutManager(new LinearLayoutManager(this));
        //设置加载更多的监听
        rvSearchStatistics.addOnScrollListener(mOnScrollListener);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //清空集合，刷新
                list.clear();
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
                mCurrentCounter = 0;
                totalCounter = 0;
                page = 1;
                requestNet(page);
            }
        });
        rvSearchStatistics.setEmptyView(rlNoOrder);
    }

    private void requestNet(int page) {
        // Both presenter callbacks close this dialog.
        showLoadingDialog("正在加载");
        // All filters come from fields: qryName stays null until the first search tap, and the
        // times stay null until the dialog has been dismissed once.
        presenter.requestStatisticsSearch(shopId, startTime, endTime, String.valueOf(timeMark), qryMark, qryName, page);
    }


    @Override
    public void onStatisticsSearch(BaseLatestBean<StatisticsSearchData> bean) {
        cancelLoadingDialog();
        refreshLayout.setRefreshing(false);
        // New rows are appended, so any fresh query must clear list first, as every page-1 trigger
        // does.
        list.addAll(bean.data.getList());
        // For example, if two replies have brought 20 rows and the count is 25, the next scroll to
        // the end requests page 3; once 25 rows are held, the footer shows the end instead.
        mCurrentCounter = list.size();
        totalCounter = bean.data.getCount();
        RecyclerViewStateUtils.setFooterViewState(rvSearchStatistics, LoadingFooter.State.Normal);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_search_btn)
    public void OnClick(View view) {
        // The typed text becomes qryName for this request and every later one, including paging
        // and tab changes, until the next search tap.
        qryName = etSearchFrame.getText().toString();
        list.clear();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        mCurrentCounter = 0;
        totalCounter = 0;
        page = 1;
        requestNet(page);
    }

    @Override
    public void onStatisticsSearchError() {
        cancelLoadingDialog();
        refreshLayout.setRefreshing(false);
        // A failed later page is taken back so the next attempt asks for the same page again; page
        // 1 stays at 1.
        if (page > 1) page--;
        // Tapping the error footer runs mFooterClick to retry.
        RecyclerViewStateUtils.setFooterViewState(MyStatisticalActivity.this, rvSearchStatistics, 10, LoadingFooter.State.NetWorkError, mFooterClick);

    }

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // A footer already in the Loading state means a request is in flight, so repeated
            // scroll events are ignored.
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(rvSearchStatistics);
            if (state == LoadingFooter.State.Loading) {
                return;
            }
            if (mCurrentCounter < totalCounter) {//判断是否加载完所有的数据,是否有下一页数据
                RecyclerViewStateUtils.setFooterViewState(MyStatisticalActivity.this, rvSearchStatistics, 10,
                        LoadingFooter.State.Loading, null);
                page++;
                requestNet(page);
            } else {
                // All rows are held, so the footer shows the end instead of requesting more.
                RecyclerViewStateUtils.setFooterViewState(MyStatisticalActivity.this, rvSearchStatistics, 5,
                        LoadingFooter.State.TheEnd, null);
            }
        }
    };
    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Switching the footer to Loading first keeps load-more from sending a duplicate
            // request while the retry is in flight.
            RecyclerViewStateUtils.setFooterViewState(MyStatisticalActivity.this, rvSearchStatistics, 10, LoadingFooter.State.Loading, null);
            // Requests the page that failed: the one after page, or page 1 when nothing is loaded.
            if (!list.isEmpty()) page++;
            requestNet(page);
        }
    };
}
