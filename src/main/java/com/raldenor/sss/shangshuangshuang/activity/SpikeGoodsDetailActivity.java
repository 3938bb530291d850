/*
 * Shows the detail screen for a spike-sale item. It reads activity and goods ids from a deep-link
 * Uri or from intent extras, asks the presenter for SKU and detail data, and fills the views when
 * getSpikeGoodsDetailSuccess arrives. That callback sets goodsDetailData and images. The buy,
 * share and countdown paths then read those two fields, so buying and sharing need the detail to
 * have loaded. Sharing stores the chosen target in shareAction, requests a link and dispatches in
 * getSpikeLinkSuccess. A single Timer drives the start/end countdown and is cancelled in
 * onDestroy.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.jude.rollviewpager.RollPagerView;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.goods.SubmitOrderActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginActivity;
import com.raldenor.sss.shangshuangshuang.adapter.RollViewpagerAdapter;
import com.raldenor.sss.shangshuangshuang.bean.goods.SkuData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.SpikeGoodsDetailData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.SpikeGoodsShareDatas;
import com.raldenor.sss.shangshuangshuang.bean.homePage.TimerData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.SpikeGoodsDetailContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.SpikeGoodsDetailPresenter;
import com.raldenor.sss.shangshuangshuang.utils.NetWorkUtil;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.utils.ScreenUtils;
import com.raldenor.sss.shangshuangshuang.utils.ShareUtil;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.utils.Timer;
import com.raldenor.sss.shangshuangshuang.weight.AmountView;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Random;

public class SpikeGoodsDetailActivity extends BaseActivity implements SpikeGoodsDetailContract.ISpikeGoodsDetailViewer{
    @BindView(R.id.rpv_goodsDetail)
    RollPagerView pageView;
    @BindView(R.id.tv_spike_price)
    TextView spikePrice;
    @BindView(R.id.tv_old_price)
    TextView oldPrice;
    @BindView(R.id.tv_remain_time)
    TextView remainTime;
    @BindView(R.id.tv_goodsDetail_goodsName)
    TextView goodsName;
    @BindView(R.id.tv_goods_remain_count)
    TextView remainCount;
    @BindView(R.id.tv_goodsDetail_atbName1)
    TextView atbName1;
    @BindView(R.id.fl_detail_page_attr1)
    FlexboxLayout rgAtb1;
    @BindView(R.id.tv_goodsDetail_atbName2)
    TextView atbName2;
    @BindView(R.id.fl_detail_page_attr2)
    FlexboxLayout rgAtb2;
    @BindView(R.id.tv_goodsDetail_atbName3)
    TextView atbName3;
    @BindView(R.id.fl_detail_page_attr3)
    FlexboxLayout rgAtb3;
    @BindView(R.id.wv_goodsDetail)
    WebView webView;
    @BindView(R.id.rl_activity_integral)
    RelativeLayout integralContainer;
    @BindView(R.id.tv_buy_get_integral)
    TextView tvGetIntegral;
    @BindView(R.id.a1)
    LinearLayout a1;
    @BindView(R.id.a2)
    LinearLayout a2;
    @BindView(R.id.a3)
    LinearLayout a3;
    @BindView(R.id.tv_goodDetail_buyNum)
    AmountView buyNum;
    @BindView(R.id.tv_goodsDetail_buy)
    TextView buyBtn;


    private final String TAG = "SpikeGoodsDetailActivity";
    private SpikeGoodsDetailPresenter presenter;
    /**
     * Set by one of the share-choice callbacks just before the link request. getSpikeLinkSuccess
     * switches on it to pick where the link goes.
     */
    private String shareAction;

    /**
     * siteId and webSite are filled only on the deep-link path, where they are also saved to
     * preferences.
     */
    private long siteId;
    private String webSite;
    private SpikeGoodsDetailData goodsDetailData;
    private ArrayList<SkuData> skuDataList;
    private long goodsId;
    /**
     * sskId starts from the deep link and is replaced from goodsDetailData before buying or
     * sharing.
     */
    private long sskId;
    private long activityId;
    private long targetUserId;
    /**
     * Only one countdown may run at a time; countDown cancels the previous timer before creating a
     * new one.
     */
    private Timer timer;
    /**
     * Comma-split picture URLs from the detail data. The first entry serves as the order picture
     * and the share thumbnail.
     */
    private String[] images;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spike_goods_detail);
        // Binding must come before initData, which uses oldPrice and, through later callbacks,
        // every other bound view.
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            View decorView = window.getDecorView();
            // Lets the layout draw behind the now transparent status bar and asks for dark
            // status-bar icons.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
       // The presenter is created and bound before initData, because initData immediately sends
       // both requests through it.
       presenter = new SpikeGoodsDetailPresenter(this);
        presenter.bind(this);
        initData();
    }

    @SuppressLint("LongLogTag")
    private void initData() {
        // Strikes through the original price so it reads as the pre-sale price; initView sets the
        // flag again on the same view.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        skuDataList = new ArrayList<>();
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // A Uri means the screen was opened from a link, so the ids come from its query parameters
        // rather than extras.
        if(uri != null){
            try {
                // Long.parseLong throws NumberFormatException for a missing (null) parameter as
                // well as for a malformed one. Either case closes the screen without sending any
                // request.
                activityId = Long.parseLong(uri.getQueryParameter("activityId"));
                sskId = Long.parseLong(uri.getQueryParameter("sskId"));
                webSite = uri.getQueryParameter("webSite");
                siteId = Long.parseLong(uri.getQueryParameter("siteId"));
                goodsId = Long.parseLong(uri.getQueryParameter("goodsId"));
            } catch (NumberFormatException e) {
                finish();
                return;
            }
            SharedPreferencesUtils.setParam("webSite",webSite);
            SharedPreferencesUtils.setParam("siteId",siteId);
        }else{
            // Without a Uri, missing extras default to 0, and the requests are still sent with
            // those ids.
            activityId = intent.getLongExtra("activityId", 0);
            goodsId = intent.getLongExtra("goodsId", 0);
        }

        // Both requests go out together. Only the detail response drives the screen; the SKU
        // callbacks have empty bodies.
        presenter.requestSku(goodsId);
        presenter.requestSpikeGoodsDetail(activityId,goodsId);
    }

    @OnClick({R.id.img_back,R.id.img_share,R.id.tv_goodsDetail_buy})
    public void click(View v){
        switch (v.getId()){
            case R.id.img_back:
                // When this is the only activity on the stack, HomeActivity is started first so
                // leaving this screen does not close the app.
                if(ActivityManage.getActivityManager().getActivityStack().size() == 1){
                    Intent intent = new Intent();
                    intent.setClass(this,HomeActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    finish();
                }

                break;
            case R.id.img_share:
                // Sharing before the detail has loaded is ignored, because the share flow reads
                // ids and the title from goodsDetailData.
                if(goodsDetailData != null){
                    spikeShare();
                }
                break;
            case R.id.tv_goodsDetail_buy:
                // The network is checked before buying; when it is down, only a toast is shown.
                if(NetWorkUtil.isNetWorkAvailable(this)){
                    secKillBuy();
                }else{
                    showToast("网络连接断开");
                }
                break;
        }
    }
    private void secKillBuy() {
        // An empty stored mobile number counts as not logged in, so the user is sent to login
        // instead of ordering.
        if("".equals((String)SharedPreferencesUtils.getParam("mobile",""))){
            Intent intent = new Intent();
            intent.setClass(this,LoginActivity.class);
            startActivity(intent);
        }else{
            if(goodsDetailData != null){
                sskId = goodsDetailData.getSskId();
                GoodsObject data = new GoodsObject();
                // Order type 2 is what this screen always sends to SubmitOrderActivity.
                data.setOrderType(2);
                Log.e("TAG", "click: "+ buyNum.getBuyNum() );
                data.setBuyNum(buyNum.getBuyNum());
                data.setSecKId(sskId);
                // A maxBuy of 0 means no limit and becomes Integer.MAX_VALUE. For example, 0 gives
                // 2147483647 and 5 gives 5.
                data.setMaxBuy((int)(goodsDetailData.getMaxBuy() == 0? Integer.MAX_VALUE : goodsDetailData.getMaxBuy()));
                data.setActivityId(goodsDetailData.getActivityId());
                data.setGoodsId(goodsDetailData.getGoodsId());
                data.setGoodsTitle(goodsDetailData.getGoodsTitle());
                data.setSku1Name(goodsDetailData.getSku1Name());
                data.setSku2Name(goodsDetailData.getSku2Name());
                data.setSku3Name(goodsDetailData.getSku3Name());
                data.setSku1Value(goodsDetailData.getSku1Value());
                data.setSku2Value(goodsDetailData.getSku2Value());
                data.setSku3Value(goodsDetailData.getSku3Value());
                data.setSkuId(goodsDetailData.getSkuId());
                data.setStoreId(goodsDetailData.getStoreId());
                data.setPrice(goodsDetailData.getSskPrice());
                // Converts the price string to cents. Rounding absorbs floating error: "12.99" ×
                // 100 is 1298.9999999999998, and Math.round makes it 1299.
                data.setPriceLong(Math.round(Double.parseDouble(goodsDetailData.getSskPrice()) * 100));
                data.setStoreName(goodsDetailData.getStoreName());
                // A trailing-comma-only images string splits to an empty array, so the picture is
                // set only when an entry exists.
                if(images.length>0){
                    data.setPictureUrl(images[0]);
                }
                Intent intent = new Intent(this, SubmitOrderActivity.class);
                Bundle bundle = new Bundle();
                // The whole order description travels as one Serializable extra under the key
                // "data".
                bundle.putSerializable("data",data);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }
    @Override
    public void getSkuSuccess(ArrayList<SkuData> skuDatas) {

    }

    @Override
    public void getSkuError() {

    }

    @Override
    public void getSpikeGoodsDetailSuccess(SpikeGoodsDetailData spikeGoodsDetailData) {
        this.goodsDetailData = spikeGoodsDetailData;
        initView(spikeGoodsDetailData);
    }

    @Override
    public void getSpikeGoodsDetailError() {

    }

    @Override
    public void getSpikeLinkSuccess(SpikeGoodsShareDatas spikeGoodsShareDatas) {
        // Closes the loading dialog opened by the share-choice callback before the link is used.
        cancelLoadingDialog();
        UMWeb web = new UMWeb(spikeGoodsShareDatas.getShareUrl());
        if(images.length>0){
            web.setThumb(new UMImage(this, images[0]));
        }
        // nextInt(3)+1 yields 1, 2 or 3, which picks one of three description texts at random.
        int i = new Random().nextInt(3)+1;
        if(i == 1){
            web.setDescription(goodsDetailData.getGoodsTitle()+"的人气已经超过了朱一龙！快和我一起买到爽");
        }else if(i == 2){
            web.setDescription("还没参加"+goodsDetailData.getGoodsTitle()+"？真让人发愁点这里，我就静静地看着你剁手……"+
                    goodsDetailData.getGoodsTitle()+"已经抢疯了！优惠不出手，事后两行泪……");
        }else if(i == 3){
            web.setDescription("爱的魔力转圈圈，"+goodsDetailData.getGoodsTitle()+"买到心花怒放黑夜白天我已经停不下来了，快去救救TA！");
        }
        web.setTitle(goodsDetailData.getGoodsTitle());

        // The first three cases share through the selected SHARE_MEDIA platform. The copy-link
        // case instead puts the URL on the clipboard and shows a toast.
        switch (shareAction){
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
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(spikeGoodsShareDatas.getShareUrl());
                showToast("复制成功");
                break;
        }
    }

    @Override
    public void getSpikeLInkError() {
        // Closes the loading dialog on failure too, so it never stays open after a link request.
        cancelLoadingDialog();
        showToast("获取分享链接失败");
    }

    /**
     * Of the four callbacks, only cancel gives feedback to the user; start, result and error have
     * empty bodies.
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
            showToast("取消");
        }
    };


    private void initView(SpikeGoodsDetailData data) {
        // An empty string splits to one empty entry, while "," splits to none.
        images = data.getImages().split(",");
        RollViewpagerAdapter adapter =  new RollViewpagerAdapter(images,this);

        // Makes the pager a square as wide as the screen. The cast requires the pager's parent to
        // be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)pageView.getLayoutParams();
        params.height = ScreenUtils.getScreenW();
        params.width = ScreenUtils.getScreenW();
        pageView.setLayoutParams(params);
        // A play delay of Integer.MAX_VALUE means the pager effectively never advances on its own.
        pageView.setPlayDelay(Integer.MAX_VALUE);
        pageView.setAnimationDurtion(500);
        pageView.setAdapter(adapter);
        pageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        goodsName.setText(data.getGoodsTitle());
        //购买赠送积分
        if(goodsDetailData.getRaldenorCoin() > 0){
            integralContainer.setVisibility(View.VISIBLE);
            String getIntegral = "购买可得"+goodsDetailData.getRaldenorCoin()+"积分";
            SpannableString ssb = new SpannableString(getIntegral);
            // The span skips the four-character prefix and the two-character suffix, so only the
            // number is coloured. For 50 coins the text is 8 characters long and the span covers
            // indexes 4 to 6, the "50".
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#f7551e")),4,getIntegral.length()-2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvGetIntegral.setText(ssb);
        }
        SpannableString p = new SpannableString("秒杀¥"+ NumberUtils.stringPrice(data.getSskPrice()));
        // The prefix is three characters, so the span from index 3 to the end enlarges only the
        // price digits, by 1.3×.
        p.setSpan(new RelativeSizeSpan(1.3f),3,p.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spikePrice.setText(p);
        oldPrice.setText(String.valueOf("¥"+NumberUtils.stringPrice(data.getOldPrice())));
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        remainCount.setText(String.valueOf("仅剩"+data.getSsedNum()+"件"));
        // Each load resets the quantity to 1.
        buyNum.setBuyNum(1);


        countDown(data);


        buyNum.setOnNumberChange(new AmountView.OnNumberChange() {
            @Override
            public void numberChange(int num) {
                // A quantity above maxBuy, where 0 means no limit, is pulled back to maxBuy and a
                // toast is shown. For example, with maxBuy 3, entering 4 resets to 3.
                if(num > (goodsDetailData.getMaxBuy()== 0? Integer.MAX_VALUE : (int) goodsDetailData.getMaxBuy())){
                    Log.e("TAG", "numberChange: "+goodsDetailData.getMaxBuy() );
                    buyNum.setBuyNum1((int)goodsDetailData.getMaxBuy());
                    showToast("不能超过最大秒杀链量");
                }
            }
        });


        initAttr(data);
    }

    // Before the start the button waits and counts down to the start; then it opens and counts down to the end.
    private void countDown(SpikeGoodsDetailData data) {
        // Both values are milliseconds from now: positive means in the future, zero or negative
        // means already passed.
        long startTime = data.getStartTime() - System.currentTimeMillis();
        long endTime = (data.getEndTime() - System.currentTimeMillis());
        // Example: a start 10 s ago and an end in 60 s give open = true, an enabled button and a
        // 60 s countdown to the end.
        boolean open = startTime <= 0 && endTime > 0;
        buyBtn.setClickable(open);
        buyBtn.setBackgroundResource(open ? R.color.btn_f7551e : R.drawable.bg_no_start);
        buyBtn.setText(open ? "立即秒杀" : startTime > 0 ? "即将开始" : "已结束");
        // Once the end has passed, the button shows the ended state and no timer is started, so
        // the countdown text keeps its last value.
        if (endTime <= 0) return;
        //倒计时
        if (timer != null) timer.cancelTime();
        timer = new Timer(open ? endTime : startTime, 1000, new Timer.OnTickListener() {
            @Override
            public void onTick(TimerData timerData) {
                // The label prefix uses the open value captured when this timer was created, which
                // stays correct because each phase gets a new timer.
                String time = (open ? "距离结束 " : "距离开始 ")+ timerData.getHour()+":"+timerData.getMinute()+":"+timerData.getSecond();
                remainTime.setText(time);
            }

            @Override
            public void onFinish() {
                // Re-entering countDown reads the clock again. A finished pre-start countdown
                // therefore opens the button and starts the end countdown, and a finished end
                // countdown shows the ended state.
                countDown(data);
            }
        });
        timer.start();
    }

    private void initAttr(SpikeGoodsDetailData skuDatas) {
        //网页内容
        WebSettings webSetting = webView.getSettings();
        //适应屏幕
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // JavaScript is enabled for the HTML description, which comes straight from the detail
        // data.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setTextSize(WebSettings.TextSize.LARGEST);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        // The inline style makes each image in the description fill the page width with
        // proportional height.
        String data = "<html><body><style> img{ width:100%; height:auto;}</style>"+ goodsDetailData.getGoodsDesc()+"</body></html>";
        // A null base URL means relative links in the description have no base to resolve against.
        webView.loadDataWithBaseURL(null,data,"text/html","utf-8",null);

        String name1 =goodsDetailData.getSku1Name();
        String name2 = goodsDetailData.getSku2Name();
        String name3 = goodsDetailData.getSku3Name();

        atbName1.setText(name1);
        atbName2.setText(name2);
        atbName3.setText(name3);


        // An attribute row is hidden when its value is empty or splits to no entries (for example
        // ","). Otherwise each comma-separated value becomes one chip.
        if(!"".equals(goodsDetailData.getSku1Value())){
            String[] value1 =  goodsDetailData.getSku1Value().split(",");
            if(value1.length>0){
                for(String s : value1){
                    TextView tv = createAttr(s);
                    rgAtb1.addView(tv);
                }
            }else{
                a1.setVisibility(View.GONE);
            }
        }else{
            a1.setVisibility(View.GONE);
        }
        if(!"".equals(goodsDetailData.getSku2Value())){
            String[] value2 =  goodsDetailData.getSku2Value().split(",");
            if(value2.length>0){
                for(String s : value2){
                    TextView tv = createAttr(s);
                    rgAtb2.addView(tv);
                }
            }else{
                a2.setVisibility(View.GONE);
            }
        }else{
            a2.setVisibility(View.GONE);
        }
        if(!"".equals(goodsDetailData.getSku3Value())){
            String[] value3 =  goodsDetailData.getSku3Value().split(",");
            if(value3.length>0){
                for(String s : value3){
                    TextView tv = createAttr(s);
                    rgAtb3.addView(tv);
                }
            }else{
                a3.setVisibility(View.GONE);
            }
        }else{
            a3.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one fixed-look attribute chip: 13sp text, centred in a 30dp-high box with 10dp side
     * padding, sized to its content inside the FlexboxLayout.
     */
    private TextView createAttr(String value) {
        TextView tv = new TextView(this);
        tv.setText(value);
        tv.setTextSize(13);
        tv.setBackgroundResource(R.drawable.bg_sku_tag_selected);
        tv.setTextColor(Color.parseColor("#F7551E"));
        tv.setGravity(Gravity.CENTER);
        tv.setHeight(ScreenUtils.dp2px(30));
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,FlexboxLayout.LayoutParams.WRAP_CONTENT);
        int padding = ScreenUtils.dp2px(10);
        tv.setPadding(padding,0,padding,0);
        tv.setLayoutParams(params);
        return tv;
    }

    private void spikeShare() {
        // Ids are refreshed from the loaded detail, so the link request uses the server's values
        // rather than those taken from the intent.
        goodsId = goodsDetailData.getGoodsId();
        sskId = goodsDetailData.getSskId();
        activityId = goodsDetailData.getActivityId();
        // Each option records its target in shareAction before requesting the link. The loading
        // dialog it shows is closed by whichever link callback runs.
        new ShareUtil(this, new ShareUtil.ShareItemClickListener() {
            @Override
            public void shareToWeChat() {
                shareAction = "微信好友";
                presenter.requestSpikeLink(goodsId,sskId,activityId);
                showLoadingDialog("加载中");
            }

            @Override
            public void shareToCircle() {
                shareAction = "朋友圈";
                presenter.requestSpikeLink(goodsId,sskId,activityId);
                showLoadingDialog("加载中");
            }

            @Override
            public void shareToQQ() {
                shareAction = "QQ";
                presenter.requestSpikeLink(goodsId,sskId,activityId);
                showLoadingDialog("加载中");
            }

            @Override
            public void copyLink() {
                shareAction = "复制链接";
                presenter.requestSpikeLink(goodsId,sskId,activityId);
                showLoadingDialog("加载中");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and onFinish calls, which would otherwise keep updating
        // views of a destroyed activity.
        if (timer != null) {
            timer.cancelTime();
        }
        super.onDestroy();
    }
}
