/*
 * Lets the user enter a recipient name, phone, province/city/district, map location and street
 * detail, then submits them as a new shipping address through AddShippingAddressPresenter.
 * Province, city and district come from a BottomDialog picker, shown only after storage permission
 * is granted, which calls back onAddressSelected. The map location comes from
 * LocationAddressActivity, which needs the chosen city and returns a name and coordinates to
 * onActivityResult. onClick checks the fields in order and sends the request. The presenter
 * answers through onAddShippingAddress or onAddShippingAddressError; both close the screen, and
 * the success path returns the new address with result code 3 when the launching intent carried a
 * positive flag.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.activity.goods.SubmitOrderActivity;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.OrderShippingAddressData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.AddShippingAddressContract;
import com.raldenor.sss.shangshuangshuang.permission.RuntimeRationale;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself.AddShippingAddressPresenter;
import com.raldenor.sss.shangshuangshuang.utils.StatusBarUtils;
import com.raldenor.sss.shangshuangshuang.weight.address.Area;
import com.raldenor.sss.shangshuangshuang.weight.address.BottomDialog;
import com.raldenor.sss.shangshuangshuang.weight.address.OnAddressSelectedListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class AddShippingAddressActivity extends BaseActivity implements AddShippingAddressContract.IAddShippingAddressViewer, OnAddressSelectedListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_addShippingAddress_name)
    EditText etAddShippingAddressName;
    @BindView(R.id.et_addShippingAddress_mobile)
    EditText etAddShippingAddressMobile;
    @BindView(R.id.et_addShippingAddress_province)
    TextView etAddShippingAddressProvince;
    @BindView(R.id.et_addShippingAddress_city)
    TextView etAddShippingAddressCity;
    @BindView(R.id.et_addShippingAddress_area)
    TextView etAddShippingAddressArea;
    @BindView(R.id.et_addShippingAddress_addDetail)
    EditText etAddShippingAddressAddDetail;
    @BindView(R.id.tBtn_addShippingAddress_default)
    ToggleButton tBtnAddShippingAddress;
    @BindView(R.id.tv_map_select_address)
    TextView tvMapSelectAddress;

    /**
     * 1 while the default toggle is on, 0 otherwise; it starts at 0 and is sent as-is with the
     * request.
     */
    private int isDefault;
    private AddShippingAddressPresenter presenter;
    /**
     * Created on the first granted permission and then reused, so its listener is set only once.
     */
    BottomDialog dialog;
    /**
     * Coordinates and place name from LocationAddressActivity, stored as strings. receiverAddr
     * stays null until a location is picked, and that blocks saving.
     */
    private String receiverLng;
    private String receiverLat;
    private String receiverAddr;
    private String detailAddress;
    /**
     * Read from the launching intent's extras; it stays 0 if that is absent.
     */
    private int flag;
    /**
     * Refreshed from the city view on every save and every map click.
     */
    private String city;
    /**
     * Address returned in the server response after a successful add.
     */
    OrderShippingAddressData takeSelfAddressData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shipping_address);
        // Must follow setContentView so the annotated views already exist.
        ButterKnife.bind(this);
        StatusBarUtils.statusBarTransparent(this);
        //改变状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // LAYOUT_FULLSCREEN lets content draw under the now-transparent status bar;
            // LIGHT_STATUS_BAR asks for dark icons on it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        presenter = new AddShippingAddressPresenter(this);
        presenter.bind(this);
        // Mirrors the toggle into isDefault, so the value sent with the request is always 0 or 1.
        tBtnAddShippingAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDefault = 1;
                } else {
                    isDefault = 0;
                }
            }
        });
        // getExtras() is null when the intent has no extras; the catch keeps flag at 0 in that
        // case, so no result is returned to the caller.
        try {
            flag = getIntent().getExtras().getInt("flag");
        } catch (Exception e) {

        }

    }

    @OnClick(R.id.img_back)
    public void exit() {
        finish();
    }

    @OnClick(R.id.ll_addProCityAndArea)
    public void onClickPro(View v) {
        // The storage permission is requested at runtime on every tap, and the picker opens only
        // from onGranted.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Lazy creation keeps one dialog, with one listener, across repeated taps.
                        if (dialog == null) {
                            dialog = new BottomDialog(AddShippingAddressActivity.this);
                            dialog.setOnAddressSelectedListener(AddShippingAddressActivity.this);
                        }
                        dialog.show();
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

    @OnClick(R.id.tv_save)
    public void onClick(View v) {
        // Reads every input trimmed, so whitespace-only entries count as empty. city is stored on
        // the field so the map button sees the same value.
        String name = etAddShippingAddressName.getText().toString().trim();
        String mobile = etAddShippingAddressMobile.getText().toString().trim();
        String provice = etAddShippingAddressProvince.getText().toString().trim();
        city = etAddShippingAddressCity.getText().toString().trim();
        String area = etAddShippingAddressArea.getText().toString().trim();
        String addDetail = etAddShippingAddressAddDetail.getText().toString().trim();
        // Checks run in this order and stop at the first empty value with a toast. For example, an
        // empty name and an empty phone show only the name message.
        if ("".equals(name)) {
            showToast("名字不能为空");

            return;
        }
        if ("".equals(mobile)) {
            showToast("电话不能为空");

            return;
        }
        if ("".equals(provice) || "".equals(city) || "".equals(area)) {
            showToast("地址不能为空");
            return;
        }
        // Only a pick returned from LocationAddressActivity fills receiverAddr; typing in the
        // other fields cannot satisfy this check.
        if (receiverAddr == null || "".equals(receiverAddr)) {
            showToast("定位不能为空");
            return;
        }
        if ("".equals(addDetail)) {
            showToast("详细地址不能为空");
            return;
        }
        // The loading dialog stays up until the presenter calls back one of the two result
        // methods.
        showLoadingDialog("正在加载");
        presenter.requestAddShippingAddress(name, mobile, provice, city, area, addDetail, isDefault, receiverAddr, receiverLng, receiverLat);
    }

    @OnClick(R.id.tv_map_select_address)
    public void onViewClicked() {
        // The location search is scoped to the chosen city, so a city must be picked first through
        // the province/city/district picker.
        city = etAddShippingAddressCity.getText().toString().trim();
        if (!"".equals(city)) {
            Intent intent = new Intent(this, LocationAddressActivity.class);
            intent.putExtra("city", city);
            startActivityForResult(intent, 1);
        } else
            showToast("请选择城市");

    }

    @Override
    public void onAddressSelected(Area province, Area city, Area district) {
        if (dialog != null) {
            dialog.dismiss();
        }
        etAddShippingAddressProvince.setText(province.getName().trim());
        etAddShippingAddressCity.setText(city.getName().trim());
        etAddShippingAddressArea.setText(district.getName().trim());
        etAddShippingAddressProvince.setVisibility(View.VISIBLE);
        etAddShippingAddressCity.setVisibility(View.VISIBLE);
        etAddShippingAddressCity.setTextColor(Color.parseColor("#333333"));
        etAddShippingAddressArea.setTextColor(Color.parseColor("#333333"));
        etAddShippingAddressArea.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAddShippingAddress(BaseLatestBean<OrderShippingAddressData> dataBaseLatestBean) {
        // Closes the loading dialog before the toast and finish.
        cancelLoadingDialog();
        takeSelfAddressData = dataBaseLatestBean.data;
        showToast("添加成功");
        // A positive flag means the caller wants the new address back. The launching intent is
        // reused, retargeted to SubmitOrderActivity, and returned with result code 3 carrying the
        // address under key "data".
        if (flag > 0) {
            Intent intent = getIntent();
            intent.setClass(this, SubmitOrderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", takeSelfAddressData);
            intent.putExtras(bundle);
            setResult(3, intent);
        }
        finish();
    }

    @Override
    public void onAddShippingAddressError() {
        cancelLoadingDialog();
        showToast("添加失败");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            tvMapSelectAddress.setText("定位： " + data.getStringExtra("name"));
            receiverLng = String.valueOf(data.getDoubleExtra("longitude", 0.0));
            receiverLat = String.valueOf(data.getDoubleExtra("latitude", 0.0));
            receiverAddr = data.getStringExtra("name");
            detailAddress = data.getStringExtra("address");
        }
    }
}
