/*
 * Turns a string into a QR code Android Bitmap using the ZXing encoder. Both createQRCode
 * overloads do this the same way: they encode the text into a BitMatrix, copy each set module into
 * an ARGB pixel array in row-major order, and hand that array to Bitmap.setPixels. The
 * four-argument overload also paints unset modules white and returns null when encoding fails.
 * When it is given a logo, it passes its result through addLogo, which draws the logo centred at
 * one fifth of the code's width.
 */
package com.zennezo.plamexam.common.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public  final class EncodingHandler {
    /**
     * Opaque black in ARGB, with alpha 0xff and all colour channels zero.
     */
    private static final int BLACK = 0xff000000;
    /**
     * 生成二维码
     */
    public static Bitmap createQRCode(String url, int wid)
            throws WriterException {
        // The UTF-8 hint makes ZXing encode non-ASCII text as UTF-8 bytes.
        Hashtable<EncodeHintType, String> hs = new Hashtable<EncodeHintType, String>();
        hs.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix = new MultiFormatWriter().encode(url,
                BarcodeFormat.QR_CODE, wid, wid, hs);
        // The size is read back from the matrix rather than taken from wid, so the pixel array and
        // the bitmap match the matrix exactly.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Only set modules get a value, so every other entry stays 0, which in ARGB is fully
        // transparent.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // This is a row-major index: with width 300, module (x=5, y=2) lands at
                    // 2*300+5 = 605, the layout setPixels reads with stride width.
                    pixels[y * width + x] = BLACK;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Builds a QR bitmap of widthPix by heightPix with an optional centred logo. It returns null
     * for a null or empty url or when ZXing throws WriterException, so callers must check the
     * result.
     */
    public static Bitmap createQRCode(String url, int widthPix, int heightPix, Bitmap logo) {
        try {
            if (url == null || "".equals(url)) {
                return null;
            }
            // 配置参数
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H leaves the most room for the logo that addLogo draws over the centre of the
            // code.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 容错级别 这里选择最高H级别
            // 图像数据转换，使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, widthPix,
                    heightPix, hints);
            // The array is sized from the requested dimensions, and the loops below read the
            // matrix over that same range.
            int[] pixels = new int[widthPix * heightPix];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        // Unset modules are written as opaque white here, whereas the two-argument
                        // overload leaves them transparent.
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logo != null) {
                bitmap = addLogo(bitmap, logo);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Draws qrBitmap at full size and logoBitmap scaled on top at its centre, returning a new
     * bitmap. A null or zero-size qrBitmap gives null, a null or zero-size logo gives qrBitmap
     * unchanged, and any exception while drawing gives null.
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }

        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBitmapWidth = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();

        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
            return null;
        }
        if (logoBitmapWidth == 0 || logoBitmapHeight == 0) {
            return qrBitmap;
        }
        // logo大小为二维码整体大小的1/5
        float scaleFactor = qrBitmapWidth * 1.0f / 5 / logoBitmapWidth;
        Bitmap bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // The scale is applied after drawing qrBitmap, so only the logo shrinks. The logo's
            // unscaled centre sits on the pivot (the bitmap centre), so it stays centred after
            // scaling.
            canvas.scale(scaleFactor, scaleFactor, qrBitmapWidth / 2, qrBitmapHeight / 2);
            canvas.drawBitmap(logoBitmap, (qrBitmapWidth - logoBitmapWidth) / 2,
                    (qrBitmapHeight - logoBitmapHeight) / 2, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }

}
