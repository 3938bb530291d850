// Stand-in for the TakePhoto library (the camera and album device): a pick writes a plain image of the crop
// size to the output file, compresses it as configured and reports takeSuccess on the main thread.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * No camera or album opens: each pick writes a plain grey JPEG of the crop size, so the lifecycle
 * and result methods have nothing to do.
 */
public class TakePhotoImpl implements TakePhoto {
    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compress;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * showCompressDialog is ignored here, while the library shows a progress dialog during
     * compression.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compress = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pick(outPutUri, options);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        pick(outPutUri, options);
    }

    private void pick(final Uri outPutUri, final CropOptions crop) {
        new Handler(Looper.getMainLooper()).post(() -> {
            File raw = new File(outPutUri.getPath()), done = raw;
            int w = crop.getOutputX(), h = crop.getOutputY();
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.LTGRAY);
            try {
                write(bitmap, raw, 90);
                if (compress != null) {
                    int side = Math.max(w, h), max = compress.getMaxPixel();
                    if (side > max) bitmap = Bitmap.createScaledBitmap(bitmap, w * max / side, h * max / side, true);
                    if (compress.isEnableReserveRaw()) done = new File(activity.getCacheDir(), "compress_" + raw.getName());
                    int quality = 90;
                    do write(bitmap, done, quality); while (done.length() > compress.getMaxSize() && (quality -= 10) > 0);
                }
            } catch (IOException e) {
                listener.takeFail(null, e.getMessage());
                return;
            }
            listener.takeSuccess(TResult.of(new TImage(raw.getPath(), done.getPath())));
        });
    }

    private static void write(Bitmap bitmap, File file, int quality) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }
}
