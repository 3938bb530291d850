/*
 * Shows the user's avatar and masked phone number and lets the user replace the avatar from the
 * camera or the gallery. onCreate creates the TakePhoto helper and the presenter, then fills the
 * views from the intent. Tapping the avatar row opens PicSelectDialog, whose choice runs TakePhoto
 * with compression and an 800 by 800 crop. takeSuccess uploads the compressed image through the
 * presenter, and the result returns through onUploadAvatarSuccess or onUploadAvatarFailed.
 * onDestroy passes a newly uploaded URL to CallbackManager.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.contract.CallbackManager;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.PersonalProfileContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.PersonalProfilePresenter;
import com.raldenor.sss.shangshuangshuang.utils.ImageUtils;
import com.raldenor.sss.shangshuangshuang.utils.StatusBarUtils;
import com.raldenor.sss.shangshuangshuang.weight.CircleImageView;
import com.raldenor.sss.shangshuangshuang.weight.dialog.PicSelectDialog;

import java.io.File;

public class PersonalProfileActivity extends BaseActivity implements PersonalProfileContract.IPersonalProfileViewer,
        TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.rl_per_profile_avatar)
    RelativeLayout avatarContainer;
    @BindView(R.id.tv_personal_profile_mobile)
    TextView cellPhoneNumber;
    @BindView(R.id.ci_avatar)
    CircleImageView avatar;

    private Uri imageUri;
    public static final int CAMERA = 1;
    public static final int ALBUM = 2;
    public static final int CROP_IMAGE = 3;
    /**
     * Created lazily by getTakePhoto. onCreate calls that first, so the dialog handlers and
     * takePhoto() can use the field directly.
     */
    private TakePhoto takePhoto;
    /**
     * Kept when invoke gets a WAIT answer, then handed back to PermissionManager in
     * onRequestPermissionsResult so the pending TakePhoto call can go on.
     */
    private InvokeParam invokeParam;

    private String mobile;
    private String courierName;
    private String IDCard;
    private int withdrawStatus;
    private int applyStatus;
    /**
     * Changes only when an upload succeeds. onDestroy notifies CallbackManager only after that has
     * happened.
     */
    private String avatarUrl = "";
    private PersonalProfilePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is created here, before any click can reach the field, and it receives the
        // saved state.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_profile);
        StatusBarUtils.statusBarTransparent(this);
        ButterKnife.bind(this);
        presenter = new PersonalProfilePresenter(this);
        presenter.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        String url = intent.getStringExtra("avatarUrl");
        // If the URL fails to load, Glide shows pic_touxiang_nor instead.
        GlideApp.with(this).load(url).error(R.mipmap.pic_touxiang_nor).into(avatar);
        // Only an 11-character value is masked and shown. Any other length leaves the text empty.
        if (mobile.length() == 11) {
            cellPhoneNumber.setText(formatMobile(mobile));
        } else {
            cellPhoneNumber.setText("");
        }
    }

    @OnClick(R.id.img_per_profile_back)
    public void back() {
        this.finish();
    }

    @OnClick({R.id.rl_per_profile_avatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_per_profile_avatar:
                PicSelectDialog dialog = new PicSelectDialog(this);
                dialog.setOnClickListener(new PicSelectDialog.OnClickListener() {
                    @Override
                    public void takePhoto(View view) {
                        applyWritePermission();
                    }

                    @Override
                    public void openAlbum(View view) {
                        // The gallery path goes straight to TakePhoto without
                        // applyWritePermission. Compression and options are applied again on every
                        // pick.
                        configCompress(takePhoto);
                        configTakePhotoOption(takePhoto);

                        // Each pick targets a new file in a temp folder on external storage, named
                        // by System.currentTimeMillis(). The folder is created first if it is
                        // missing.
                        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System
                                .currentTimeMillis() + ".jpg");
                        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                        Uri imageUri = Uri.fromFile(file);
                        takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions());
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own state before the superclass fills the bundle.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the camera, gallery and crop screens go to TakePhoto first, which reports
        // through takeSuccess, takeCancel or takeFail.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private String formatMobile(String mobile) {
        // Keeps the first 3 and last 4 characters and masks the middle 4, e.g. 12345678901 becomes
        // 123****8901. initData calls this only for 11-character values.
        return mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
    }

    @Override
    public void onUploadAvatarSuccess(String url) {
        // Closes the loading dialog that takeSuccess opened. The failure callback closes it too.
        cancelLoadingDialog();
        GlideApp.with(this).load(url).error(R.mipmap.pic_touxiang_nor).into(avatar);
        // Remembered so onDestroy can pass it to CallbackManager.
        avatarUrl = url;
    }

    @Override
    public void onUploadAvatarFailed() {
        cancelLoadingDialog();
        this.showToast("头像上传失败");
    }

    public void applyWritePermission() {
        String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Below API 23, permissions are granted at install, so capture starts at once. From API 23
        // on, capture starts at once if the permission is already granted; otherwise it is
        // requested with request code 1, and onRequestPermissionsResult starts capture once allowed.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, permission[0]) == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            takePhoto();
        }
    }

    /**
     * Starts a camera capture followed by a crop, with the same compression, options and file
     * naming as the gallery path.
     */
    private void takePhoto() {
        configCompress(takePhoto);
        configTakePhotoOption(takePhoto);
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System
                .currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
    }

    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        takePhoto.setTakePhotoOptions(builder.create());
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null)
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        return takePhoto;
    }

    private void configCompress(TakePhoto takePhoto) {
        // Limits the compressed image to 100 * 1024 = 102400 bytes and 800 pixels, and keeps the
        // raw file.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(100 * 1024)
                .setMaxPixel(800).enableReserveRaw(true).create();
        takePhoto.onEnableCompress(config, true);
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // The crop output is 800 by 800, and TakePhoto's own crop screen is used.
        builder.setOutputX(800).setOutputY(800);
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the first image is used. Its compressed path is read, which relies on
        // configCompress having run before the pick, as both pick paths ensure.
        TImage image = result.getImages().get(0);
        Bitmap bitmap = BitmapFactory.decodeFile(image.getCompressPath());
        showLoadingDialog("上传中...");
        // ImageUtils turns the bitmap into bytes for the presenter. The answer comes back through
        // onUploadAvatarSuccess or onUploadAvatarFailed.
        presenter.uploadAvatar(ImageUtils.bitmapToByteArray(bitmap));
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this),
                invokeParam.getMethod());
        // Only a WAIT answer keeps invokeParam for later. Other types pass straight back to the
        // caller.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionManager resumes any TakePhoto call held by invoke. The check below separately
        // handles request code 1 from applyWritePermission and starts capture only when the first
        // result is granted.
        PermissionManager.handlePermissionsResult(this,
                PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CallbackManager is told about the avatar only when an upload succeeded during this
        // screen's life.
        if (!avatarUrl.equals("")) {
            CallbackManager.getInstance().refresh(avatarUrl);
        }
    }

}
