/*
 * Runs the checkout screen for one goods item: it loads pre-order data, shows address, goods,
 * delivery fee and points, creates the order and pays. initData reads the GoodsObject extra and
 * asks the presenter for the pre-submit data. onSubmit stores it, and initView then fills the
 * screen, so everything that reads submitBeforeData assumes onSubmit has already run. Changes to
 * quantity, points input and delivery way all recompute the fee and totals through
 * computeAndSetPrice. confirmPay asks the presenter to create the order, and onCreateOrder then
 * chooses bank card, Alipay, WeChat or points-only payment from the adapter's selected position.
 * Alipay results come back through handler and WeChat results through the EventBus String
 * subscriber, and both lead to the success, failure or group-success screen.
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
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
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.goods.SubmitOrderContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.goods.SubmitOrderPresenter;
import com.raldenor.sss.shangshuangshuang.utils.FareUtil;
import com.raldenor.sss.shangshuangshuang.utils.GoodsUtils;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.utils.alipay.PayResult;
import com.raldenor.sss.shangshuangshuang.weight.AmountView;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;
import com.raldenor.sss.shangshuangshuang.weight.dialog.BanKSendMessDialog;
import com.raldenor.sss.shangshuangshuang.weight.dialog.IntegralRuleDialog;
import com.raldenor.sss.shangshuangshuang.weight.dialog.SendWayDialog;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 提交订单；
 * extra传递过来的对象的orderType = 1，或2，或3，或4
 * 1：普通订单
 * 2：秒杀订单
 * 3：砍价订单
 * 4：团购订单
 */
public class SubmitOrderActivity extends BaseActivity implements SubmitOrderContract.ISubmitOrderViewer, Handler.Callback {
    /**
     * The what code that tags Alipay results posted from the payment thread; handleMessage ignores
     * messages with any other code.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subOrder_sendWay)
    TextView tvSendWay;
    @BindView(R.id.tv_subOrder_receiver)
    TextView tvReceiver;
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
    @BindView(R.id.ll_activity_integral)
    LinearLayout integralContainer;
    @BindView(R.id.tv_buy_get_integral)
    TextView buyGetIntegral;
    @BindView(R.id.rl_buy_use_integral)
    RelativeLayout buyUseIntegral;
    // 购买得积分容器(购买商品后可得到的积分)
    @BindView(R.id.rl_buy_get_integral)
    RelativeLayout buyIntegralContainer;
    @BindView(R.id.tv_account_remain_integral)
    TextView tvAccountRemainIntegral;
    @BindView(R.id.et_edit_user_integral)
    EditText etEditUserIntegral;
    @BindView(R.id.rl_use_integral_container)
    RelativeLayout useIntegralContainer;
    @BindView(R.id.tv_submitOrder_integral_dialog)
    TextView integralRuleDialog;
    @BindView(R.id.tv_bottom_total_price)
    TextView bottomTotalPrice;
    private SubmitOrderPresenter presenter;
    private GoodsObject good;
    private int postType = 1; // 邮寄方式，1：普通配送，2：到店自提；
    /**
     * A value of 0 means there is no address: confirmPay then refuses to create the order. The
     * field is set by initView, onTakeSelfAddressDefault and onActivityResult.
     */
    private long addressId;
    /**
     * Set when the server creates the order, and read afterwards by every payment path and result
     * screen.
     */
    private long orderId;
    /**
     * Formatted with NumberUtils.toPrice; holds the total after points are subtracted, while
     * subtotalPrice holds the total before points.
     */
    private String totalPrice;
    private String subtotalPrice;
    private SumOrderPayAdapter adapter;
    // 订单提交之前返回的信息
    private SubmitBeforeData submitBeforeData;
    private String yunFee;
    // 合计（商品总价和邮费，减去使用的积分）
    private long longTotalPrice;
    /**
     * Goods plus delivery fee before points are subtracted; computeTotalPrice copies it from
     * longTotalPrice before the subtraction.
     */
    private long longSubtotalPrice;
    /**
     * 0 for self pickup (postType 2); otherwise FareUtil's fee for the current quantity.
     */
    private long longYunFee;
    /**
     * Created on the main thread in onCreate with this activity as callback, so Alipay results
     * posted from the worker thread are handled on the main thread.
     */
    private Handler handler;
    /**
     * Created lazily on the first tap and reused afterwards.
     */
    private IntegralRuleDialog dialog;
    /**
     * Copied from the goods extra in initData; it selects the quantity rules, the price formula
     * and the group-purchase success path.
     */
    private int orderType = 1;
    /**
     * True when the entered points cover the whole total (set by computeTotalPrice); it makes
     * onCreateOrder pay with points alone.
     */
    private boolean isRaldenorCoinPay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and bound before initData, because initData and the calls after
        // it use the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_order);
        ButterKnife.bind(this);
        // Registration here pairs with unregister in onDestroy; it lets WeChat payment results
        // reach onSub.
        EventBus.getDefault().register(this);
        presenter = new SubmitOrderPresenter(this);
        presenter.bind(this);
        // setStatusBarColor exists only from API 21. The flags lay the content out behind the
        // transparent status bar and request dark status-bar icons.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = this.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        handler = new Handler(this);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back navigation goes through ActivityManage's stack instead of calling finish
                // directly.
                ActivityManage.getActivityManager().popActivityStack(SubmitOrderActivity.this);
            }
        });
        tvTitle.setText("提交订单");
        initData();
    }

    @OnClick(R.id.tv_submitOrder_integral_dialog)
    public void onIntegralDialog() {
        if (dialog == null) {
            dialog = new IntegralRuleDialog(this);
        }
        dialog.show();
    }

    private void initData() {
        // Precondition: the launching intent carries a Serializable GoodsObject under "data";
        // without it this line throws.
        good = (GoodsObject) getIntent().getExtras().getSerializable("data");
        orderType = good.getOrderType();
        // The loading dialog stays open until the presenter answers with onSubmit or
        // onSubmitError.
        showLoadingDialog("加载中..");
        presenter.requestSubmit(good, good.getGoodsId(), orderType);
        if (orderType == 4) {
            buyNumContainer.setVisibility(View.GONE);
        }
        // Runs on every stepper change. Ordinary goods (1) accept any value of 1 or more, flash
        // sales (2) are capped at getMaxBuy, bargains (3) are fixed at 1, and group buys (4) hide
        // the stepper.
        avBuyNum.setOnNumberChange(new AmountView.OnNumberChange() {
            @Override
            public void numberChange(int i) {
                tvGoodNum.setText("x" + i);
                //砍价商品不能调整数量
                if (orderType != 3) {
                    // setMaxIntegral runs before the recomputation so that a points entry larger
                    // than the new total is lowered first. Example: total drops to 1400 with 2000
                    // entered, so the field becomes 1400.
                    if (i >= 1 && orderType == 1) {
                        good.setBuyNum(i);
                        setMaxIntegral();
                        computeAndSetPrice(postType);
                        tvFare.setText("¥" + yunFee);
                    } else if (i >= 1 && orderType == 2) {
                        // Example: with maxBuy 5, stepping to 6 resets both the goods and the
                        // stepper to 5, shows a toast and returns without recomputing the price.
                        if (i <= good.getMaxBuy()) {
                            good.setBuyNum(i);
                            setMaxIntegral();
                            computeAndSetPrice(postType);
                            tvFare.setText("¥" + yunFee);
                        } else {
                            /*
                             * 如果当前数量大于最大秒杀量，重置为最大秒杀量并提示用户
                             */
                            good.setBuyNum(good.getMaxBuy());
                            avBuyNum.setBuyNum(good.getMaxBuy());
                            showToast("不能超过最大秒杀量");
                            return;
                        }
                    } else if (orderType != 4) {
                        // Reached when the value falls below 1 for ordinary or flash-sale goods;
                        // the stepper is put back to 1 through setBuyNum1.
                        avBuyNum.setBuyNum1(1);
                        showToast("商品数量不能小于1");
                    }
                } else {
                    // For bargains, any value other than 1 is reverted and the price is never
                    // recomputed.
                    if (i != 1) {
                        showToast("砍价商品不能调整数量");
                        avBuyNum.setBuyNum1(1);
                    }
                }
            }
        });
        // Bargain goods show a fixed "x1" label instead of the stepper.
        if (orderType == 3) {
            avBuyNum.setVisibility(View.GONE);
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("x" + 1);
        } else {
            avBuyNum.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.GONE);
        }
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void onSubmit(BaseLatestBean<SubmitBeforeData> submitBeforeDataBaseBean) {
        cancelLoadingDialog();
        // Stored before initView because initView and every later price calculation read from it.
        submitBeforeData = submitBeforeDataBaseBean.data;
        initView();
    }

    private void initView() {
        addressId = submitBeforeData.getAddressId();
        adapter = new SumOrderPayAdapter(SubmitOrderActivity.this, submitBeforeData.getCards());
        rvSubOrder.setLayoutManager(new LinearLayoutManager(this));
        rvSubOrder.setAdapter(adapter);
        // An address id of 0 from the server shows the add-address panel instead of the address
        // details.
        if (submitBeforeData.getAddressId() == 0) {
            rlNoAddress.setVisibility(View.VISIBLE);
            rlHasAddress.setVisibility(View.GONE);
        } else {
            rlHasAddress.setVisibility(View.VISIBLE);
            rlNoAddress.setVisibility(View.GONE);
        }
        tvGoodNum.setText("x" + good.getBuyNum());
        tvName.setText("收货人：" + submitBeforeData.getReceiverName());
        tvMobile.setText(submitBeforeData.getMobile());
        tvAddressDetail.setText("收货人地址：" + submitBeforeData.getProv() + submitBeforeData.getCity() +
                submitBeforeData.getArea() + submitBeforeData.getDetail());
        tvShopName.setText(good.getStoreName());
        GlideApp.with(this).load(good.getPictureUrl()).error(R.mipmap.ic_launcher).centerCrop().into(imGoods);
        tvGoodName.setText(good.getGoodsTitle());
        avBuyNum.setBuyNum(good.getBuyNum());
        tvGoodAttribute.setText(good.getSku1Value() + good.getSku2Value() + good.getSku3Value());
        // Size 30 is in pixels. The span covers only the prefix: four characters for "团购价¥" and
        // one character for "¥".
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(30);
        if (good.getOrderType() == 4) {
            SpannableString spannableString = new SpannableString("团购价¥" + NumberUtils.stringPrice(good.getPrice()));
            spannableString.setSpan(absoluteSizeSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvPrice.setText(spannableString);
        } else {
            SpannableString spannableString = new SpannableString("¥" + NumberUtils.stringPrice(good.getPrice()));
            spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvPrice.setText(spannableString);
        }
        // The fee text is set after this call because yunFee is only filled in by
        // computeTotalPrice.
        computeAndSetPrice(postType);
        tvFare.setText("¥" + yunFee);
        tvTotalNum.setText("共" + avBuyNum.getBuyNum() + "件商品，小计：");
        // Each points row appears only when its amount is above zero. The input watcher is
        // attached only when the account has points, so with 0 points the field never triggers a
        // recomputation.
        if (submitBeforeData.getRaldenorCoin() > 0) {
            integralContainer.setVisibility(View.VISIBLE);
            buyIntegralContainer.setVisibility(View.VISIBLE);
            buyGetIntegral.setText("购买可得" + submitBeforeData.getRaldenorCoin() + "积分");
        }
        if (submitBeforeData.getTotalRaldenorCoin() > 0) {
            integralContainer.setVisibility(View.VISIBLE);
            buyUseIntegral.setVisibility(View.VISIBLE);
            tvAccountRemainIntegral.setText("当前账户剩余" + submitBeforeData.getTotalRaldenorCoin() + "积分");
            computeRaldenorCoin();
        }
    }

    private void computeRaldenorCoin() {
        // Attaches the watcher that checks each edit against the usable maximum and recomputes the
        // totals; initView calls this.
        etEditUserIntegral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 排除前面为0的情况
                if (editable.toString().length() > 1 && editable.toString().substring(0, 1).equals("0")) {
                    etEditUserIntegral.setText("");
                    return;
                }
                long totalIntegral = submitBeforeData.getTotalRaldenorCoin();
                // The cap is the smaller of the account balance and the order total before points.
                // Example: balance 800 and total 1700 give 800.
                long maxUsableCoins = computeTotalIntegral();
                // 输入框为空的情况，当前账户剩余显示当前账户拥有的积分
                if (!"".equals(editable.toString())) {
                    long useIntegral = Long.parseLong(editable.toString().trim());
                    // Example: with a cap of 800, entering 900 clears the field and shows
                    // "最多可使用800积分". Clearing re-enters the watcher and recomputes the totals
                    // before the flag is set false here.
                    if (useIntegral > maxUsableCoins) {
                        etEditUserIntegral.setText("");
                        tvAccountRemainIntegral.setText("当前账户剩余" + String.valueOf(totalIntegral) + "积分");
                        showToast("最多可使用" + maxUsableCoins + "积分");
                        isRaldenorCoinPay = false;
                    } else if (useIntegral == maxUsableCoins) {
                        // The balance label shows what would be left after this entry. Example:
                        // 800 in the account and 300 entered shows 500.
                        String remainingCoins = String.valueOf(totalIntegral - useIntegral);
                        tvAccountRemainIntegral.setText("当前账户剩余" + remainingCoins + "积分");
                        isRaldenorCoinPay = false;
                        // computeAndSetPrice sets isRaldenorCoinPay again from the new total,
                        // replacing the false set just above. An entry equal to a 1700 total
                        // therefore leaves the flag true.
                        computeAndSetPrice(postType);
                    } else {
                        String remainingCoins = String.valueOf(totalIntegral - useIntegral);
                        tvAccountRemainIntegral.setText("当前账户剩余" + remainingCoins + "积分");
                        isRaldenorCoinPay = false;
                        computeAndSetPrice(postType);
                    }
                } else {
                    tvAccountRemainIntegral.setText("当前账户剩余" + String.valueOf(totalIntegral) + "积分");
                    computeAndSetPrice(postType);
                }
            }
        });
    }

    /**
     * 计算合计（邮费与商品总价格之和）
     */
    private void computeTotalPrice(int postType) {
        // Group buys take the price string times 100, rounded, and do not multiply it by quantity.
        // Example: "12.5" gives 1250 plus the fee.
        if (good.getOrderType() == 4) {
            // 邮费
            if (postType == 2) {
                longYunFee = 0;
                yunFee = "0";
            } else {
                longYunFee = FareUtil.calculateFee(submitBeforeData.getFeeList(), avBuyNum.getBuyNum());
                yunFee = NumberUtils.toPrice(longYunFee);
            }
            // 合计
            long longGoodsPrice = Math.round(Double.parseDouble(good.getPrice()) * 100);
            longTotalPrice = longGoodsPrice + longYunFee;
            totalPrice = NumberUtils.toPrice(longTotalPrice);
        } else {
            // 邮费
            if (postType == 2) {
                longYunFee = 0;
                yunFee = "0";
            } else {
                longYunFee = FareUtil.calculateFee(submitBeforeData.getFeeList(), avBuyNum.getBuyNum());
                yunFee = NumberUtils.toPrice(longYunFee);
            }
            // 合计
            longTotalPrice = good.getPriceLong() * avBuyNum.getBuyNum() + longYunFee;
            totalPrice = NumberUtils.toPrice(longTotalPrice);
        }

        // An empty field counts as 0 points, and points are subtracted one for one from the long
        // total.
        String integral = etEditUserIntegral.getText().toString().trim();
        String useIntegral = "".equals(integral) ? "0" : integral;
        // 减去积分后的合计
        longSubtotalPrice = longTotalPrice;
        subtotalPrice = totalPrice;
        long longUseIntegral = Long.parseLong(useIntegral);
        longTotalPrice = longTotalPrice - longUseIntegral;
        totalPrice = NumberUtils.toPrice(longTotalPrice);
        // True only when the points exactly cover the total. onCreateOrder then pays with points
        // instead of a third party.
        isRaldenorCoinPay = longTotalPrice == 0;
    }

    /**
     * 计算并提交设置支付合计
     */
    private void computeAndSetPrice(int postType) {
        // The middle line shows the subtotal before points, and the bottom bar shows the amount
        // after points.
        computeTotalPrice(postType);
        tvTotalPrice.setText("¥" + subtotalPrice);
        setBottomTotalPrice(longTotalPrice);
    }

    /**
     * 总价转换为天玺币
     *
     * @return 商品总价与邮费之和
     */
    private long totalPriceToRaldenorCoin() {
        // Repeats the total formula of computeTotalPrice using local variables, so it changes no
        // field and ignores the points field; it serves as the cap for points.
        long longTotalPrice;
        if (good.getOrderType() == 4) {
            // 邮费
            long longYunFee = 0;
            if (postType != 2) {
                longYunFee = FareUtil.calculateFee(submitBeforeData.getFeeList(), avBuyNum.getBuyNum());
            }
            // 合计
            long longGoodsPrice = Math.round(Double.parseDouble(good.getPrice()) * 100);
            longTotalPrice = longGoodsPrice + longYunFee;
        } else {
            // 邮费
            long longYunFee = 0;
            if (postType != 2) {
                longYunFee = FareUtil.calculateFee(submitBeforeData.getFeeList(), avBuyNum.getBuyNum());
            }
            // 合计
            longTotalPrice = good.getPriceLong() * avBuyNum.getBuyNum() + longYunFee;
        }
        return longTotalPrice;
    }

    /**
     * 返回当前账户剩余积分和总合计的最小值，即最多可使用的积分；
     * 输入的积分超过该值时会被清空
     */
    private long computeTotalIntegral() {
        return Math.min(submitBeforeData.getTotalRaldenorCoin(), totalPriceToRaldenorCoin());
    }

    /**
     * 如果输入的积分大于当前合计，则将输入的积分设置为当前合计
     */
    private void setMaxIntegral() {
        // Example: the total is 1400 and 2000 is entered, so the field is set to "1400". If the
        // watcher is attached, that edit recomputes the prices.
        String integral = etEditUserIntegral.getText().toString().trim();
        String useIntegral = "".equals(integral) ? "0" : integral;
        if (totalPriceToRaldenorCoin() < Long.parseLong(useIntegral)) {
            etEditUserIntegral.setText(String.valueOf(totalPriceToRaldenorCoin()));
        }
    }

    private void setBottomTotalPrice(long longPrice) {
        String total = "合计：";
        String price = total + "¥" + NumberUtils.toPrice(longPrice);
        SpannableString spannableString = new SpannableString(price);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#f7551e"));
        // The colour starts at index 3, after the three-character "合计：" prefix, so only the
        // currency sign and the amount are coloured.
        spannableString.setSpan(foregroundColorSpan, 3, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        bottomTotalPrice.setText(spannableString);
    }

    @Override
    public void onSubmitError() {
        // Only closes the dialog. submitBeforeData stays null, so actions that read it must not
        // run after this.
        cancelLoadingDialog();
    }

    @Override
    public void onCreateOrder(BaseLatestBean<OrderPayData> orderPayDataBaseBean) {
        // For Alipay, WeChat and points payment the loading dialog stays open until the matching
        // callback closes it.
        orderId = orderPayDataBaseBean.data.getOrderId();
        // Positions above 1 are cards after the two fixed rows, so position 2 picks getCards().get(0).
        // The dialog gets the pre-points subtotal text.
        if (adapter.getPosition() > 1) {
            cancelLoadingDialog();
            new BanKSendMessDialog(this, orderPayDataBaseBean.data.getOrderId(),
                    submitBeforeData.getCards().get(adapter.getPosition() - 2).getCardId(),
                    tvTotalPrice.getText().toString())
                    .show();
        } else if (adapter.getPosition() == 0) {
            // 包括支付宝支付与天玺币支付的情况
            if (isRaldenorCoinPay) {
                raldenorCoinPay();
            } else {
                presenter.requestAliPay(orderId);
            }
        } else if (adapter.getPosition() == 1) {
            // 包括微信与天玺币支付的情况
            if (isRaldenorCoinPay) {
                raldenorCoinPay();
            } else {
                presenter.requestWxPay(orderId);
            }
        } else {
            if (isRaldenorCoinPay) {
                raldenorCoinPay();
            } else {
                cancelLoadingDialog();
                showToast("未选择支付方式，请尽快去我的订单支付");
            }
        }
    }

    /**
     * 天玺币支付，不需要再调用第三方（微信支付与支付宝支付）
     */
    private void raldenorCoinPay() {
        // 积分输入额度
        long computeIntegral = Long.parseLong(etEditUserIntegral.getText().toString().trim());
        presenter.requestRaldenorCoinPay(orderId, computeIntegral);
    }

    @Override
    public void onCreateOrderError() {
        cancelLoadingDialog();
    }

    @OnClick(R.id.rl_subOrder_hasAddress)
    public void onClick(View view) {
        // Request code 1 opens the pickup-point picker, and code 2 opens the shipping-address
        // list; onActivityResult matches each code with an equal result code.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (postType == 2) {
            bundle.putLong("goodsId", good.getGoodsId());
            intent.putExtras(bundle);
            intent.setClass(this, SelfTakeAddressActivity.class);
            startActivityForResult(intent, 1);
        } else {
            // Extra ids depend on order type: goodsId for 1, activity and seckill ids for 2,
            // activityId for 3. Group buys (4) send only storeId and orderType.
            bundle.putLong("storeId", good.getStoreId());
            bundle.putInt("orderType", good.getOrderType());
            if (good.getOrderType() == 1) {
                bundle.putLong("goodsId", good.getGoodsId());
            } else if (good.getOrderType() == 2) {
                bundle.putLong("activityId", good.getActivityId());
                bundle.putLong("seckillId", good.getSecKId());
            } else if (good.getOrderType() == 3) {
                bundle.putLong("activityId", good.getActivityId());
            }
            intent.putExtras(bundle);
            intent.setClass(this, OrderShippingAddressActivity.class);
            startActivityForResult(intent, 2);
        }
    }

    @OnClick(R.id.rl_subOrder_noAddress)
    public void addAddress(View view) {
        Intent intent = new Intent();
        intent.setClass(this, AddShippingAddressActivity.class);
        Bundle bundle = new Bundle();
        // Request code 3 pairs with result code 3 in onActivityResult, which reads the new address
        // from the "data" extra.
        bundle.putInt("flag", 1);
        intent.putExtras(bundle);
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.ll_subOrder_sendWay)
    public void sendWay(View view) {
        // The delivery-way choice is offered only when the pre-submit data allows pickup
        // (getPickedIs above 0).
        if (submitBeforeData.getPickedIs() > 0) {
            final SendWayDialog sendWaydialog = new SendWayDialog(this, R.style.MyFullDialog, postType);
            sendWaydialog.show();
            sendWaydialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // postType is read when the dialog closes, and the presenter then fetches the
                    // default address for that way. onTakeSelfAddressDefault recomputes the fee
                    // and totals.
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
            if (addressId != 0) {
                showLoadingDialog("正在加载");
                // An empty field counts as 0 points; the value is stored on the goods so it
                // travels with the order request.
                long inputRaldenorCoin = etEditUserIntegral.getText().toString().equals("") ? 0 :
                        Long.parseLong(etEditUserIntegral.getText().toString());
                good.setRaldenorCoin(inputRaldenorCoin);
                // The last argument is 4 for WeChat (position 1) and 3 otherwise; onCreateOrder pays by the row.
                presenter.requestCreateOrder(good, addressId, postType, orderType, adapter.getPosition() == 1 ? 4 : 3);
            } else {
                showToast("当前没有收货地址，请添加收货地址");
            }
        }
    }

    @Override
    public void onAliPay(BaseLatestBean<String> stringBaseLatestBean) {
        // payV2 runs on a new thread, and its result map is posted to handler so that
        // handleMessage can use the views on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SubmitOrderActivity.this);
                Map<String, String> result = alipay.payV2(stringBaseLatestBean.data, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // The dialog closes as soon as the thread starts, without waiting for the payment result.
        cancelLoadingDialog();
    }

    @Override
    public void onAliPayError() {
        cancelLoadingDialog();
    }

    /**
     * The contract also serves cart flows; this screen does nothing on these callbacks.
     */
    @Override
    public void onCartClickBuyBeforeSuccess() {

    }

    @Override
    public void onCartClickBuyBeforeFailed() {

    }

    @Override
    public void onTakeSelfAddressDefault(BaseLatestBean<TakeSelfAddressData> takeSelfAddressDataBaseBean) {
        cancelLoadingDialog();
        addressId = takeSelfAddressDataBaseBean.data.getAddressId();
        // The server's address id replaces the current one, and 0 switches back to the add-address
        // panel.
        if (addressId == 0) {
            rlNoAddress.setVisibility(View.VISIBLE);
            rlHasAddress.setVisibility(View.GONE);
        } else {
            rlHasAddress.setVisibility(View.VISIBLE);
            rlNoAddress.setVisibility(View.GONE);
        }
        // For pickup the mobile row shows the opening hours and the detail row shows the pickup
        // address. Both branches first cap the points and then recompute the fee for the new
        // postType.
        if (postType == 2) {
            tvName.setText(takeSelfAddressDataBaseBean.data.getReceiverName());
            tvMobile.setText("营业时间：" + takeSelfAddressDataBaseBean.data.getWorkTime());
            tvAddressDetail.setText("自提地址：" + takeSelfAddressDataBaseBean.data.getProv() + takeSelfAddressDataBaseBean.data.getCity() +
                    takeSelfAddressDataBaseBean.data.getArea() + takeSelfAddressDataBaseBean.data.getDetail());
            setMaxIntegral();
            computeAndSetPrice(postType);
            tvFare.setText("¥" + yunFee);
        } else {
            tvName.setText("收货人：" + takeSelfAddressDataBaseBean.data.getReceiverName());
            tvMobile.setText(takeSelfAddressDataBaseBean.data.getMobile());
            tvAddressDetail.setText("收货人地址：" + takeSelfAddressDataBaseBean.data.getProv() + takeSelfAddressDataBaseBean.data.getCity() +
                    takeSelfAddressDataBaseBean.data.getArea() + takeSelfAddressDataBaseBean.data.getDetail());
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
    public void onWxPay(BaseLatestBean<WxPayData> wxPayDataBaseBean) {
        cancelLoadingDialog();
        // Copies the server-prepared payment fields into the request and sends it through the
        // app's WeChat API; the outcome arrives later in onSub.
        PayReq request = new PayReq();
        request.appId = wxPayDataBaseBean.data.getAppid();
        request.partnerId = wxPayDataBaseBean.data.getPartnerid();
        request.prepayId = wxPayDataBaseBean.data.getPrepayid();
        request.packageValue = wxPayDataBaseBean.data.getPackageX();
        request.nonceStr = wxPayDataBaseBean.data.getNoncestr();
        request.timeStamp = wxPayDataBaseBean.data.getTimestamp();
        request.sign = wxPayDataBaseBean.data.getSign();
        ShangShuangShuangApp.msgApi.sendReq(request);
    }

    @Override
    public void onWxPayError() {
        cancelLoadingDialog();
    }

    @Override
    public void onGroupIsSuccess(GroupIsSuccessData groupIsSuccessData) {
        // Opens the group-success screen with the ids from the server and closes checkout.
        Intent intent = new Intent();
        intent.setClass(this, OpenGroupSuccessActivity.class);
        intent.putExtra("orderId", groupIsSuccessData.getOrderId());
        intent.putExtra("orderGroupId", groupIsSuccessData.getOrderGroupId());
        startActivity(intent);
        finish();
    }

    @Override
    public void onGroupIsFailed() {

    }

    @Override
    public void onRaldenorCoinPaySuccess() {
        cancelLoadingDialog();
        Intent intent = new Intent();
        if (orderType == 4) {
            // For group buys the presenter checks the group status, and onGroupIsSuccess moves on.
            // Other orders open the success screen with the subtotal text shown before points.
            presenter.requestGroupIsSuccess(orderId);
        } else {
            intent.setClass(this, PaySuccessActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("orderId", orderId);
            bundle.putString("price", tvTotalPrice.getText().toString());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onRaldenorCoinPayFailed() {
        cancelLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is accepted only with the equal result code. Any other pair leaves the
        // address as it was, but the panel visibility below is still refreshed from addressId.
        if (requestCode == 1 && resultCode == 1) {
            TakeSelfAddressData takeSelfAddressData = (TakeSelfAddressData) data.getExtras().getSerializable("data");
            addressId = takeSelfAddressData.getAddressId();
            tvName.setText(takeSelfAddressData.getReceiverName());
            // This branch shows fixed opening-hours text, unlike onTakeSelfAddressDefault, which
            // uses the server's working time.
            tvMobile.setText("营业时间：工作时间9:00-22:00");
            tvAddressDetail.setText("自提地址:" + takeSelfAddressData.getProv() + takeSelfAddressData.getCity() +
                    takeSelfAddressData.getArea() + takeSelfAddressData.getDetail());
            tvAddressDefault.setVisibility(View.GONE);
        } else if (requestCode == 2 && resultCode == 2) {
            OrderShippingAddressData orderShippingAddressData = (OrderShippingAddressData) data.getExtras().getSerializable("data");
            addressId = orderShippingAddressData.getAddressId();
            tvName.setText("收货人：" + orderShippingAddressData.getReceiverName());
            tvMobile.setText(orderShippingAddressData.getMobile());
            tvAddressDetail.setText("收货人地址：" + orderShippingAddressData.getProvince() + orderShippingAddressData.getCity() +
                    orderShippingAddressData.getArea() + orderShippingAddressData.getDetail());
            // The default-address tag is shown only when getDefaultIs is 1.
            if (orderShippingAddressData.getDefaultIs() == 1) {
                tvAddressDefault.setVisibility(View.VISIBLE);
            } else {
                tvAddressDefault.setVisibility(View.GONE);
            }
        } else if (requestCode == 3 && resultCode == 3) {
            OrderShippingAddressData orderShippingAddressData = (OrderShippingAddressData)
                    data.getExtras().getSerializable("data");
            addressId = orderShippingAddressData.getAddressId();
            tvName.setText("收货人：" + orderShippingAddressData.getReceiverName());
            tvMobile.setText(orderShippingAddressData.getMobile());
            tvAddressDetail.setText("收货人地址：" + orderShippingAddressData.getProvince() + orderShippingAddressData.getCity() +
                    orderShippingAddressData.getArea() + orderShippingAddressData.getDetail());
            if (orderShippingAddressData.getDefaultIs() == 1) {
                tvAddressDefault.setVisibility(View.VISIBLE);
            } else {
                tvAddressDefault.setVisibility(View.GONE);
            }
        }
        if (addressId == 0) {
            rlNoAddress.setVisibility(View.VISIBLE);
            rlHasAddress.setVisibility(View.GONE);
        } else {
            rlHasAddress.setVisibility(View.VISIBLE);
            rlNoAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        // The "9000" and "5000" checks follow the existing notes. Any other status opens the
        // failure screen with the order id.
        if (message.what == SDK_PAY_FLAG) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) message.obj);
            String resultInfo = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultInfo, "9000")) {
                // 支付成功: 处理支付结果
                Intent intent = new Intent();
                if (orderType == 4) {
                    presenter.requestGroupIsSuccess(orderId);
                } else {
                    intent.setClass(SubmitOrderActivity.this, PaySuccessActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("orderId", orderId);
                    bundle.putString("price", tvTotalPrice.getText().toString());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else if (TextUtils.equals(resultInfo, "5000")) {
                // "5000"代表重复请求
                showToast("重复请求");
            } else {
                // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putLong("orderId", orderId);
                intent.putExtras(bundle);
                intent.setClass(SubmitOrderActivity.this, PayFailActivity.class);
                startActivity(intent);
            }
        }
        // Returns true for every message, so the Handler never falls back to its own
        // handleMessage.
        return true;
    }

    /**
     * 微信支付结果：0 成功，-1 错误，-2 取消
     *
     * @param resultCode 支付结果码
     */
    @Subscribe
    public void onSub(String resultCode) {
        switch (resultCode) {
            case "0":
                // 支付成功：处理支付成功的逻辑
                if (orderType == 4) {
                    presenter.requestGroupIsSuccess(orderId);
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putLong("orderId", orderId);
                    bundle.putString("price", tvTotalPrice.getText().toString());
                    intent.putExtras(bundle);
                    intent.setClass(SubmitOrderActivity.this, PaySuccessActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            case "-1":
                // 错误：配置错误
                showToast("配置错误");
                break;
            case "-2":
                // 取消：支付取消，用户主动取消
                showToast("支付取消");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops onSub from being called on a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Part of the shared contract; the cart callbacks have no effect on this screen.
     */
    @Override
    public void onCartCreateSuccess(CartCreateOrderData cartCreateOrderData) {

    }

    @Override
    public void onCartCreateFailed() {

    }

    @Override
    public void onCartClickBuySuccess(CartClickBuyData cartClickBuyData) {

    }

    @Override
    public void onCartClickBuyFailed() {

    }
}
