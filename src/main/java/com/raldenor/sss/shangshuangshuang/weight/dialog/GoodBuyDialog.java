/*
 * Shows a bottom sheet where the user picks up to three product attributes and a quantity, then
 * either opens the order submission screen or asks the presenter to add the chosen SKU to the
 * cart. onCreate requests the SKU list. onSku either takes the only SKU directly when the product
 * has no attribute names, or builds a ProductModel in init and sets up one wrapping RecyclerView
 * per named attribute in initView. Handler messages set the current sku, rebuild goodsObject and
 * update the price. onClick only goes on once every shown attribute has a selection.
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
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.GoodsListData;
import com.raldenor.sss.shangshuangshuang.bean.goods.SkuData;
import com.raldenor.sss.shangshuangshuang.bean.sku.BaseSkuModel;
import com.raldenor.sss.shangshuangshuang.bean.sku.ProductModel;
import com.raldenor.sss.shangshuangshuang.bean.sku.Sku;
import com.raldenor.sss.shangshuangshuang.contract.widget.GoodBuyDialogContract;
import com.raldenor.sss.shangshuangshuang.presenter.widget.GoodBuyDialogPresenter;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.weight.AmountView;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;
import com.raldenor.sss.shangshuangshuang.weight.MaxHeightScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品购买Dialog
 */
public class GoodBuyDialog extends BaseDialog implements GoodBuyDialogContract.IGoodBuyDialogViewer {

    @BindView(R.id.im_goodsBuyDialog_close)
    ImageView imClose;//关闭按钮
    @BindView(R.id.tv_goodsBuyDialog_price)
    TextView tvPrice;//商品价格
    @BindView(R.id.tv_goodsBuyDialog_atb1)
    TextView tvAtb1;//商品属性1
    @BindView(R.id.rg_goodsBuyDialog_atb1)
    RecyclerView rgAtb1;//商品属性1值
    @BindView(R.id.tv_goodsBuyDialog_atb2)
    TextView tvAtb2;//商品属性2
    @BindView(R.id.rg_goodsBuyDialog_atb2)
    RecyclerView rgAtb2;//商品属性2值
    @BindView(R.id.tv_goodsBuyDialog_atb3)
    TextView tvAtb3;//商品属性3
    @BindView(R.id.rg_goodsBuyDialog_atb3)
    RecyclerView rgAtb3;//商品属性3值
    @BindView(R.id.tv_goodsBuyDialog_buyNum)
    AmountView tvBuyNum;//商品数量
    @BindView(R.id.sv)
    MaxHeightScrollView sv;//滑动scrollView

    private Context context;
    private GoodsListData.GoodsListBean goodsData;
    private String strAttribute1 = "";
    private String strAttribute2 = "";
    private String strAttribute3 = "";
    /**
     * SKU rows from the presenter, set in onSku; handler message 1 indexes into it by position.
     */
    private List<SkuData> list;
    /**
     * Currently chosen SKU; while it is null, onClick shows a toast instead of ordering or adding
     * to the cart.
     */
    private SkuData sku;
    private GoodBuyDialogPresenter presenter;
    private GoodsObject goodsObject;//商品对象(订单确认需要)

    /**
     * The no-argument Handler binds to the looper of the thread that builds the dialog. It is
     * passed to every ItemClickListener. Message 1 carries a list position as text, so "2" selects
     * list.get(2) and rebuilds goodsObject from it. Message 2 carries a price shown with the same
     * enlarged currency sign as initView.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    SkuData sku = list.get(Integer.parseInt(msg.obj.toString()));
                    GoodBuyDialog.this.sku = sku;
                    initViewData(sku);
                    break;
                case 2:
                    String price = "¥" + msg.obj.toString();
                    SpannableString ss = new SpannableString(price);
                    // The span covers only index 0, so in "¥99.00" just the currency sign is drawn
                    // at 40 pixels while the digits keep the view's own text size.
                    ss.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvPrice.setText(ss);
                    break;
            }
        }
    };
    /**
     * Attribute and stock model filled in init and read by initView.
     */
    private ProductModel testData;
    private UiData mUiData;

    public GoodBuyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * onCreate reads goodsData straight away, so a dialog that will be shown must be built with
     * this constructor.
     */
    public GoodBuyDialog(@NonNull Context context, int themeResId, GoodsListData.GoodsListBean data) {
        super(context, themeResId);
        this.context = context;
        goodsData = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_goods_buy1);
        // Binding must follow setContentView, because the listeners set below and every later
        // callback use the bound views.
        ButterKnife.bind(this);
        presenter = new GoodBuyDialogPresenter(this);
        // The presenter is bound before the request, so its onSku or onSkuError callback can reach
        // this dialog.
        presenter.bind(this);
        presenter.requestSku(goodsData.getGoodsId()); //请求数据
        //初始化控件
        imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvBuyNum.setOnNumberChange(new AmountView.OnNumberChange() {
            @Override
            public void numberChange(int number) {
                // A quantity at or below zero is set back to 1 with a toast, so the count never
                // stays below one.
                if (number <= 0) {
                    tvBuyNum.setBuyNum(1);
                    showToast("商品最少购买数量为1");
                }
            }
        });
    }

    /**
     * 初始化操作
     */
    private void init() {
        // Reached only from onSku when there is a real choice to make; it replaces mUiData and
        // testData, which drops any earlier selection.
        mUiData = new UiData();
        testData = new ProductModel();
        //添加商品ID和价格
        for (int i = 0; i < list.size(); i++) {
            // Each SKU row becomes a stock entry keyed by its three values joined with semicolons.
            // For example, Red, L and Cotton give "Red;L;Cotton". The entry holds the price,
            // remaining stock, SKU id and the row's position in list.
            testData.getProductStocks().put(list.get(i).getSku1Value() + ";" + list.get(i).getSku2Value() + ";"
                            + list.get(i).getSku3Value(),
                    new BaseSkuModel(NumberUtils.floatTODoule(list.get(i).getPriceLong()), list.get(i).getSurplusStock(),
                            list.get(i).getSkuId(), i));
        }
        //添加绑定属性
        ProductModel.AttributesEntity attribute1 = new ProductModel.AttributesEntity();
        // The product's comma-separated values become members of attribute 1, so "Red,Blue" yields
        // two members. An empty string still yields one empty member, because split returns the
        // whole input when there is no comma.
        String[] strAtb1 = goodsData.getSku1Value().split(",");
        for (int i = 0; i < strAtb1.length; i++) {
            attribute1.getAttributeMembers().add(i,
                    new ProductModel.AttributesEntity.AttributeMembersEntity(1, strAtb1[i], strAtb1[i],
                            "1"));
        }
        ProductModel.AttributesEntity attribute2 = new ProductModel.AttributesEntity();
        String[] strAtb2 = goodsData.getSku2Value().split(",");
        for (int i = 0; i < strAtb2.length; i++) {
            attribute2.getAttributeMembers().add(i,
                    new ProductModel.AttributesEntity.AttributeMembersEntity(2, strAtb2[i], strAtb2[i],
                            "1"));
        }
        ProductModel.AttributesEntity attribute3 = new ProductModel.AttributesEntity();
        String[] strAtb3 = goodsData.getSku3Value().split(",");
        for (int i = 0; i < strAtb3.length; i++) {
            attribute3.getAttributeMembers().add(i,
                    new ProductModel.AttributesEntity.AttributeMembersEntity(3, strAtb3[i], strAtb3[i],
                            "1"));
        }
        // All three attributes are always added at positions 0 to 2, so initView can read them by
        // index even when some names are empty and their rows are hidden.
        testData.getAttributes().add(0, attribute1);
        testData.getAttributes().add(1, attribute2);
        testData.getAttributes().add(2, attribute3);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        SpannableString ss;
        //初始化UI
        if (sku != null) {
            ss = new SpannableString("¥" + sku.getPrice());
        } else {
            ss = new SpannableString("¥" + goodsData.getPriceArea());
        }
        ss.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvPrice.setText(ss);
        // Each RecyclerView needs its own layout manager instance; these lay the options out in
        // rows that wrap onto new lines.
        FlexboxLayoutManager  layoutManager1 = new FlexboxLayoutManager();
        layoutManager1.setFlexDirection(FlexDirection.ROW);
        layoutManager1.setFlexWrap(FlexWrap.WRAP);
        layoutManager1.setAlignItems(AlignItems.STRETCH);
        FlexboxLayoutManager  layoutManager2 = new FlexboxLayoutManager();
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        layoutManager2.setFlexWrap(FlexWrap.WRAP);
        layoutManager2.setAlignItems(AlignItems.STRETCH);
        FlexboxLayoutManager  layoutManager3 = new FlexboxLayoutManager();
        layoutManager3.setFlexDirection(FlexDirection.ROW);
        layoutManager3.setFlexWrap(FlexWrap.WRAP);
        layoutManager3.setAlignItems(AlignItems.STRETCH);
        if (mUiData.getBottomSheetDialog() == null) {
            mUiData.getSelectedEntities().clear();
            mUiData.getAdapters().clear();
            // Only attributes with a non-empty name get an adapter, so the adapter list holds one
            // entry per visible attribute row. onClick compares the selection count against that
            // number.
            if (!"".equals(goodsData.getSku1Name())) {
                tvAtb1.setText(goodsData.getSku1Name());
                SkuAdapter adapter = new SkuAdapter(testData.getAttributes().get(0).getAttributeMembers());
                mUiData.getAdapters().add(adapter);
                rgAtb1.setAdapter(adapter);
                rgAtb1.setLayoutManager(layoutManager1);
            } else {
                tvAtb1.setVisibility(View.GONE);
                rgAtb1.setVisibility(View.GONE);
            }
            if (!"".equals(goodsData.getSku2Name())) {
                tvAtb2.setText(goodsData.getSku2Name());
                SkuAdapter adapter = new SkuAdapter(testData.getAttributes().get(1).getAttributeMembers());
                mUiData.getAdapters().add(adapter);
                rgAtb2.setAdapter(adapter);
                rgAtb2.setLayoutManager(layoutManager2);
            } else {
                tvAtb2.setVisibility(View.GONE);
                rgAtb2.setVisibility(View.GONE);
            }
            if (!"".equals(goodsData.getSku3Name())) {
                tvAtb3.setText(goodsData.getSku3Name());
                SkuAdapter adapter = new SkuAdapter(testData.getAttributes().get(2).getAttributeMembers());
                mUiData.getAdapters().add(adapter);
                rgAtb3.setAdapter(adapter);
                rgAtb3.setLayoutManager(layoutManager3);
            } else {
                tvAtb3.setVisibility(View.GONE);
                rgAtb3.setVisibility(View.GONE);
            }
            //更新结果
            mUiData.setResult(Sku.skuCollection(testData.getProductStocks()));
            for (String key : mUiData.getResult().keySet()) {
                Log.d("gjy30", "key = " + key + " value = " + mUiData.getResult().get(key));
            }
            //将结果给adapter
            for (SkuAdapter adapter : mUiData.getAdapters()) {
                // Every adapter's listener receives the same mUiData and handler.
                adapter.setOnClickListener(new ItemClickListener(mUiData, adapter, handler));
            }
            for (int i = 0; i < mUiData.getAdapters().size(); i++) {
                for (ProductModel.AttributesEntity.AttributeMembersEntity entity : mUiData.getAdapters()
                        .get(i).getAttributeMembersEntities()) {
                    // A member gets status 2 when its id has no entry in the result map, or when
                    // the entry's stock is zero or less. For example, an entry with stock 0 sets
                    // status 2, while stock 3 leaves the member unchanged.
                    if (mUiData.getResult().get(entity.getAttributeMemberId() + "") == null) {
                        entity.setStatus(2);
                    } else if (mUiData.getResult().get(entity.getAttributeMemberId() + "")
                            .getStock() <= 0) {
                        entity.setStatus(2);
                    }
                }
            }
        }
    }

    @OnClick({R.id.btn_goodsBuyDialog_confirm, R.id.btn_goodsDetail_addCart})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_goodsBuyDialog_confirm:
                //确认订单
                if (mUiData != null && mUiData.getSelectedEntities() != null && mUiData.getSelectedEntities().size()
                        != mUiData.getAdapters().size()) {
                    sku = null;
                }
                if (sku != null) {
                    // goodsObject is set together with sku by the handler or onSku; only the
                    // quantity is added here. Both then travel to SubmitOrderActivity as
                    // Serializable extras under "sku" and "data".
                    goodsObject.setBuyNum(tvBuyNum.getBuyNum());
                    Intent intent = new Intent();
                    intent.setClass(getContext(), SubmitOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("sku", sku);
                    bundle.putSerializable("data", goodsObject);
                    intent.putExtras(bundle);

                    getContext().startActivity(intent);
                    dismiss();
                } else {
                    showToast("请选择属性");
                }
                break;
            case R.id.btn_goodsDetail_addCart:
                if (mUiData != null && mUiData.getSelectedEntities() != null && mUiData.getSelectedEntities().size()
                        != mUiData.getAdapters().size()) {
                    sku = null;
                }
                if (sku != null) {
                    // The loading dialog is cancelled in onAddCartSuccess and in onAddCartFailed.
                    showLoadingDialog("正在加入购物车");
                    presenter.requestAddCart(goodsObject.getSkuId(), tvBuyNum.getBuyNum());
                } else {
                    showToast("请选择属性");
                }
                break;
        }
    }

    @Override
    public void show() {
        // Animations are set before super.show so they apply to the entrance, and the layout
        // attributes are applied after it. The window is anchored to the bottom, spans the full
        // width and drops the decor view's padding so it reaches the screen edges.
        getWindow().setWindowAnimations(R.style.DialogAnimations);
        super.show();
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attr);
    }

    /**
     * 构造商品数据
     *
     * @param data
     */
    private void initViewData(SkuData data) {
        // A new GoodsObject is built on each call. Product-level fields always come from
        // goodsData, while SKU-level fields stay unset when data is null, and the order type is
        // always 1 here.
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
        if (data != null) {
            goodsObject.setSku1Value(data.getSku1Value());
            goodsObject.setSku2Value(data.getSku2Value());
            goodsObject.setSku3Value(data.getSku3Value());
            goodsObject.setSkuId(data.getSkuId());
            goodsObject.setPrice(data.getPrice());
            goodsObject.setPriceLong(data.getPriceLong());
        }
    }

    @Override
    public void onSku(BaseLatestBean<ArrayList<SkuData>> data) {
        cancelLoadingDialog();
        list = data.data;
        // The shortcut applies only when there is exactly one row and all three attribute names
        // are empty. Then nothing needs picking, so that row becomes sku directly and sv is
        // hidden; any other case builds the picker through init.
        if (list.size() == 1 && "".equals(goodsData.getSku1Name()) && "".equals(goodsData.getSku2Name())
                && "".equals(goodsData.getSku3Name())) {
            initViewData(list.get(0));
            String price = "¥" + list.get(0).getPrice();
            SpannableString ss = new SpannableString(price);
            ss.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvPrice.setText(ss);
            sku = list.get(0);
            sv.setVisibility(View.GONE);
        } else {
            init();
        }
    }

    @Override
    public void onSkuError() {
        // Only the loading indicator is cleared, so no picker is built from this response.
        cancelLoadingDialog();
    }

    @Override
    public void onAddCartSuccess() {
        // On success the dialog closes; on failure it stays open with the current selection so the
        // user can try again.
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
