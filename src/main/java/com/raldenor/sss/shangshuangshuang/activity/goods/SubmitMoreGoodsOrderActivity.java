/*
 * Runs checkout for a cart order spanning several stores. It loads the order preview, shows
 * address, store and payment choices, lets the user spend coins against the total, creates the
 * order and then pays it. Loading is a chain started in initData: requestCartClickBuyBefore, then
 * requestCartClickBuy, ending in onCartClickBuySuccess, which stores data and builds both
 * adapters. confirmPay requests order creation, and onCartCreateSuccess picks the coin, Alipay,
 * WeChat or bank card path from the payment list position and isRaldenorCoinPay. Prices are kept
 * in cents in longTotalPrice; payment results arrive through handleMessage, onSub and
 * onRaldenorCoinPaySuccess.
 */
package com.raldenor.sss.shangshuangshuang.activity.goods;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.raldenor.sss.shangshuangshuang.activity.group.OpenGroupSuccessActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.AddShippingAddressActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PayFailActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PaySuccessActivity;
import com.raldenor.sss.shangshuangshuang.adapter.StoreListAdapter;
import com.raldenor.sss.shangshuangshuang.adapter.callBack.SumOrderPayAdapter;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.CartClickBuyData;
import com.raldenor.sss.shangshuangshuang.bean.CartCreateOrderData;
import com.raldenor.sss.shangshuangshuang.bean.WxPayData;
import com.raldenor.sss.shangshuangshuang.bean.goods.OrderPayData;
import com.raldenor.sss.shangshuangshuang.bean.goods.OrderShippingAddressData;
import com.raldenor.sss.shangshuangshuang.bean.goods.SubmitBeforeData;
import com.raldenor.sss.shangshuangshuang.bean.goods.TakeSelfAddressData;
import com.raldenor.sss.shangshuangshuang.bean.group.GroupIsSuccessData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.goods.SubmitOrderContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.goods.SubmitOrderPresenter;
import com.raldenor.sss.shangshuangshuang.utils.GoodsUtils;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.utils.alipay.PayResult;
import com.raldenor.sss.shangshuangshuang.weight.AmountView;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;
import com.raldenor.sss.shangshuangshuang.weight.dialog.BanKSendMessDialog;
import com.raldenor.sss.shangshuangshuang.weight.dialog.IntegralRuleDialog;
import com.raldenor.sss.shangshuangshuang.weight.dialog.SendWayDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * des:购物车多商品下单
 */
public class SubmitMoreGoodsOrderActivity extends BaseActivity implements SubmitOrderContract.ISubmitOrderViewer, Handler.Callback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_subOrder_sendWay)
    TextView tvSendWay;
    @BindView(R.id.tv_subOrder_receiver)
    TextView tvReceiver;

    /**
     * rlHasAddress and rlNoAddress are always toggled together, with exactly one visible,
     * according to whether addressId is 0.
     */
    @BindView(R.id.rl_subOrder_hasAddress)
    RelativeLayout rlHasAddress;
    @BindView(R.id.rl_subOrder_noAddress)
    RelativeLayout rlNoAddress;
    @BindView(R.id.rl_subOrder_selfTake)
    RelativeLayout rlSubOrderSelfTake;

    @BindView(R.id.tv_subOrder_name)
    TextView tvName;
    @BindView(R.id.tv_subOrder_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_subOrder_addressDefault)
    TextView tvAddressDefault;
    @BindView(R.id.tv_subOrder_addressDetail)
    TextView tvAddressDetail;

    @BindView(R.id.tv_subOrder_shopName)
    TextView tvShopName;

    @BindView(R.id.im_subOrder_goods)
    ImageView imGoods;

    @BindView(R.id.tv_subOrder_goodName)
    TextView tvGoodName;
    @BindView(R.id.tv_subOrder_goodAttribute)
    TextView tvGoodAttribute;

    @BindView(R.id.tv_subOrder_goodAction)
    TextView tvGoodAction;

    @BindView(R.id.tv_subOrder_goodPrice)
    TextView tvPrice;
    @BindView(R.id.tv_subOrder_goodNum)
    TextView tvGoodNum;

    @BindView(R.id.ll_buyNum)
    LinearLayout buyNumContainer;

    @BindView(R.id.av_subOrder_buyNum)
    AmountView avBuyNum;

    @BindView(R.id.tv_subOrder_fare)
    TextView tvFare;

    @BindView(R.id.tv_subOrder_totalNum)
    TextView tvTotalNum;
    @BindView(R.id.tv_subOrder_totalPrice)
    TextView tvTotalPrice;

    @BindView(R.id.rv_subOrder)
    RecyclerView rvSubOrder;

    @BindView(R.id.tv_subOrder_buyNum)
    TextView tvNum;

    @BindView(R.id.sv)
    ScrollView scrollView;


    /**
     * 积分赠送
     */
    @BindView(R.id.ll_activity_integral)
    LinearLayout integralContainer;

    /**
     * 买可获积分
     */
    @BindView(R.id.tv_buy_get_integral)
    TextView buyGetIntegral;

    /**
     * 再用积分
     */
    @BindView(R.id.rl_buy_use_integral)
    RelativeLayout buyUseIntegral;

    /**
     * 实际支付
     */
    @BindView(R.id.rl_buy_get_integral)
    RelativeLayout buyIntegralContainer;

    /**
     * 积分抵扣部分
     */
    @BindView(R.id.tv_account_remain_integral)
    TextView tvAccountRemainIntegral;
    /**
     * Holds the coin count typed for the whole order; several methods re-read and parse its text,
     * and an empty box counts as 0.
     */
    @BindView(R.id.et_edit_user_integral)
    EditText etEditUserIntegral;
    @BindView(R.id.rl_use_integral_container)
    RelativeLayout useIntegralContainer;
    /**
     * 积分规则的dialog
     */
    @BindView(R.id.tv_submitOrder_integral_dialog)
    TextView integralRuleDialog;

    /**
     * Built on the first tap of the rules link and reused afterwards.
     */
    private IntegralRuleDialog dialog;

    @BindView(R.id.tv_bottom_total_price)
    TextView bottomTotalPrice;

    @BindView(R.id.ll_subOrder_sendWay)
    LinearLayout sendWay;

    @BindView(R.id.rv_store_list)
    RecyclerView storeList;

    /**
     * adapter lists the payment methods, and its getPosition chooses the payment path. adapter1
     * lists the stores and reports coins spent per store; these are added to the coins typed on
     * this page.
     */
    private SumOrderPayAdapter adapter;
    private StoreListAdapter adapter1;

    private SubmitOrderPresenter presenter;

    /**
     * postType 2 selects store pickup, which changes the address picker and labels; any other
     * value uses shipping. SendWayDialog can change it.
     */
    private int postType = 1;
    /**
     * orderType 4 sends a successful payment to the group check instead of the success page.
     */
    private int orderType = 1;

    /**
     * Supplies the pickup flag, the shipping address parts and the bank card list, which is
     * indexed by payment position minus 2.
     */
    private SubmitBeforeData submitBeforeData;

    private GoodsObject good;

    /**
     * addressId 0 means no address is chosen; confirmPay refuses to create an order until it is
     * non-zero.
     */
    private long addressId;
    private long orderId;
    /**
     * Sent with order creation; confirmPay sets it to 4 when payment position 1 is chosen and to 3
     * otherwise.
     */
    private int payType = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_order_cart);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onSub receives string events only
        // between those two calls.
        EventBus.getDefault().register(this);
        presenter = new SubmitOrderPresenter(this);
        presenter.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            // Lets the layout draw under the status bar, asks for dark status bar icons and makes
            // the bar itself transparent.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // Created on the main thread, so Alipay results posted from the worker thread in onAliPay
        // are handled in handleMessage on the UI thread.
        handler = new Handler(this);

        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManage.getActivityManager().popActivityStack(SubmitMoreGoodsOrderActivity.this);
            }
        });
        tvTitle.setText("提交订单");

        // initData runs last because it uses the presenter and the views set up above.
        initData();
    }

    private String itemIds;
    private String skuIds;

    private void initData() {
        // A disabled view does not fire its click listener, so sendWay, which reads
        // submitBeforeData, cannot be reached from this row.
        sendWay.setEnabled(false);
        Intent intent = getIntent();
        itemIds = intent.getStringExtra("itemIds");
        skuIds = intent.getStringExtra("skuIds");
        // The dialog stays up through both chained requests and is cancelled in
        // onCartClickBuySuccess or in either failure callback.
        showLoadingDialog("加载中...");
        presenter.requestCartClickBuyBefore(skuIds, itemIds);
    }


    /**
     * 监听积分规则dialog
     */
    @OnClick(R.id.tv_submitOrder_integral_dialog)
    public void onIntegralDialog() {
        if (dialog == null) {
            dialog = new IntegralRuleDialog(this);
        }
        dialog.show();

    }

    @Override
    public void onSubmit(BaseLatestBean<SubmitBeforeData> res) {
        cancelLoadingDialog();
    }


    /**
     * Order total in cents after coins are subtracted; seeded in onCartClickBuySuccess and
     * rewritten by computeTotalPrice.
     */
    private long longTotalPrice;//总金额
    /**
     * The loaded preview. The watcher, the price helpers and the id builders all read it, so none
     * of them may run before onCartClickBuySuccess.
     */
    private CartClickBuyData data;

    private void computeRaldenorCoin() {
        // Called only when the account holds coins. Each edit re-validates the entry against
        // computeTotalIntegral, updates the remaining-balance text and recomputes prices.
        etEditUserIntegral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Leading zeros are rejected: "05" clears the box, while a lone "0" is kept.
                // Clearing re-enters this watcher with empty text, which takes the empty branch.
                if (editable.toString().length() > 1) {//不允许以0开头
                    if (editable.toString().substring(0, 1).equals("0")) {
                        etEditUserIntegral.setText("");
                        return;
                    }
                }

                long remainIntegral = data.getTotalRaldenorCoin();//剩余的积分
                long maxUsableCoins = computeTotalIntegral();//最多可以使用的积分
                if (!"".equals(editable.toString())) {

                    // With a limit of 1250, typing 1300 clears the box and shows a toast naming
                    // 1250; the price is then recomputed by the re-entry that setText("") causes.
                    long usedIntegral = Long.parseLong(editable.toString().trim());//编辑的积分
                    if (usedIntegral > maxUsableCoins) {//编辑的值大于订单可以用的积分
                        etEditUserIntegral.setText("");
                        tvAccountRemainIntegral.setText("当前账户剩余" + String.valueOf(remainIntegral) + "积分");
                        showToast("最多可使用" + maxUsableCoins + "积分");
                        isRaldenorCoinPay = false;
                    } else if (usedIntegral == maxUsableCoins) {

                        // The remaining balance shown is the account balance minus the typed
                        // coins, e.g. 5000 - 1250 = 3750.
                        String remain = String.valueOf(remainIntegral - usedIntegral);

                        tvAccountRemainIntegral.setText("当前账户剩余" + remain + "积分");
                        // Reset here, but computeAndSetPrice sets the flag again from whether the
                        // total reached zero.
                        isRaldenorCoinPay = false;
                        computeAndSetPrice(postType);
                    } else {//小于订单最大可使用的积分时
                        String remain = String.valueOf(remainIntegral - usedIntegral);

                        tvAccountRemainIntegral.setText("当前账户剩余" + remain + "积分");
                        isRaldenorCoinPay = false;
                        computeAndSetPrice(postType);

                    }
                } else {
                    // With an empty field the full balance is shown and the price is recomputed
                    // with zero coins.
                    tvAccountRemainIntegral.setText("当前账户剩余" + String.valueOf(remainIntegral) + "积分");
                    computeAndSetPrice(postType);
                }
            }
        });
    }

    /**
     * Recomputes longTotalPrice, then shows two figures: the order amount before coins in
     * tvTotalPrice and the amount after coins in the bottom label.
     */
    private void computeAndSetPrice(int postType) {
        computeTotalPrice();
        tvTotalPrice.setText("¥" + subtotalPrice);
        setBottomTotalPrice(longTotalPrice);
    }

    private void computeTotalPrice() {
        String raldenorCoin = etEditUserIntegral.getText().toString().trim();
        if ("".equals(raldenorCoin)) {
            raldenorCoin = "0";
        }
        // Converts the server's decimal total to cents, rounded. For example, "12.50" becomes
        // 1250. The coin count is subtracted from this cents value.
        longTotalPrice = Math.round(Double.parseDouble(data.getTotalAmount()) * 100);
        //1 总价格
        //2 自己输入的积分

        subtotalPrice = data.getTotalAmount();
        long useIntegral = Long.parseLong(raldenorCoin);
        // Subtracts the typed coins plus the stores' coins from the cents total: 1250 - (200 + 50)
        // leaves 1000, which NumberUtils.toPrice turns into totalPrice.
        longTotalPrice -= useIntegral + adapter1.getUseTotalRaldenorCoin();
        totalPrice = NumberUtils.toPrice(longTotalPrice);
        // Coins alone pay only when they cover the whole total.
        isRaldenorCoinPay = longTotalPrice == 0;
    }

    private String subtotalPrice;
    private String totalPrice;
    private String yunFee;

    /**
     * Order total converted to cents; throughout, coins are compared with and subtracted from this
     * figure one per cent.
     */
    private long totalPriceToRaldenorCoin() {
        return Math.round(Double.parseDouble(data.getTotalAmount()) * 100);
    }

    private long computeTotalIntegral() {
        // This is the upper bound for the coin entry: the smaller of the account balance and the
        // order total in cents. A balance of 5000 on a "12.50" order gives 1250; a balance of 800
        // gives 800.
        // Coins already used in the store list are taken off both limits.
        long storeCoin = adapter1.getUseTotalRaldenorCoin();
        return Math.min(data.getTotalRaldenorCoin() - storeCoin, totalPriceToRaldenorCoin() - storeCoin);
    }

    /**
     * Caps the typed coins at the order total in cents: on a "12.50" order, an entry of 2000 is
     * replaced by 1250. If the coin watcher is attached, setText triggers it, and the entry is
     * checked against the balance as well.
     */
    private void setMaxIntegral() {
        String raldenorCoin = etEditUserIntegral.getText().toString().trim();
        if ("".equals(raldenorCoin)) {
            raldenorCoin = "0";
        }
        long totalPriceToRaldenorCoin = totalPriceToRaldenorCoin();
        if (totalPriceToRaldenorCoin < Long.parseLong(raldenorCoin)) {//输入的积分不能超过订单金额
            etEditUserIntegral.setText(String.valueOf(totalPriceToRaldenorCoin));
        }
    }

    /**
     * Colours only the amount. The span starts at the label's length, so "合计：" keeps its normal
     * colour and "¥10.00" is shown in the accent colour.
     */
    private void setBottomTotalPrice(long longTotalPrice) {
        String label = "合计：";
        String amount = "¥" + NumberUtils.toPrice(longTotalPrice);

        String text = label + amount;
        SpannableString sp = new SpannableString(text);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#f7551e")),
                label.length(),
                text.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        bottomTotalPrice.setText(sp);
    }

    @Override
    public void onSubmitError() {
        cancelLoadingDialog();
    }

    @Override
    public void onCreateOrder(BaseLatestBean<OrderPayData> res) {
        // Payment list position 0 requests Alipay and 1 requests WeChat. Any position above 1 is a
        // bank card taken from the card list at index position - 2, e.g. position 3 uses index 1.
        orderId = res.data.getOrderId();
        if (adapter.getPosition() > 1) {
            cancelLoadingDialog();
            BanKSendMessDialog bankPayMessDialog = new BanKSendMessDialog(this, res.data.getOrderId(), submitBeforeData.getCards().get((adapter.getPosition() - 2)).getCardId(), tvTotalPrice.getText().toString());
            bankPayMessDialog.show();
        } else if (adapter.getPosition() == 0) {
            // Within a chosen method, the coin-only path wins whenever the coins cover the full
            // total.
            if (isRaldenorCoinPay) {
                raldenorCoinPay();
            } else {
                presenter.requestAliPay(orderId);
            }
        } else if (adapter.getPosition() == 1) {
            if (isRaldenorCoinPay) {
                raldenorCoinPay();
            } else {
                presenter.requestWxPay(orderId);
            }
        } else if (isRaldenorCoinPay) {
            raldenorCoinPay();
        } else {
            cancelLoadingDialog();
            showToast("未选择支付方式，请尽快去我的订单支付");
        }
    }

    /**
     * 调用天玺币支付接口
     */
    private void raldenorCoinPay() {
        // The coins are re-read from the boxes at payment time, not cached; an empty page box is 0.
        long usedRaldenorCoin = Long.parseLong("0" + etEditUserIntegral.getText().toString().trim()) + adapter1.getUseTotalRaldenorCoin();
        presenter.requestRaldenorCoinPay(orderId, usedRaldenorCoin);
    }

    /**
     * True only while the coins cover the whole total; computeTotalPrice sets it, and the watcher
     * clears it before recomputing.
     */
    private boolean isRaldenorCoinPay = false;

    @Override
    public void onCreateOrderError() {
        cancelLoadingDialog();
    }

    @OnClick(R.id.rl_subOrder_hasAddress)
    public void onClick(View view) {
        // postType 2 opens the pickup picker with request code 1; otherwise the shipping picker
        // opens with code 2. onActivityResult accepts each only with the matching result code. The
        // bundle is empty.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        if (postType == 2) {
            intent.putExtras(bundle);
            intent.setClass(SubmitMoreGoodsOrderActivity.this, SelfTakeAddressActivity.class);
            startActivityForResult(intent, 1);
        } else {
            intent.putExtras(bundle);
            intent.setClass(SubmitMoreGoodsOrderActivity.this, OrderShippingMoreAddressActivity.class);
            startActivityForResult(intent, 2);
        }
    }

    @OnClick(R.id.rl_subOrder_noAddress)
    public void addAddress(View view) {
        Intent intent = new Intent();
        intent.setClass(SubmitMoreGoodsOrderActivity.this, AddShippingAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 1);
        intent.putExtras(bundle);
        // Request code 3 with flag 1; onActivityResult reads the new address only from a result of
        // 3.
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.ll_subOrder_sendWay)
    public void sendWay(View view) {
        // The delivery choice is offered only when pickedIs is positive; otherwise the tap does
        // nothing.
        if (submitBeforeData.getPickedIs() > 0) {
            SendWayDialog sendWaydialog = new SendWayDialog(SubmitMoreGoodsOrderActivity.this, R.style.MyFullDialog, postType);
            sendWaydialog.show();
            sendWaydialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // On dismiss, the chosen type is applied and the default address for it is
                    // requested; onTakeSelfAddressDefault then refreshes the address, coins and
                    // prices.
                    postType = sendWaydialog.getPostType();
                    tvSendWay.setText(GoodsUtils.getSendWay(postType));

                    showLoadingDialog("正在加载");
                    presenter.requestTakeSelfAddressDefault(postType, good.getGoodsId());
                }
            });
        }
    }


    @OnClick(R.id.btn_subOrder_confirmPay)
    public void confirmPay(View view) {
        synchronized (presenter) {
            // Without an address no order is created, and only a toast is shown.
            if (addressId != 0) {
                showLoadingDialog("正在加载");
                // The ids are rebuilt from the loaded store list rather than taken from the intent
                // extras.
                String skuIds = getSkuIds(data);
                String itemIds = getItemIds(data);

                long usedRaldenorCoin = 0;
                // Empty or non-numeric text makes parseLong throw, and the catch turns that into 0
                // coins.
                try {
                    usedRaldenorCoin = Long.parseLong(etEditUserIntegral.getText().toString());
                } catch (Exception e) {
                    // 未输入积分时按0处理
                }
                payType = adapter.getPosition() == 1 ? 4 : 3;
                // The coin amount sent is the typed coins plus the stores' coins, the same sum
                // raldenorCoinPay pays later.
                presenter.requestCartCreateOrder(skuIds, itemIds, addressId, payType, usedRaldenorCoin + adapter1.getUseTotalRaldenorCoin());
            } else {
                showToast("当前没有收货地址，请添加收货地址");
            }
        }
    }


    /**
     * Marks messages to handleMessage that carry an Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private Handler handler;


    @Override
    public void onAliPay(BaseLatestBean<String> res) {
        // payV2 blocks until the payment UI returns, so it runs on a new thread and hands the
        // result map to handler. The loading dialog closes right after the thread starts, not when
        // payment ends.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(SubmitMoreGoodsOrderActivity.this);
                Map<String, String> result = alipay.payV2(res.data, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        cancelLoadingDialog();
    }

    @Override
    public void onAliPayError() {
        cancelLoadingDialog();
    }

    @Override
    public void onTakeSelfAddressDefault(BaseLatestBean<TakeSelfAddressData> res) {
        cancelLoadingDialog();
        // The returned id replaces the current one; 0 switches to the no-address panel.
        addressId = res.data.getAddressId();

        if (addressId == 0) {
            rlNoAddress.setVisibility(View.VISIBLE);
            rlHasAddress.setVisibility(View.GONE);
        } else {
            rlHasAddress.setVisibility(View.VISIBLE);
            rlNoAddress.setVisibility(View.GONE);
        }


        // For pickup, the name and work time describe the pickup point; for shipping, the address
        // parts come from submitBeforeData. Both branches then re-cap the coins and recompute
        // prices.
        if (postType == 2) {
            tvName.setText(res.data.getReceiverName());
            tvMobile.setText("营业时间：" + res.data.getWorkTime());

            tvAddressDetail.setText("自提地址：" + res.data.getProv() + res.data.getCity() + res.data.getArea() + res.data.getDetail());
            setMaxIntegral();
            computeAndSetPrice(postType);
            tvFare.setText("¥" + yunFee);
        } else {

            tvName.setText("收货人：" + res.data.getReceiverName());
            tvMobile.setText(res.data.getMobile());
            tvAddressDetail.setText("收货人地址：" + submitBeforeData.getProv() + submitBeforeData.getCity() + submitBeforeData.getArea() + submitBeforeData.getDetail());
            setMaxIntegral();
            computeAndSetPrice(postType);
            tvFare.setText("¥" + yunFee);
        }
    }

    @Override
    public void onTakeSelfAddressDefaultError() {
        cancelLoadingDialog();
    }

    @Override
    public void onWxPay(BaseLatestBean<WxPayData> res) {
        cancelLoadingDialog();
        // Each PayReq field is copied one to one from the server's WxPayData and handed to the
        // app's msgApi.
        PayReq request = new PayReq();
        request.appId = res.data.getAppid();
        request.partnerId = res.data.getPartnerid();
        request.prepayId = res.data.getPrepayid();
        request.packageValue = res.data.getPackageX();
        request.nonceStr = res.data.getNoncestr();
        request.timeStamp = res.data.getTimestamp();
        request.sign = res.data.getSign();
        ShangShuangShuangApp.msgApi.sendReq(request);
    }

    @Override
    public void onWxPayError() {
        cancelLoadingDialog();
    }

    @Override
    public void onGroupIsSuccess(GroupIsSuccessData data) {
        // Opens the group result screen for the order and closes this one.
        Intent intent = new Intent();
        intent.setClass(SubmitMoreGoodsOrderActivity.this, OpenGroupSuccessActivity.class);
        intent.putExtra("orderId", data.getOrderId());
        intent.putExtra("orderGroupId", data.getOrderGroupId());
        startActivity(intent);
        finish();
    }

    @Override
    public void onGroupIsFailed() {

    }

    @Override
    public void onRaldenorCoinPaySuccess() {
        cancelLoadingDialog();

        // The intent is used only on the non-group branch.
        Intent intent = new Intent();
        if (orderType == 4) {//拼团
            presenter.requestGroupIsSuccess(orderId);
        } else {
            // substring(3) drops the three-character label: "合计：¥10.00" becomes "¥10.00", replace
            // strips the ¥, and the page gets "￥10.00" with the full-width sign. A label still
            // lacking ¥, such as "合计：12.50", yields "12.50" the same way.
            String hejiPrice = bottomTotalPrice.getText().toString().substring(3, bottomTotalPrice.getText().toString().length()).replace("¥", "");
            intent.setClass(SubmitMoreGoodsOrderActivity.this, PaySuccessActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("orderId", orderId);
            bundle.putString("tag", "tag");
            bundle.putString("price", "￥" + hejiPrice);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    @Override
    public void onRaldenorCoinPayFailed() {
        cancelLoadingDialog();
    }

    @Override
    public void onCartClickBuySuccess(CartClickBuyData data) {
        cancelLoadingDialog();
        // data must be stored before computeRaldenorCoin runs, because the watcher and the price
        // helpers read it.
        this.data = data;

        // The preview's address id becomes the current one; 0 means the buyer has none yet.
        addressId = data.getAddressId();

        tvName.setText("收货人：" + data.getReceiverName());
        tvMobile.setText(data.getMobile());
        tvAddressDetail.setText("收货人地址：" + data.getProv() + data.getCity() + data.getArea() + data.getDetail());

        if (data.getAddressId() == 0) {
            rlNoAddress.setVisibility(View.VISIBLE);
            rlHasAddress.setVisibility(View.GONE);
        } else {
            rlHasAddress.setVisibility(View.VISIBLE);
            rlNoAddress.setVisibility(View.GONE);
        }


        // The store adapter gets the coin balance and a callback it can use to rerun
        // computeAndSetPrice.
        adapter1 = new StoreListAdapter(this, data.getStoreList(), data.getTotalRaldenorCoin(), () -> computeAndSetPrice(postType));
        storeList.setLayoutManager(new LinearLayoutManager(SubmitMoreGoodsOrderActivity.this));
        storeList.setAdapter(adapter1);

        List<SubmitBeforeData.CardsBean> payWays = new ArrayList<>();
        // The payment adapter starts from an empty card list.
        adapter = new SumOrderPayAdapter(SubmitMoreGoodsOrderActivity.this, payWays);
        rvSubOrder.setLayoutManager(new LinearLayoutManager(SubmitMoreGoodsOrderActivity.this));
        rvSubOrder.setAdapter(adapter);

        // Until the first recompute, the bottom label shows the raw total with no ¥ and no colour.
        bottomTotalPrice.setText("合计：" + data.getTotalAmount());

        // Seeds the cents total before any coins are entered, e.g. "12.50" becomes 1250.
        longTotalPrice = Math.round(Double.parseDouble(data.getTotalAmount()) * 100);

        // The coin section and its watcher are set up only for a positive balance.
        if (data.getTotalRaldenorCoin() > 0) {
            integralContainer.setVisibility(View.VISIBLE);
            buyUseIntegral.setVisibility(View.VISIBLE);
            tvAccountRemainIntegral.setText("当前账户剩余" + data.getTotalRaldenorCoin() + "积分");
            computeRaldenorCoin();
        }
        // The paid-amount row is always hidden here.
        buyIntegralContainer.setVisibility(View.GONE);//实付金额
    }

    @Override
    public void onCartClickBuyFailed() {
        cancelLoadingDialog();
    }

    @Override
    public void onCartClickBuyBeforeSuccess() {
        // Second step of the loading chain, sent with the same ids read from the intent.
        presenter.requestCartClickBuy(skuIds, itemIds);
    }

    @Override
    public void onCartClickBuyBeforeFailed() {
        cancelLoadingDialog();
    }

    /**
     * Handles order creation the same way as onCreateOrder, but the sub-order id arrives as a
     * string. "123" is stored in the field as 123, and a local String named orderId shadows the
     * field below.
     */
    @Override
    public void onCartCreateSuccess(CartCreateOrderData data) {
        orderId = Long.parseLong(data.getSubOrderId());
        String orderId = data.getSubOrderId();
        if (adapter.getPosition() > 1) {
            cancelLoadingDialog();
            BanKSendMessDialog bankPayMessDialog = new BanKSendMessDialog(this, Long.parseLong(orderId), submitBeforeData.getCards().get((adapter.getPosition() - 2)).getCardId(), tvTotalPrice.getText().toString());
            bankPayMessDialog.show();
        } else if (adapter.getPosition() == 0) {
            if (isRaldenorCoinPay) {
                raldenorCoinPay();
            } else {
                presenter.requestAliPay(Long.parseLong(orderId));
            }
        } else if (adapter.getPosition() == 1) {

            if (isRaldenorCoinPay) {
                raldenorCoinPay();
            } else {
                presenter.requestWxPay(Long.parseLong(orderId));
            }
        } else if (isRaldenorCoinPay) {
            raldenorCoinPay();
        } else {
            cancelLoadingDialog();
            showToast("未选择支付方式，请尽快去我的订单支付");
        }
    }

    @Override
    public void onCartCreateFailed() {
        cancelLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is accepted only with its matching result code. Any other result, such
        // as a cancelled picker, leaves addressId unchanged and only refreshes the panels below.
        if (requestCode == 1 && resultCode == 1) {
            TakeSelfAddressData selfAddressData = (TakeSelfAddressData) data.getExtras().getSerializable("data");

            addressId = selfAddressData.getAddressId();
            tvName.setText(selfAddressData.getReceiverName());
            tvMobile.setText("营业时间：工作时间9:00-22:00");

            tvAddressDetail.setText("自提地址:" + selfAddressData.getProv() + selfAddressData.getCity() + selfAddressData.getArea() + selfAddressData.getDetail());
            tvAddressDefault.setVisibility(View.GONE);
        } else if (requestCode == 2 && resultCode == 2) {
            OrderShippingAddressData addressData = (OrderShippingAddressData) data.getExtras().getSerializable("data");

            addressId = addressData.getAddressId();
            tvName.setText("收货人：" + addressData.getReceiverName());
            tvMobile.setText(addressData.getMobile());
            tvAddressDetail.setText("收货人地址：" + addressData.getProvince() + addressData.getCity() + addressData.getArea() + addressData.getDetail());

            // defaultIs 1 shows the default-address tag; any other value hides it.
            if (addressData.getDefaultIs() == 1) {
                tvAddressDefault.setVisibility(View.VISIBLE);
            } else {
                tvAddressDefault.setVisibility(View.GONE);
            }

        } else if (requestCode == 3 && resultCode == 3) {
            OrderShippingAddressData addressData = (OrderShippingAddressData) data.getExtras().getSerializable("data");

            addressId = addressData.getAddressId();
            tvName.setText("收货人：" + addressData.getReceiverName());
            tvMobile.setText(addressData.getMobile());
            tvAddressDetail.setText("收货人地址：" + addressData.getProvince() + addressData.getCity() + addressData.getArea() + addressData.getDetail());

            if (addressData.getDefaultIs() == 1) {
                tvAddressDefault.setVisibility(View.VISIBLE);
            } else {
                tvAddressDefault.setVisibility(View.GONE);
            }
        }

        // Runs for every result so the address panels always match addressId.
        if (addressId == 0) {
            rlNoAddress.setVisibility(View.VISIBLE);
            rlHasAddress.setVisibility(View.GONE);
        } else {
            rlHasAddress.setVisibility(View.VISIBLE);
            rlNoAddress.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Only Alipay result messages are handled. Status "5000" shows a toast, and any other
        // non-success status opens PayFailActivity with the order id.
        if (msg.what == SDK_PAY_FLAG) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultInfo, "9000")) {
                Intent intent = new Intent();
                if (orderType == 4) {//拼团
                    presenter.requestGroupIsSuccess(orderId);
                } else {
                    String price = bottomTotalPrice.getText().toString().substring(3, bottomTotalPrice.getText().toString().length()).replace("¥", "");
                    intent.setClass(SubmitMoreGoodsOrderActivity.this, PaySuccessActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("orderId", orderId);//订单id
                    bundle.putString("tag", "tag");
                    bundle.putString("price", "￥" + price);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            } else {
                if (TextUtils.equals(resultInfo, "5000")) {
                    showToast("重复请求");
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putLong("orderId", orderId);//订单id
                    bundle.putString("tag", "tag");
                    intent.putExtras(bundle);
                    intent.setClass(SubmitMoreGoodsOrderActivity.this, PayFailActivity.class);
                    startActivity(intent);
                }
            }
        }
        // Returning true tells the Handler the message was consumed.
        return true;
    }


    /**
     * Handles string events posted on the default EventBus. "0" takes the same success path as the
     * other payment results and also finishes this activity; "-1" and "-2" show toasts; any other
     * string is ignored.
     */
    @Subscribe
    public void onSub(String event) {
        switch (event) {
            case "0":
                if (orderType == 4) {//拼团
                    presenter.requestGroupIsSuccess(orderId);
                } else {
                    String price = bottomTotalPrice.getText().toString().substring(3, bottomTotalPrice.getText().toString().length()).replace("¥", "");
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putLong("orderId", orderId);//订单id
                    bundle.putString("price", "￥" + price);
                    bundle.putString("tag", "tag");
                    intent.putExtras(bundle);
                    intent.setClass(SubmitMoreGoodsOrderActivity.this, PaySuccessActivity.class);
                    startActivity(intent);
                    finish();
                }


                break;
            case "-1":
                showToast("配置错误");
                break;
            case "-2":
                showToast("支付取消");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Joins every SKU id across all stores with "|" in store order, e.g. stores holding [11, 12]
     * and [13] give "11|12|13"; substring drops the trailing separator. At least one SKU is
     * required: with none, substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    private String getSkuIds(CartClickBuyData data) {
        StringBuffer buffer = new StringBuffer();
        List<CartClickBuyData.StoreListBean> storeList = data.getStoreList();
        for (int i = 0; i < storeList.size(); i++) {
            List<CartClickBuyData.StoreListBean.SkuListBean> skuList = storeList.get(i).getSkuList();
            for (int j = 0; j < skuList.size(); j++) {
                buffer.append(skuList.get(j).getSkuId());
                buffer.append("|");
            }
        }

        return buffer.substring(0, buffer.length() - 1);
    }

    /**
     * Walks the stores in the same order as getSkuIds, so the nth item id pairs with the nth SKU
     * id; the same one-SKU minimum applies.
     */
    private String getItemIds(CartClickBuyData data) {
        StringBuffer buffer = new StringBuffer();
        List<CartClickBuyData.StoreListBean> storeList = data.getStoreList();
        for (int i = 0; i < storeList.size(); i++) {
            List<CartClickBuyData.StoreListBean.SkuListBean> skuList = storeList.get(i).getSkuList();
            for (int j = 0; j < skuList.size(); j++) {
                buffer.append(skuList.get(j).getItemId());
                buffer.append("|");
            }
        }

        return buffer.substring(0, buffer.length() - 1);
    }
}
