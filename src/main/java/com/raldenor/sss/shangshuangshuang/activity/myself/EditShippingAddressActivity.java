/*
 * Screen for editing or deleting an existing shipping address. onCreate binds the views, creates
 * the presenter and fills the form from the serializable "data" extra. The region comes from a
 * bottom-sheet picker shown after a storage permission is granted. The map location comes from
 * LocationAddressActivity under request code 2, and its coordinates and name are kept for saving.
 * Save validates the fields and the phone format, then calls the presenter. Results come back
 * through the onShippingAddressEdit and onShippingAddressDelete callbacks, which close the loading
 * dialog and finish the screen on success.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.bean.myself.ShoppingAddressListData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.EditShippingAddressContract;
import com.raldenor.sss.shangshuangshuang.permission.RuntimeRationale;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself.EditShippingAddressPresenter;
import com.raldenor.sss.shangshuangshuang.weight.address.Area;
import com.raldenor.sss.shangshuangshuang.weight.address.BottomDialog;
import com.raldenor.sss.shangshuangshuang.weight.address.OnAddressSelectedListener;
import com.raldenor.sss.shangshuangshuang.weight.dialog.CertainDelDialog;
import com.raldenor.sss.shangshuangshuang.weight.dialog.MyPromptDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;
import java.util.regex.Pattern;

public class EditShippingAddressActivity extends BaseActivity implements EditShippingAddressContract.IEditShippingAddressViewer, OnAddressSelectedListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_editShippingAddress_name)
    EditText etName;
    @BindView(R.id.et_editShippingAddress_mobile)
    EditText etMobile;
    @BindView(R.id.et_editShippingAddress_province)
    TextView tvProvince;
    @BindView(R.id.et_editShippingAddress_city)
    TextView tvCity;
    @BindView(R.id.et_addShippingAddress_area)
    TextView tvArea;
    @BindView(R.id.ll_editProCityAndArea)
    LinearLayout llArea;
    @BindView(R.id.et_editShippingAddress_addDetail)
    EditText etDetail;
    @BindView(R.id.tBtn_editShippingAddress_default)
    ToggleButton tBtnDefault;
    @BindView(R.id.tv_editShippingAddress_delete)
    TextView tvDelete;
    @BindView(R.id.tv_map_edit_address)
    TextView mapSelectAddress;

    /**
     * Created in onCreate. It sends the edit and delete requests and reports back through this
     * class's viewer callbacks.
     */
    private EditShippingAddressPresenter presenter;
    /**
     * The address passed in by the caller. Its address id identifies the record for both edit and
     * delete, and its coordinates seed the map screen.
     */
    private ShoppingAddressListData data;
    /**
     * 1 when the address is the default, 0 otherwise. onClickSave recomputes it from the toggle
     * before sending.
     */
    private int isDefault;
    /**
     * Built lazily the first time permission is granted, then reused for later clicks.
     */
    private BottomDialog dialog;
    /**
     * These three stay null unless a map location is returned, and they are sent to the presenter
     * as they are.
     */
    private String receiverLat;
    private String receiverLng;
    private String receiverAddr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_shipping_address);
        ButterKnife.bind(this);
        // On API 21 and above, the layout extends under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        presenter = new EditShippingAddressPresenter(this);
        presenter.bind(this);
        // Runs after ButterKnife.bind because it writes into the bound views.
        initData();
    }

    // 初始化数据
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the form stays empty and data stays null. The save, delete and map
        // handlers all read data.
        if(bundle != null) {
            data = (ShoppingAddressListData) bundle.getSerializable("data");
            etName.setText(data.getReceiverName());
            etMobile.setText(data.getMobile());
            tvProvince.setText(data.getProvince());
            tvCity.setText(data.getCity());
            tvArea.setText(data.getArea());
            etDetail.setText(data.getDetail());
            // A default flag of 1 turns the toggle on.
            tBtnDefault.setChecked(data.getDefaultIs() == 1);
            mapSelectAddress.setText("定位：  " + data.getReceiverAddr());
        }
        // The listener is attached after setChecked, so restoring the saved state does not trigger
        // it.
        tBtnDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    isDefault = 1;
                }else {
                    isDefault = 0;
                }
            }
        });
    }

    private void addrSelectDialog(){
        // The storage permission is requested at runtime, and the region picker opens only in the
        // granted branch.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // The activity registers itself as the listener once, when the dialog is
                        // first built.
                        if(dialog == null) {
                            dialog = new BottomDialog(EditShippingAddressActivity.this);
                            dialog.setOnAddressSelectedListener(EditShippingAddressActivity.this);
                        }
                        dialog.show();
                    }
                })
                .onDenied(new Action<List<String>>(){
                    @Override
                    public void onAction(@NonNull List<String> data) {
                        // Without the permission the picker is not shown.
                    }
                })
                .start();
    }

    @OnClick(R.id.tv_map_edit_address)
    public void selectMapAddress(View view) {
        Intent intent = new Intent(this,LocationAddressActivity.class);
        // Sends the coordinates stored in data, not any location picked earlier in this session,
        // plus the current city text.
        intent.putExtra("longitude", data.getReceiverLng());
        intent.putExtra("latitude", data.getReceiverLat());
        intent.putExtra("city", tvCity.getText().toString());
        // Request code 2 is the value onActivityResult checks for.
        startActivityForResult(intent,2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other code, or cancelled results, are ignored.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            mapSelectAddress.setText("定位： " + data.getStringExtra("name"));
            // A missing extra defaults to 0, so the stored string becomes "0.0".
            receiverLng = String.valueOf(data.getDoubleExtra("longitude", 0));
            receiverLat = String.valueOf(data.getDoubleExtra("latitude", 0));
            receiverAddr = data.getStringExtra("name");
        }
    }

    @OnClick(R.id.img_back)
    public void exit() {
        finish();
    }
    @OnClick(R.id.tv_save)
    public void onClickSave(View view) {
        // The loading dialog is shown before validation, so each failing check must cancel it
        // before returning.
        showLoadingDialog("正在加载");
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String province = tvProvince.getText().toString().trim();
        String city = tvCity.getText().toString().trim();
        String area = tvArea.getText().toString().trim();
        String detail = etDetail.getText().toString().trim();
        // Checks run in order: name, mobile, region, then detail. Values are trimmed, so
        // whitespace-only input counts as empty, and the first empty field shows its toast and
        // stops the save.
        if ("".equals(name)) {
            showToast("名字不能为空");
            cancelLoadingDialog();
            return;
        }
        if ("".equals(mobile)) {
            showToast("电话不能为空");
            cancelLoadingDialog();
            return;
        }
        if("".equals(province) || "".equals(city) || "".equals(area)) {
            showToast("地址不能为空");
            cancelLoadingDialog();
            return;
        }
        if ("".equals(detail)) {
            showToast("详细地址不能为空");
            cancelLoadingDialog();
            return;
        }
        // The format check runs only once every field is non-empty.
        if (isPhoneNum(mobile)) {
            showLoadingDialog("正在加载");
            // The value is read from the toggle here, so it is correct even though the listener
            // never fires for the restored state.
            if (tBtnDefault.isChecked()) {
                isDefault = 1;
            } else {
                isDefault = 0;
            }
            presenter.requestShippingAddressEdit(data.getAddressId(), name, mobile, province, city, area, detail, isDefault,receiverAddr,receiverLng,receiverLat);
        } else {
            cancelLoadingDialog();
            mViewerDelegate.toastNormalShort("请输入规范的手机号");
        }
    }

    @OnClick(R.id.tv_editShippingAddress_delete)
    public void onClick(View view) {
        // The delete request is sent only from the confirm button. Cancel just dismisses the
        // dialog.
        final MyPromptDialog dialog = new MyPromptDialog(this);
        dialog.setStrTitle("是否删除地址", "删除", "取消");
        dialog.setOnClickListener(new CertainDelDialog.OnClickListener() {
            @Override
            public void cancelClick() {
                dialog.dismiss();
            }

            @Override
            public void certainClick() {
                showLoadingDialog("正在加载");
                // The result arrives through onShippingAddressDelete or
                // onShippingAddressDeleteError, and both cancel the loading dialog.
                presenter.requestShippingAddressDelete(data.getAddressId());
            }
        });
        dialog.show();
    }

    @OnClick(R.id.ll_editProCityAndArea)
    public void addrClick() {
        addrSelectDialog();
    }

    // 删除地址
    @Override
    public void onShippingAddressDelete() {
        cancelLoadingDialog();
        showToast("删除成功");
        // On success the screen closes and returns to the previous one.
        finish();
    }

    @Override
    public void onShippingAddressDeleteError() {
        cancelLoadingDialog();
        showToast("删除失败");
    }

    // 编辑地址
    @Override
    public void onShippingAddressEdit() {
        cancelLoadingDialog();
        showToast("修改成功");
        finish();
    }

    @Override
    public void onShippingAddressEditError() {
        // On an edit error only the loading dialog is closed, so the form stays open for another
        // try.
        cancelLoadingDialog();
    }

    /**
     * 判断手机号是否正确
     */
    private boolean isPhoneNum(String str) {
        try {
            // Matches exactly 11 digits: a three-digit prefix from the listed groups followed by 8
            // digits. For example, "13812345678" passes through 13[0-9]. "15412345678" fails
            // because 15[0-35-9] allows 150–153 and 155–159 but not 154. Only 166, 198 and 199 are
            // accepted from the 16 and 19 ranges.
            String regex = "^((13[0-9])|(15[0-35-9])|(16[6])|(19[89])|(18[0-9])|(17[0-9])|14[579])\\d{8}$";
            return Pattern.compile(regex).matcher(str).matches();
        } catch (Exception e) {
            // Any exception during matching is treated as an invalid number.
            return false;
        }
    }

    @Override
    public void onAddressSelected(Area province, Area city, Area area) {
        // The picker closes once all three levels are chosen.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Names are trimmed before display because onClickSave reads these views back for its
        // emptiness check and the request.
        tvProvince.setText(province.getName().trim());
        tvCity.setText(city.getName().trim());
        tvArea.setText(area.getName().trim());
    }
}
