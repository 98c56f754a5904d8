package com.zennezo.plamexam.common;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView with sticky headers: a view in its content tagged "sticky" (android:tag="sticky")
 * scrolls normally until it reaches the top edge (plus stickTop), then stays there while the rest
 * of the content scrolls on under it, until the next sticky view pushes it away. The header keeps
 * taking taps while it sticks.
 */
public class StickScrollView extends ScrollView {

    public static final String STICKY_TAG = "sticky";

    /**
     * Distance in px from the top edge at which headers stick, e.g. the height of a bar drawn over
     * the scroll view.
     */
    protected int stickTop = 0;

    public StickScrollView(Context context) {
        super(context);
    }

    public StickScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickyViews(t);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateStickyViews(getScrollY());
    }

    /**
     * Moves each sticky child of the content by translationY so that it sits at scrollY +
     * stickTop once it has scrolled past that line; a raised Z keeps it above the views under it.
     */
    private void updateStickyViews(int scrollY) {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup content = (ViewGroup) getChildAt(0);
        View previous = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (!STICKY_TAG.equals(child.getTag()) || child.getVisibility() == GONE) {
                continue;
            }
            float offset = Math.max(0, scrollY + stickTop - child.getTop());
            child.setTranslationY(offset);
            ViewCompat.setTranslationZ(child, offset > 0 ? 1 : 0);
            if (previous != null && previous.getTranslationY() > 0) {
                // The next header pushes the stuck one up as it arrives.
                float limit = child.getTop() + offset - previous.getHeight() - previous.getTop();
                previous.setTranslationY(Math.max(0, Math.min(previous.getTranslationY(), limit)));
            }
            previous = child;
        }
    }
}
