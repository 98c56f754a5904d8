/*
 * Scales each page linearly between MIN_SCALE, at one page or more away, and MAX_SCALE, when
 * centred. Both limits are public fields, which ClipViewPager reads for its hit testing. The
 * setters return this so they can be chained.
 */
package com.zennezo.plamexam.common.clipchildrenviewpager;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 缩放ViewPager
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {

    public float MAX_SCALE = 1.0f;
    public float MIN_SCALE = 0.9f;

    public ScalePageTransformer setMaxScale(float maxScale) {
        MAX_SCALE = maxScale;
        return this;
    }
    public ScalePageTransformer setMinScale(float minScale) {
        MIN_SCALE = minScale;
        return this;
    }

    //ViewPager刷新或者滑动的时候，都会执行这个方法
    @Override public void transformPage(View page, float position) {
        // Clamping means pages beyond one page away all keep MIN_SCALE.
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }

        // tempScale is 1 at the centre and 0 at ±1. For example, position -0.5 gives 0.5, and with
        // the default limits a scale of 0.9 + 0.5*0.1 = 0.95.
        float tempScale = position < 0 ? 1 + position : 1 - position;

        float slope = (MAX_SCALE - MIN_SCALE) / 1;
        float scaleValue = MIN_SCALE + tempScale * slope;

        page.setScaleX(scaleValue);
        page.setScaleY(scaleValue);

        // Below API 19 the parent is asked to lay out again after each transform.
        if (Build.VERSION.SDK_INT<19)
            page.getParent().requestLayout();
    }
}
