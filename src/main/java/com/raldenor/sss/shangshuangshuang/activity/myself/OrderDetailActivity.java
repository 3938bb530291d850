/*
 * Shows one order's details and offers actions that depend on its status: cancel, pay by Alipay,
 * WeChat Pay or card, request a refund, or confirm receipt. onCreate binds the views, creates and
 * binds the presenter, reads orderId from the intent and asks the presenter for the order. The
 * presenter answers through the viewer callbacks. onOrderDetail stores the order, rebuilds the
 * list adapter and calls formatView to set up the action bar. Alipay runs on a worker thread and
 * posts its result to handler, and handleMessage then opens the success or failure screen. The
 * click handlers and handleMessage read orderDetailData, so they rely on a detail response having
 * arrived first.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.raldenor.library.HeaderAndFooterRecyclerViewAdapter;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.ShangShuangShuangApp;
import com.raldenor.sss.shangshuangshuang.activity.ActivityManage;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.activity.group.ConfirmReceiveActivity;
import com.raldenor.sss.shangshuangshuang.adapter.OrderDetailAdapter;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.WxPayData;
import com.raldenor.sss.shangshuangshuang.bean.myself.OrderDetailData;
import com.raldenor.sss.shangshuangshuang.contract.CallbackManager;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.OrderDetailContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself.OrderDetailPresenter;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.utils.alipay.PayResult;
import com.raldenor.sss.shangshuangshuang.weight.dialog.BanKSendMessDialog;
import com.raldenor.sss.shangshuangshuang.weight.dialog.CertainDelDialog;
import com.raldenor.sss.shangshuangshuang.weight.dialog.MyPromptDialog;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own Handler.Callback, so the Alipay result posted from the worker thread is
 * handled on the main thread.
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.IOrderDetailViewer, Handler.Callback {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_orderOneDetail)
    RecyclerView rvOrderOneDetail;

    @BindView(R.id.swl_orderDetail)
    SwipeRefreshLayout swlOrderDetail;
    @BindView(R.id.tv_orderDetail_cancel)
    TextView tvOrderDetailCancel;
    @BindView(R.id.btn_orderDetail_pay)
    Button btnOrderDetailPay;
    @BindView(R.id.ll_orderDetail)
    LinearLayout llOrderDetail;
    @BindView(R.id.btn_orderDetail_confirmReceive)
    Button btnConfirmReceive;
    @BindView(R.id.tv_orderDetail_refund)
    TextView tvOrderDetailRefund;

    private OrderDetailPresenter presenter;
    /**
     * orderId is read from the intent extras. It is used for the detail request and the payment
     * requests, while cancel, refund and receive use orderDetailData.getOrderId().
     */
    private long orderId;
    private OrderDetailAdapter adapter;
    /**
     * This list is shared with the adapter. It is cleared on pull-to-refresh and refilled in
     * onOrderDetail.
     */
    private List<OrderDetailData.ItemsBean> list;
    private String payPrice;
    /**
     * This is the Message.what value that marks a message carrying the Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private Handler handler;
    /**
     * Holds the most recent order response. It is set only in onOrderDetail.
     */
    private OrderDetailData orderDetailData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // 透明状态栏，布局延伸到状态栏下方，并使用深色状态栏文字
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The presenter must exist and be bound before initData, because initData's first request
        // goes through it.
        presenter=new OrderDetailPresenter(this);
        presenter.bind(this);
        // The handler is created in onCreate, on the main thread, so the messages it receives are
        // processed there.
        handler = new Handler(this);
        initData();
    }

    private void initData() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManage.getActivityManager().popActivityStack(OrderDetailActivity.this);
            }
        });
        tvTitle.setText("订单详情");
        list = new ArrayList<>();
        // Bundle.getLong returns 0 when the "orderId" key is absent.
        Bundle extras = getIntent().getExtras();
        orderId = extras.getLong("orderId");
        requestNet();
        swlOrderDetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The old rows are cleared and the adapter notified before the new request, so
                // stale items are not shown while loading. onOrderDetail fills the list again.
                list.clear();
                if(adapter != null)
                    adapter.notifyDataSetChanged();
                requestNet();
            }
        });
    }
    private void requestNet() {
        // Every request shows a loading dialog, and each success and error callback dismisses it.
        showLoadingDialog("正在加载");
        presenter.requestOrderDetail(orderId);
    }

    @Override
    public void onOrderDetail(BaseLatestBean<OrderDetailData> data) {
        cancelLoadingDialog();
        orderDetailData = data.data;
        llOrderDetail.setVisibility(View.VISIBLE);
            adapter = new OrderDetailAdapter(this, list, data.data);
            rvOrderOneDetail.setLayoutManager(new LinearLayoutManager(this));
            HeaderAndFooterRecyclerViewAdapter adapter1 = new HeaderAndFooterRecyclerViewAdapter(adapter);
            rvOrderOneDetail.setAdapter(adapter1);
        mViewerDelegate.cancelLoadingDialog();
        swlOrderDetail.setRefreshing(false);
        // Because the list was cleared before a refresh request, appending here does not duplicate
        // items.
        list.addAll(data.data.getItems());
        RecyclerViewStateUtils.setFooterViewState(rvOrderOneDetail, LoadingFooter.State.Normal);
        adapter.notifyDataSetChanged();
        // formatView runs after orderDetailData has been set, because it switches on that order's
        // status.
        formatView();

    }

    /**
     * Example: status 10 shows only the refund entry, and status 30 hides the whole action bar.
     */
    private void formatView() {
        //订单状态 0 待支付，10 可申请退款，20 可确认收货，其余状态隐藏操作栏
        switch (orderDetailData.getOrderStatus()){
            case 0:
                llOrderDetail.setVisibility(View.VISIBLE);
                tvOrderDetailCancel.setVisibility(View.VISIBLE);
                btnOrderDetailPay.setVisibility(View.VISIBLE);
                btnConfirmReceive.setVisibility(View.GONE);
                tvOrderDetailRefund.setVisibility(View.GONE);
                break;
            case 10:
                llOrderDetail.setVisibility(View.VISIBLE);
                tvOrderDetailRefund.setVisibility(View.VISIBLE);
                btnConfirmReceive.setVisibility(View.GONE);
                tvOrderDetailCancel.setVisibility(View.GONE);
                btnOrderDetailPay.setVisibility(View.GONE);
                break;
            case 20:
                llOrderDetail.setVisibility(View.VISIBLE);
                btnConfirmReceive.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the cancel entry's space in the layout, unlike GONE.
                tvOrderDetailCancel.setVisibility(View.INVISIBLE);
                btnOrderDetailPay.setVisibility(View.GONE);
                tvOrderDetailRefund.setVisibility(View.GONE);
                break;
            case 30:
                llOrderDetail.setVisibility(View.GONE);
                break;
            case 40:
                llOrderDetail.setVisibility(View.GONE);
                break;
            case 50:
                llOrderDetail.setVisibility(View.GONE);
                break;
            default:
                llOrderDetail.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onOrderDetailError() {
        cancelLoadingDialog();
        swlOrderDetail.setRefreshing(false);
    }
    @Override
    public void onOrderCancel() {
        cancelLoadingDialog();
        showToast("订单取消成功");
        CallbackManager.getInstance().refreshOrderList();
        finish();
    }

    @Override
    public void onOrderCancelError() {
        cancelLoadingDialog();
    }

    @Override
    public void onOrderRefund() {
        cancelLoadingDialog();
        showToast("申请退款成功");
        CallbackManager.getInstance().refreshOrderList();
        finish();
    }

    @Override
    public void onOrderRefundError() {

    }

    @Override
    public void onAliPay(final BaseLatestBean<String> data) {
        cancelLoadingDialog();
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetailActivity.this);
                // The second argument asks the Alipay SDK to show its own loading UI.
                Map<String,String> result = alipay.payV2(data.data,true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map travels in msg.obj and is read back in handleMessage on the main
                // thread.
                handler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onAliPayError() {

    }

    @Override
    public void onWxPay(BaseLatestBean<WxPayData> data) {
        cancelLoadingDialog();
        PayReq req = new PayReq();
        req.appId = data.data.getAppid();
        req.partnerId = data.data.getPartnerid();
        req.prepayId = data.data.getPrepayid();
        req.packageValue = data.data.getPackageX();
        req.nonceStr = data.data.getNoncestr();
        req.timeStamp = data.data.getTimestamp();
        req.sign = data.data.getSign();
        ShangShuangShuangApp.msgApi.sendReq(req);
    }

    @Override
    public void onWxPayError() {
        cancelLoadingDialog();
    }

    @Override
    public boolean handleMessage(Message msg) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (msg.what) {
            case SDK_PAY_FLAG: {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    bundle.putLong("orderId", orderDetailData.getOrderId());
                    // The price shown on the success screen is the first item's goods price,
                    // formatted by NumberUtils.
                    bundle.putString("price", NumberUtils.floatTODoule(orderDetailData.getItems().get(0).getGoodsPrice()));
                    intent.putExtras(bundle);
                    intent.setClass(OrderDetailActivity.this, PaySuccessActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    bundle.putLong("orderId", orderDetailData.getOrderId());
                    intent.setClass(this, PayFailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
                break;
            }
            default:
                break;
        }
        return true;
    }

    @OnClick({R.id.tv_orderDetail_cancel, R.id.btn_orderDetail_pay, R.id.tv_orderDetail_refund,R.id.btn_orderDetail_confirmReceive})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_orderDetail_cancel:
                MyPromptDialog cancelDialog = new MyPromptDialog(this);
                cancelDialog.setStrTitle("确认取消订单？","是的","再想想");
                cancelDialog.setOnClickListener(new CertainDelDialog.OnClickListener() {
                    @Override
                    public void cancelClick() {
                        cancelDialog.dismiss();
                    }

                    @Override
                    public void certainClick() {
                        presenter.requestOrderCancel(orderDetailData.getOrderId());
                    }
                });
                cancelDialog.show();
                break;
            case R.id.tv_orderDetail_refund:
                MyPromptDialog refundDialog = new MyPromptDialog(this);
                refundDialog.setStrTitle("确认申请退款？","是的","再想想");
                refundDialog.setOnClickListener(new CertainDelDialog.OnClickListener() {
                    @Override
                    public void cancelClick() {
                        refundDialog.dismiss();
                    }

                    @Override
                    public void certainClick() {
                        // The refund request sends the first item's orderItemId together with the
                        // order id.
                        presenter.requestOrderRefund(orderDetailData.getOrderId(),orderDetailData.getItems().get(0).getOrderItemId());
                    }
                });
                refundDialog.show();
               break;
            case R.id.btn_orderDetail_pay:
                // Selected position 0 is Alipay and 1 is WeChat Pay. Any value above 1 is a card,
                // which is read from getCards at position minus two. For example, position 2 reads
                // cards[0]. A negative value means nothing is selected.
                if(adapter.getPosition() > 1) {//说明是使用的卡
                    // The chosen card's id and this order's id go to BanKSendMessDialog, which
                    // takes over the card payment.
                    new BanKSendMessDialog(OrderDetailActivity.this,orderId,orderDetailData.getCards().get(adapter.getPosition()-2).getCardId()).show();
                }else if(adapter.getPosition() == 0){
                    presenter.requestAliPay(orderId);
                }else if(adapter.getPosition() == 1){
                    presenter.requestWxPay(orderId);
                }else {
                    // Reached when the position is negative, meaning no payment method is
                    // selected.
                    showToast("未选择支付方式，请尽快去我的订单支付");
                }

                break;
            case R.id.btn_orderDetail_confirmReceive:
                MyPromptDialog confirmReceiveDialog = new MyPromptDialog(this);
                confirmReceiveDialog.setStrTitle("确认收货？","是的","取消");
                confirmReceiveDialog.setOnClickListener(new CertainDelDialog.OnClickListener() {
                    @Override
                    public void cancelClick() {
                        confirmReceiveDialog.dismiss();
                    }

                    @Override
                    public void certainClick() {
                        presenter.requestOrderReceive(orderDetailData.getOrderId());
                    }
                });
                confirmReceiveDialog.show();
                break;
        }
    }

    @Override
    public void onOrderReceive(String integral) {
        cancelLoadingDialog();
        CallbackManager.getInstance().refreshOrderList();
        Intent intent = new Intent(this, ConfirmReceiveActivity.class);
        intent.putExtra("integral",integral);
        startActivity(intent);
        finish();
    }

    @Override
    public void onOrderReceiveError() {
        cancelLoadingDialog();
    }
}
