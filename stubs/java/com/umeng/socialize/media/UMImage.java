/*
 * Stand-in for Umeng U-Share's com.umeng.socialize.media.UMImage (U-Share is not served): the image
 * of a share, a bitmap or a drawable resource.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    private final Bitmap bitmap;
    private final int resId;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.bitmap = null;
        this.resId = resId;
    }

    @Override
    public String toString() {
        return bitmap != null ? "UMImage[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "]"
                : "UMImage[res 0x" + Integer.toHexString(resId) + "]";
    }
}
