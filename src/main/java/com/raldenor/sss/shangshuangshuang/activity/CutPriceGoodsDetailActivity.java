/*
 * Shows one cut-price item. The activity reads the activity and goods ids from its intent, asks
 * the presenter for the item, and builds the screen when the presenter calls back with the data.
 * The success callback fills the image carousel, the prices, the name and the cut count. It also
 * starts a one-second countdown to the end time, loads an HTML description into the WebView, and
 * adds up to three rows of option tags from comma-separated strings. The countdown timer is shared
 * state: it is cancelled before being replaced and again in onDestroy.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.jude.rollviewpager.RollPagerView;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.adapter.RollViewpagerAdapter;
import com.raldenor.sss.shangshuangshuang.bean.goods.SkuData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.CutPriceGoodsDetailData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.TimerData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.CutPriceContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.CutPriceGoodsDetailPresenter;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.utils.ScreenUtils;
import com.raldenor.sss.shangshuangshuang.utils.StatusBarUtils;
import com.raldenor.sss.shangshuangshuang.utils.Timer;
import com.raldenor.sss.shangshuangshuang.weight.AmountView;

import java.util.ArrayList;

/**
 * 砍价商品详情页面
 */

public class CutPriceGoodsDetailActivity extends BaseActivity implements CutPriceContract.ICutPriceGoodsDetailViewer{
    @BindView(R.id.rpv_goodsDetail)
    RollPagerView pagerView;//商品轮播图
    @BindView(R.id.tv_cur_price)
    TextView cutPrice;//底价
    @BindView(R.id.tv_old_price)
    TextView oldPrice;//原价
    @BindView(R.id.tv_remain_time)
    TextView remainTime;//倒计时
    @BindView(R.id.tv_goodsDetail_goodsName)
    TextView goodsName;//商品名字
    @BindView(R.id.tv_has_cut_count)
    TextView hasCutCount;//已砍人数
    @BindView(R.id.tv_goodsDetail_atbName1)
    TextView atbName1;//属性1名字
    @BindView(R.id.tv_goodsDetail_atbName2)
    TextView atbName2;//属性2名字
    @BindView(R.id.tv_goodsDetail_atbName3)
    TextView atbName3;//属性3名字
    @BindView(R.id.tv_goodDetail_buyNum)
    AmountView buyNum;//购买数量
    @BindView(R.id.wv_goodsDetail)
    WebView webView;//商品描述
    @BindView(R.id.fl_detail_page_attr1)
    FlexboxLayout fblAttr1;//可选参数
    @BindView(R.id.fl_detail_page_attr2)
    FlexboxLayout fblAttr2;//可选参数
    @BindView(R.id.fl_detail_page_attr3)
    FlexboxLayout fblAttr3;//可选参数

    /**
     * Filled by getSkuSuccess when the presenter delivers the options list.
     */
    private ArrayList<SkuData> skuDataList;
    private CutPriceGoodsDetailPresenter presenter;
    /**
     * Null until the detail request succeeds.
     */
    private CutPriceGoodsDetailData detailData;
    /**
     * Kept so the running countdown can be stopped when new data arrives or the screen is
     * destroyed.
     */
    private Timer timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the required views in it.
        setContentView(R.layout.activity_cut_price_goods_detail);
        ButterKnife.bind(this);
        StatusBarUtils.statusBarTransparent(this);
        presenter = new CutPriceGoodsDetailPresenter(this);
        presenter.bind(this);
        initData();
    }

    private void initData(){
        Intent intent = getIntent();
        // Missing extras default to 0 for both ids, and the request is still sent with them.
        long activityId = intent.getLongExtra("activityId",0);
        long goodsId = intent.getLongExtra("goodsId",0);
        buyNum.setNoEdit();
        presenter.requestCutPriceGoodsDetail(activityId,goodsId);
    }

    @OnClick({R.id.img_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void initView(CutPriceGoodsDetailData data){
        String img = data.getImages();
        // The images come as one comma-separated string, so "a.jpg,b.jpg" gives two carousel
        // pages.
        String[] imgs = img.split(",");
        //轮播图
        RollViewpagerAdapter adapter = new RollViewpagerAdapter(imgs, this);
        // The cast assumes the carousel sits in a LinearLayout; any other parent makes this throw
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pagerView.getLayoutParams();
        // Width and height both equal the screen width, giving a square carousel.
        layoutParams.height = ScreenUtils.getScreenW();
        layoutParams.width = ScreenUtils.getScreenW();
        pagerView.setLayoutParams(layoutParams);
        // With the play delay at Integer.MAX_VALUE the carousel in practice never advances on its
        // own.
        pagerView.setPlayDelay(Integer.MAX_VALUE);
        pagerView.setAnimationDurtion(500);

        pagerView.setAdapter(adapter);
        cutPrice.setText(NumberUtils.toPrice(data.getFloorPrice()));
        oldPrice.setText("¥"+NumberUtils.toPrice(data.getOldPrice()));
        // OR-ing in the strike-through flag keeps the view's existing paint flags while crossing
        // out the original price.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        goodsName.setText(data.getGoodsTitle());
        hasCutCount.setText(data.getCutedNum()+"人已砍");

        // Milliseconds left until the end time; once the end time has passed this value is
        // negative.
        long remainingTime = data.getEndTime() - System.currentTimeMillis();
        // Cancelling the old timer first keeps two countdowns from writing to the same view if the
        // data arrives again.
        if (timer != null) timer.cancelTime();
        // Ticks every 1000 ms; onFinish is empty, so the last tick's text stays shown.
        timer = new Timer(remainingTime, 1000, new Timer.OnTickListener() {
            @Override
            public void onTick(TimerData timerData) {
                // Hour, minute and second are joined with colons just as TimerData returns them,
                // with no padding added here.
                String time = "距离结束"+timerData.getHour()+":"+timerData.getMinute()+":"+ timerData.getSecond();
                remainTime.setText(time);
            }

            @Override
            public void onFinish() {

            }
        });
        timer.start();
        //详情
        WebSettings settings = webView.getSettings();
        // Wide viewport plus overview mode lay the page out at its full width and zoom out so it
        // fits the WebView.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextSize(WebSettings.TextSize.LARGEST);

        String content = data.getGoodsDesc();
        // The style makes every image in the description as wide as the page, with proportional
        // height, so large pictures do not overflow sideways.
        String html = "<html><body><style> img{ width:100%; height:auto;}</style>" + content + "</body></html>";
        // With a null base URL the WebView uses about:blank as the base, so relative links in the
        // description have nothing real to resolve against.
        webView.loadDataWithBaseURL (null, html, "text/html" , "utf-8", null);
    }

    /**
     * sku
     */
    private void initAttr(){

        // An empty string skips the row. The length check still matters because a value such as
        // "," splits into an empty array, while "S,M,L" adds three tags. Tags are appended without
        // clearing the row, so each call adds another set.
        if (!detailData.getSku1().equals("")){
            String[] attr1 = detailData.getSku1().split(",");
            if (attr1.length>0){
                for (String attr:attr1){
                    fblAttr1.addView(createAttr(attr));
                }
            }
        }

        if (!detailData.getSku2().equals("")){
            String[] attr2 = detailData.getSku2().split(",");
            if (attr2.length>0){
                for (String attr:attr2){
                    fblAttr2.addView(createAttr(attr));
                }
            }
        }

        if (!detailData.getSku3().equals("")){
            String[] attr3 = detailData.getSku3().split(",");
            if (attr3.length>0){
                for (String attr:attr3){
                    fblAttr3.addView(createAttr(attr));
                }
            }
        }

    }

    /**
     * Builds one tag with 13sp text, 30dp tall, 10dp padding left and right and a width that wraps
     * the text; no click listener is set, so tags only display the options.
     */
    private TextView createAttr(String text){
            TextView textView = new TextView(this);
            textView.setText(text);
            textView.setTextSize(13);
            textView.setBackgroundResource(R.drawable.bg_sku_tag_selected);
            textView.setTextColor(Color.parseColor("#F7551E"));
            textView.setGravity(Gravity.CENTER);
            textView.setHeight(ScreenUtils.dp2px(30));
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int tag_padding_rl = ScreenUtils.dp2px(10);
            textView.setPadding(tag_padding_rl, 0, tag_padding_rl, 0);
            textView.setLayoutParams(layoutParams);
        return textView;
    }

    @Override
    public void getCutPriceGoodsDetailSuccess(CutPriceGoodsDetailData detailData) {
        // Stored before initView and initAttr run, because initAttr reads the field rather than a
        // parameter.
        this.detailData = detailData;
        initView(detailData);
        initAttr();
    }

    @Override
    public void getSkuSuccess(ArrayList<SkuData> skuDataList) {
        this.skuDataList = skuDataList;
    }

    @Override
    public void getCutPriceGoodsDetailError() {

    }

    @Override
    public void getSkuError() {

    }

    @Override
    protected void onDestroy() {
        // Stopping the timer here keeps ticks from setting text on a destroyed screen; timer is
        // still null if no data ever arrived.
        if (timer != null) {
            timer.cancelTime();
        }
        super.onDestroy();
    }
}
