/*
 * Shows a promoter's name and ID taken from the launching intent and builds a share link from the
 * ID and the URL-encoded name. The promoter's avatar is downloaded on a background thread; back on
 * the UI thread it becomes the logo inside a QR code of that link, with a bundled logo used when
 * the download yields nothing. The QR bitmap, link and avatar URL are kept in fields so the click
 * handler can later save the code to external storage or open the share choices with the link.
 * Bound views must exist before initData runs, which is why onCreate binds first.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.utils.QrCodeUtils;
import com.raldenor.sss.shangshuangshuang.utils.ShareUtil;
import com.raldenor.sss.shangshuangshuang.utils.StatusBarUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class PartTimeSaleActivity extends BaseActivity {

    @BindView(R.id.img_part_time_sale_back)
    ImageView back;
    @BindView(R.id.tv_part_time_sale_rule)
    TextView rule;
    @BindView(R.id.img_part_time_name)
    TextView name;
    @BindView(R.id.img_part_time_id)
    TextView id;
    @BindView(R.id.img_part_time_qrCode)
    ImageView imgQrCode;
    @BindView(R.id.img_part_time_download_code)
    TextView downloadCode;
    @BindView(R.id.btn_part_time_share)
    Button share;
    @BindView(R.id.btn_part_time_reward_record)
    Button rewardRecord;

    private String content;
    /**
     * Stays null until the background avatar download finishes and the QR code is drawn on the UI
     * thread.
     */
    private Bitmap qrBitmap;
    private String avatarUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_time_sale);
        StatusBarUtils.statusBarTransparent(this);
        // initData writes to the bound views, so ButterKnife must bind before it runs.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Shows the promoter info and builds the share QR code.
     */
    private void initData() {
        Intent intent = getIntent();
        String promoterName = intent.getStringExtra("promoterName");
        long promoterId = intent.getLongExtra("promoterId", 0);
        avatarUrl = intent.getStringExtra("url");
        // Uri.encode percent-encodes the name so spaces or Chinese characters survive as a query
        // value; the ID is appended as its decimal digits.
        content = "http://app.example//h5/share.htm?promoterId=" + promoterId + "&promoterName=" + Uri.encode(promoterName);
        name.setText(promoterName);
        id.setText("ID：" + promoterId);

        /*获取用户的头像Logo*/
        new Thread(new Runnable() {
            @Override
            public void run() {
                // getBitmap does network I/O, which Android does not allow on the main thread, so
                // it runs on this worker thread.
                final Bitmap logo = getBitmap(avatarUrl);
                // Bitmap creation and setImageBitmap must happen on the UI thread, so the result
                // is posted back there; qrBitmap is also written there, the same thread the click
                // handler reads it on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null logo means the download failed, the response code was not 200, or
                        // the bytes did not decode; the bundled logo stands in.
                        if (logo == null) {
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.pic_logo);
                            qrBitmap = QrCodeUtils.createQrCodeWithLogo(content, bitmap);
                        } else {
                            qrBitmap = QrCodeUtils.createQrCodeWithLogo(content, logo);
                        }
                        imgQrCode.setImageBitmap(qrBitmap);
                        imgQrCode.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                });

            }
        }).start();

    }

    @OnClick({R.id.img_part_time_sale_back, R.id.tv_part_time_sale_rule, R.id.img_part_time_qrCode, R.id.img_part_time_download_code, R.id.btn_part_time_share, R.id.btn_part_time_reward_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_part_time_sale_back:
                finish();
                break;
            case R.id.tv_part_time_sale_rule:
                Intent paTimeSaleRule = new Intent(this, RewardRuleActivity.class);
                startActivity(paTimeSaleRule);
                break;
            case R.id.img_part_time_download_code:
                // Naming by the current millisecond gives each tap a new file, so saveImage's
                // already-exists branch is reached only by two saves within the same millisecond.
                String fileName = System.currentTimeMillis() + ".jpg";
                String result = saveImage(qrBitmap, fileName);
                // saveImage shows its own toast on failure and returns null, so only the success
                // and already-downloaded messages are shown here.
                if (result != null) {
                    showToast(result);
                }
                break;
            case R.id.btn_part_time_reward_record:
                Intent paTimeSaleRecord = new Intent(this, RewardRecordActivity.class);
                startActivity(paTimeSaleRecord);
                break;
            case R.id.btn_part_time_share:
                share(content);
                break;
        }
    }

    /**
     * Save the image to the phone.
     */
    private String saveImage(Bitmap bmp, String title) {
        // Files go into a folder directly under the external storage root, created on the first
        // save.
        String path = Environment.getExternalStorageDirectory() + File.separator + "SongHuoYi/";
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File file = new File(appDir, title);
        // An existing file is left as is and the already-downloaded message is returned without
        // writing.
        if (file.exists()) {
            return "分销码已下载";
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality. If bmp is still null because the QR code is
            // not built yet, this throws and the catch path deletes the empty file and reports
            // failure.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // Asks the media scanner to index the new file so gallery apps list it; the URI is
            // built from the same path and title as the file.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + title));
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            // Removes the partly written file so no broken image is left behind.
            file.delete();
            showToast("保存失败");
            return null;
        }
        return "已下载至：" + file.getAbsolutePath();
    }

    /**
     * Get the user head portrait.
     */
    public static Bitmap getBitmap(String imagePath) {
        // Stays null; every path that does not return inside the try falls through to return it.
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(imagePath);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            // Only HTTP 200 is decoded; any other status returns null. decodeStream itself returns
            // null for bytes it cannot decode.
            if (conn.getResponseCode() == 200) {
                InputStream inputStream = conn.getInputStream();
                try {
                    return BitmapFactory.decodeStream(inputStream);
                } finally {
                    // This inner finally closes the stream before the outer finally disconnects,
                    // even when the decoded bitmap is being returned.
                    inputStream.close();
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * Share the link.
     */
    private void share(final String shareUrl) {
        // The same UMWeb instance is reused by every platform callback below, so all three share
        // the same link, thumbnail, title and description.
        final UMWeb web = new UMWeb(shareUrl);
        web.setThumb(new UMImage(this, avatarUrl));
        web.setDescription("这么多年的兄弟/闺蜜，有谁比我更了解你，经济实惠的秘密，省钱当然带你一起");
        web.setTitle("尚爽爽");
        // ShareUtil calls back into one of these four methods; the three share methods differ only
        // in the target platform and all report through umShareListener.
        new ShareUtil(this, new ShareUtil.ShareItemClickListener() {
            @Override
            public void shareToWeChat() {
                new ShareAction(PartTimeSaleActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
            }

            @Override
            public void shareToCircle() {
                new ShareAction(PartTimeSaleActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
            }

            @Override
            public void shareToQQ() {
                new ShareAction(PartTimeSaleActivity.this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
            }

            @Override
            public void copyLink() {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(shareUrl);
                showToast("复制成功");
            }
        });
    }


    /**
     * Only cancellation gives feedback, a toast; the start, result and error callbacks do nothing.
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
            showToast("取消");
        }
    };
}
