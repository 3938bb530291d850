/*
 * Shows the shopping cart, lets the user select, delete or check out items, and shows the running
 * total. When the fragment becomes visible, it asks the presenter for the cart list if a mobile
 * number is stored, and otherwise opens login. Each list response rebuilds the adapter and wires
 * the select-all checkbox. Selection lives on the cart beans. calculateIdPrice walks them to
 * compute the total and to rebuild set, the ids that delete sends. clickEdit switches the bottom
 * button between two labels, and onClick chooses its action from that label. The adapter calls
 * back through onRefreshAll, onDelete and onAdd.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.goods.SubmitMoreGoodsOrderActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginActivity;
import com.raldenor.sss.shangshuangshuang.adapter.ShopCarAdapter;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.CartInfo;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.ShopCarFgtContract;
import com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter.ShopCarFgtPresenter;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.weight.dialog.CertainDelDialog;
import com.raldenor.sss.shangshuangshuang.weight.dialog.MyPromptDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class ShopCarFragment extends BaseFragment implements ShopCarFgtContract.IShopCarFgtViewer, ShopCarAdapter.OnRefreshAll {
    @BindView(R.id.cart_listView)
    RecyclerView listView;
    @BindView(R.id.cart_money)
    TextView cartMoney;
    @BindView(R.id.cart_shopp_moular)
    Button button;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.cb_allGoods_select)
    CheckBox checkBoxAllSelect;
    @BindView(R.id.tv_delete_num)
    TextView tvDeleteNum;


    /**
     * False means checkout mode and true means delete mode. clickEdit flips it, and
     * calculateIdPrice and changeButton read it.
     */
    private boolean isEdit;

    private ShopCarAdapter adapter;
    /**
     * Holds the stores from the last response. changeData and calculateIdPrice walk this copy.
     */
    private List<CartInfo.StoreListBean> list;
    /**
     * Holds the item ids of the selected SKUs as strings. calculateIdPrice rebuilds it, its size
     * fills the count label, and requestShopCarDelete receives it.
     */
    Set<String> set;

    private ShopCarFgtPresenter presenter;
    /**
     * Holds the last response's data, which carries the select-all flag that onRefreshAll reads.
     */
    CartInfo info;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_car, container, false);
        ButterKnife.bind(this, view);

        // The presenter is created and bound before any request, because requestNet and every
        // adapter callback go through it.
        presenter = new ShopCarFgtPresenter(this);
        presenter.bind(this);

        // list and set must exist before the first list response or selection recalculation runs.
        list = new ArrayList<>();
        set = new HashSet<>();
        return view;
    }


    /**
     * Left empty because loading starts in setUserVisibleHint whenever the fragment becomes
     * visible.
     */
    @Override
    protected void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // setChecked fires the checked-change listener, so once info is set this also clears its
        // selected flag.
        checkBoxAllSelect.setChecked(false);
    }

    @Override
    public void onShopCarDeleteError() {
        showToast("删除失败");
    }

    private void requestNet() {
        showLoadingDialog("正在加载");
        presenter.requestShopCartList();
    }

    @Override
    public void onShopCarListError() {
        cancelLoadingDialog();

    }

    @Override
    public void onShopCarList(BaseLatestBean<CartInfo> baseBean) {
        cancelLoadingDialog();
        // The list is cleared before refilling so that a reload replaces the stores instead of
        // adding them twice.
        list.clear();
        info = baseBean.data;
        list.addAll(baseBean.data.getStoreList());
        // A new adapter is built for every response from that response's store list and data, so
        // old selection state does not carry over.
        adapter = new ShopCarAdapter(baseBean.data.getStoreList(), getContext(), baseBean.data, this);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The empty view shows only when there are no stores and also no invalid items. For
        // example, zero stores with one expired item still shows the list.
        if (list.size() == 0 && baseBean.data.getInefficacyList().size() == 0) {
            listView.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        }

        // A tap applies the box's new state to every store and SKU, redraws, recomputes the total
        // and set, and then restyles the button.
        checkBoxAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeData(checkBoxAllSelect.isChecked());
                adapter.notifyDataSetChanged();
                calculateIdPrice();
                changeButton();
            }
        });

        // Mirrors every state change into info, including changes made in code by onResume and
        // onRefreshAll, so the adapter sees the current select-all flag.
        checkBoxAllSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (info != null) {
                    info.setSelected(b);
                }

            }
        });
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onShopCarDelete() {
        requestNet();
        // After a successful delete, the selected ids are dropped and the count label goes back to
        // zero.
        set.clear();
        tvDeleteNum.setText("已选（0）");
    }

    @Override
    public void onShopCarClearInefficacy() {
        // Clears the invalid items locally and redraws, without asking for the list again.
        info.getInefficacyList().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onShopCarClearInefficacyError() {
        showToast("清空失效商品失败");
    }

    @Override
    public void onShopCarGoodsAddError() {
        showToast("商品调整失败");
    }

    @Override
    public void onShopCarGoodsAdd() {
    }

    @OnClick(R.id.tv_edit)
    public void clickEdit(View v) {
        // Flips the mode and colors the edit label. The branch below then lays out the bottom bar
        // for the new mode.
        if (isEdit) {
            isEdit = false;
            tvEdit.setTextColor(Color.parseColor("#4A4A4A"));
        } else {
            isEdit = true;
            tvEdit.setTextColor(Color.parseColor("#F7551E"));
        }
        if (isEdit) {
            button.setTextColor(Color.parseColor("#F7551E"));
            button.setText("删除");
            cartMoney.setVisibility(View.GONE);
            tvDeleteNum.setVisibility(View.VISIBLE);
            tvDeleteNum.setEnabled(true);
            // The total is recomputed before the count label is set, so set.size() reflects the
            // current selection.
            calculateIdPrice();
            tvDeleteNum.setText("已选（" + set.size() + "）");
            button.setBackground(getContext().getResources().getDrawable(R.drawable.bg_f7551e_stroke_corner2));
        } else {
            button.setText("结算");
            cartMoney.setVisibility(View.VISIBLE);
            tvDeleteNum.setVisibility(View.VISIBLE);
            tvDeleteNum.setEnabled(false);
            tvDeleteNum.setText("合计");
            calculateIdPrice();
            button.setTextColor(Color.parseColor("#FFFFFF"));
            // This runs after isEdit is already false, because changeButton does nothing in edit
            // mode.
            changeButton();

        }
        adapter.notifyDataSetChanged();

    }

    @OnClick(R.id.cart_shopp_moular)
    public void onClick(View view) {
        // The action depends on the button's current label, which clickEdit sets: checkout in one
        // mode, delete in the other.
        if ("结算".equals(button.getText().toString())) {
            Intent intent = new Intent();
            intent.setClass(getContext(), SubmitMoreGoodsOrderActivity.class);

            String skuIds = adapter.getSkuIds();
            String itemIds = adapter.getItemIds();

            // An empty string from the adapter means no SKU is selected, so the order screen is
            // not opened.
            if ("".equals(skuIds) || "".equals(itemIds)) {
                showToast("请选择商品");
                return;
            }

            intent.putExtra("skuIds", skuIds);
            intent.putExtra("itemIds", itemIds);

            startActivity(intent);
        } else if ("删除".equals(button.getText().toString())) {
            // set is as current as the last calculateIdPrice call, which clickEdit, the select-all
            // tap, onRefreshAll and onAdd all make.
            if (set.size() == 0) {
                showToast("请选择商品");
            } else {

                MyPromptDialog dialog = new MyPromptDialog(getContext());
                dialog.setStrTitle("确定删除这" + set.size() + "商品", "确定", "取消");
                dialog.setOnClickListener(new CertainDelDialog.OnClickListener() {
                    @Override
                    public void cancelClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void certainClick() {
                        // Sends every selected id. On success, onShopCarDelete reloads the list
                        // and resets set.
                        presenter.requestShopCarDelete(set);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

        }
    }

    /**
     * Sets the same flag on every store and on every SKU in it, so select-all and unselect-all
     * reach every row.
     */
    private void changeData(boolean check) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(check);

            for (int j = 0; j < list.get(i).getSkuList().size(); j++) {
                list.get(i).getSkuList().get(j).setIsSelect(check);
            }
        }
    }


    /**
     * Sums the selected SKUs in cents and resyncs set along the way. For example, price "12.5"
     * with goodsNum 3 gives 1250 * 3 = 3750, rounded to the cent. A price that is not numeric
     * makes parseDouble throw.
     */
    public long calculateIdPrice() {

        long sumPrice = 0;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getSkuList().size(); j++) {
                if (list.get(i).getSkuList().get(j).getIsSelect()) {
                    set.add(list.get(i).getSkuList().get(j).getItemId() + "");
                    sumPrice += Math.round(Double.parseDouble(list.get(i).getSkuList().get(j).getPrice()) * 100) * list.get(i).getSkuList().get(j).getGoodsNum();
                } else {
                    set.remove(list.get(i).getSkuList().get(j).getItemId() + "");
                }
            }
        }


        if (sumPrice != 0) {
            cartMoney.setText("￥" + NumberUtils.price(NumberUtils.floatTODoule(sumPrice)));
        } else {
            cartMoney.setText("￥0.0");
        }

        if (isEdit) {
            tvDeleteNum.setText("已选（" + set.size() + "）");
        }
        return sumPrice;
    }

    @Override
    public void onRefreshAll(int flag) {

        // The adapter has already updated info's flag. The checkbox copies it, and the listener
        // writes the same value back. flag is not used.
        boolean selected = info.isSelected();
        checkBoxAllSelect.setChecked(selected);
        calculateIdPrice();
        changeButton();


    }

    @Override
    public void onDelete() {
        presenter.requestShopCarClearInefficacy();
    }

    @Override
    public void onAdd(long itemId, int goodsNum) {
        presenter.requestShopCarGoodsAdd(itemId, goodsNum);
        // The total is recomputed right away from the local quantities. onShopCarGoodsAdd does
        // nothing when the server confirms.
        calculateIdPrice();
    }

    // 没有选中商品时，结算按钮显示为灰色
    public void changeButton() {
        // In edit mode clickEdit has already styled the button, so this only restyles it in
        // checkout mode. For example, an empty set gives the grey background.
        if (!isEdit)
            if (set.size() == 0) {
                button.setTextColor(Color.parseColor("#FFFFFF"));
                button.setBackgroundColor(Color.parseColor("#cccccc"));
            } else {
                button.setBackgroundColor(Color.parseColor("#F7551E"));
            }
    }

    @OnClick(R.id.btn_go)
    public void onClickGo(View view) {
        // Posts the string "change" on the default EventBus for whatever subscriber handles it.
        // This fragment does not change state itself.
        EventBus.getDefault().post("change");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // An empty stored mobile value is treated as logged out, so login opens instead of the
            // cart request.
            String mobile = (String) SharedPreferencesUtils.getParam("mobile", "");
            if ("".equals(mobile)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
            } else {
                showLoadingDialog("正在加载");
                requestNet();
            }
        }

    }

}
