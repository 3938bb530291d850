/*
 * Lists the shipping addresses from presenter.requestCartAddress, which takes no arguments, and
 * returns the picked one to the caller. Unlike the single-order screen, it reads no ids from the
 * intent. onCreate binds the views, creates the presenter and sets up the toolbar: back goes
 * through ActivityManage, and any menu item opens AddShippingAddressActivity and closes this
 * screen. initData then attaches the adapter and makes the first request. Replies append to the
 * list shared with the adapter, or report an error; both end the loading dialog and the refresh
 * spinner. A tapped row whose getSendIs() is 1 goes back under "data" with result code 2.
 */
package com.raldenor.sss.shangshuangshuang.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.ActivityManage;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.AddShippingAddressActivity;
import com.raldenor.sss.shangshuangshuang.adapter.BaseRecyclerAdapter;
import com.raldenor.sss.shangshuangshuang.adapter.OrderShippingAddressAdapter;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.OrderShippingAddressData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.goods.OrderShippingAddressContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.goods.OrderShippingAddressPresenter;
import com.raldenor.sss.shangshuangshuang.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址界面
 */
public class OrderShippingMoreAddressActivity extends BaseActivity implements OrderShippingAddressContract.IOrderShippingAddressViewer {
    /**
     * Package-private so the view binder can set and null these fields.
     */
    @BindView(R.id.rv_orderShippingAddress)
    RecyclerView rvShippingAddress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.srl_orderShippingAddress)
    SwipeRefreshLayout srlShippingAddress;
    private OrderShippingAddressAdapter adapter;
    /**
     * Shared with the adapter; cleared by pull-to-refresh and appended to by onOrderAddress.
     */
    private List<OrderShippingAddressData> list;
    /**
     * Nothing in this screen assigns these ids or orderType, so they keep their default of 0.
     */
    private long storeId;
    private long goodsId;
    private long activityId;
    private int orderType;
    private OrderShippingAddressPresenter presenter;
    private long seckillId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_shipping_address);
        ButterKnife.bind(this);
        // The status bar is made transparent right after binding, before the toolbar setup.
        StatusBarUtils.statusBarTransparent(this);

        presenter = new OrderShippingAddressPresenter(this);
        presenter.bind(this);

        // Making the toolbar the action bar lets the menu appear on it; the empty title leaves the
        // heading to tvTitle.
        setSupportActionBar(toolbar);
        setTitle("");

        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManage.getActivityManager().popActivityStack(OrderShippingMoreAddressActivity.this);
            }
        });
        // The item id is not checked, so any item in the menu opens the add-address screen.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent add_shippingAddress_intent = new Intent();
                add_shippingAddress_intent.setClass(OrderShippingMoreAddressActivity.this, AddShippingAddressActivity.class);
                startActivity(add_shippingAddress_intent);
                // The screen closes after starting the add screen, with no result set on this
                // path.
                finish();
                return true;
            }
        });

        tvTitle.setText("收货地址   ");


        srlShippingAddress.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied first so the reply does not stack onto the rows already
                // shown.
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                requestNet();
            }
        });

        initData();
    }

    private void initData() {
        list = new ArrayList<>();


        // Set before the adapter is created below, which is why the null check is needed.
        srlShippingAddress.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                requestNet();
            }
        });

        adapter = new OrderShippingAddressAdapter(this, list);
        rvShippingAddress.setLayoutManager(new LinearLayoutManager(this));
        rvShippingAddress.setAdapter(adapter);
        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows with getSendIs() other than 1 ignore taps; for example, a value of 0 leaves
                // the screen open.
                if (list.get(position).getSendIs() == 1) {
                    // The launching intent is reused, so whatever extras it came with are returned
                    // along with "data".
                    Intent intent = getIntent();
                    intent.setClass(OrderShippingMoreAddressActivity.this, SubmitOrderActivity.class);
                    Bundle bundle = new Bundle();
                    // OrderShippingAddressData implements Serializable, so the chosen row goes into
                    // the bundle as it is.
                    bundle.putSerializable("data", list.get(position));
                    intent.putExtras(bundle);
                    // The caller receives result code 2 with this intent.
                    setResult(2, intent);
                    finish();
                }
            }
        });

        requestNet();

    }

    /**
     * The loading dialog opens before the request so that either callback can close it.
     */
    public void requestNet() {
        showLoadingDialog("正在加载");
        // The cart address request takes no ids, unlike the single-order screen's
        // requestOrderAddress.
        presenter.requestCartAddress();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_ship_address, menu);
        // The base class result is returned after the add menu has been inflated.
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onOrderAddressError() {
        // The list is left as it was; after a refresh it therefore stays empty.
        cancelLoadingDialog();
        srlShippingAddress.setRefreshing(false);
    }

    @Override
    public void onOrderAddress(BaseLatestBean<ArrayList<OrderShippingAddressData>> data) {

        srlShippingAddress.setRefreshing(false);
        cancelLoadingDialog();
        // The new rows are appended to the shared list and the adapter is told to redraw.
        list.addAll(data.data);
        adapter.notifyDataSetChanged();
    }

}
