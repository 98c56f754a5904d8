package com.zennezo.plamexam.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * QR codes (zxing) for share links, optionally with a logo in the middle.
 */
public class QRCodeUtils {

    private static final int SIZE_DP = 200;

    /**
     * A QR code of the content with the logo centred on it (high error correction keeps it
     * readable); null when the content is empty.
     */
    public static Bitmap createCode(Context context, String content, Bitmap logo) throws WriterException {
        Bitmap code = encode(content, DisplayUtil.dip2px(SIZE_DP), ErrorCorrectionLevel.H);
        if (code == null || logo == null) {
            return code;
        }
        int logoSize = code.getWidth() / 5;
        Bitmap scaledLogo = Bitmap.createScaledBitmap(logo, logoSize, logoSize, true);
        Canvas canvas = new Canvas(code);
        canvas.drawBitmap(scaledLogo, (code.getWidth() - logoSize) / 2f, (code.getHeight() - logoSize) / 2f, null);
        return code;
    }

    /**
     * A plain QR code of the content; null when the content is empty.
     */
    public static Bitmap createCode1(Context context, String content) throws WriterException {
        return encode(content, DisplayUtil.dip2px(SIZE_DP), ErrorCorrectionLevel.M);
    }

    private static Bitmap encode(String content, int size, ErrorCorrectionLevel level) throws WriterException {
        if (content == null || content.length() == 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
