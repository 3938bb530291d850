/*
 * Shows one price-cutting activity for a product, identified by the activityId intent extra. The
 * activity asks the presenter for the detail, and on success fills the price texts, progress bar,
 * helper list and countdown. Clicks lead back, to a rule dialog that shows a mask, to a share
 * dialog, to a goods detail screen, or to buying (or logging in first). A share choice is stored
 * in shareAction, then a link is requested, and the link callback shares it through Umeng or
 * copies it. A successful share reloads the detail. detailData, set only by the detail callback,
 * feeds sharing, buying and the detail screen.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.goods.SubmitOrderActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginActivity;
import com.raldenor.sss.shangshuangshuang.adapter.HelpersAdapter;
import com.raldenor.sss.shangshuangshuang.bean.goods.CutDetailData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ShareLinkData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.TimerData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.CutPriceContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.CutPriceDetailPresenter;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.LogUtils;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.utils.ShareUtil;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.utils.Timer;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;
import com.raldenor.sss.shangshuangshuang.weight.ProgressBarViewGroup;
import com.raldenor.sss.shangshuangshuang.weight.TimeCount;
import com.raldenor.sss.shangshuangshuang.weight.dialog.RuleDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CutPriceDetailActivity extends BaseActivity implements CutPriceContract.ICutPriceDetailViewer {

    private static final String TAG = "CutPriceDetailActivity";

    @BindView(R.id.img_back)
    ImageView back;
    @BindView(R.id.tv_activity_rule)
    TextView activityRule;
    @BindView(R.id.img_goods_image)
    ImageView goodsImage;
    @BindView(R.id.tc_time_count)
    TimeCount timeCount;
    @BindView(R.id.tv_goods_name)
    TextView goodsTitle;
    @BindView(R.id.tv_tag)
    TextView tag;
    @BindView(R.id.tv_old_price)
    TextView oldPrice;
    @BindView(R.id.rl_btn_help_cut)
    RelativeLayout btnHelpCut;
    @BindView(R.id.tv_btn_help_text)
    TextView btnHelpText;
    @BindView(R.id.tv_btn_buy)
    TextView buy;
    @BindView(R.id.bargain_progress)
    ProgressBarViewGroup bargainProgress;
    @BindView(R.id.tv_activity_detail)
    TextView activityDetail;
    @BindView(R.id.tv_has_cut)
    TextView hasCut;
    @BindView(R.id.tv_aim_price)
    TextView aimPrice;
    @BindView(R.id.rl_cut_price_people)
    RelativeLayout rlCutPrice;
    @BindView(R.id.rv_cut_price_people)
    RecyclerView cutPriceList;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.masking)
    View mask;

    /**
     * Zero is the default when the intent has no extra, and in that case no detail request is
     * made.
     */
    private long activityId;

    private CutPriceDetailPresenter presenter;

    private List<CutDetailData.HelpersBean> list;
    private HelpersAdapter adapter;

    /**
     * Stays null until the first detail response, then is replaced by each later one.
     */
    private CutDetailData detailData;

    /**
     * The share target chosen last in the share dialog. It is read when the link response arrives.
     */
    private String shareAction;
    /**
     * At most one countdown runs. It is replaced on each detail response and cancelled in
     * onDestroy.
     */
    private Timer timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_price_detail);
        ButterKnife.bind(this);
        // setStatusBarColor is called twice, so the transparent color set last is the one that
        // stays. The light-status-bar flag keeps the icons dark over the light page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.WHITE);
            //将状态栏文字颜色改为灰色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The presenter is bound before initData because initData may start a request that calls
        // back into this view.
        presenter = new CutPriceDetailPresenter(this);
        presenter.bind(this);
        initData();
    }

    private void initData(){
        activityId = getIntent().getLongExtra("activityId",0);
        // The helper section stays hidden until a response brings a non-empty helper list.
        rlCutPrice.setVisibility(View.GONE);
        // The adapter keeps this same list instance, which is later cleared and refilled in place,
        // so notifyDataSetChanged shows the new items.
        list = new ArrayList<>();
        adapter = new HelpersAdapter(this,list);
        cutPriceList.setLayoutManager(new LinearLayoutManager(this));
        cutPriceList.setAdapter(adapter);
        if(activityId != 0){
            requestDetail();
        }
    }

    private void requestDetail(){
        // The loading dialog opened here is closed by either getCutDetailSuccess or
        // getCutDetailFailed.
        showLoadingDialog("加载中..");
        presenter.requestGoodsDetail(activityId);
    }

    @OnClick({R.id.img_back, R.id.tv_activity_rule, R.id.tv_activity_detail, R.id.rl_btn_help_cut, R.id.tv_btn_buy})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_btn_buy://购买
                // An empty stored mobile number is treated as not logged in, so the user goes to
                // login and buying waits for another tap.
                String mobile = (String) SharedPreferencesUtils.getParam("mobile","");
                if("".equals(mobile)){
                    Intent intent = new Intent();
                    intent.setClass(this,LoginActivity.class);
                    startActivity(intent);
                }else{
                    buyCutPriceGoods();
                }
                break;
            case R.id.tv_activity_rule://规则说明
                // The mask is visible exactly while the rule dialog is shown, through the show and
                // dismiss listeners set below.
                RuleDialog dialog = new RuleDialog(this, R.style.MyFullDialog2,activityId);
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        mask.setVisibility(View.VISIBLE);
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        mask.setVisibility(View.GONE);
                    }
                });
                dialog.show();
                break;
            case R.id.rl_btn_help_cut://分享
                showShareDialog();
                break;
            case R.id.tv_activity_detail:
                detail();
                break;
        }
    }

    @OnClick(R.id.rl_see_detail)
    public void detail(){
        Intent intent = new Intent(this,CutPriceGoodsDetailActivity.class);
        if(detailData != null){
            intent.putExtra("activityId",detailData.getActivityId());
            intent.putExtra("goodsId",detailData.getGoodsId());
        }
        startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getCutDetailSuccess(CutDetailData data) {
        detailData = data;
        cancelLoadingDialog();
        long oldPriceValue = data.getOldPrice();
        long hasCutPriceValue = data.getCutedPrice();
        long aimPriceValue = data.getTargetPrice();
        long currentPrice = oldPriceValue - hasCutPriceValue;
        GlideApp.with(this).load(detailData.getPicture())
                .error(R.mipmap.ic_launcher)
                .centerCrop()
                .into(goodsImage);
        goodsTitle.setText(detailData.getGoodsTitle());
        oldPrice.setText("原价:¥" + NumberUtils.toPrice(oldPriceValue));
        hasCut.setText("已砍¥" + NumberUtils.toPrice(hasCutPriceValue));
        aimPrice.setText("目标价格¥" + NumberUtils.toPrice(aimPriceValue));
        String skuText = detailData.getSku1Value() + "  " +
                detailData.getSku2Value() + "  " +
                detailData.getSku3Value();
        tag.setText(skuText);
        LogUtils.e("TAG",skuText);
        bargainProgress.setPosition(oldPriceValue - aimPriceValue,currentPrice,hasCutPriceValue);
        // A flag of 1 shows the buy button and relabels the help button as continue-asking. Any
        // other value hides buy.
        if(data.getIsCuted() == 1){
            buy.setVisibility(View.VISIBLE);
            btnHelpText.setText("继续找人帮砍");
        }else{
            btnHelpText.setText("找人帮砍");
            buy.setVisibility(View.GONE);
        }
        // Exact equality with the target overrides the branch above: the help button is hidden,
        // and buy is shown with the floor-price label. Using the earlier example, this holds once
        // the cut reaches 5000.
        if(currentPrice == aimPriceValue){
            btnHelpCut.setVisibility(View.GONE);
            buy.setVisibility(View.VISIBLE);
            buy.setText("底价购买");
        }
        // endTime is the number of milliseconds left. A negative value means the activity has
        // ended, and the help button and buy are disabled without starting a timer. Zero still
        // starts the timer.
        long endTime = detailData.getEndTime()-System.currentTimeMillis();
        if(endTime < 0){
            btnHelpCut.setClickable(false);
            btnHelpCut.setBackgroundResource(R.drawable.bg_btn_false_click);
            btnHelpText.setText("活动结束");
            buy.setVisibility(View.GONE);
            timeCount.setVisibility(View.GONE);
            tvTips.setText("活动已结束");
        }else {
            // A response can arrive again after a successful share, so the old countdown is
            // cancelled first to keep two timers from updating the same view.
            if (timer != null) timer.cancelTime();
            // The timer ticks every 1000 ms, refreshing the countdown view. On finish it applies
            // the same disabled state as an expired activity.
            timer = new Timer(endTime, 1000L, new Timer.OnTickListener() {
                @Override
                public void onTick(TimerData data) {
                    timeCount.setView(data);
                }

                @Override
                public void onFinish() {
                    btnHelpCut.setClickable(false);
                    btnHelpCut.setBackgroundResource(R.drawable.bg_btn_false_click);
                    btnHelpText.setText("活动终止");
                    buy.setVisibility(View.GONE);
                }
            });
            timer.start();
        }
        // A status of 6 applies the disabled state regardless of the time left. Because it runs
        // after the timer branch, it overrides the labels set there.
        if(detailData.getCutStatus() == 6){
            btnHelpCut.setClickable(false);
            btnHelpCut.setBackgroundResource(R.drawable.bg_btn_false_click);
            btnHelpText.setText("活动终止");
            buy.setVisibility(View.GONE);
        }
        // Only a non-empty helper list replaces the shown one. An empty list leaves the earlier
        // contents and visibility as they were.
        if(!detailData.getHelpers().isEmpty()){
            rlCutPrice.setVisibility(View.VISIBLE);
            list.clear();
            list.addAll(detailData.getHelpers());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCutDetailFailed(Transformers.ApiException e) {
        // The loading dialog is closed on failure too, so it never stays open after a request.
        showToast("没有查询到");
        cancelLoadingDialog();
    }

    /**
     * Reads detailData, so it does nothing until a detail response has arrived. shareAction, set by
     * the share dialog, picks the target.
     */
    @Override
    public void getCutPriceLinkSuccess(ShareLinkData data) {
        if(detailData == null){
            return;
        }
        // The web share uses the returned URL, the product picture as thumbnail and the product
        // title as the title.
        UMWeb umWeb = new UMWeb(data.getShareUrl());
        umWeb.setThumb(new UMImage(this,detailData.getPicture()));
        Random random = new Random();
        // One of two description texts is picked at random for each share.
        boolean isNext = random.nextBoolean();
        if(isNext){
            umWeb.setDescription("路见不平一声吼，砍一刀就是朋友！我为了" + detailData.getGoodsTitle()+"跪求你出手……");
        }else{
            umWeb.setDescription("我正在让" + detailData.getGoodsTitle()+"打骨折，快去帮他补刀！");
        }
        umWeb.setTitle(detailData.getGoodsTitle());
        // Each of the three platform targets shares through Umeng with the same listener. The
        // copy-link target only writes the URL to the clipboard and never reaches that listener,
        // so it does not reload the detail. A value matching no case does nothing.
        switch (shareAction){
            case "微信好友":
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umWeb)
                        .setCallback(umShareListener)
                        .share();
                break;
            case "QQ":
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(umWeb)
                        .setCallback(umShareListener)
                        .share();
                break;
            case "朋友圈":
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umWeb)
                        .setCallback(umShareListener)
                        .share();
                break;
            case "复制链接":
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(data.getShareUrl());
                showToast("复制链接成功，赶紧去粘贴吧~");
                break;
        }
    }

    @Override
    public void getCutPriceLinkError() {
    }

    private void showShareDialog(){
        // Each option records its target before requesting the link, because the actual share runs
        // later in getCutPriceLinkSuccess, where shareAction selects the platform.
        new ShareUtil(this, new ShareUtil.ShareItemClickListener() {
            @Override
            public void shareToWeChat() {//微信好友
                shareAction = "微信好友";
                presenter.requestCutPriceLink(activityId);
            }

            @Override
            public void shareToCircle() {//朋友圈
                shareAction = "朋友圈";
                presenter.requestCutPriceLink(activityId);
            }

            @Override
            public void shareToQQ() {//QQ
                shareAction = "QQ";
                presenter.requestCutPriceLink(activityId);
            }

            @Override
            public void copyLink() {//复制链接
                shareAction = "复制链接";
                presenter.requestCutPriceLink(activityId);
            }
        });
    }

    //分享回调
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {//分享成功回调
            // A successful share reloads the detail so the new cut amount and helpers show. That
            // reload also replaces the countdown timer.
            requestDetail();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {//分享失败回调
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {//分享取消回调
            // A cancelled share only shows a toast and does not reload.
            showToast("取消");
        }
    };

    private void buyCutPriceGoods(){
        // Reads detailData, so it relies on a detail response having arrived. The price is the
        // original minus the amount cut, passed both as a double and as a long. With the earlier
        // numbers, both carry 7000, together with a fixed order type of 3 and a quantity of 1.
        GoodsObject goodsObject = new GoodsObject();
        goodsObject.setPrice(NumberUtils.floatTODoule(detailData.getOldPrice()-detailData.getCutedPrice()));
        goodsObject.setOrderType(3);
        goodsObject.setActivityId(detailData.getActivityId());
        goodsObject.setGoodsId(detailData.getGoodsId());
        goodsObject.setPictureUrl(detailData.getPicture());
        goodsObject.setGoodsTitle(detailData.getGoodsTitle());
        goodsObject.setStoreName(detailData.getStoreName());
        goodsObject.setStoreId(detailData.getStoreId());
        goodsObject.setSkuId(detailData.getSkuId());
        goodsObject.setPriceLong(detailData.getOldPrice()-detailData.getCutedPrice());
        goodsObject.setSku1Value(detailData.getSku1Value());
        goodsObject.setSku2Value(detailData.getSku2Value());
        goodsObject.setSku3Value(detailData.getSku3Value());
        goodsObject.setBuyNum(1);
        Intent intent = new Intent();
        intent.setClass(this, SubmitOrderActivity.class);
        Bundle bundle = new Bundle();
        // The order screen receives the GoodsObject as the serializable "data" extra.
        bundle.putSerializable("data",goodsObject);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped before teardown so it does not keep updating views of a
        // destroyed activity.
        if (timer != null) {
            timer.cancelTime();
        }
        super.onDestroy();
    }
}
