/*
 * Moves each page back by its own width times its position, which undoes ViewPager's normal slide
 * so pages sit on top of each other and cross-fade. Pages within one page width of centre fade in
 * proportion to their distance, and pages further away are fully transparent.
 */
package com.zennezo.plamexam.common.autobanner;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

public class TransparentPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_ALPHA = 0.0f;

    ArrayList<Fragment> fragments;
    int nowPostion = 0;
    Context context;

    @Override
    public void transformPage(View view, float position) {
        int width = view.getWidth();

        if (position < -1.0F) {
            view.setAlpha(MIN_ALPHA);
        } else if (position <= 1.0F) {
            if (position < 0.0F) {
                view.setTranslationX(-width * position);
            } else {
                view.setTranslationX(width);
                view.setTranslationX(-width * position);
            }
            // Example: at position 0.25 the page shifts left by a quarter width and its alpha is
            // 0.75; at 1 it is fully transparent.
            view.setAlpha(Math.max(MIN_ALPHA, 1.0F - Math.abs(position)));
        } else {
            view.setAlpha(MIN_ALPHA);
        }

    }

    public void setCurrentItem(Context context, int position, ArrayList<Fragment> frag) {
        this.nowPostion = position;
        this.context = context;
        this.fragments = frag;
    }


    public void setCurrentItem(int position) {
        this.nowPostion = position;
    }

}
