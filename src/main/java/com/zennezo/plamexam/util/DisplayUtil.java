/*
 * Converts between dp, sp and pixels using the application's display metrics, and checks whether
 * any part of a view is visible on screen.
 */
package com.zennezo.plamexam.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import com.zennezo.plamexam.framework.HZApp;

public class DisplayUtil {

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 10 dp is 27.5,
     * and 27.5 + 0.5 = 28 px.
     */
    public static int dip2px( float dpValue) {
        final float scale = HZApp.shareApplication().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Unlike dip2px, this keeps the fractional result and uses the given context's metrics instead
     * of the application's.
     */
    public static float dip2pxF(Context context, float dpValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics);
    }

    public static int px2dip( float pxValue) {
        final float scale = HZApp.shareApplication().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * scaledDensity includes the user's font scale, so the result changes with the system
     * text-size setting.
     */
    public static int px2sp(float pxValue) {
        final float fontScale = HZApp.shareApplication().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(float spValue) {
        final float fontScale = HZApp.shareApplication().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 屏幕上是否可见该view
     * @return true: view不可见
     */
    public static boolean isViewOutOfSreen(WindowManager wm, View view) {
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        int width = point.x;
        int height = point.y;
        Rect rect = new Rect(0,0,width,height);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // The result is inverted: it is true when getLocalVisibleRect finds no visible part of the
        // view.
        return !view.getLocalVisibleRect(rect);

    }

    /**
     * A null context falls back to the system resources and their default display metrics.
     */
    public float getRawSize(Context c, int unit, float size) {
        Resources r;

        if (c == null)
            r = Resources.getSystem();
        else
            r = c.getResources();

        return TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
    }

}
