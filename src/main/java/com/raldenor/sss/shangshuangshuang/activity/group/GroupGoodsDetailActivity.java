/*
 * Shows one group-buy product and lets the user join an existing group, open a new one, read the
 * rules or share the product. onCreate binds the views and the presenter, then initData reads
 * groupId and webSite and requests the details. onGroupDetailDataSuccess stores detailData and
 * images, then fills the banner, the WebView description, the price line, the reward row, the
 * first open group with a countdown Timer, and the main button's label. The click handlers and
 * openGroup read that stored state. Token errors lead to the login screen, and onDestroy stops the
 * Timer.
 */
package com.raldenor.sss.shangshuangshuang.activity.group;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.rollviewpager.RollPagerView;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.activity.goods.SubmitOrderActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginActivity;
import com.raldenor.sss.shangshuangshuang.adapter.RollViewpagerAdapter;
import com.raldenor.sss.shangshuangshuang.bean.group.GroupGoodsDetailData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.TimerData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.group.GroupGoodsDetailContact;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.group.GroupGoodsDetailPresenter;
import com.raldenor.sss.shangshuangshuang.retrofit.ErrorCode;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.utils.ScreenUtils;
import com.raldenor.sss.shangshuangshuang.utils.ShareUtil;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.utils.StatusBarUtils;
import com.raldenor.sss.shangshuangshuang.utils.Timer;
import com.raldenor.sss.shangshuangshuang.weight.CircleImageView;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Random;

/**
 * 拼团商品详情界面
 */
public class GroupGoodsDetailActivity extends BaseActivity implements GroupGoodsDetailContact.IGroupGoodsDetailViewer {

    @BindView(R.id.rpv_goodsDetail)
    RollPagerView banner;
    @BindView(R.id.tv_group_count)
    TextView tvGroupCount;
    @BindView(R.id.tv_has_group)
    TextView tvHasGroup;
    @BindView(R.id.tv_group_goods_detail_title)
    TextView groupGoodsDetailTitle;
    @BindView(R.id.circleImageView_avatar)
    CircleImageView avatar;
    @BindView(R.id.group_detail_mobile)
    TextView detailMobile;
    @BindView(R.id.group_detail_remain_status)
    TextView groupDetailRemainStatus;
    @BindView(R.id.btn_group_quick_join)
    Button btnQuickJoin;
    @BindView(R.id.wv_goodsDetail)
    WebView webView;
    @BindView(R.id.tv_groupDetail_start)
    TextView nowOpenGroup;
    @BindView(R.id.tv_group_goods_detail_attr)
    TextView goodsAttr;
    @BindView(R.id.rl_group_detail_limits_integral)
    RelativeLayout rlLimitIntegral;
    @BindView(R.id.tv_group_detail_limits_integral)
    TextView tvLimitIntegral;
    @BindView(R.id.rl_quick_join_container)
    RelativeLayout quickJoinContainer;
    @BindView(R.id.group_detail_countDown)
    TextView countDown;
    @BindView(R.id.rl_group_detail_declare)
    RelativeLayout rlGroupRuleDeclare;

    private RollViewpagerAdapter adapter;

    /**
     * Banner image URLs. The array starts empty so openGroup's length check holds before any data
     * arrives, and it is replaced by the comma-split list from the response.
     */
    private String[] images = new String[]{};

    /**
     * Set only in onGroupDetailDataSuccess. The click handlers read it, so they assume the detail
     * response has already arrived; share() does nothing while it is still null.
     */
    private GroupGoodsDetailData detailData;

    private GroupGoodsDetailPresenter presenter;

    private long groupId;

    /**
     * Reused by every countdown tick, which clears it and rewrites it each second.
     */
    private StringBuilder builder;
    private String webSite;
    /**
     * At most one countdown runs at a time. The old one is cancelled before a new one replaces it,
     * and onDestroy cancels the last.
     */
    private Timer timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_goods_detail);
        StatusBarUtils.statusBarTransparent(this);
        // Views must be bound before initData, which resizes banner, and before the presenter can
        // call back into the view methods.
        ButterKnife.bind(this);
        presenter=new GroupGoodsDetailPresenter(this);
        presenter.bind(this);

        banner.setFocusable(true);
        banner.setFocusableInTouchMode(true);
        banner.requestFocus();

        initData();

    }


    private void initData() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // Width and height both take the screen width, so the banner is square. The cast assumes
        // its parent is a LinearLayout.
        params.height = ScreenUtils.getScreenW();
        params.width = ScreenUtils.getScreenW();
        banner.setLayoutParams(params);
        // Integer.MAX_VALUE milliseconds is about 24.8 days, so the pager does not auto-advance
        // during normal use.
        banner.setPlayDelay(Integer.MAX_VALUE);
        banner.setAnimationDurtion(500);
        // 获取Intent中的参数，如果是单次的，intent.getlongExtra(); 如果是h5传递过来的，intent.getData();
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // Deep-link values take priority over extras and preferences. The query value goes through
        // Long.parseLong, so it must be a decimal number, and a missing groupId extra yields 0.
        if (uri != null) {
            groupId = Long.parseLong(uri.getQueryParameter("groupId"));
            webSite = uri.getQueryParameter("webSite");
        } else {
            groupId = intent.getLongExtra("groupId", 0);
            webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        }
        // The dialog stays up until one of the two presenter callbacks cancels it.
        showLoadingDialog("加载中...");
        presenter.requestGroupDetailData(groupId,webSite);

    }

    @OnClick({R.id.img_per_profile_back,R.id.rl_group_detail_limits_integral, R.id.img_group_goods_detail,R.id.rl_group_detail_declare, R.id.btn_group_quick_join, R.id.tv_groupDetail_start})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick arrives here. The rule, reward and join branches dereference
        // detailData, so they depend on the detail response having been received.
        switch (view.getId()) {
            case R.id.img_per_profile_back:
                finish();
                break;
            case R.id.rl_group_detail_declare:

                Intent intent5=new Intent(GroupGoodsDetailActivity.this,GroupRuleActivity.class);
                intent5.putExtra("groupId",detailData.getGroupId());
                startActivity(intent5);

                break;
            case R.id.rl_group_detail_limits_integral:
                Intent intent4=new Intent(GroupGoodsDetailActivity.this, LimitIntegralActivity.class);
                intent4.putExtra("limitNum",detailData.getLimitNum());
                intent4.putExtra("RaldenorCoin",detailData.getRaldenorCoin());
                startActivity(intent4);
                break;
            case R.id.img_group_goods_detail:
                share();
                break;
            case R.id.btn_group_quick_join://快速参团
                Intent intent = new Intent(GroupGoodsDetailActivity.this, JoinGroupActivity.class);
                intent.putExtra("groupId", detailData.getGroupId());
                // Joins the first group in the list. This button's container is only shown when
                // that list is not empty.
                intent.putExtra("orderGroupId", detailData.getList().get(0).getOrderGroupId());
                startActivity(intent);
                break;
            case R.id.tv_groupDetail_start://立即开团;
                // The branch is chosen by the label text, which onGroupDetailDataSuccess sets to
                // 快速参团 when groupStatus is 10. Text equal to 立即开团 opens a new group, and text
                // matching neither does nothing.
                String s = nowOpenGroup.getText().toString().trim();
                if ("快速参团".equals(s)) {

                    // Unlike the quick-join button, this path can run with no open group, so it
                    // checks the list first and shows a toast instead.
                    if (detailData.getList().isEmpty()) {
                        showToast("无团可参");
                        return;
                    }

                    Intent intent1 = new Intent(GroupGoodsDetailActivity.this, JoinGroupActivity.class);
                    intent1.putExtra("groupId", detailData.getGroupId());
                    intent1.putExtra("orderGroupId", detailData.getList().get(0).getOrderGroupId());
                    startActivity(intent1);
                } else if ("立即开团".equals(s)) {
                    openGroup();
                }
                break;
        }
    }

    // 立即开团
    private void openGroup() {
        // Packs the group product into a GoodsObject for SubmitOrderActivity, which receives it as
        // the serializable extra named data.
        GoodsObject object = new GoodsObject();
        object.setPrice(detailData.getGroupPrice());
        object.setOrderType(4);// 开团订单;
        object.setGoodsId(detailData.getGoodsId());
        object.setGoodsTitle(detailData.getGoodsTitle());
        object.setSkuId(detailData.getSkuId());
        object.setGroupId(detailData.getGroupId());
        object.setSku1Value(detailData.getSku1Value());
        object.setSku2Value(detailData.getSku2Value());
        object.setSku3Value(detailData.getSku3Value());
        object.setBuyNum(1);// type=4的时候默认是一个
        object.setStoreId(detailData.getStoreId());
        // The price is kept as given and also parsed into a float. For example, a groupPrice of
        // 19.90 gives 19.9f, and a non-numeric value makes Float.valueOf throw.
        object.setFloatPrice(Float.valueOf(detailData.getGroupPrice()));
        // 商品的图片地址;
        if (images.length>0) {
            object.setPictureUrl(images[0]);
        }
        Intent intent = new Intent();
        intent.setClass(this, SubmitOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", object);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void onGroupDetailDataSuccess(GroupGoodsDetailData data) {
        cancelLoadingDialog();
        this.detailData = data;

        // The images string is comma-separated. For a.jpg,b.jpg the banner gets two pages, and
        // images[0] is a.jpg, the picture that openGroup and share use.
        images = data.getImages().split(",");
        adapter = new RollViewpagerAdapter(images,GroupGoodsDetailActivity.this);
        banner.setAdapter(adapter);

        // 富文本的展示
        String headStr = "<html><body><style> img{ width:100%; height:auto;}</style>";
        String endStr = "</body></html>";
        String content = headStr + data.getGoodsDesc() + endStr;
        webView.loadDataWithBaseURL(null,content,"text/html", "utf-8", null);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);

        groupGoodsDetailTitle.setText(data.getGoodsTitle());
        tvHasGroup.setText("已团" + data.getBuyNum() + "件");
        rlGroupRuleDeclare.setClickable(true);//大概流程的点击事件;
        rlGroupRuleDeclare.setEnabled(true);
        // The reward row shows only for a positive coin amount. At zero or below it is hidden,
        // which also removes it as a click target.
        if (detailData.getRaldenorCoin() > 0) {// 有积分赠送就显示;
            rlLimitIntegral.setEnabled(true);
            rlLimitIntegral.setClickable(true);
            rlLimitIntegral.setVisibility(View.VISIBLE);
            String string = "成功参加团购可获得" + detailData.getRaldenorCoin() + "积分，限量" + detailData.getLimitNum() + "件先到先得";
            tvLimitIntegral.setText(string);
        } else
            rlLimitIntegral.setVisibility(View.GONE);//没有积分就隐藏;

        // With no open groups the quick-join area is hidden. Otherwise it shows the first group's
        // avatar, mobile number and remaining headcount.
        if (detailData.getList().isEmpty()) {
            quickJoinContainer.setVisibility(View.GONE);
        } else {// 该商品有团;
            quickJoinContainer.setVisibility(View.VISIBLE);

            btnQuickJoin.setEnabled(true);
            btnQuickJoin.setBackgroundResource(R.drawable.btn_click_corner2_f7551e);
            GroupGoodsDetailData.ListBean listBean = detailData.getList().get(0);
            GlideApp.with(GroupGoodsDetailActivity.this).load(listBean.getPic()).centerCrop().into(avatar);
            detailMobile.setText(listBean.getMobile());
            // Only the missing-member count is tinted. For example, a surplus of 2 produces
            // 还差2人成团，剩余 with just the 2 coloured.
            SpannableString surplusText = new SpannableString(String.valueOf(listBean.getSurplus()));
            surplusText.setSpan(new ForegroundColorSpan(Color.parseColor("#f7551e")), 0, surplusText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder remainTitle = new SpannableStringBuilder();
            remainTitle.append("还差").append(surplusText).append("人成团，剩余");
            groupDetailRemainStatus.setText(remainTitle);

            if (builder == null)
                builder = new StringBuilder();
            // Milliseconds until the group ends. For example, an end 90,000 ms away gives a
            // 90-second countdown ticking every 1000 ms, and a past end date gives a negative
            // length that is passed to Timer unchanged.
            long l = listBean.getEndDate() - System.currentTimeMillis();
            if (timer != null) timer.cancelTime();
            timer = new Timer(l, 1000, new Timer.OnTickListener() {
                @Override
                public void onTick(TimerData data) {
                    // This writes to the field StringBuilder. Inside this callback, the parameter
                    // named data shadows the activity's detail data.
                    builder.delete(0, builder.length());
                    builder.append(data.getHour()).append(":").append(data.getMinute()).append(":").append(data.getSecond());
                    countDown.setText(builder);
                }

                @Override
                public void onFinish() {

                }
            });
            timer.start();
        }

        String attr = "已选择：" + data.getSku1Value() + "," + data.getSku2Value() + "," + data.getSku3Value();
        goodsAttr.setText(attr);

        // Status 0 disables the button with an inactive background. Status 10 enables it and
        // relabels it for joining an existing group, and any other value enables it with its
        // existing label.
        int status = detailData.getGroupStatus();// 0是商品下架的状态,不能开团
        if (status == 0) {// 商品下架了;
            nowOpenGroup.setEnabled(false);
            nowOpenGroup.setBackgroundResource(R.drawable.bg_btn_false_click);
        } else if (detailData.getGroupStatus() == 10) { // 有团的话，点击快速参团
            nowOpenGroup.setEnabled(true);
            nowOpenGroup.setText("快速参团");
            nowOpenGroup.setBackgroundResource(R.drawable.btn_big_selector);
        } else {
            nowOpenGroup.setEnabled(true);
            nowOpenGroup.setBackgroundResource(R.drawable.btn_big_selector);
        }

        //构建团订单的成团人数、团购价格、原价等
        SpannableString groupCount = new SpannableString(data.getGroupNum() + "人团");
        SpannableString floatPrice = new SpannableString("¥" + NumberUtils.stringPrice(data.getGroupPrice()));
        SpannableString oldPrice = new SpannableString("¥" + NumberUtils.stringPrice(data.getOldPrice()));
        //字体颜色处理
        groupCount.setSpan(new ForegroundColorSpan(Color.parseColor("#f7551e")), 0, groupCount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //大小处理
        AbsoluteSizeSpan bigSize = new AbsoluteSizeSpan(50);
        AbsoluteSizeSpan smallSize = new AbsoluteSizeSpan(33);
        // Both size spans start at index 0. The second one, added later, covers only the currency
        // sign, so the sign draws at 33 px and the digits at 50 px.
        floatPrice.setSpan(bigSize, 0, floatPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        floatPrice.setSpan(smallSize, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //删除线
        oldPrice.setSpan(new StrikethroughSpan(), 0, oldPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //字体颜色处理
        oldPrice.setSpan(new ForegroundColorSpan(Color.parseColor("#9B9B9B")), 0, oldPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // This local SpannableStringBuilder shadows the builder field, so the countdown's
        // StringBuilder is untouched. The line reads as member count, group price, a space, then
        // the struck-through grey old price.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(groupCount).append(floatPrice).append(" ").append(oldPrice);
        tvGroupCount.setText(builder);
    }


    @Override
    public void onGroupDetailDataFailed(Transformers.ApiException e) {
        // Only the two token error codes clear stored login data and open LoginActivity, and this
        // activity stays on the back stack. Every failure dismisses the loading dialog.
        if (ErrorCode.ERROR_30001.equals(e.errcode) || ErrorCode.ERROR_30002.equals(e.errcode)) {
            clearSp();//如果是token失效就清空SP数据;
            Intent intent = new Intent();
            intent.setClass(GroupGoodsDetailActivity.this, LoginActivity.class);
            startActivity(intent);
        }
        cancelLoadingDialog();
    }


    // 让token失效的时候，同时清空sp中的用户的信息;
    private void clearSp() {
        // Overwrites only the three stored login values. Other preferences, such as webSite, are
        // kept.
        SharedPreferencesUtils.setParam("userId", 0L);
        SharedPreferencesUtils.setParam("token", "");
        SharedPreferencesUtils.setParam("mobile","");
    }

    /**
     * 友盟自定义分享面板
     */
    private void share() {

        if (detailData == null) {
            return;
        }
        long groupId = detailData.getGroupId();
        long orderGroupId = detailData.getOrderGroupId();
        // webSite is read again from preferences here, not from the field set in initData.
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        final String url = "http://app.shop.example//h5/goodsDetail.htm?&webSite="+webSite+"&groupId=" + groupId + "&orderGroupId=" + orderGroupId+"&type=4";
        final UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(GroupGoodsDetailActivity.this, images[0]));  //缩略图
        // nextInt(3) yields 0 to 2, so i is 1 to 3 and exactly one of the three descriptions is
        // always set.
        int i = new Random().nextInt(3) + 1;
        if (i == 1) {
            web.setDescription(detailData.getActivityName() + "的人气已经超过了朱一龙！快和我一起买到爽");
        } else if (i == 2) {
            web.setDescription("还没参加" + detailData.getActivityName() + "？真让人发愁点这里，我就静静地看着你剁手……" + detailData.getActivityName() + "已经抢疯了！优惠不出手，事后两行泪……");
        } else if (i == 3) {
            web.setDescription("爱的魔力转圈圈，" + detailData.getActivityName() + "买到心花怒放黑夜白天我已经停不下来了，快去救救TA！");
        }
        web.setTitle(detailData.getActivityName());
        // ShareUtil calls back one of the four methods. Each platform share reports to
        // shareListener, while copyLink puts the URL on the clipboard.
        new ShareUtil(this, new ShareUtil.ShareItemClickListener() {
            @Override
            public void shareToWeChat() {
                new ShareAction(GroupGoodsDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }

            @Override
            public void shareToCircle() {
                new ShareAction(GroupGoodsDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }

            @Override
            public void shareToQQ() {
                new ShareAction(GroupGoodsDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }

            @Override
            public void copyLink() {
                ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                manager.setText(url);
                showToast("复制成功");
            }
        });
    }

    /**
     * Only a successful share shows a toast. Start, error and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("感谢您的分享~");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling here stops tick callbacks from writing to countDown after the activity is
        // gone. The null check covers cases where no Timer was made, such as no open group or no
        // response.
        if (timer != null) {
            timer.cancelTime();
        }
        super.onDestroy();
    }
}
