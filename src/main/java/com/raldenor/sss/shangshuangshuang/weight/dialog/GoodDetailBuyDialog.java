/*
 * Bottom-anchored dialog for choosing up to three product attributes and a quantity, then either
 * adding that choice to the cart through the presenter or opening SubmitOrderActivity with it.
 * onCreate binds the views and the presenter. init builds a ProductModel of stock entries and
 * attribute lists from the SkuData list and the goods data. initView attaches the attribute lists
 * to adapters taken from the shared UiData. While the dialog is registered with EventBus (from
 * show until dismiss), BaseSkuModel events pick the current sku and redraw the price. A confirm
 * tap rebuilds goodsObject and checks that every attribute is selected before acting.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.raldenor.sss.shangshuangshuang.bean.sku.BaseSkuModel;
import com.raldenor.sss.shangshuangshuang.bean.sku.ProductModel;
import com.raldenor.sss.shangshuangshuang.bean.sku.Sku;
import com.raldenor.sss.shangshuangshuang.contract.widget.GoodDetailBuyDialogContract;
import com.raldenor.sss.shangshuangshuang.presenter.widget.GoodDetailBuyDialogPresenter;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.weight.AmountView;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品详情购买选择尺码样式dialog
 */

public class GoodDetailBuyDialog extends BaseDialog implements GoodDetailBuyDialogContract.IGoodDetailBuyDialogViewer {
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
     * All SKU rows of the product. A BaseSkuModel's id is an index into this list, so the order
     * must stay the one used in init.
     */
    private List<SkuData> list;
    /**
     * The currently chosen row, or null. onClick clears it when not every attribute has a
     * selection.
     */
    private SkuData sku;
    private GoodsDetailData goodsData;
    private ProductModel testData;
    private UiData mUiData;
    /**
     * initViewData replaces it with a fresh object on confirm. Its buy number seeds the quantity
     * view.
     */
    private GoodsObject goodsObject;    //加入购物车和提交订单需要传的值
    private Handler handler;

    private GoodDetailBuyDialogPresenter presenter;

    /**
     * Only stores the arguments. The views do not exist until onCreate, so nothing is read here.
     */
    public GoodDetailBuyDialog(@NonNull Context context, int themeResId, List<SkuData> list, SkuData sku,
                               GoodsDetailData goodsData, ProductModel testData, UiData mUiData, GoodsObject goodsObject, Handler handler) {
        super(context, themeResId);
        this.list = list;
        this.sku = sku;
        this.goodsData = goodsData;
        this.testData = testData;
        this.mUiData = mUiData;
        this.goodsObject = goodsObject;
        this.handler = handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_goods_buy);
        // Binding must come before init, because initView writes to the bound views.
        ButterKnife.bind(this);
        presenter = new GoodDetailBuyDialogPresenter(this);
        presenter.bind(this);

        init();
    }

    /**
     * Chooses the confirm action: true sends a cart request, false (the default) opens order
     * submission.
     */
    private boolean isAddCart = false;

    public void setAddCart(boolean addCart) {
        isAddCart = addCart;
    }

    /**
     * Rebuilds testData from scratch, replacing the instance passed to the constructor. Each stock
     * key joins the three values with ";". For example, values "Red", "L" and "" give "Red;L;".
     * That key maps to a BaseSkuModel holding the price, stock, sku id and the row index i. Each
     * comma-separated value list from goodsData then becomes one AttributesEntity.
     */
    private void init() {
        testData = new ProductModel();
        for (int i = 0; i < list.size(); i++) {
            testData.getProductStocks().put(list.get(i).getSku1Value() + ";" + list.get(i).getSku2Value() + ";" + list.get(i).getSku3Value(), new BaseSkuModel(NumberUtils.floatTODoule(list.get(i).getPriceLong()), list.get(i).getSurplusStock(), list.get(i).getSkuId(), i));
        }
        ProductModel.AttributesEntity attrsEntity = new ProductModel.AttributesEntity();
        // In Java, splitting an empty string on "," yields one empty element, so this list then
        // gets a single member with an empty value.
        String[] strings = goodsData.getSku1Value().split(",");
        for (int i = 0; i < strings.length; i++) {
            // The first argument matches the attribute's position: 1 here, 2 and 3 for the next
            // two lists.
            attrsEntity.getAttributeMembers().add(i, new ProductModel.AttributesEntity.AttributeMembersEntity(1, strings[i], strings[i], "1"));
        }
        ProductModel.AttributesEntity attrsEntity2 = new ProductModel.AttributesEntity();
        String[] strings2 = goodsData.getSku2Value().split(",");
        for (int i = 0; i < strings2.length; i++) {
            attrsEntity2.getAttributeMembers().add(i, new ProductModel.AttributesEntity.AttributeMembersEntity(2, strings2[i], strings2[i], "1"));
        }
        ProductModel.AttributesEntity attrsEntity3 = new ProductModel.AttributesEntity();
        String[] strings3 = goodsData.getSku3Value().split(",");
        for (int i = 0; i < strings3.length; i++) {
            attrsEntity3.getAttributeMembers().add(i, new ProductModel.AttributesEntity.AttributeMembersEntity(3, strings3[i], strings3[i], "1"));
        }
        //第一个属性
        testData.getAttributes().add(0, attrsEntity);
        //第二个属性
        testData.getAttributes().add(1, attrsEntity2);
        //第三个属性
        testData.getAttributes().add(2, attrsEntity3);

        initView();

    }

    /**
     * Shows the selected row's price when one exists, otherwise the goods' price range text. The
     * span sizes only character 0, the currency sign, at 40 px.
     */
    private void initView() {
        SpannableString ss1;
        if (sku != null) {
            ss1 = new SpannableString("￥" + sku.getPrice());
        } else {
            ss1 = new SpannableString("￥" + goodsData.getPriceArea());
        }
        AbsoluteSizeSpan yuanSignSize = new AbsoluteSizeSpan(40);
        ss1.setSpan(yuanSignSize, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvPrice.setText(ss1);
        tvAtb1.setText(goodsData.getSku1Name());
        tvAtb2.setText(goodsData.getSku2Name());
        tvAtb3.setText(goodsData.getSku3Name());
        // The quantity starts from goodsObject's buy number.
        tvBuyNum.setBuyNum(goodsObject.getBuyNum());
        imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Each list gets its own manager, because a RecyclerView cannot share a LayoutManager.
        // Items flow in rows and wrap onto new lines.
        FlexboxLayoutManager manager1 = new FlexboxLayoutManager();
        manager1.setFlexDirection(FlexDirection.ROW);
        manager1.setFlexWrap(FlexWrap.WRAP);
        manager1.setAlignItems(AlignItems.STRETCH);

        FlexboxLayoutManager manager2 = new FlexboxLayoutManager();
        manager2.setFlexDirection(FlexDirection.ROW);
        manager2.setFlexWrap(FlexWrap.WRAP);
        manager2.setAlignItems(AlignItems.STRETCH);

        FlexboxLayoutManager manager3 = new FlexboxLayoutManager();
        manager3.setFlexDirection(FlexDirection.ROW);
        manager3.setFlexWrap(FlexWrap.WRAP);
        manager3.setAlignItems(AlignItems.STRETCH);

        // Adapters 0, 1 and 2 serve attributes 1, 2 and 3. An attribute whose name is empty is
        // hidden, so the adapter list must hold an entry at each index whose name is non-empty.
        // When UiData already has a bottom sheet dialog, none of this block runs.
        if (mUiData.getBottomSheetDialog() == null) {   //第一次打开 初始化
            if (!"".equals(goodsData.getSku1Name())) {
                tvAtb1.setText(goodsData.getSku1Name());
                rgAtb1.setAdapter(mUiData.getAdapters().get(0));
                rgAtb1.setLayoutManager(manager1);
            } else {
                tvAtb1.setVisibility(View.GONE);
                rgAtb1.setVisibility(View.GONE);
            }
            if (!"".equals(goodsData.getSku2Name())) {
                tvAtb2.setText(goodsData.getSku2Name());
                rgAtb2.setAdapter(mUiData.getAdapters().get(1));
                rgAtb2.setLayoutManager(manager2);
            } else {
                tvAtb2.setVisibility(View.GONE);
                rgAtb2.setVisibility(View.GONE);
            }
            if (!"".equals(goodsData.getSku3Name())) {
                tvAtb3.setText(goodsData.getSku3Name());
                rgAtb3.setAdapter(mUiData.getAdapters().get(2));
                rgAtb3.setLayoutManager(manager3);
            } else {
                tvAtb3.setVisibility(View.GONE);
                rgAtb3.setVisibility(View.GONE);
            }
            try {
                //解析sku数据
                mUiData.setResult(Sku.skuCollection(testData.getProductStocks()));
                for (String key : mUiData.getResult().keySet()) {
                    Log.d("gjy30", "key = " + key + " value = " + String.valueOf(mUiData.getResult().get(key)));
                }
            } catch (Exception e) {
                Log.e("gjy30", "sku parse failed", e);
            }
            //点击监听
            for (SkuAdapter adapter : mUiData.getAdapters()) {
                // Every adapter gets a listener that shares the same UiData and handler.
                adapter.setOnClickListener(new ItemClickListener(mUiData, adapter, handler));
            }
        }

    }


    /**
     * Runs only while registered, between show and dismiss. The id is the list index stored in
     * init, so id 2 selects list.get(2). The price is then redrawn from that row's priceLong, with
     * the same enlarged currency sign as initView.
     */
    @Subscribe
    public void onSub(BaseSkuModel baseSkuModel) {
        sku = list.get(baseSkuModel.getId());
        String priceStr = "￥" + NumberUtils.floatTODoule(sku.getPriceLong());
        SpannableString ss1 = new SpannableString(priceStr);
        AbsoluteSizeSpan yuanSignSize = new AbsoluteSizeSpan(40);
        ss1.setSpan(yuanSignSize, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvPrice.setText(ss1);
    }

    /**
     * If a row is chosen, goodsObject is rebuilt from it. With no row and no adapters, goodsObject
     * is rebuilt without sku values. Next, if UiData records fewer selected entities than there
     * are adapters, sku is cleared; for example, 1 of 2 selected leads to the "select attributes"
     * toast. With a row in cart mode, the presenter gets the sku id and quantity. In order mode,
     * the quantity is stored and "sku" and "data" are passed as serializable extras before the
     * dialog closes.
     */
    @OnClick(R.id.btn_goodsBuyDialog_confirm)
    public void onClick(View view) {
        //更新goodsObject
        if (sku != null) {
            initViewData(sku);
        } else {
            if (mUiData.getAdapters().size() == 0) {
                initViewData(null);
            }
        }
        if (mUiData != null && mUiData.getSelectedEntities() != null && mUiData.getSelectedEntities().size() != mUiData.getAdapters().size()) {
            sku = null;
        }   //未选齐所有属性时sku置空

        if (sku != null) {
            if (isAddCart) { //加入购物车
                showLoadingDialog("正在加入购物车");
                // The loading dialog stays up until onAddCartSuccess or onAddCartFailed cancels
                // it.
                presenter.requestAddCart(goodsObject.getSkuId(), tvBuyNum.getBuyNum());
            } else {

                goodsObject.setBuyNum(tvBuyNum.getBuyNum());
                //至此已经选择了属性 则，跳转到 submitActivity
                Intent it = new Intent();
                it.setClass(getContext(), SubmitOrderActivity.class);
                Bundle bd = new Bundle();
                bd.putSerializable("sku", sku);
                bd.putSerializable("data", goodsObject);
                it.putExtras(bd);
                getContext().startActivity(it);
                dismiss();
            }
        } else {
            showToast("请选择属性");
        }
    }

    /**
     * The animation is set before super.show so that it applies when the window appears. After
     * show, the layout params pin the window to the bottom at full width with no decor padding.
     * Registering here means onSub runs only after the first show.
     */
    @Override
    public void show() {
        super.getWindow().setWindowAnimations(R.style.DialogAnimations);
        super.show();

        WindowManager.LayoutParams p = super.getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        super.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        super.getWindow().setAttributes(p);
        EventBus.getDefault().register(this);
    }

    /**
     * Creates a new GoodsObject each time, dropping the earlier one along with its buy number.
     * Order type is always 1. The sku fields are filled only when a row is given.
     */
    private void initViewData(SkuData sku) {
        goodsObject = new GoodsObject();
        goodsObject.setGoodsId(goodsData.getGoodsId());
        goodsObject.setGoodsTitle(goodsData.getGoodsTitle());
        goodsObject.setPictureUrl(goodsData.getPictureUrl());
        goodsObject.setSku1Name(goodsData.getSku1Name());
        goodsObject.setSku2Name(goodsData.getSku2Name());
        goodsObject.setSku3Name(goodsData.getSku3Name());
        goodsObject.setStoreName(goodsData.getStoreName());
        goodsObject.setStoreId(goodsData.getStoreId());
        goodsObject.setOrderType(1);
        if (sku != null) {
            goodsObject.setSku1Value(sku.getSku1Value());
            goodsObject.setSku2Value(sku.getSku2Value());
            goodsObject.setSku3Value(sku.getSku3Value());
            goodsObject.setSkuId(sku.getSkuId());
            goodsObject.setPrice(sku.getPrice());
            goodsObject.setPriceLong(sku.getPriceLong());
        }
    }

    /**
     * Unregisters what show registered. The close icon, cart success and order launch all reach
     * this method.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAddCartSuccess() {
        cancelLoadingDialog();
        showToast("加入购物车成功");
        dismiss();
    }

    @Override
    public void onAddCartFailed() {
        cancelLoadingDialog();
        showToast("加入购物车失败");
    }
}
