/*
 * Shows one product with its image carousel, price, sales count, reward points, HTML description
 * and up to three attribute pickers, and opens a purchase dialog in buy or add-to-cart mode.
 * Loading is a chain: initData reads the goods id and calls presenter.requestSku, onSku stores the
 * SKU list and posts message 11, the handler then requests the goods detail, and onGoodsDetail
 * posts message 12 so initView runs with both results in place. initAttr builds testData and
 * mUiData from the SKU list, and the click handlers pass these, plus the chosen sku, to the
 * dialog. Sharing takes two steps: a picker callback records shareType and requests a link, then
 * onShareLinkSuccess acts on that stored value.
 */
package com.raldenor.sss.shangshuangshuang.activity.goods;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jude.rollviewpager.RollPagerView;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.ActivityManage;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.activity.HomeActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginActivity;
import com.raldenor.sss.shangshuangshuang.adapter.RollViewpagerAdapter;
import com.raldenor.sss.shangshuangshuang.adapter.sku.ItemClickListener;
import com.raldenor.sss.shangshuangshuang.adapter.sku.SkuAdapter;
import com.raldenor.sss.shangshuangshuang.adapter.sku.UiData;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.GoodsDetailData;
import com.raldenor.sss.shangshuangshuang.bean.goods.SkuData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ShareLinkData;
import com.raldenor.sss.shangshuangshuang.bean.sku.BaseSkuModel;
import com.raldenor.sss.shangshuangshuang.bean.sku.ProductModel;
import com.raldenor.sss.shangshuangshuang.bean.sku.Sku;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.goods.GoodsDetailContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.goods.GoodsDetailPresenter;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.utils.ScreenUtils;
import com.raldenor.sss.shangshuangshuang.utils.ShareUtil;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.weight.AmountView;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;
import com.raldenor.sss.shangshuangshuang.weight.dialog.GoodDetailBuyDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GoodsDetailActivity extends BaseActivity implements GoodsDetailContract.IGoodsDetailViewer {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rpv_goodsDetail)
    RollPagerView rpvGoodsDetail;
    @BindView(R.id.tv_goodsDetail_Price)
    TextView tvPrice;
    @BindView(R.id.tv_goodsDetail_soldNum)
    TextView tvSoldNum;
    @BindView(R.id.tv_goodsDetail_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_goodsDetail_atbName1)
    TextView tvAtbName1;
    @BindView(R.id.rg_goodDetail_atb1)
    RecyclerView rgAtb1;
    @BindView(R.id.tv_goodsDetail_atbName2)
    TextView tvAtbName2;
    @BindView(R.id.rg_goodDetail_atb2)
    RecyclerView rgAtb2;
    @BindView(R.id.tv_goodsDetail_atbName3)
    TextView tvAtbName3;
    @BindView(R.id.rg_goodDetail_atb3)
    RecyclerView rgAtb3;
    @BindView(R.id.tv_goodDetail_buyNum)
    AmountView buyNum;
    @BindView(R.id.wv_goodsDetail)
    WebView webView;
    @BindView(R.id.btn_goodsDetail_buy)
    Button btnBuy;
    @BindView(R.id.a1)
    LinearLayout a1;
    @BindView(R.id.a2)
    LinearLayout a2;
    @BindView(R.id.a3)
    LinearLayout a3;
    @BindView(R.id.rl_goods_detail_integral)
    RelativeLayout integralContainer;
    @BindView(R.id.tv_buy_get_integral)
    TextView integral;

    private GoodsDetailPresenter presenter;
    private long goodsId;
    private GoodsDetailData goodsDetailData;
    /**
     * The SKU the current selection resolves to. It stays null until message 1 sets it or the
     * product has a single SKU with no attribute names, and it is passed to the buy dialog.
     */
    private SkuData sku;
    /**
     * Attribute lists and stock map for the pickers. It stays null until initAttr runs, and
     * onClick uses that to decide whether the product can be bought.
     */
    private ProductModel testData;
    private UiData mUiData;
    /**
     * Shared with the item click listeners and the buy dialog. Messages run on the thread whose
     * looper the handler took at construction, so presenter callbacks post here instead of
     * touching views directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // obj holds an index into list as text. A value of "2" picks list.get(2).
                    sku = list.get(Integer.parseInt(msg.obj.toString()));
                    break;
                case 11:
                    // Message 11 is posted only by onSku, so the detail request always starts
                    // after list has been assigned.
                    presenter.requestGoodsDetail(goodsId);
                    break;
                case 12:
                    // Message 12 is posted by onGoodsDetail after goodsDetailData is assigned.
                    initView(goodsDetailData);
                    break;
            }
        }
    };
    /**
     * SKU list from onSku. Message 1 and the stock map's last constructor argument both use
     * indices into this list.
     */
    private ArrayList<SkuData> list;
    /**
     * Rebuilt by initViewData on every buy or add-cart click, then handed to the dialog.
     */
    private GoodsObject goodsObject;
    private String webSite;
    private long siteId;
    private long targetUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // On API 21 and later the content is laid out behind a transparent status bar with the
        // light-status-bar flag set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window view = getWindow();
            view.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            view.setStatusBarColor(Color.TRANSPARENT);
        }
        // Binding has to come before initData, which uses toolbar and tvTitle.
        ButterKnife.bind(this);
        // The presenter must exist before initData, because initData ends with requestSku.
        presenter = new GoodsDetailPresenter(this);
        presenter.bind(this);
        initData();

    }

    private void initData() {
        setSupportActionBar(toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this is the only activity on the managed stack, HomeActivity is started and
                // this one finished; otherwise the manager pops this activity.
                if (ActivityManage.getActivityManager().getActivityStack().size() == 1) {
                    Intent intent = new Intent();
                    intent.setClass(GoodsDetailActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ActivityManage.getActivityManager().popActivityStack(GoodsDetailActivity.this);
                }
            }
        });
        tvTitle.setText("商品详情");
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Sharing only starts once the detail has arrived, because the share text and
                // thumbnail are built from goodsDetailData. Returning true consumes the click in
                // both cases.
                if (goodsDetailData != null) {
                    shareGoods();
                }
                return true;
            }
        });
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        Uri uri = intent.getData();
        if (uri != null) {
            /* URL Deep Link 信息 */
            webSite = uri.getQueryParameter("webSite");
            try {
                // Long.parseLong throws NumberFormatException for a missing (null) parameter as
                // well as a non-numeric one. Either case finishes the activity and returns before
                // the preference writes and requestSku.
                siteId = Long.parseLong(uri.getQueryParameter("siteId"));
                goodsId = Long.parseLong(uri.getQueryParameter("goodsId"));
            } catch (NumberFormatException e) {
                finish();
                return;
            }
            // These are stored only after both ids parsed. The non-link path leaves stored values
            // unchanged and takes goodsId from the extra, defaulting to 0.
            SharedPreferencesUtils.setParam("webSite", webSite);
            SharedPreferencesUtils.setParam("siteId", siteId);
        } else {
            goodsId = intent.getLongExtra("goodsId", 0);
        }
        // First step of the load chain; the goods detail is requested later, from message 11.
        presenter.requestSku(goodsId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_goods_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onGoodsDetail(BaseLatestBean<GoodsDetailData> baseLatestBean) {
        cancelLoadingDialog();
        // Assigned before message 12 is posted so initView reads the new data. The loading dialog
        // is dismissed here rather than in onSku.
        goodsDetailData = baseLatestBean.data;
        handler.sendEmptyMessage(12);
    }

    private void initView(GoodsDetailData data) {
        /* 加载轮播图 */
        String[] imgUrls = data.getImages().split(",");
        RollViewpagerAdapter adapter = new RollViewpagerAdapter(imgUrls, this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rpvGoodsDetail.getLayoutParams();
        // The carousel is square, with each side equal to the screen width.
        params.height = ScreenUtils.getScreenW();
        params.width = ScreenUtils.getScreenW();
        rpvGoodsDetail.setLayoutParams(params);
        // A delay of Integer.MAX_VALUE milliseconds (about 24.8 days) means auto-play never
        // advances in practice; only swipes change pages.
        rpvGoodsDetail.setPlayDelay(Integer.MAX_VALUE);
        rpvGoodsDetail.setAnimationDurtion(500);
        rpvGoodsDetail.setAdapter(adapter);
        /* 加载基本信息 */
        tvGoodsName.setText(data.getGoodsTitle());
        // Quantity restarts at 1 each time the detail is shown.
        buyNum.setBuyNum(1);
        tvSoldNum.setText(String.valueOf("已售" + data.getSalesNum() + "件"));
        // The points row is only made visible for a positive coin value; otherwise its visibility
        // is not touched here.
        if (data.getRaldenorCoin() > 0) {
            integralContainer.setVisibility(View.VISIBLE);
            String source = "购买可得" + data.getRaldenorCoin() + "积分";
            SpannableString spannableString = new SpannableString(source);
            // Colours only the number. Prefix "购买可得" is 4 chars and suffix "积分" is 2, so for 120
            // coins the text has length 9 and the span [4, 7) covers "120".
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f7551e")), 4, source.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            integral.setText(spannableString);
        }
        SpannableString spannableString = new SpannableString("¥" + data.getPriceArea());
        // Only the "¥" at index 0 is resized (to 40 px), and the price range keeps the view's text
        // size.
        spannableString.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvPrice.setText(spannableString);
        // With one SKU and all three attribute names empty there is nothing to pick, so that SKU
        // is preselected and buy works straight away.
        if (list.size() == 1) {
            if ("".equals(data.getSku1Name()) && "".equals(data.getSku2Name()) && "".equals(data.getSku3Name())) {
                sku = list.get(0);
            }
        }
        initAttr(data);

    }

    private void initAttr(GoodsDetailData data) {
        String htmlData = "<html><body>"
                + "<style> img{ width:100%; height:auto;}</style>"
                + data.getGoodsDesc()
                + "</body></html>";
        // The description is wrapped so every image is scaled to the WebView's width with its
        // aspect ratio kept.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        WebSettings webSettings = webView.getSettings();
        // Wide viewport plus overview mode make the page fit the WebView's width when first shown.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        mUiData = new UiData();
        testData = new ProductModel();
        for (int i = 0; i < list.size(); i++) {
            // Stock is keyed by the three values joined with ";". A SKU with values Red, XL and an
            // empty third gives "Red;XL;".
            testData.getProductStocks().put(list.get(i).getSku1Value() +
                            ";" + list.get(i).getSku2Value()
                            + ";" + list.get(i).getSku3Value(),
                    new BaseSkuModel(NumberUtils.floatTODoule(list.get(i).getPriceLong()),
                            list.get(i).getSurplusStock(), list.get(i).getSkuId(), i));
        }
        ProductModel.AttributesEntity attributesEntity1 = new ProductModel.AttributesEntity();
        String[] sku1 = data.getSku1Value().split(",");
        // "".split(",") yields one empty element, which marks the attribute as unused and hides
        // its row. The loop below still adds that single empty member, so an AttributesEntity
        // exists for every position.
        if (sku1.length == 1 && "".equals(sku1[0])) {
            a1.setVisibility(View.GONE);
            rgAtb1.setVisibility(View.GONE);
            tvAtbName1.setVisibility(View.GONE);
        }
        for (int i = 0; i < sku1.length; i++) {
            attributesEntity1.getAttributeMembers().add(i, new ProductModel.AttributesEntity.AttributeMembersEntity(1, sku1[i], sku1[i], "1"));
        }
        ProductModel.AttributesEntity attributesEntity2 = new ProductModel.AttributesEntity();
        String[] sku2 = data.getSku2Value().split(",");
        if (sku2.length == 1 && sku2[0].equals("")) {
            a2.setVisibility(View.GONE);
            rgAtb2.setVisibility(View.GONE);
            tvAtbName2.setVisibility(View.GONE);
        }
        for (int i = 0; i < sku2.length; i++) {
            attributesEntity2.getAttributeMembers().add(i, new ProductModel.AttributesEntity.AttributeMembersEntity(2, sku2[i], sku2[i], "1"));
        }
        ProductModel.AttributesEntity attributesEntity3 = new ProductModel.AttributesEntity();
        String[] sku3 = data.getSku3Value().split(",");
        if (sku3.length == 1 && sku3[0].equals("")) {
            a3.setVisibility(View.GONE);
            rgAtb3.setVisibility(View.GONE);
            tvAtbName3.setVisibility(View.GONE);
        }
        for (int i = 0; i < sku3.length; i++) {
            attributesEntity3.getAttributeMembers().add(i, new ProductModel.AttributesEntity.AttributeMembersEntity(3, sku3[i], sku3[i], "1"));
        }
        // Fixed positions 0 to 2 let get(0), get(1) and get(2) below match sku1 to sku3 whether or
        // not a row is hidden.
        testData.getAttributes().add(0, attributesEntity1);
        testData.getAttributes().add(1, attributesEntity2);
        testData.getAttributes().add(2, attributesEntity3);
        // Three managers are built because a RecyclerView LayoutManager can be attached to only
        // one RecyclerView at a time. Each makes option chips flow in rows and wrap.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager();
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager();
        layoutManager1.setFlexDirection(FlexDirection.ROW);
        layoutManager1.setFlexWrap(FlexWrap.WRAP);
        layoutManager1.setAlignItems(AlignItems.STRETCH);
        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager();
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        layoutManager2.setFlexWrap(FlexWrap.WRAP);
        layoutManager2.setAlignItems(AlignItems.STRETCH);
        if (mUiData.getBottomSheetDialog() == null) {
            // Cleared before refilling so adapters and selections are not carried over into this
            // pass.
            mUiData.getSelectedEntities().clear();
            mUiData.getAdapters().clear();
            tvAtbName1.setText(data.getSku1Name());
            // Adapters are added only for named attributes. When an earlier name is empty,
            // positions in getAdapters() no longer match attribute indices.
            if (!"".equals(data.getSku1Name())) {
                tvAtbName1.setText(data.getSku1Name());
                final SkuAdapter skuAdapter = new SkuAdapter(testData.getAttributes().get(0).getAttributeMembers());
                mUiData.getAdapters().add(skuAdapter);
                rgAtb1.setAdapter(skuAdapter);
                rgAtb1.setMinimumHeight(100);
                rgAtb1.setLayoutManager(layoutManager);
            }
            tvAtbName2.setText(data.getSku2Name());
            if (!"".equals(data.getSku2Name())) {
                tvAtbName2.setText(data.getSku2Name());
                final SkuAdapter skuAdapter1 = new SkuAdapter(testData.getAttributes().get(1).getAttributeMembers());
                mUiData.getAdapters().add(skuAdapter1);
                rgAtb2.setAdapter(skuAdapter1);
                rgAtb2.setMinimumHeight(100);
                rgAtb2.setLayoutManager(layoutManager1);
            }
            tvAtbName3.setText(data.getSku3Name());
            if (!"".equals(data.getSku3Name())) {
                tvAtbName3.setText(data.getSku3Name());
                final SkuAdapter skuAdapter2 = new SkuAdapter(testData.getAttributes().get(2).getAttributeMembers());
                mUiData.getAdapters().add(skuAdapter2);
                rgAtb3.setAdapter(skuAdapter2);
                rgAtb3.setMinimumHeight(100);
                rgAtb3.setLayoutManager(layoutManager2);
            }
            try {
                // Sku.skuCollection turns the stock map into the result map that the stock check
                // below reads by string key. Any exception from building it is ignored.
                mUiData.setResult(Sku.skuCollection(testData.getProductStocks()));
                for (String key : mUiData.getResult().keySet()) {
                    Log.d("gjy30", "key = " + key + " value = " + mUiData.getResult().get(key));

                }
            } catch (Exception e) {
            }
            for (SkuAdapter adapter : mUiData.getAdapters()) {
                // Each listener gets the shared mUiData, its own adapter and the handler.
                adapter.setOnClickListener(new ItemClickListener(mUiData, adapter, handler));
            }
            // 无库存的属性值标记为不可选
            for (int i = 0; i < mUiData.getAdapters().size(); i++) {
                List<ProductModel.AttributesEntity.AttributeMembersEntity> entities = mUiData.getAdapters().get(i).getAttributeMembersEntities();
                for (ProductModel.AttributesEntity.AttributeMembersEntity entity : entities) {
                    // A member with no result entry is treated the same as one whose stock is zero
                    // or less: both get status 2.
                    if (mUiData.getResult().get(entity.getAttributeMemberId() + "") == null || mUiData.getResult().get(entity.getAttributeMemberId() + "").getStock() <= 0) {
                        entity.setStatus(2);
                    }
                }

            }
        }
    }

    @Override
    public void onGoodsDetailError() {
        cancelLoadingDialog();
    }

    @OnClick({R.id.btn_goodsDetail_buy, R.id.btn_goodsDetail_addCart})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_goodsDetail_buy:
                // Login is judged by the stored "mobile" value. The "" default means a missing
                // value also sends the user to LoginActivity.
                if ("".equals((String) SharedPreferencesUtils.getParam("mobile", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(GoodsDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // testData is only set in initAttr, which runs only from initView. A null
                    // value therefore means the detail never loaded, and the toast is shown
                    // instead.
                    if (testData != null) {
                        if (sku != null) {
                            // With a resolved sku, goodsObject carries that SKU's values and
                            // price. Otherwise it carries only goods-level fields. Either way the
                            // quantity comes from the AmountView.
                            initViewData(sku);
                            goodsObject.setBuyNum(buyNum.getBuyNum());

                        } else {
                            initViewData(null);
                            goodsObject.setBuyNum(buyNum.getBuyNum());

                        }
                        new GoodDetailBuyDialog(this, R.style.MyFullDialog, list, sku, goodsDetailData,
                                testData, mUiData, goodsObject, handler).show();
                    } else {
                        showToast("商品已下架");
                    }

                }

                break;
            case R.id.btn_goodsDetail_addCart:
                if ("".equals((String) SharedPreferencesUtils.getParam("mobile", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(GoodsDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (testData != null) {
                        if (sku != null) {
                            initViewData(sku);
                            goodsObject.setBuyNum(buyNum.getBuyNum());
                        } else {
                            initViewData(null);
                            goodsObject.setBuyNum(buyNum.getBuyNum());

                        }
                        GoodDetailBuyDialog goodDetailBuyDialog = new GoodDetailBuyDialog(this, R.style.MyFullDialog, list, sku, goodsDetailData,
                                testData, mUiData, goodsObject, handler);
                        // Add-to-cart builds the same dialog as buy and differs only in this flag.
                        goodDetailBuyDialog.setAddCart(true);
                        goodDetailBuyDialog.show();

                    } else {
                        showToast("商品已下架");
                    }

                }
                break;
        }
    }

    /**
     * This reads goodsDetailData without a check. onClick only calls it when testData is set, and
     * that happens only after goodsDetailData was used in initView.
     */
    private void initViewData(SkuData data) {
        goodsObject = new GoodsObject();
        goodsObject.setGoodsId(goodsDetailData.getGoodsId());
        goodsObject.setGoodsTitle(goodsDetailData.getGoodsTitle());
        goodsObject.setPictureUrl(goodsDetailData.getPictureUrl());
        goodsObject.setSku1Name(goodsDetailData.getSku1Name());
        goodsObject.setSku2Name(goodsDetailData.getSku2Name());
        goodsObject.setSku3Name(goodsDetailData.getSku3Name());
        goodsObject.setStoreName(goodsDetailData.getStoreName());
        // Order type is 1 for every order started from this screen.
        goodsObject.setOrderType(1);
        if (data != null) {
            goodsObject.setSku1Value(data.getSku1Value());
            goodsObject.setSku2Value(data.getSku2Value());
            goodsObject.setSku3Value(data.getSku3Value());
            goodsObject.setSkuId(data.getSkuId());
            goodsObject.setPrice(data.getPrice());
            goodsObject.setPriceLong(data.getPriceLong());
        }
    }

    /**
     * 分享商品信息
     */
    private void shareGoods() {
        // Each option stores its label in shareType before requesting the link. The labels must
        // match the case strings in onShareLinkSuccess exactly.
        ShareUtil shareUtil = new ShareUtil(GoodsDetailActivity.this, new ShareUtil.ShareItemClickListener() {

            @Override
            public void shareToWeChat() {
                shareType = "微信好友";
                presenter.requestShareLink(goodsId);
            }

            @Override
            public void shareToCircle() {
                shareType = "朋友圈";
                presenter.requestShareLink(goodsId);
            }

            @Override
            public void shareToQQ() {
                shareType = "QQ";
                presenter.requestShareLink(goodsId);
            }

            @Override
            public void copyLink() {
                shareType = "复制链接";
                presenter.requestShareLink(goodsId);
            }
        });
    }

    @Override
    public void onSku(BaseLatestBean<ArrayList<SkuData>> baseLatestBean) {
        // Stores the list before posting 11 so the later initView can index it. No loading dialog
        // is cancelled here.
        list = baseLatestBean.data;
        handler.sendEmptyMessage(11);
    }

    @Override
    public void onSkuError() {
        // Without message 11 the detail is never requested and initView never runs, so testData
        // stays null and both buttons show the toast.
        cancelLoadingDialog();

    }

    /**
     * Written by the share picker callbacks and read when the link arrives. A second choice made
     * before the first link returns replaces the first.
     */
    private String shareType;

    @Override
    public void onShareLinkSuccess(ShareLinkData shareLinkData) {
        // 生成UMeng分享Web类型链接消息实体类
        Random random = new Random();
        // nextInt(3) gives 0 to 2, so randNum is 1, 2 or 3 and picks one of the three description
        // templates.
        int randNum = random.nextInt(3) + 1;
        UMWeb web = new UMWeb(shareLinkData.getShareUrl());
        /* 设置分享链接的缩略图 */
        web.setThumb(new UMImage(this, goodsDetailData.getPictureUrl()));
        /* 设置分享链接的描述 */
        if (randNum == 1) {
            web.setDescription("你也想买" + goodsDetailData.getGoodsTitle() + "吗？巧了在这里抢只需要……");
        } else if (randNum == 2) {
            web.setDescription("在这里" + goodsDetailData.getGoodsTitle() + "已经抢疯了！优惠不出手，事后两行泪……");
        } else if (randNum == 3) {
            web.setDescription(goodsDetailData.getGoodsTitle() + "只卖" + goodsDetailData.getDefaultPrice() + "是什么操作？ 今天不买，明天真香！");
        }
        /* 设置分享链接的标题 */
        web.setTitle(goodsDetailData.getGoodsTitle());

        // The three sharing cases differ only in the SHARE_MEDIA platform. The copy case bypasses
        // the share SDK and puts the URL on the clipboard.
        switch (shareType) {
            case "微信好友":
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                break;
            case "朋友圈":
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                break;
            case "QQ":
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                break;
            case "复制链接":
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setText(shareLinkData.getShareUrl());
                showToast("复制成功");
                break;
        }
    }

    @Override
    public void onShareLinkError() {

    }

    /**
     * Attached as the callback of each ShareAction above.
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
}
