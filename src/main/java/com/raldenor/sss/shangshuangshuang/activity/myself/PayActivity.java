/*
 * Shows the amount due for an order, loads the user's saved bank cards through PayPresenter into
 * the list behind PayAdapter, and starts payment by the row the adapter reports as selected:
 * Alipay, WeChat Pay or a saved card. Alipay's blocking payV2 runs on a worker thread whose result
 * is posted to a main-thread Handler, and handleMessage opens the success or failure screen.
 * WeChat's outcome arrives later as an EventBus string handled in onSub, so the activity registers
 * with EventBus in onCreate and unregisters in onDestroy. Card payments are handed off to
 * BanKSendMessDialog.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.content.Intent;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.ShangShuangShuangApp;
import com.raldenor.sss.shangshuangshuang.activity.ActivityManage;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.adapter.PayAdapter;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.WxPayData;
import com.raldenor.sss.shangshuangshuang.bean.goods.SubmitBeforeData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.PayContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself.PayPresenter;
import com.raldenor.sss.shangshuangshuang.utils.StatusBarUtils;
import com.raldenor.sss.shangshuangshuang.utils.alipay.PayResult;
import com.raldenor.sss.shangshuangshuang.weight.dialog.BanKSendMessDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PayActivity extends BaseActivity implements PayContract.IPayViewer, Handler.Callback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.rv_pay)
    RecyclerView rvPay;
    @BindView(R.id.swl_pay)
    SwipeRefreshLayout swlPay;

    private PayAdapter adapter;
    /**
     * Passed to the adapter at creation; the presenter's cards are added to this same list before
     * the adapter is notified.
     */
    private List<SubmitBeforeData.CardsBean> list;
    private long orderId;
    private String price;
    private PayPresenter presenter;

    /**
     * Tags Alipay result messages so handleMessage can tell them from any other message.
     */
    private static final int SDK_PAY_FLAG = 1;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        StatusBarUtils.statusBarTransparent(this);
        presenter = new PayPresenter(this);
        presenter.bind(this);
        // Handler(Callback) attaches to the current thread's looper; made here on the main thread,
        // it routes worker-thread messages back to handleMessage on the main thread.
        handler = new Handler(this);
        // Required for onSub to receive WeChat results; paired with unregister in onDestroy so no
        // events reach a destroyed activity.
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManage.getActivityManager().popActivityStack(PayActivity.this);
            }
        });
        tvTitle.setText("确认付款");
        list = new ArrayList<>();
        adapter = new PayAdapter(this, list);
        rvPay.setLayoutManager(new LinearLayoutManager(this));
        rvPay.setAdapter(adapter);
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent has no extras, so this screen must be started
        // with a bundle holding orderId and price.
        orderId = bundle.getLong("orderId");
        price = bundle.getString("price");
        // price is shown as given with a ￥ prefix, e.g. "12.50" becomes "￥12.50"; that displayed
        // text is what the success screen later receives.
        tvPayPrice.setText("￥" + price);
        requestNet();
    }

    private void requestNet() {
        showLoadingDialog("正在加载");
        presenter.requestGetBankList();
    }

    @OnClick(R.id.btn_pay)
    public void onClick(View view) {
        // A position above 1 picks a saved card through list.get(position - 2). A position below 0
        // only shows a reminder toast.
        if (adapter.getPosition() > 1) { // 0支付宝1微信
            // For example, position 2 gives list.get(0), the first saved card, whose card id goes
            // to the dialog along with orderId.
            new BanKSendMessDialog(this, orderId, list.get(adapter.getPosition() - 2).getCardId()).show();
        } else if (adapter.getPosition() == 0) {
            presenter.requestAliPay(orderId);
        } else if (adapter.getPosition() == 1) {
            presenter.requestWxPay(orderId);
        } else {
            showToast("未选择支付方式，请尽快去我的订单支付");
        }
    }

    @Override
    public void onGetBankList(BaseLatestBean<ArrayList<SubmitBeforeData.CardsBean>> bean) {
        cancelLoadingDialog();
        // Cards are appended, so each successful call adds to whatever the list already holds.
        list.addAll(bean.data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetBankListError() {
        cancelLoadingDialog();
    }

    @Override
    public void onAliPay(final BaseLatestBean<String> bean) {
        cancelLoadingDialog();
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                // bean.data is the order string returned by the presenter; payV2 blocks until
                // Alipay finishes and returns its result as a map.
                Map<String, String> result = alipay.payV2(bean.data, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // sendMessage posts to the main-thread handler, where handleMessage reads msg.obj
                // back as this map.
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
    public void onWxPay(BaseLatestBean<WxPayData> bean) {
        cancelLoadingDialog();
        // Every PayReq field is copied from the server's WxPayData; packageValue comes from
        // getPackageX.
        PayReq request = new PayReq();
        request.appId = bean.data.getAppid();
        request.partnerId = bean.data.getPartnerid();
        request.prepayId= bean.data.getPrepayid();
        request.packageValue = bean.data.getPackageX();
        request.nonceStr= bean.data.getNoncestr();
        request.timeStamp= bean.data.getTimestamp();
        request.sign= bean.data.getSign();
        // Nothing is returned here; WeChat's outcome arrives later through onSub.
        ShangShuangShuangApp.msgApi.sendReq(request);
    }

    @Override
    public void onWxPayError() {
        cancelLoadingDialog();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case SDK_PAY_FLAG: {
                // The unchecked cast holds because only the Alipay runnable sends SDK_PAY_FLAG,
                // always with a Map<String, String>.
                PayResult result = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = result.getResultStatus();
                // TextUtils.equals accepts null, so a missing status simply counts as failure;
                // only "9000" leads to the success screen.
                if (TextUtils.equals(resultInfo, "9000")) {
                    //跳转到订单支付成功界面
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putLong("orderId", orderId);
                    // Passes the displayed text, already carrying the ￥ prefix, not the raw price
                    // field.
                    bundle.putString("price", tvPayPrice.getText().toString());
                    intent.putExtras(bundle);
                    intent.setClass(PayActivity.this, PaySuccessActivity.class);
                    startActivity(intent);
                } else {
                    //跳转到订单支付失败界面
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putLong("orderId", orderId);
                    intent.putExtras(bundle);
                    intent.setClass(PayActivity.this, PayFailActivity.class);
                    startActivity(intent);
                }
                break;
            }
            default:
                break;
        }
        // Returning true tells Handler the message was handled.
        return true;
    }

    /**
     * EventBus event carrying WeChat's error code. "0" opens the success screen, "-2" and "-1" show
     * a toast, and any other code is ignored.
     */
    @Subscribe
    public void onSub(String errNo) {
        switch (errNo) {
            // Opens the same success screen with the same extras as the Alipay path.
            case "0":
                //跳转到订单支付成功界面
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putLong("orderId", orderId);
                bundle.putString("price", tvPayPrice.getText().toString());
                intent.putExtras(bundle);
                intent.setClass(PayActivity.this, PaySuccessActivity.class);
                startActivity(intent);
                break;
            case "-2":
                showToast("支付取消");
                break;
            case "-1":
                showToast("配置错误");
                break;
        }
    }

}
