package com.zennezo.plamexam.common;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Gaussian blur for cover images, as the platform's blur script does it (radius 1 to 25 px, sigma
 * = 0.4 * radius + 0.6), computed here on the bitmap's pixels as three box-blur passes, which
 * approximate the Gaussian. The working buffers are kept between calls and let go by
 * DestoryRendscript.
 */
public class RenderScriptUtils {

    /**
     * Covers are shown at most screen wide, so wider bitmaps are scaled down to this before the
     * blur.
     */
    private int maxWidth;
    private int[] pixels;
    private int[] buffer;

    public RenderScriptUtils(Context context) {
        maxWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns a blurred copy of the bitmap, at most screen wide; the source is left unchanged.
     */
    public Bitmap gaussianBlur(int radius, Bitmap source) {
        radius = Math.max(1, Math.min(25, radius));
        if (maxWidth > 0 && source.getWidth() > maxWidth) {
            source = Bitmap.createScaledBitmap(source, maxWidth, Math.max(1, source.getHeight() * maxWidth / source.getWidth()), true);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int size = width * height;
        if (pixels == null || pixels.length < size) {
            pixels = new int[size];
            buffer = new int[size];
        }
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        double sigma = 0.4 * radius + 0.6;
        for (int boxRadius : boxRadii(sigma)) {
            boxBlurHorizontal(pixels, buffer, width, height, boxRadius);
            boxBlurVertical(buffer, pixels, width, height, boxRadius);
        }
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }

    public void DestoryRendscript() {
        pixels = null;
        buffer = null;
    }

    /**
     * Radii of the three boxes whose repeated blur has the given sigma.
     */
    private static int[] boxRadii(double sigma) {
        int passes = 3;
        double idealWidth = Math.sqrt(12 * sigma * sigma / passes + 1);
        int lower = (int) Math.floor(idealWidth);
        if (lower % 2 == 0) {
            lower--;
        }
        int upper = lower + 2;
        double idealCount = (12 * sigma * sigma - passes * lower * lower - 4 * passes * lower - 3 * passes) / (-4 * lower - 4);
        long lowerCount = Math.round(idealCount);
        int[] radii = new int[passes];
        for (int i = 0; i < passes; i++) {
            radii[i] = ((i < lowerCount ? lower : upper) - 1) / 2;
        }
        return radii;
    }

    private static void boxBlurHorizontal(int[] in, int[] out, int width, int height, int r) {
        int window = r + r + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0, red = 0, green = 0, blue = 0;
            // The window starts centred on x = 0, with the edge pixels repeated outside the image.
            for (int i = -r; i <= r; i++) {
                int p = in[row + clamp(i, width)];
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int x = 0; x < width; x++) {
                out[row + x] = ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                int add = in[row + clamp(x + r + 1, width)];
                int remove = in[row + clamp(x - r, width)];
                a += (add >>> 24) - (remove >>> 24);
                red += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                green += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                blue += (add & 0xff) - (remove & 0xff);
            }
        }
    }

    private static void boxBlurVertical(int[] in, int[] out, int width, int height, int r) {
        int window = r + r + 1;
        for (int x = 0; x < width; x++) {
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[clamp(i, height) * width + x];
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int y = 0; y < height; y++) {
                out[y * width + x] = ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                int add = in[clamp(y + r + 1, height) * width + x];
                int remove = in[clamp(y - r, height) * width + x];
                a += (add >>> 24) - (remove >>> 24);
                red += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                green += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                blue += (add & 0xff) - (remove & 0xff);
            }
        }
    }

    private static int clamp(int i, int size) {
        return i < 0 ? 0 : (i >= size ? size - 1 : i);
    }
}
