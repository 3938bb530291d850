/*
 * Shows a shop's details for editing and saves the changes. onCreate binds the views and a
 * ShopMessagePresenter, then initData asks the presenter for the shop named by the shopId extra.
 * The presenter answers through onShopMsg, which fills the form and seeds the province, city, area
 * and coordinate fields. The address picker in onProvince and the map result in onActivityResult
 * then overwrite those fields, and onClick sends them with the form text to requestAlterShopMsg.
 * Either alter callback closes the loading dialog, shows a toast and finishes the activity.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.ActivityManage;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.ShopMsgData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.ShopMessageContract;
import com.raldenor.sss.shangshuangshuang.permission.RuntimeRationale;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself.ShopMessagePresenter;
import com.raldenor.sss.shangshuangshuang.weight.address.Area;
import com.raldenor.sss.shangshuangshuang.weight.address.BottomDialog;
import com.raldenor.sss.shangshuangshuang.weight.address.OnAddressSelectedListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class ShopMessageActivity extends BaseActivity implements ShopMessageContract.IShopMessageViewer {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_shopName)
    EditText etShopName;
    @BindView(R.id.tv_shopContactName)
    EditText tvShopContactName;
    @BindView(R.id.tv_shopAddress)
    TextView tvShopAddress;
    @BindView(R.id.et_shopAddressLocal)
    TextView etShopAddressLocal;
    @BindView(R.id.et_shopAddressDetail)
    EditText etShopAddressDetail;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ShopMessagePresenter presenter;
    /**
     * These fields hold plain names. They start null, are set from the loaded shop, and are then
     * replaced by whichever picker the user uses last.
     */
    private String province;
    private String city;
    private String area;

    /**
     * Taken from the shopId intent extra. It is 0 when the extra is absent, and that 0 is still
     * sent to the presenter.
     */
    private long shopId;
    /**
     * The coordinates are kept as strings. The loaded shop supplies them as returned, while
     * onActivityResult stores String.valueOf of the doubles, so 30.5 becomes "30.5".
     */
    private String receiverLng;
    private String receiverLat;
    /**
     * Stays null until onShopMsg runs, and onClickLocation does nothing while it is null.
     */
    private ShopMsgData data;
    BottomDialog dialog;
    /**
     * Created on the first granted onProvince call and reused afterwards, so its listener is
     * attached only once.
     */
    private BottomDialog timeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_message);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManage.getActivityManager().popActivityStack(ShopMessageActivity.this);
            }
        });
        // The presenter is bound before initData because initData calls requestShopMsg right away,
        // and the result comes back through this activity's viewer callbacks.
        presenter = new ShopMessagePresenter(this);
        presenter.bind(this);
        initData();
    }

    /**
     * 初始化界面
     */
    private void initData() {
        //获取店铺id
        shopId = getIntent().getLongExtra("shopId", 0);
        //请求店铺信息
        presenter.requestShopMsg(shopId);
        dialog = new BottomDialog(this);
        dialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(Area province, Area city, Area county) {
                ShopMessageActivity.this.province = province.getName();
                ShopMessageActivity.this.city = city.getName();
                ShopMessageActivity.this.area = county.getName();
            }
        });
    }

    @OnClick(R.id.tv_save)
    public void onClick(View view) {
        // Each required field is checked in turn. If any field is empty, the save returns with no
        // toast and no request.
        if (etShopName.getText().toString().equals("")) {
            return;
        }
        if (tvShopContactName.getText().toString().equals("")) {
            return;
        }
        // tvShopAddress is only checked for emptiness. The request sends the separate province,
        // city and area fields instead of its text.
        if (tvShopAddress.getText().toString().equals("")) {
            return;
        }
        if (etShopAddressLocal.getText().toString().equals("")) {
            return;
        }
        if (etShopAddressDetail.getText().toString().equals("")) {
            return;
        }
        // The loading dialog opened here is closed by onAlterShopMsg or by onAlterShopMsgError.
        showLoadingDialog("正在加载");
        // In this call the detail address goes before the map address from etShopAddressLocal, and
        // longitude comes before latitude.
        presenter.requestAlterShopMsg(shopId, etShopName.getText().toString(), tvShopContactName.getText().toString(), province, city, area,
                etShopAddressDetail.getText().toString(), etShopAddressLocal.getText().toString(), receiverLng, receiverLat);
    }

    /**
     * 调转店铺地址
     */
    @OnClick(R.id.ll_location)
    public void onClickLocation(View view) {
        if (data == null) {
            return;
        }
        // Opens the map picker at the shop's stored coordinates from data, not at any newly picked
        // ones, and passes the current city name. Request code 2 is matched in onActivityResult.
        Intent intent = new Intent(this, LocationAddressActivity.class);
        intent.putExtra("longitude", data.getShopLng());
        intent.putExtra("latitude", data.getShopLat());
        intent.putExtra("city", city);
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.ll_provinceAndCity)
    public void onProvince(View view) {
        // The address picker is shown only after the WRITE_EXTERNAL_STORAGE runtime permission is
        // granted, with RuntimeRationale supplying the rationale step.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (timeDialog == null) {
                            timeDialog = new BottomDialog(ShopMessageActivity.this);
                            timeDialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                                @Override
                                public void onAddressSelected(Area province, Area city, Area county) {
                                    // The picked names are joined with single spaces, so a pick of
                                    // A, B and C shows as "A B C".
                                    tvShopAddress.setText(province.getName() + " " + city.getName() + " " + county.getName());
                                    ShopMessageActivity.this.province = province.getName();
                                    ShopMessageActivity.this.city = city.getName();
                                    ShopMessageActivity.this.area = county.getName();
                                }
                            });
                        }
                        timeDialog.show();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // Without the permission the picker is not shown.
                    }
                })
                .start();
    }

    @Override
    public void onShopMsg(BaseLatestBean<ShopMsgData> bean) {
        cancelLoadingDialog();
        // Keeping bean.data lets onClickLocation read the shop's stored coordinates later.
        data = bean.data;
        //显示店铺信息
        etShopName.setText(bean.data.getShopName());
        tvShopContactName.setText(bean.data.getRealName());
        // The three loaded names are joined with no separator, while the picker joins them with
        // spaces.
        tvShopAddress.setText(bean.data.getProvince() + bean.data.getCity() + bean.data.getArea());
        etShopAddressLocal.setText(bean.data.getShopAddr());
        etShopAddressDetail.setText(bean.data.getDetailAddr());
        receiverLat = data.getShopLat();
        receiverLng = data.getShopLng();
        // Seeding these fields lets the shop be saved without reopening the picker.
        province = bean.data.getProvince();
        city = bean.data.getCity();
        area = bean.data.getArea();
    }

    @Override
    public void onShopMsgError() {
        // After a failed load the form stays empty and data stays null, so tapping the location
        // row does nothing.
        cancelLoadingDialog();
    }

    @Override
    public void onAlterShopMsg() {
        cancelLoadingDialog();
        showToast("修改成功");
        finish();
    }

    @Override
    public void onAlterShopMsgError() {
        cancelLoadingDialog();
        showToast("修改失败");
        // A failure also finishes the activity, so the edits are not kept for a retry.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //调转位置回调
        if (requestCode == 2 && resultCode == RESULT_OK) {
            etShopAddressLocal.setText(data.getStringExtra("name"));
            receiverLng = String.valueOf(data.getDoubleExtra("longitude", 0));
            receiverLat = String.valueOf(data.getDoubleExtra("latitude", 0));
        }
    }
}
