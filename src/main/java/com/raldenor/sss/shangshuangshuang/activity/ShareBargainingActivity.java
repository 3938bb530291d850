/*
 * Shows another user's price-cut activity, opened from a link, and lets the visitor cut the price
 * once or share a link to the activity. onCreate binds the views and a ShareBargainingPresenter,
 * then initData reads userId, activityId, webSite and siteId from the intent Uri, stores webSite
 * and siteId as preferences, sends users with no stored mobile to LoginActivity, and requests the
 * detail. The presenter answers through the viewer callbacks: onCutShareBuyDetail fills in prices,
 * progress, button state, countdown and helper list, while onHelpCut and a successful share both
 * request the detail again. The share choices record shareAction before asking for a link, and
 * onCutPriceLink dispatches on that value.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginActivity;
import com.raldenor.sss.shangshuangshuang.adapter.HelpersAdapter;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.CutDetailData;
import com.raldenor.sss.shangshuangshuang.bean.goods.CutShareDetailData;
import com.raldenor.sss.shangshuangshuang.bean.goods.HelpCutData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ShareLinkData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.TimerData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.ShareBargainingContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.ShareBargainingPresenter;
import com.raldenor.sss.shangshuangshuang.utils.LogUtils;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.utils.ShareUtil;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.utils.Timer;
import com.raldenor.sss.shangshuangshuang.weight.LittleProgressBarViewGroup;
import com.raldenor.sss.shangshuangshuang.weight.dialog.CutPriceSuccessDialog;
import com.raldenor.sss.shangshuangshuang.weight.dialog.RuleDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareBargainingActivity extends BaseActivity implements ShareBargainingContract.IShareBargainingViewer {
    @BindView(R.id.img_back)
    ImageView imgBack;
    //规则
    @BindView(R.id.tv_activity_rule)
    TextView tvActivityRule;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.img_goods_image)
    ImageView imgGoodsImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_activity_detail)
    TextView tvActivityDetail;
    @BindView(R.id.rl_see_detail)
    RelativeLayout rlSeeDetail;
    @BindView(R.id.bargain_progress)
    LittleProgressBarViewGroup bargainProgress;
    @BindView(R.id.tv_has_cut)
    TextView tvHasCut;
    @BindView(R.id.tv_aim_price)
    TextView tvAimPrice;

    @BindView(R.id.tv_headText)
    TextView tvHeadText;
    @BindView(R.id.tv_middleTime)
    TextView tvMiddleTime;
    @BindView(R.id.tv_tailText)
    TextView tvTailText;

    @BindView(R.id.ll_btn_help_text)
    LinearLayout ll_help;
    @BindView(R.id.tv_btn_help_text)
    TextView tvBtnHelpText;
    @BindView(R.id.rl_btn_help_cut)
    RelativeLayout rlBtnHelpCut;
    @BindView(R.id.tv_cut_help)
    TextView tvCutHelp;
    @BindView(R.id.rv_cut_price_people)
    RecyclerView rvCutPricePeople;
    @BindView(R.id.rl_cut_price_people)
    RelativeLayout rlCutPricePeople;
    @BindView(R.id.rl_iWantToJoin)
    RelativeLayout rlIwantToJoin;
    @BindView(R.id.masking)
    View mask;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    /**
     * Shared by reference with the adapter and changed in place before notifyDataSetChanged, so it
     * must not be reassigned after initData.
     */
    private List<CutDetailData.HelpersBean> list;
    private HelpersAdapter adapter;

    /**
     * userId and activityId stay 0 unless the intent Uri supplies them; an activityId of 0 means
     * the detail is never requested.
     */
    private long userId;
    private long activityId;
    private ShareBargainingPresenter presenter;
    /**
     * Stays null until the first detail response; detail() and onCutPriceLink both read it.
     */
    private CutShareDetailData detailData;
    private String webSite;
    /**
     * Set by the share dialog callbacks and read in onCutPriceLink; the four literals used there
     * must match the switch cases exactly.
     */
    private String shareAction;
    private long siteId;
    /**
     * Replaced on every detail response, which can arrive several times (after a cut and after a
     * share).
     */
    private Timer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_bargaining);
        ButterKnife.bind(this);
        // The presenter has to exist and be bound before initData, because initData may call
        // requestDetail right away.
        presenter = new ShareBargainingPresenter(this);
        presenter.bind(this);
        initData();
    }

    private void initData() {
        list = new ArrayList<>();
        adapter = new HelpersAdapter(this, list);
        // The adapter is attached while the list is still empty, and helper rows appear when a
        // detail response fills the list.
        rvCutPricePeople.setLayoutManager(new LinearLayoutManager(ShareBargainingActivity.this));
        rvCutPricePeople.setAdapter(adapter);
        Uri uri = this.getIntent().getData();
        if (uri != null) {
            try {
                // Long.parseLong throws NumberFormatException both for non-numeric text and for a
                // missing (null) parameter, so any absent numeric parameter ends up in the catch.
                // webSite is not parsed and can be null.
                userId = Long.parseLong(uri.getQueryParameter("userId"));
                activityId = Long.parseLong(uri.getQueryParameter("activityId"));
                webSite = (uri.getQueryParameter("webSite"));
                siteId=Long.parseLong(uri.getQueryParameter("siteId"));
            } catch (NumberFormatException e) {
                // The return skips the preference writes and the detail request for a malformed
                // link.
                finish();
                return;
            }
            // These values are saved before any login redirect, so they are already stored when
            // LoginActivity runs.
            SharedPreferencesUtils.setParam("webSite", webSite);
            SharedPreferencesUtils.setParam("siteId",siteId);
            String mobile = (String) SharedPreferencesUtils.getParam("mobile", "");
            // With no stored mobile, LoginActivity is started on top, but this activity continues
            // and still requests the detail below.
            if ("".equals(mobile)) {
                Intent intent = new Intent();
                intent.setClass(ShareBargainingActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        }
        // Without a Uri, activityId keeps its default of 0, so nothing is requested and the page
        // stays unfilled.
        if (activityId != 0) {
            requestDetail();
        }

    }

    @OnClick(R.id.rl_see_detail)
    public void detail(){
        Intent intent=new Intent(this,CutPriceGoodsDetailActivity.class);
        if (detailData!=null){
            intent.putExtra("activityId",detailData.getActivityId());
            intent.putExtra("goodsId",detailData.getGoodsId());
        }
        startActivity(intent);
    }

    @OnClick({R.id.rl_iWantToJoin, R.id.img_back, R.id.tv_activity_rule,R.id.rl_btn_help_cut})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_iWantToJoin:
                showShareDialog();
                break;
            case R.id.img_back:
                Intent intent = new Intent();
                intent.setClass(ShareBargainingActivity.this, HomeActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_activity_rule:
                // mask is shown only while the rules dialog is on screen, through its show and
                // dismiss listeners.
                RuleDialog dialog = new RuleDialog(ShareBargainingActivity.this, R.style.MyFullDialog2, activityId);
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        mask.setVisibility(View.VISIBLE);
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mask.setVisibility(View.GONE);

                    }

                });
                dialog.show();
                break;
            case R.id.rl_btn_help_cut:
                // The background switches to the cut style as soon as the request is sent.
                // onHelpCutError only closes the loading dialog, so on failure the button keeps
                // that style.
                showLoadingDialog("加载中..");
                presenter.requestHelpCut(activityId,userId);
                rlBtnHelpCut.setBackground(getResources().getDrawable(R.drawable.bg_immediately_cuted));
                break;
        }
    }
    private void showShareDialog(){
        // Each of the four choices records which target was picked and asks the presenter for the
        // share link. The actual share happens later, in onCutPriceLink.
        new ShareUtil(ShareBargainingActivity.this, new ShareUtil.ShareItemClickListener() {
            @Override
            public void shareToWeChat() {
                shareAction="微信好友";
                presenter.requestCutPriceLink(activityId);
            }

            @Override
            public void shareToCircle() {
                shareAction="朋友圈";
                presenter.requestCutPriceLink(activityId);
            }

            @Override
            public void shareToQQ() {
                shareAction="QQ";
                presenter.requestCutPriceLink(activityId);
            }

            @Override
            public void copyLink() {
                shareAction="复制链接";
                presenter.requestCutPriceLink(activityId);
            }
        });
    }
    /**
     * 请求切砍价详情
     */
    private void requestDetail() {
        showLoadingDialog("加载中..");
        presenter.requestCutShareBuyDetail(activityId, userId,webSite);
    }

    @Override
    public void onCutShareBuyDetail(BaseLatestBean<CutShareDetailData> data) {
        cancelLoadingDialog();
        detailData = data.data;
        // Keeps the first three characters and characters 7 to 10, and replaces the middle with
        // asterisks; for example, "12345678901" becomes "123****8901". The mobile value needs at
        // least 11 characters.
        String s1 = detailData.getMobile().substring(0, 3) + "****" + detailData.getMobile().substring(7, 11);
        tvMobile.setText(s1);

        long oldPrice = detailData.getOldPrice();
        long cutPrice = detailData.getCutedPrice();
        long targetPrice = detailData.getTargetPrice();
        GlideApp.with(ShareBargainingActivity.this)
                .load(detailData.getPicture())
                .error(R.mipmap.ic_launcher)
                .centerCrop()
                .into(imgGoodsImage);
        tvGoodsName.setText(detailData.getGoodsTitle());
        tvOldPrice.setText("原价:" + "¥" + NumberUtils.toPrice(oldPrice));
        tvHasCut.setText("已砍" + "¥" + NumberUtils.toPrice(detailData.getCutedPrice()));
        tvAimPrice.setText("目标价格" + "¥" + NumberUtils.toPrice(detailData.getTargetPrice()));
        // The three SKU values are joined with two spaces each.
        String tagText=detailData.getSku1Value()+"  "+detailData.getSku2Value()+"  "+detailData.getSku3Value();
        tvTag.setText(tagText);
        //1.大进度为：相差多少，距离目标还差多少
        long currentPrice=oldPrice-cutPrice;
        long cuttableRange=oldPrice-targetPrice;
        bargainProgress.setPosition(cuttableRange,currentPrice,cutPrice);
        LogUtils.e(currentPrice+"now");
        LogUtils.e(targetPrice+"targetPrice");
        // Comparing the String forms is the same as comparing the two longs. Not cut yet and not
        // at target gives the active "help cut" button. Already cut gives "cut succeeded". Not cut
        // but currentPrice equal to targetPrice (for example, both 2000) gives "cut to floor
        // price".
        if (detailData.getIsCuted() == 0&&!String.valueOf(targetPrice).equals(String.valueOf(currentPrice))) {
            rlBtnHelpCut.setBackground(getResources().getDrawable(R.drawable.bg_f7551e_corner2));
            tvBtnHelpText.setText("帮他砍一刀");
        } else if (detailData.getIsCuted() != 0) {
            tvBtnHelpText.setText("砍价成功");
            rlBtnHelpCut.setBackground(getResources().getDrawable(R.drawable.bg_immediately_cuted));
        }else if (String.valueOf(targetPrice).equals(String.valueOf(currentPrice))){
            tvBtnHelpText.setText("已砍至底价");
            rlBtnHelpCut.setBackground(getResources().getDrawable(R.drawable.bg_immediately_cuted));
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Remaining time is endTime minus the current epoch millis. Only a negative value counts
        // as ended here; a value of exactly 0 still starts the timer.
        long laveTimeMis = detailData.getEndTime() - currentTimeMillis;
        if (laveTimeMis < 0) {
            rlBtnHelpCut.setClickable(false);
            rlBtnHelpCut.setBackgroundResource(R.drawable.bg_btn_false_click);
            tvBtnHelpText.setText("活动终止");
            rlIwantToJoin.setVisibility(View.GONE);
            ll_time.setVisibility(View.GONE);
        } else {
            // Any countdown started by an earlier response is cancelled before the new one
            // replaces it.
            if (timer != null) timer.cancelTime();
            // The timer gets the remaining milliseconds and 1000. Its finish callback applies the
            // same ended state as the expired branch above.
            timer = new Timer(laveTimeMis, 1000, new Timer.OnTickListener() {
                @Override
                public void onTick(TimerData timerData) {
                    tvMiddleTime.setText(timerData.getHour() + ":" + timerData.getMinute() + ":" + timerData.getSecond());
                }
                @Override
                public void onFinish() {
                    rlBtnHelpCut.setClickable(false);
                    rlBtnHelpCut.setBackgroundResource(R.drawable.bg_btn_false_click);
                    tvBtnHelpText.setText("活动终止");
                    rlIwantToJoin.setVisibility(View.GONE);
                    ll_time.setVisibility(View.GONE);

                }
            });
            timer.start();
        }
        // Status 6 gets the ended look as well. Because it runs after the countdown setup, it
        // overrides the button even while the timer is still running, though it leaves ll_time
        // visible.
        if (detailData.getCutStatus() == 6) {

            rlBtnHelpCut.setClickable(false);
            rlBtnHelpCut.setBackgroundResource(R.drawable.bg_btn_false_click);
            tvBtnHelpText.setText("活动终止");
            rlIwantToJoin.setVisibility(View.GONE);
        }

        // An empty helper list leaves both the section and the list exactly as they were.
        if (!detailData.getHelpers().isEmpty()) {
            rlCutPricePeople.setVisibility(View.VISIBLE);
            list.clear();
            list.addAll(detailData.getHelpers());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCutShareBuyDetailError() {
        cancelLoadingDialog();

    }

    @Override
    public void onHelpCut(HelpCutData data) {
        cancelLoadingDialog();
        // The dialog shows the cut amount from this response. The button is then set to "cut
        // succeeded", and the detail is requested again to refresh prices, progress and helpers.
        CutPriceSuccessDialog dialog = new CutPriceSuccessDialog(ShareBargainingActivity.this, data.getCutedPrice());
        dialog.show();
        tvBtnHelpText.setText("砍价成功");
        rlBtnHelpCut.setBackground(getResources().getDrawable(R.drawable.bg_immediately_cuted));
        requestDetail();
    }

    @Override
    public void onHelpCutError() {
        cancelLoadingDialog();
    }

    @Override
    public void onCutPriceLink(BaseLatestBean<ShareLinkData> data) {
        cancelLoadingDialog();
        UMWeb web = new UMWeb(data.data.getShareUrl());
        web.setThumb(new UMImage(this, detailData.getPicture()));  //缩略图

        web.setDescription("请夸奖我，找到了" + detailData.getGoodsTitle());//描述
        web.setTitle(detailData.getGoodsTitle());//标题

        switch (shareAction) {
            case "微信好友":
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(umShareListener).share();
                break;
            case "朋友圈":
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(umShareListener).share();
                break;
            case "QQ":
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(umShareListener).share();
                break;
            case "复制链接":
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE); //获取系统的剪贴板管理器
                clipboardManager.setText(data.data.getShareUrl()); // 复制
                showToast("复制链接成功，赶紧去粘贴吧~");
                break;
        }
    }

    @Override
    public void onCutPriceLinkError() {
        cancelLoadingDialog();

    }

    /**
     * Only a successful share refreshes the detail; a cancel shows a toast, and start and error do
     * nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            requestDetail();

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            showToast("取消");
        }
    };

    @Override
    protected void onDestroy() {
        // The countdown this activity holds is stopped before teardown.
        if (timer != null) {
            timer.cancelTime();
        }
        super.onDestroy();
    }
}
