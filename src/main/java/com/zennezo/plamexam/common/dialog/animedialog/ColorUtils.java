/*
 * Builds a color filter that replaces each pixel's RGB with constant offsets taken from the given
 * color while keeping the pixel's alpha.
 */
package com.zennezo.plamexam.common.dialog.animedialog;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;

public class ColorUtils {
    public static ColorFilter getColorFilter(int color) {
        float r = 0, g = 0, b = 0;
        // Integer division scales each channel. For example, 0xFF8000 gives r = 0xff0000/0xffff =
        // 255, g = 0x8000/0xff = 128 and b = 0. The color's alpha byte is masked away.
        r = ((color & 0xff0000) / 0xffff);
        g = ((color & 0xff00) / 0xff);
        b = ((color & 0xff));
        float[] matrix = new float[]{ 0, 0, 0, 0, r, 0, 0, 0, 0, g, 0, 0, 0, 0, b, 0, 0, 0, 1, 0 };
        return new ColorMatrixColorFilter(matrix);
    }
}
