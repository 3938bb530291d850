/*
 * Lists the user's shipping addresses in a refreshable recycler view with a footer for loading and
 * error states. The add-address screen opens from either the new-address text or a toolbar menu
 * item. Every load goes through requestNet, which shows a loading dialog and asks
 * ShippingAddressPresenter for one page. Results come back in onShippingAddress or
 * onShippingAddressError. onResume and pull-to-refresh both reset the counters and the list and
 * then request page 1, so the list is rebuilt each time the screen returns to the front.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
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
import com.raldenor.sss.shangshuangshuang.adapter.ShippingAddressAdapter;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.ShoppingAddressListData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.ShippingAddContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself.ShippingAddressPresenter;
import com.raldenor.sss.shangshuangshuang.utils.StatusBarUtils;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressActivity extends BaseActivity implements ShippingAddContract.IShippingAddressViewer {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.im_empty)
    ImageView imEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rv_shippingAddress)
    EmptyRecyclerView rvShippingAddress;
    @BindView(R.id.srl_shippingAddress)
    SwipeRefreshLayout srlShippingAddress;
    @BindView(R.id.tv_shippingAddress_new)
    TextView tvNewAddress;

    private ShippingAddressPresenter presenter;
    /**
     * The adapter is built on this same list, so the list is cleared and refilled in place rather
     * than replaced.
     */
    private List<ShoppingAddressListData> list;
    /**
     * Next page to request. It starts at 1, goes up on success or on load-more, and goes down on
     * failure.
     */
    private int page = 1;
    private int totalCounter;
    /**
     * onLoadNextPage compares this with totalCounter to decide whether another page is requested.
     */
    private int mCurrentCounter;
    private ShippingAddressAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping_address);
        ButterKnife.bind(this);
        StatusBarUtils.statusBarTransparent(this);

        presenter = new ShippingAddressPresenter(this);
        presenter.bind(this);
        setSupportActionBar(toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManage.getActivityManager().popActivityStack(ShippingAddressActivity.this);
            }
        });
        tvTitle.setText("收货地址   ");
        // The toolbar is set as the support action bar, so the menu inflated in
        // onCreateOptionsMenu appears on it. Any item click opens the add screen, because the item
        // id is not checked.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent();
                intent.setClass(ShippingAddressActivity.this, AddShippingAddressActivity.class);
                startActivity(intent);
                return true;
            }
        });
        // initData must run here because onResume runs after onCreate and calls list.clear(),
        // which needs the list to exist.
        initData();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_ship_address, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void initData() {
        list = new ArrayList<>();
        // Pull-to-refresh repeats the reset done in onResume. The counters go back to zero, the
        // list is emptied and the adapter is notified before page 1 is requested.
        srlShippingAddress.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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

    @Override
    protected void onResume() {
        super.onResume();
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
    public void onShippingAddress(BaseLatestBean<ArrayList<ShoppingAddressListData>> entity) {
        cancelLoadingDialog();
        // The first response sets up the recycler view. The adapter is wrapped in
        // HeaderAndFooterRecyclerViewAdapter for the footer that RecyclerViewStateUtils controls,
        // and rlEmpty is set as the empty view.
        if (adapter == null) {
            adapter = new ShippingAddressAdapter(this, list);
            rvShippingAddress.addOnScrollListener(mOnScrollListener);
            rvShippingAddress.setLayoutManager(new LinearLayoutManager(this));
            HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
            rvShippingAddress.setAdapter(headerAndFooterRecyclerViewAdapter);
            rvShippingAddress.setEmptyView(rlEmpty);
        }
        srlShippingAddress.setRefreshing(false);
        mViewerDelegate.cancelLoadingDialog();
        // After page 1 loads successfully, page becomes 2, so a later load-more or retry moves on
        // from there.
        page++;
        // entity.data is appended rather than replacing the list, which is why onResume and
        // refresh clear the list before requesting page 1.
        list.addAll(entity.data);
        mCurrentCounter = list.size();
        totalCounter = list.size();
        RecyclerViewStateUtils.setFooterViewState(rvShippingAddress, LoadingFooter.State.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onShippingAddressError() {
        cancelLoadingDialog();
        srlShippingAddress.setRefreshing(false);
        // page is lowered on failure, but never below 1, and the footer retry then requests
        // whatever value page holds.
        if (page > 1) {
            page--;
        }
        // The footer switches to a network-error state with mFooterClick as its handler, so
        // tapping the footer retries the request.
        RecyclerViewStateUtils.setFooterViewState(this, rvShippingAddress, 10, LoadingFooter.State.NetWorkError, mFooterClick);
    }

    // 请求网络的方法
    public void requestNet(int page) {
        showLoadingDialog("正在加载");
        presenter.requestShippingAddress(page);
    }

    /**
     * Called as scrolling nears the end of the list. A footer already in the Loading state means a
     * request is in flight, so the method returns without starting a second one.
     */
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(rvShippingAddress);
            if (state == LoadingFooter.State.Loading) {
                return;
            }

            // Another page is requested only while mCurrentCounter is below totalCounter.
            // Otherwise the footer shows TheEnd.
            if (mCurrentCounter < totalCounter) {
                RecyclerViewStateUtils.setFooterViewState(ShippingAddressActivity.this, rvShippingAddress, 10, LoadingFooter.State.Loading, null);
                // page is raised before the request. For example, when page is 2, page 3 is
                // requested and stored.
                page++;
                requestNet(page);
            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState(ShippingAddressActivity.this, rvShippingAddress, 10, LoadingFooter.State.TheEnd, null);
            }
        }
    };

    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The retry sets the footer back to Loading and requests the current page again
            // without changing page.
            RecyclerViewStateUtils.setFooterViewState(ShippingAddressActivity.this, rvShippingAddress, 10, LoadingFooter.State.Loading, null);
            requestNet(page);
        }
    };

    @OnClick(R.id.tv_shippingAddress_new)
    public void onClick(View view) {
        // Opens the same screen as the toolbar menu item, with no extras.
        Intent intent = new Intent();
        intent.setClass(this, AddShippingAddressActivity.class);
        startActivity(intent);
    }

}
