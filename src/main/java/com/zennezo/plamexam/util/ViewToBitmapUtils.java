package com.zennezo.plamexam.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Draws a QR code onto a share background.
 */
public class ViewToBitmapUtils {

    /**
     * The background with the front image centred in its lower part, at a quarter of its width;
     * null when the background is missing, the background alone when the front is.
     */
    public static Bitmap mergeBitmap(Bitmap background, Bitmap front) {
        if (background == null) {
            return null;
        }
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        if (front == null) {
            return result;
        }
        int size = result.getWidth() / 4;
        Bitmap scaled = Bitmap.createScaledBitmap(front, size, size, true);
        Canvas canvas = new Canvas(result);
        float left = (result.getWidth() - size) / 2f;
        float top = result.getHeight() - size - result.getHeight() / 10f;
        canvas.drawBitmap(scaled, left, top, null);
        return result;
    }
}
