package com.raldenor.sss.shangshuangshuang.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

/**
 * No QR encoder (zxing) is on the class path, so this draws a deterministic square pattern seeded
 * by the text (the same text gives the same picture), not a scannable QR code, with the logo in
 * its centre.
 */
public class QrCodeUtils {
    public static Bitmap createQrCodeWithLogo(String content, Bitmap logo) {
        int n = 29, cell = 10, size = n * cell;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        Random random = new Random(content.hashCode());
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                if (random.nextBoolean()) canvas.drawRect(x * cell, y * cell, (x + 1) * cell, (y + 1) * cell, paint);
            }
        }
        int l = size / 5, o = (size - l) / 2;
        canvas.drawBitmap(logo, null, new Rect(o, o, o + l, o + l), null);
        return bitmap;
    }
}
