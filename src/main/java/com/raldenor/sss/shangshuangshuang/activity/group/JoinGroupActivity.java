/*
 * Shows one group-buy order. It reads the group and order-group ids from a link's query string or
 * from intent extras and asks JoinGroupPresenter for the detail. When onJoinGroupDataSuccess
 * delivers that detail, the screen is filled. The detail is kept in data, which both initView and
 * onViewClicked read, so the action button depends on the response having arrived. The group
 * status chooses the status text, countdown and button label, and later chooses the button's
 * action: share the group link, notify CallbackManager and close, or open SubmitOrderActivity. The
 * countdown Timer is replaced on each refresh and cancelled in onDestroy.
 */
package com.raldenor.sss.shangshuangshuang.activity.group;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.ActivityManage;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.activity.goods.SubmitOrderActivity;
import com.raldenor.sss.shangshuangshuang.adapter.JoinGroupListAdapter;
import com.raldenor.sss.shangshuangshuang.bean.group.MyGroupGoodDetail;
import com.raldenor.sss.shangshuangshuang.bean.homePage.TimerData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.contract.CallbackManager;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.group.JoinGroupContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.group.JoinGroupPresenter;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.utils.ShareUtil;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.utils.StatusBarUtils;
import com.raldenor.sss.shangshuangshuang.utils.Timer;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;
import com.raldenor.sss.shangshuangshuang.weight.TimeCount;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Random;

public class JoinGroupActivity extends BaseActivity implements JoinGroupContract.IJoinGroupViewer {

    @BindView(R.id.img_join_group_goods_pic)
    ImageView imgJoinGroupGoodsPic;
    @BindView(R.id.img_join_group_success_logo)
    ImageView imgJoinGroupSuccessLogo;
    @BindView(R.id.tv_join_group_title)
    TextView tvJoinGroupTitle;
    @BindView(R.id.tv_join_group_goodAttribute)
    TextView tvJoinGroupGoodAttribute;
    @BindView(R.id.tv_join_group_cur_price)
    TextView tvJoinGroupCurPrice;
    @BindView(R.id.tv_join_group_status_desc)
    TextView tvJoinGroupStatusDesc;
    /**
     * A custom view that receives each tick from timer and shows the remaining time.
     */
    @BindView(R.id.tv_group_count_down)
    TimeCount tvGroupCountDown;
    @BindView(R.id.btn_right_now_group)
    Button btnRightNowGroup;
    @BindView(R.id.rv_join_group_list)
    RecyclerView rvJoinGroupList;
    @BindView(R.id.rl_join_group_list_container)
    RelativeLayout rlJoinGroupListContainer;
    private JoinGroupPresenter presenter;
    private Intent intent;
    /**
     * These come from the link or from extras and stay 0 when absent; orderGroupId is later passed
     * on as the group order id when an order is submitted.
     */
    private long orderGroupId, groupId,siteId;
    /**
     * Sent with the data request. A link supplies its own value; otherwise the value saved in
     * preferences is used.
     */
    private String webSite;
    /**
     * Set only in onJoinGroupDataSuccess, so it is null until the first response.
     */
    private MyGroupGoodDetail data;
    private JoinGroupListAdapter adapter;
    /**
     * At most one countdown runs, because each refresh cancels the old timer before creating a new
     * one.
     */
    private Timer timer;
    @BindView(R.id.wv_join_group)
    WebView webView;
    @BindView(R.id.tv_group_over)
    TextView overText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_group);
        // Binding must follow setContentView so the ids resolve against the inflated layout.
        ButterKnife.bind(this);
        StatusBarUtils.statusBarTransparent(this);
        presenter = new JoinGroupPresenter(this);
        presenter.bind(this);
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // Link launch: each query parameter is optional, and a missing one leaves its field at 0.
        // A non-numeric value closes the screen.
        if(uri != null){
            try {
                String orderGroupIdParam = uri.getQueryParameter("orderGroupId");
                if(orderGroupIdParam != null){
                    orderGroupId = Long.parseLong(orderGroupIdParam);
                }
                String groupIdParam = uri.getQueryParameter("groupId");
                if(groupIdParam != null) {
                    groupId=Long.parseLong(groupIdParam);
                }
                String siteIdParam = uri.getQueryParameter("siteId");
                webSite = uri.getQueryParameter("webSite");
                // An empty siteId counts as missing, so neither value is saved; for example,
                // siteId=12 saves 12 together with whatever webSite the link carried, even null.
                if(siteIdParam != null && !"".equals(siteIdParam)){
                    siteId = Long.parseLong(siteIdParam);
                    SharedPreferencesUtils.setParam("siteId",siteId);
                    SharedPreferencesUtils.setParam("webSite",webSite);
                }
            } catch (NumberFormatException e) {
                finish();
                return;
            }
        }else{
            // Extras default to 0 when absent, and siteId stays 0 on this path.
            orderGroupId = intent.getLongExtra("orderGroupId",0L);
            groupId = intent.getLongExtra("groupId",0L);
            webSite = (String) SharedPreferencesUtils.getParam("webSite","");
        }
        // Registration happens only after parsing succeeds; a malformed link has already finished
        // and returned.
        ActivityManage.getActivityManager().pushActivity2Stack(this);
        // Every create issues a fresh request; the views are filled only when the presenter calls
        // back.
        requestNet();
    }

    /**
     * Fills all views from data. It can run again on a later success, so the timer is replaced
     * rather than stacked.
     */
    private void initView(){
        btnRightNowGroup.setEnabled(true);
        // The style makes images in the description HTML scale to the WebView width with their
        // aspect ratio kept.
        String frontHead = "<html><body><style> img{ width:100%; height:auto;}</style>";
        String webDetail = data.getGoodsDesc();
        String last = "</body></html>";
        String html = frontHead  + webDetail + last ;
        WebSettings settings = webView.getSettings();
        // The wide viewport combined with overview mode fits the page to the screen width instead
        // of zooming in.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        settings.setTextSize(WebSettings.TextSize.LARGEST);
        // With a null base URL, the description loads as a standalone document with no origin for
        // relative links.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8",null);
        //商品名
        tvJoinGroupTitle.setText(data.getGoodsTitle());
        //商品属性
        tvJoinGroupGoodAttribute.setText(data.getSku1Value()+","+data.getSku2Value()+","+data.getSku3Value());

        //列表
        adapter = new JoinGroupListAdapter(this, data.getList());
        rvJoinGroupList.setLayoutManager(new LinearLayoutManager(this));
        rvJoinGroupList.setAdapter(adapter);
        //商品图片
        GlideApp.with(this)
                .load(data.getPicUrl())
                .error(R.mipmap.pic_fangxing)
                .centerCrop()
                .into(imgJoinGroupGoodsPic);

        // Statuses 3 and 6 share the remaining-slot text and countdown and differ only in the
        // button label; 4 and 5 show the logo. Any other status leaves these views as the layout
        // defines them.
        if (data.getGroupStatus() == 3) {
            // For a surplus of 2 the text reads 还剩2个名额，剩余 with only the 2 in orange; the span
            // length is the length of that same number's string.
            SpannableString spannableString = new SpannableString(data.getSurplus()+"");       //构造一个SpannableString对象
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f7551e")), 0, String.valueOf(data.getSurplus()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置指定位置的文字颜色
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("还剩").append(spannableString).append("个名额，剩余");
            tvJoinGroupStatusDesc.setText(builder);
            //剩余时间
            long endTime = data.getEndTime() - System.currentTimeMillis();
            // Cancelling first stops an earlier timer from writing into the same countdown view
            // after a reload.
            if (timer != null) timer.cancelTime();
            timer = new Timer(endTime, 1000, new Timer.OnTickListener() {
                @Override
                public void onTick(TimerData timerData) {
                    tvGroupCountDown.setView(timerData);
                }

                @Override
                public void onFinish() {
                }
            });
            timer.start();
            btnRightNowGroup.setText("邀请好友参团");
        } else if (data.getGroupStatus() == 4) {
            tvJoinGroupStatusDesc.setText("拼团结束");
            // The countdown and the over text are hidden, and the logo is shown with the image the
            // layout gives it.
            tvGroupCountDown.setVisibility(View.GONE);
            overText.setVisibility(View.GONE);
            imgJoinGroupSuccessLogo.setVisibility(View.VISIBLE);
            btnRightNowGroup.setText("更多拼团活动");
        } else if (data.getGroupStatus() == 5) {
            // Failed group: the logo image is swapped and shown. The status text and countdown keep
            // their layout state.
            GlideApp.with(this)
                    .load(R.mipmap.pic_shibai)
                    .error(R.mipmap.ic_launcher)
                    .centerCrop()
                    .into(imgJoinGroupSuccessLogo);
            // The logo is made visible here because it may be hidden by default; the image load
            // only replaces its picture.
            imgJoinGroupSuccessLogo.setVisibility(View.VISIBLE);
            btnRightNowGroup.setText("更多拼团活动");
        }else if(data.getGroupStatus() == 6){
            SpannableString spannableString = new SpannableString(String.valueOf(data.getSurplus()));       //构造一个SpannableString对象
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f7551e")), 0, String.valueOf(data.getSurplus()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置指定位置的文字颜色
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("还剩").append(spannableString).append("个名额，剩余");
            tvJoinGroupStatusDesc.setText(builder);
            //剩余时间
            long endTime = data.getEndTime() - System.currentTimeMillis();
            // The same cancel-before-replace rule as for status 3.
            if (timer != null) timer.cancelTime();
            timer = new Timer(endTime, 1000, new Timer.OnTickListener() {
                @Override
                public void onTick(TimerData timerData) {
                    tvGroupCountDown.setView(timerData);
                }

                @Override
                public void onFinish() {

                }
            });
            timer.start();
            btnRightNowGroup.setText("立即参团");
        }
        // For a group of 3 the first piece reads "3人团 "; the trailing spaces separate the three
        // pieces on one line.
        SpannableString groupNum = new SpannableString(data.getGroupNum() + "人团" + " ");
        SpannableString groupPrice = new SpannableString("¥" + NumberUtils.stringPrice(data.getGroupPrice()) + " ");
        SpannableString price = new SpannableString("¥" + NumberUtils.stringPrice(data.getOldPrice()));
        groupNum.setSpan(new ForegroundColorSpan(Color.parseColor("#f7551e")), 0, groupNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan priceSizeSpan = new AbsoluteSizeSpan(50);
        // The sizes are in pixels; the later 33px span covers only index 0, so the ¥ sign is drawn
        // smaller than the 50px group price.
        AbsoluteSizeSpan tagPrice = new AbsoluteSizeSpan(33);
        groupPrice.setSpan(priceSizeSpan, 0, groupPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        groupPrice.setSpan(tagPrice, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The old price is struck through and grey, so it reads as the crossed-out price beside
        // the group price.
        price.setSpan(new StrikethroughSpan(), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        price.setSpan(new ForegroundColorSpan(Color.parseColor("#9B9B9B")), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(groupNum).append(groupPrice).append(" ").append(price);
        tvJoinGroupCurPrice.setText(builder);
    }

    /**
     * The button's action is chosen by the same status that set its label in initView; a status
     * outside 3 to 6 does nothing.
     */
    @OnClick({R.id.img_back, R.id.btn_right_now_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_right_now_group:
                switch (data.getGroupStatus()) {
                    case 3:
                        share();
                        break;
                    case 4:
                        // Statuses 4 and 5 both notify CallbackManager and then close this screen.
                        CallbackManager.getInstance().setGroupActivity();
                        finish();
                        break;
                    case 5:
                        CallbackManager.getInstance().setGroupActivity();
                        finish();
                        break;
                    case 6:
                        jumpSubOrder();
                        break;
                }
                break;
        }
    }
    /**
     * Packs the order into a GoodsObject for SubmitOrderActivity: order type 4, quantity 1, and
     * the orderGroupId this screen was opened with, not the one in data.
     */
    private void jumpSubOrder() {
        GoodsObject object = new GoodsObject();
        object.setPrice(data.getGroupPrice());
        object.setOrderType(4);
        object.setGoodsId(data.getGoodsId());
        object.setGoodsTitle(data.getGoodsTitle());
        object.setSkuId(data.getSkuId());
        object.setGroupId(data.getGroupId());
        object.setSku1Value(data.getSku1Value());
        object.setSku2Value(data.getSku2Value());
        object.setSku3Value(data.getSku3Value());
        object.setBuyNum(1);
        object.setStoreId(data.getStoreId());
        // The group price is carried a second time as a float next to the plain price.
        object.setFloatPrice(Float.valueOf(data.getGroupPrice()));
        object.setPictureUrl(data.getPicUrl());
        object.setGroupOrderId(orderGroupId);
        Intent intent = new Intent(this, SubmitOrderActivity.class);
        Bundle bundle = new Bundle();
        // The object is sent as a Serializable extra under the key "data".
        bundle.putSerializable("data", object);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * Builds a share link from data's group id, the saved webSite and data's orderGroupId, then
     * offers it through ShareUtil. Each platform choice posts the same UMWeb, and copy puts the
     * raw link on the clipboard.
     */
    private void share() {
        long id = data.getGroupId();
        long orderGroupId = data.getOrderGroupId();
        String url = "http://app.shop.example//h5/groupDetail.htm?" + "groupId=" + id + "&webSite="+ (String) SharedPreferencesUtils.getParam("webSite","") + "&orderGroupId=" + orderGroupId + "&type=4";
        // Declared final because every anonymous share callback below reads it.
        final UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(this, R.mipmap.ic_launcher));
        Random random = new Random();
        // nextInt(3) yields 0 to 2, so adding 1 gives 1, 2 or 3; exactly one of the three
        // descriptions is chosen, each with equal chance.
        int number = random.nextInt(3) + 1;
        if (number == 1) {
            web.setDescription(data.getActivityName() + "的人气已经超过了朱一龙！快和我一起买到爽");
        } else if (number == 2) {
            web.setDescription("还没参加" + data.getActivityName() + "？真让人发愁点这里，我就静静地看着你剁手……" + data.getActivityName() + "已经抢疯了！优惠不出手，事后两行泪……");
        } else if (number == 3) {
            web.setDescription("爱的魔力转圈圈，" + data.getActivityName() + "买到心花怒放黑夜白天我已经停不下来了，快去救救TA！");
        }
        // The activity name serves as the title whatever description was picked.
        web.setTitle(data.getActivityName());
        new ShareUtil(this, new ShareUtil.ShareItemClickListener() {
            @Override
            public void shareToWeChat() {
                new ShareAction(JoinGroupActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
            }

            @Override
            public void shareToCircle() {
                new ShareAction(JoinGroupActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
            }

            @Override
            public void shareToQQ() {
                new ShareAction(JoinGroupActivity.this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
            }

            @Override
            public void copyLink() {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The text copied is the same link that the share targets receive.
                cmb.setText(url);
                showToast("复制成功");
            }
        });
    }

    /**
     * Every callback is empty, so a share's start, success, error or cancel produces no feedback.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public void onJoinGroupDataSuccess(MyGroupGoodDetail data) {
        cancelLoadingDialog();
        this.data = data;
        initView();
    }

    @Override
    public void onJoinGroupDataFailed() {
        cancelLoadingDialog();
    }

    /**
     * Either presenter callback closes the dialog this opens.
     */
    private void requestNet() {
        showLoadingDialog("正在加载");
        presenter.requestJoinGroupData(groupId, orderGroupId, webSite);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates tvGroupCountDown once the screen is gone.
        if (timer != null) {
            timer.cancelTime();
        }
        super.onDestroy();
    }
}
