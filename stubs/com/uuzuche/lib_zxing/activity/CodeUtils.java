// Stand-in for lib_zxing (cn.yipianfengye.android:zxing-library, com.uuzuche.lib_zxing): createImage encodes the
// text as a QR code with zxing core (error correction H, no margin) and puts the logo, scaled to a fifth, in its middle.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class CodeUtils {

    public static Bitmap createImage(String text, int w, int h, Bitmap logo) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            Bitmap scaleLogo = scaleLogo(logo, w, h);
            int logoWidth = scaleLogo == null ? 0 : scaleLogo.getWidth();
            int logoHeight = scaleLogo == null ? 0 : scaleLogo.getHeight();
            int offsetX = (w - logoWidth) / 2;
            int offsetY = (h - logoHeight) / 2;
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h, hints);
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int pixel = 0;
                    if (scaleLogo != null && x >= offsetX && x < offsetX + logoWidth
                            && y >= offsetY && y < offsetY + logoHeight) {
                        pixel = scaleLogo.getPixel(x - offsetX, y - offsetY);
                    }
                    if (pixel == 0) {
                        pixel = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                    }
                    pixels[y * w + x] = pixel;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap scaleLogo(Bitmap logo, int w, int h) {
        if (logo == null) {
            return null;
        }
        float scale = Math.min(w * 1.0f / 5 / logo.getWidth(), h * 1.0f / 5 / logo.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), matrix, true);
    }
}
