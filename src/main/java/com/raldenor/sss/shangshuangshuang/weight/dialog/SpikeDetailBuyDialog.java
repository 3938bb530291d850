/*
 * Bottom-sheet purchase dialog for a flash-sale good. onCreate binds the views and then runs init.
 * init shows the old price and up to three attribute rows, each a RecyclerView backed by a
 * SkuAdapter taken from UiData. Each adapter gets an ItemClickListener that posts to handler2.
 * Message 1 picks a SkuData by index and rebuilds goodsObject through initViewData; message 2
 * replaces the price text. Confirm puts the current sku and goodsObject into a bundle and starts
 * SubmitOrderActivity.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.goods.SubmitOrderActivity;
import com.raldenor.sss.shangshuangshuang.adapter.sku.ItemClickListener;
import com.raldenor.sss.shangshuangshuang.adapter.sku.SkuAdapter;
import com.raldenor.sss.shangshuangshuang.adapter.sku.UiData;
import com.raldenor.sss.shangshuangshuang.bean.goods.SkuData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.SpikeGoodsDetailData;
import com.raldenor.sss.shangshuangshuang.bean.sku.ProductModel;
import com.raldenor.sss.shangshuangshuang.bean.sku.Sku;
import com.raldenor.sss.shangshuangshuang.weight.AmountView;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;

import java.util.List;

/**
 * @desp 商品购买dialog
 */
public class SpikeDetailBuyDialog extends BaseDialog {

    @BindView(R.id.im_goodsBuyDialog_close)
    ImageView imClose; //关闭按钮
    @BindView(R.id.tv_goodsBuyDialog_price)
    TextView tvPrice; //价格
    @BindView(R.id.tv_goodsBuyDialog_atb1)
    TextView tvAtb1;
    @BindView(R.id.rg_goodsBuyDialog_atb1)
    RecyclerView rgAtb1;
    @BindView(R.id.tv_goodsBuyDialog_atb2)
    TextView tvAtb2;
    @BindView(R.id.rg_goodsBuyDialog_atb2)
    RecyclerView rgAtb2;
    @BindView(R.id.tv_goodsBuyDialog_atb3)
    TextView tvAtb3;
    @BindView(R.id.rg_goodsBuyDialog_atb3)
    RecyclerView rgAtb3;
    @BindView(R.id.tv_goodsBuyDialog_buyNum)
    AmountView tvBuyNum;  //数量控件view

    /**
     * Candidate SKUs. handler2 indexes into this list, and init falls back to entry 0 when there
     * is one entry and no attribute names; a null list fails in init.
     */
    private List<SkuData> list;
    private SpikeGoodsDetailData goodsData;
    /**
     * Order payload built by initViewData. It is null until a SKU is known, and in that case
     * confirm sends a null "data" extra.
     */
    private GoodsObject goodsObject;
    private SkuData sku;
    private ProductModel testData;
    private UiData mUiData;
    /**
     * A Handler built with no Looper argument uses the Looper of the thread that constructs the
     * dialog. The ItemClickListeners created in initView post to it.
     */
    private Handler handler2 = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // msg.obj's string form must parse as an int within list's bounds; for
                    // example, obj "2" selects list.get(2). A non-numeric obj throws
                    // NumberFormatException.
                    sku = list.get(Integer.parseInt(msg.obj.toString()));
                    initViewData(sku);
                    break;
                case 2:
                    // This plain text replaces the spannable set in initView, so the sized
                    // currency sign is lost once a price message arrives.
                    tvPrice.setText("￥"+msg.obj.toString());
                    break;
            }

        }
    };
    /**
     * The constructor only stores its arguments, because the views do not exist until onCreate
     * binds them.
     */
    public SpikeDetailBuyDialog(@NonNull Context context, int themeResId, List<SkuData> list,SkuData sku, SpikeGoodsDetailData goodsData
    , ProductModel productModel, UiData uiData) {
        super(context, themeResId);
        this.list = list;
        this.sku = sku;
        this.goodsData = goodsData;
        this.testData = productModel;
        this.mUiData = uiData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_goods_buy);
        // Binding has to come before init, since initView and initViewData read the bound fields,
        // which are null until then.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initView();
        // A preselected SKU builds goodsObject at once, so confirm works without a click on any
        // attribute.
        if(sku != null){
            initViewData(sku);
        }
        // With exactly one SKU and all three attribute names equal to "", there is nothing to
        // choose, so entry 0 fills goodsObject and the price. The sku field is not changed on this
        // path. A null name does not count as empty here.
        if(list.size() == 1 &&"".equals(goodsData.getSku1Name()) && "".equals(goodsData.getSku2Name()) && "".equals(goodsData.getSku3Name())){
            initViewData(list.get(0));
            tvPrice.setText("￥"+list.get(0).getPrice());
        }
    }

    private void initView() {
        // The span covers index 0 to 1, so only the "￥" sign gets the 28px size and the price
        // digits keep the view's own size.
        SpannableString ss = new SpannableString("￥"+goodsData.getOldPrice());
        AbsoluteSizeSpan yuanSignSize = new AbsoluteSizeSpan(28);
        ss.setSpan(yuanSignSize, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvPrice.setText(ss);
        tvAtb1.setText(goodsData.getSku1Name());
        tvAtb2.setText(goodsData.getSku2Name());
        tvAtb3.setText(goodsData.getSku3Name());
        imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Three separate managers are needed because a RecyclerView LayoutManager cannot be
        // attached to more than one RecyclerView.
        FlexboxLayoutManager linearLayoutManager = new FlexboxLayoutManager();
        linearLayoutManager.setFlexDirection(FlexDirection.ROW);
        linearLayoutManager.setFlexWrap(FlexWrap.WRAP);
        linearLayoutManager.setAlignItems(AlignItems.STRETCH);
        FlexboxLayoutManager linearLayoutManager2 = new FlexboxLayoutManager();
        linearLayoutManager2.setFlexDirection(FlexDirection.ROW);
        linearLayoutManager2.setFlexWrap(FlexWrap.WRAP);
        linearLayoutManager2.setAlignItems(AlignItems.STRETCH);
        FlexboxLayoutManager linearLayoutManager3 = new FlexboxLayoutManager();
        linearLayoutManager3.setFlexDirection(FlexDirection.ROW);
        linearLayoutManager3.setFlexWrap(FlexWrap.WRAP);
        linearLayoutManager3.setAlignItems(AlignItems.STRETCH);


        // Adapters, the stock map and click listeners are set up only when UiData has no bottom
        // sheet dialog. Otherwise the rows get just the titles set above.
        if(mUiData.getBottomSheetDialog() == null) {
            if (!"".equals(goodsData.getSku1Name())) {
                tvAtb1.setText(goodsData.getSku1Name());
                // The adapter index follows the row (0, 1, 2), so getAdapters() must hold an entry
                // for each attribute row that has a name.
                rgAtb1.setAdapter(mUiData.getAdapters().get(0));
                rgAtb1.setLayoutManager(linearLayoutManager);
            }
            if (!"".equals(goodsData.getSku2Name())) {
                tvAtb2.setText(goodsData.getSku2Name());
                rgAtb2.setAdapter(mUiData.getAdapters().get(1));
                rgAtb2.setLayoutManager(linearLayoutManager2);
            }
            if (!"".equals(goodsData.getSku3Name())) {
                tvAtb3.setText(goodsData.getSku3Name());
                rgAtb3.setAdapter(mUiData.getAdapters().get(2));
                rgAtb3.setLayoutManager(linearLayoutManager3);
            }
            // The stock combinations from the product model are collected into UiData's result map
            // before the listeners are attached, so that selections can look them up.
            mUiData.setResult(Sku.skuCollection(testData.getProductStocks()));
            for (String key : mUiData.getResult().keySet()) {
                Log.d("gjy30", "key = " + key + " value = " + mUiData.getResult().get(key));
            }
            // Every adapter shares mUiData and handler2, which is how a selection in any row gets
            // back to this dialog as a message.
            for (SkuAdapter adapter : mUiData.getAdapters()) {
                adapter.setOnClickListener(new ItemClickListener(mUiData, adapter,handler2));
            }
        }
    }

    @OnClick(R.id.btn_goodsBuyDialog_confirm)
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_goodsBuyDialog_confirm:
                Intent intent = new Intent();
                intent.setClass(getContext(), SubmitOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("sku", sku);
                // The quantity is read again here because the user may change it in the amount
                // view after initViewData ran.
                if (goodsObject != null) {
                    goodsObject.setBuyNum(tvBuyNum.getBuyNum());
                }
                bundle.putSerializable("data", goodsObject);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                break;
        }
    }
    @Override
    public void show() {
        // The window attributes are applied after super.show(): the dialog is docked at the
        // bottom, full width and content height, and the decor view's padding is cleared so the
        // content reaches the window edges.
        super.show();
        Window window=getWindow();
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM; //在底部弹出
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(layoutParams);
    }

    private void initViewData(SkuData sku) {
        // A new object is built on each call, so fields from an earlier SKU do not carry over.
        goodsObject = new GoodsObject();
        goodsObject.setGoodsId(goodsData.getGoodsId());
        goodsObject.setGoodsTitle(goodsData.getGoodsTitle());
        goodsObject.setPictureUrl(goodsData.getImages());
        goodsObject.setSku1Name(goodsData.getSku1Name());
        goodsObject.setSku2Name(goodsData.getSku2Name());
        goodsObject.setSku3Name(goodsData.getSku3Name());
        goodsObject.setStoreName(goodsData.getStoreName());
        goodsObject.setStoreId(goodsData.getStoreId());
        goodsObject.setActivityId(goodsData.getActivityId());
        goodsObject.setSecKId(goodsData.getSskId());
        goodsObject.setOrderType(2);
        // With a null sku, only goods-level fields and the quantity are set; the SKU values, id
        // and prices stay at their defaults.
        if(sku != null){
            goodsObject.setSku1Value(sku.getSku1Value());
            goodsObject.setSku2Value(sku.getSku2Value());
            goodsObject.setSku3Value(sku.getSku3Value());
            goodsObject.setSkuId(sku.getSkuId());
            goodsObject.setPrice(sku.getPrice());
            goodsObject.setPriceLong(sku.getPriceLong());
        }
        // The quantity is read here, and read again from the amount view at confirm.
        goodsObject.setBuyNum(tvBuyNum.getBuyNum());
    }
}
