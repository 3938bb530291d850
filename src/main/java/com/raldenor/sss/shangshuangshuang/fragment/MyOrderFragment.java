/*
 * Shows the orders of one status as a paged list with pull-to-refresh and scroll-to-load-more, and
 * lets the user cancel, confirm receipt, request a refund or pay for each row. onCreateView binds
 * the views and the presenter, then loadData wires the list and fetches page 1. Each presenter
 * response lands in onOrderList or onOrderListError, which update list, page and the two counters
 * that the scroll listener checks before fetching more. Every action that changes an order, and
 * the refreshList callback, clears that shared state and reloads from page 1, setting isFresh for
 * onDestroy.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.library.EndlessRecyclerOnScrollListener;
import com.raldenor.library.HeaderAndFooterRecyclerViewAdapter;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.myself.OrderDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PayActivity;
import com.raldenor.sss.shangshuangshuang.adapter.BaseRecyclerAdapter;
import com.raldenor.sss.shangshuangshuang.adapter.OrderAdapter;
import com.raldenor.sss.shangshuangshuang.adapter.callBack.ViewClickCallBack;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.OrderListData;
import com.raldenor.sss.shangshuangshuang.contract.Callback;
import com.raldenor.sss.shangshuangshuang.contract.CallbackManager;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.MyOrderFgtContract;
import com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter.MyOrderFgtPresenter;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import java.util.ArrayList;

/**
 * 订单列表
 */
public class MyOrderFragment extends BaseFragment implements MyOrderFgtContract.IMyOrderFgtViewer, ViewClickCallBack, Callback.RefreshOrderList {
    @BindView(R.id.rv_myOrder)
    EmptyRecyclerView rvMyOrder;
    @BindView(R.id.im_empty)
    ImageView imEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.swl_myOrder)
    SwipeRefreshLayout swl_myOrder;
    private OrderAdapter adapter;
    /**
     * 1-based number of the page last requested; it moves forward on load-more and steps back on
     * failure.
     */
    private int page = 1;
    private MyOrderFgtPresenter presenter;
    private ArrayList<OrderListData.ListBean> list;
    /**
     * totalCounter is the row count reported by the server and mCurrentCounter the number of rows
     * held in list; load-more runs only while the second is below the first.
     */
    private int totalCounter = 0;
    private int mCurrentCounter = 0;
    private int status;
    /**
     * Set once an order has been changed or a refresh signalled, so that onDestroy knows to call
     * refreshIntegral.
     */
    private boolean isFresh;

    /**
     * The status is the only argument; initData reads it back into status, which is sent with
     * every list request.
     */
    public static MyOrderFragment newInstance(int orderStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus", orderStatus);
        MyOrderFragment myOrderFragment = new MyOrderFragment();
        myOrderFragment.setArguments(bundle);
        return myOrderFragment;
    }

    @Override
    protected void loadData() {
        // initData must run before the first request, since the response handler appends to list
        // and notifies adapter, both of which are created there.
        initData();
        requestNet(page);
    }

    private void initData() {
        CallbackManager.getInstance().setRefreshOrderListCallback(this);
        status = getArguments().getInt("orderStatus");

        list = new ArrayList<>();
        rvMyOrder.setEmptyView(rlEmpty);
        adapter = new OrderAdapter(getActivity(), list);
        HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
        rvMyOrder.setAdapter(headerAndFooterRecyclerViewAdapter);
        rvMyOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMyOrder.addOnScrollListener(mOnScrollListener);
        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // position indexes list directly, and only the order id is passed on to the detail
                // screen.
                bundle.putLong("orderId", list.get(position).getOrderId());
                intent.putExtras(bundle);
                intent.setClass(MyOrderFragment.this.getContext(), OrderDetailActivity.class);
                // Set again so that, when the detail screen opens, the refresh callback held by
                // CallbackManager is this instance rather than whichever fragment called the
                // setter later.
                CallbackManager.getInstance().setRefreshOrderListCallback(MyOrderFragment.this);
                startActivityForResult(intent,0);
            }
        });
        //下拉刷新
        swl_myOrder.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied in place and the adapter told before the counters and page
                // are reset, so the page 1 response is appended to an empty list rather than after
                // the old rows.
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

        adapter.setClickCallBack(this);

    }

    private void requestNet(int page) {
        showLoadingDialog("正在加载");
        presenter.requestOderList(page, status);
    }

    //////////////////////////////////////上拉加载部分////////////////////////////


    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // While a request is in flight the footer stays in Loading, so further scroll events
            // are ignored until a response or an error changes it.
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(rvMyOrder);
            if (state == LoadingFooter.State.Loading) {
                return;
            }
            // Example: with 10 rows held and a server count of 25, 10 < 25, so page goes from 1 to
            // 2 and is requested; once 25 of 25 are held, the end footer is shown instead.
            if (mCurrentCounter < totalCounter) {
                // loading more
                RecyclerViewStateUtils.setFooterViewState(getActivity(), rvMyOrder, 10, LoadingFooter.State.Loading, null);
                page++;
                requestNet(page);
            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState(getActivity(), rvMyOrder, 5, LoadingFooter.State.TheEnd, null);
            }
        }
    };

    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // onOrderListError has stepped page back when rows were already loaded, so page moves
            // forward again and the same failed page is fetched again.
            RecyclerViewStateUtils.setFooterViewState(getActivity(), rvMyOrder, 10, LoadingFooter.State.Loading, null);
            // Example: if page 1 fails, list is empty and page is still 1, so page 1 is retried;
            // if page 3 fails after 20 rows, the error handler set page to 2 and this moves it
            // back to 3.
            if (!list.isEmpty()) page++;
            requestNet(page);
        }
    };

    //////////////请求订单列表回调/////////////////////////

    @Override
    public void onOrderList(BaseLatestBean<OrderListData> data) {
        cancelLoadingDialog();
        swl_myOrder.setRefreshing(false);
        // Rows are appended, which is why every reset clears list first; the counters are
        // recomputed from the list size and the server's count, and the footer returns to Normal
        // so scrolling can trigger the next load.
        list.addAll(data.data.getList());
        mCurrentCounter = list.size();
        totalCounter = data.data.getCount();
        RecyclerViewStateUtils.setFooterViewState(rvMyOrder, LoadingFooter.State.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderListError() {
        cancelLoadingDialog();
        swl_myOrder.setRefreshing(false);
        // page never drops below 1; mFooterClick is attached to the error footer as its retry
        // handler.
        if (page > 1) page--;
        RecyclerViewStateUtils.setFooterViewState(getActivity(), rvMyOrder, 10, LoadingFooter.State.NetWorkError, mFooterClick);
    }


    @Override
    public void onOrderCancel() {
        cancelLoadingDialog();
        showToast("订单取消成功");
        // A cancelled order changes the list, so it is reloaded from page 1, with isFresh set for
        // onDestroy.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        mCurrentCounter = 0;
        totalCounter = 0;
        isFresh = true;
        page = 1;
        requestNet(page);
    }

    @Override
    public void onOrderCancelError() {
        cancelLoadingDialog();
    }

    @Override
    public void onOrderReceive() {
        cancelLoadingDialog();
        showToast("操作成功");
        // Same reset and reload as after a cancel.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        isFresh = true;
        mCurrentCounter = 0;
        totalCounter = 0;
        page = 1;
        requestNet(page);

    }

    @Override
    public void onOrderReceiveError() {
        cancelLoadingDialog();
    }

    @Override
    public void onOrderRefund() {
        cancelLoadingDialog();
        showToast("申请退款成功");
        // Same reset and reload as after a cancel.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        isFresh = true;
        mCurrentCounter = 0;
        totalCounter = 0;
        page = 1;
        requestNet(page);

    }

    @Override
    public void onOrderRefundError() {
    }

    //////////////////按钮的点击事件///////////////////////
    @Override
    public void onClick(View view, int position) {
        // position indexes list; each button sends that row's order id to the presenter, whose
        // result comes back through the matching success or error callback below.
        switch (view.getId()) {
            case R.id.tv_itemMyOrder_cancel://取消订单
                presenter.requestOrderCancel(list.get(position).getOrderId());
                break;
            case R.id.tv_itemMyOrder_confirmReceive://确认收货
                presenter.requestOrderReceive(list.get(position).getOrderId());
                break;
            case R.id.tv_itemMyOrder_refund://退款
                // A refund also needs the row's order item id.
                presenter.requestOrderRefund(list.get(position).getOrderId(), list.get(position).getOrderItemId());
                break;
            case R.id.tv_itemMyOrder_confirm://去付款
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putLong("orderId", list.get(position).getOrderId());
                bundle.putString("price", list.get(position).getReceivableAmount());
                intent.setClass(getContext(), PayActivity.class);
                intent.putExtras(bundle);
                // Payment is opened with a plain startActivity, so no result comes back here,
                // unlike the detail screen, which is opened with request code 0.
                getContext().startActivity(intent);

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_order, container, false);
        ButterKnife.bind(this, view);
        // loadData depends on the presenter and the views set here; the presenter reports back
        // through this fragment's viewer callbacks.
        presenter = new MyOrderFgtPresenter(this);
        presenter.bind(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // refreshIntegral runs only if an order changed while this fragment was alive.
        if (isFresh) {
            CallbackManager.getInstance().refreshIntegral();
        }
    }

    @Override
    public void refreshList() {
        isFresh = true;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        mCurrentCounter = 0;
        totalCounter = 0;
        page = 1;
        requestNet(page);

    }
}
