/*
 * Shows a bottom-anchored purchase dialog where the buyer picks values for up to three product
 * attributes and a quantity, then opens SubmitOrderActivity. onCreate binds the views, fills the
 * price and attribute labels, and, when data has no bottom sheet dialog, attaches the SkuAdapters
 * from data to three flexbox-laid RecyclerViews and gives each an ItemClickListener holding
 * handler2. handler2 reacts to two message kinds: an index that replaces sku and rebuilds
 * goodsObject through initViewData, and a price string shown in tvPrice. The confirm click sends
 * sku and goodsObject, with the current AmountView quantity, as serializable extras.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import com.raldenor.sss.shangshuangshuang.bean.goods.GoodsDetailData;
import com.raldenor.sss.shangshuangshuang.bean.goods.SkuData;
import com.raldenor.sss.shangshuangshuang.bean.sku.ProductModel;
import com.raldenor.sss.shangshuangshuang.bean.sku.Sku;
import com.raldenor.sss.shangshuangshuang.weight.AmountView;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;

import java.util.List;

public class ActivityDetailBuyDialog extends BaseDialog {


    @BindView(R.id.im_goodsBuyDialog_close)
    ImageView imClose;

    @BindView(R.id.tv_goodsBuyDialog_price)
    TextView tvPrice;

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
    AmountView tvBuyNum;


    /**
     * The SKU rows the handler's index messages select from.
     */
    private List<SkuData> list;
    /**
     * The selected SKU, which may be null until a selection arrives or the single-SKU case in init
     * picks one.
     */
    private SkuData sku;
    /**
     * Stays null until initViewData first runs, so confirm can send a null data extra.
     */
    private GoodsObject goodsObject;

    private GoodsDetailData goodsData;
    private ProductModel testData;
    private UiData data;

    /**
     * The views are not bound yet, so all the work that touches them waits for onCreate.
     */
    public ActivityDetailBuyDialog(@NonNull Context context, int themeResId, List<SkuData> list, SkuData sku, GoodsDetailData goodsData, ProductModel testData, UiData data) {
        super(context, themeResId);
        this.list = list;
        this.sku = sku;
        this.goodsData = goodsData;
        this.testData = testData;
        this.data = data;
    }

    /**
     * This Handler is created on the thread that builds the dialog, so handleMessage runs there
     * and can touch the views.
     */
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is read as decimal text, for example "2" selects list.get(2);
                    // non-numeric text throws NumberFormatException and an index outside list
                    // throws IndexOutOfBoundsException.
                    ActivityDetailBuyDialog.this.sku = list.get(Integer.parseInt(msg.obj.toString()));
                    initViewData(sku);

                    break;
                case 2:
                    // Unlike initView, this text has no span, so the currency sign takes the
                    // TextView's normal size.
                    tvPrice.setText("￥" + msg.obj.toString());
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_goods_buy);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        initView();

        // A SKU passed in at construction fills goodsObject straight away.
        if (sku != null) {
            initViewData(sku);
        }

        // A product with exactly one SKU and no attribute names has nothing to choose, so that SKU
        // is selected and its price shown; this overrides any SKU passed in.
        if (list.size() == 1 && "".equals(goodsData.getSku1Name()) && "".equals(goodsData.getSku2Name()) && "".equals(goodsData.getSku3Name())) {

            sku = list.get(0);
            initViewData(sku);
            tvPrice.setText("￥" + list.get(0).getPrice());
        }
    }

    private void initView() {

        SpannableString spannableString = new SpannableString("￥" + goodsData.getDefaultPrice());
        // The span covers only index 0 to 1, the currency sign, setting it to 28 pixels while the
        // price digits keep the view's size.
        spannableString.setSpan(new AbsoluteSizeSpan(28), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        tvPrice.setText(spannableString);

        tvAtb1.setText(goodsData.getSku1Name());
        tvAtb2.setText(goodsData.getSku2Name());
        tvAtb3.setText(goodsData.getSku3Name());


        imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityDetailBuyDialog.this.dismiss();
            }
        });


        FlexboxLayoutManager flexbox1 = new FlexboxLayoutManager();
        flexbox1.setFlexDirection(FlexDirection.ROW);
        flexbox1.setFlexWrap(FlexWrap.WRAP);
        flexbox1.setAlignItems(AlignItems.STRETCH);


        FlexboxLayoutManager flexbox2 = new FlexboxLayoutManager();
        flexbox2.setFlexDirection(FlexDirection.ROW);
        flexbox2.setFlexWrap(FlexWrap.WRAP);
        flexbox2.setAlignItems(AlignItems.STRETCH);

        FlexboxLayoutManager flexbox3 = new FlexboxLayoutManager();
        flexbox3.setFlexDirection(FlexDirection.ROW);
        flexbox3.setFlexWrap(FlexWrap.WRAP);
        flexbox3.setAlignItems(AlignItems.STRETCH);


        // Adapters, layout managers and click listeners are attached only in this branch;
        // otherwise the three lists stay empty.
        if (data.getBottomSheetDialog() == null) {


            if (!"".equals(goodsData.getSku1Name())) {
                tvAtb1.setText(goodsData.getSku1Name());
                // Adapter indexes 0, 1 and 2 follow attribute rows 1, 2 and 3, so
                // data.getAdapters() needs an entry for every row with a non-empty name.
                rgAtb1.setAdapter(data.getAdapters().get(0));
                rgAtb1.setLayoutManager(flexbox1);
            }

            if (!"".equals(goodsData.getSku2Name())) {
                tvAtb2.setText(goodsData.getSku2Name());
                rgAtb2.setAdapter(data.getAdapters().get(1));
                rgAtb2.setLayoutManager(flexbox2);
            }

            if (!"".equals(goodsData.getSku3Name())) {
                tvAtb3.setText(goodsData.getSku3Name());
                rgAtb3.setAdapter(data.getAdapters().get(2));
                rgAtb3.setLayoutManager(flexbox3);
            }


            //设置处理结果
            data.setResult(Sku.skuCollection(testData.getProductStocks()));

            for (String key : data.getResult().keySet()) {
                Log.d("gjy30", "key = " + key + " value = " + data.getResult().get(key));
            }


            // Every adapter gets its own listener built from the shared data and handler2.
            for (SkuAdapter adapter : data.getAdapters()) {
                adapter.setOnClickListener(new ItemClickListener(data, adapter, handler2));
            }
        }


    }


    @OnClick(R.id.btn_goodsBuyDialog_confirm)
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(getContext(), SubmitOrderActivity.class);
        Bundle bundle = new Bundle();
        // If no SKU was chosen, sku is null and goodsObject may be null too, and both extras are
        // put as they are.
        bundle.putSerializable("sku", sku);
        if (goodsObject != null) {
            // The quantity is read again here, because it may have changed since initViewData
            // stored it.
            goodsObject.setBuyNum(tvBuyNum.getBuyNum());
        }
        bundle.putSerializable("data", goodsObject);
        intent.putExtras(bundle);
        // The dialog stays open after the activity starts; only the close icon dismisses it here.
        getContext().startActivity(intent);
    }


    @Override
    public void show() {


        // The window layout is changed after super.show, so the bottom gravity, full width and
        // wrapped height apply to the window once it is shown.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Zeroing the decor padding lets the content reach the screen edges across the full width.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }


    /**
     * Each call replaces goodsObject with a new one, so nothing carries over from an earlier
     * selection.
     */
    private void initViewData(SkuData sk) {
        goodsObject = new GoodsObject();
        goodsObject.setGoodsId(goodsData.getGoodsId());
        goodsObject.setGoodsTitle(goodsData.getGoodsTitle());
        goodsObject.setPictureUrl(goodsData.getPictureUrl());
        goodsObject.setSku1Name(goodsData.getSku1Name());
        goodsObject.setSku2Name(goodsData.getSku2Name());
        goodsObject.setSku3Name(goodsData.getSku3Name());
        goodsObject.setStoreName(goodsData.getStoreName());
        goodsObject.setStoreId(goodsData.getStoreId());
        // With a null SKU, only the goods-level fields and the quantity are set, and the SKU
        // values, id and prices stay unset.
        if (sk != null) {
            goodsObject.setSku1Value(sk.getSku1Value());
            goodsObject.setSku2Value(sk.getSku2Value());
            goodsObject.setSku3Value(sk.getSku3Value());
            goodsObject.setSkuId(sk.getSkuId());
            goodsObject.setPrice(sk.getPrice());
            goodsObject.setPriceLong(sk.getPriceLong());
        }

        // Snapshot of the quantity at this moment. Confirm refreshes it from AmountView before
        // sending.
        goodsObject.setBuyNum(tvBuyNum.getBuyNum());
    }

}
