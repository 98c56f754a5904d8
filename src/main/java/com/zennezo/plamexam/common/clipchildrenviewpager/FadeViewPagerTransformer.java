/*
 * Fades and slides pages as they move. A page resting in place is fully opaque, a page one whole
 * page or more away is transparent and untranslated, and in between the alpha falls with distance.
 * Pages in that middle range are also shifted back by two thirds of their width per unit of
 * position.
 */
package com.zennezo.plamexam.common.clipchildrenviewpager;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 渐变ViewPager
 */
public class FadeViewPagerTransformer implements ViewPager.PageTransformer {

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void transformPage(View view, float position) {

        // Subtracts the parent's right padding, measured in page widths, so that a page sitting in
        // the padded layout reads as position 0.
        position -= ((ViewPager) view.getParent()).getPaddingRight() / (float) view.getWidth();

        if (position <= -1.0F || position >= 1.0F) {

            view.setAlpha(0.0F);
            view.setTranslationX(0.0F);

        } else if (position < 0.0001f && position > -0.0001f) {

            view.setAlpha(1.0F);
            view.setTranslationX(0.0F);

        } else if (position <= 0.0F || position <= 1.0F) {
            // The position is divided by 1 plus the page margin as a fraction of the width. For
            // example, width 500, margin 50 and position 0.5 give a = 0.5/1.1 ≈ 0.45, and an alpha
            // of about 0.55.
            float a =
                    position / (1.0F - -((ViewPager) view.getParent()).getPageMargin() / (float) view
                            .getWidth());

            if (a <= 0.0F) {
                view.setAlpha(1.0f + a);
            } else {
                view.setAlpha(1.0F - a);
            }
            //这里的1.5是用来控制偏移系数的 , 1.5越大,偏移就越小
            view.setTranslationX(-position * ((float) view.getWidth() / 1.5f));
        }
    }
}
