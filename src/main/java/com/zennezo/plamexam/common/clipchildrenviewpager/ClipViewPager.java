/*
 * A ViewPager that can turn a short tap on a side page into a jump to that page, and can be told
 * to stop handling swipes. dispatchTouchEvent records where the finger went down. On the up event,
 * if the finger moved no more than 10 px on either axis, viewOfClickOnScreen finds the child under
 * the raw touch point and the pager selects that child's page from its tag. The hit boxes are
 * shrunk using the scales of the ScalePageTransformer kept by setPageTransformer. mViewTouchable,
 * set through setViewTouchable, controls interception and lets onTouchEvent swallow every event
 * except up.
 */
package com.zennezo.plamexam.common.clipchildrenviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * 可以制定child可视区域的ViewPager
 */

public class ClipViewPager extends ViewPager {

    private float downX;
    private float downY;
    /**
     * Largest movement in pixels, checked on each axis, for an up event to count as a tap rather
     * than a drag.
     */
    private static final float DISTANCE = 10f;
    private boolean mViewTouchable = true;

    public ClipViewPager(Context context) {
        super(context);
        requestDisallowInterceptTouchEvent(false);
    }

    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        requestDisallowInterceptTouchEvent(false);
    }

    public void setViewTouchable(boolean viewTouchable) {
        mViewTouchable = viewTouchable;
    }

    private ScalePageTransformer mTransformer;

    @Override public void setPageTransformer(boolean reverseDrawingOrder,
            PageTransformer transformer) {
        // Only a ScalePageTransformer passes this cast. Its MIN_SCALE and MAX_SCALE are what
        // viewOfClickOnScreen uses to size the hit boxes, so it has to be set before the first tap
        // is handled.
        mTransformer = (ScalePageTransformer) transformer;
        super.setPageTransformer(reverseDrawingOrder, transformer);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When not touchable the pager never takes touches away from its children, so a swipe
        // cannot start through interception.
        return mViewTouchable ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float upX = ev.getX();
            float upY = ev.getY();
            // Example: down at x 100 and up at x 115 differ by 15, which is more than 10, so the
            // event is a drag and goes to the normal handling with no page lookup.
            if (Math.abs(upX - downX) > DISTANCE || Math.abs(upY - downY) > DISTANCE) {
                return super.dispatchTouchEvent(ev);
            }
            View view = viewOfClickOnScreen(ev);
            if (view != null) {
                // The tag is unboxed to int, so every tagged child must hold an Integer page
                // position.
                int pagePosition = (int) view.getTag();
                if (getCurrentItem() != pagePosition) {
                    // After switching pages, the up event still falls through to the superclass
                    // below.
                    setCurrentItem(pagePosition);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        Log.e("VIEWPAGER", "" + ev.getAction());
        // Up events always reach the superclass, even when untouchable, so a gesture already in
        // progress can finish and settle.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            return super.onTouchEvent(ev);
        }
        if (!mViewTouchable) {
            // Returning true consumes the event without letting the pager scroll.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    //根据x、y判断点击了哪个View
    private View viewOfClickOnScreen(MotionEvent ev) {
        int size = getChildCount();
        int pagerItem = getCurrentItem();
        final int[] loc = new int[2];
        for (int i = 0; i < size; i++) {
            View view = getChildAt(i);

            // The first child without a tag ends the search, and the whole tap counts as hitting
            // no page.
            if (view.getTag() == null) return null;
            int position = (int) view.getTag();

            // Screen coordinates are used because they are compared with getRawX and getRawY
            // below.
            view.getLocationOnScreen(loc);
            int left = loc[0];
            int top = loc[1];
            int right = loc[0] + view.getWidth();
            int bottom = loc[1] + view.getHeight();
            // For a page left of the current one, both edges move left by half the width lost to
            // MIN_SCALE plus half the MAX_SCALE gap. For example, width 600 with MIN 0.9 and MAX
            // 1.0 gives 600*0.1*0.5 + 0 = a 30 px shift.
            if (position < pagerItem) {
                //是否点击在前一张
                right =
                        (int) (right - (view.getWidth() * (1.0f - mTransformer.MIN_SCALE) * 0.5
                                + view.getWidth() * Math.abs(1.0f - mTransformer.MAX_SCALE)
                                * 0.5));
                left = (int) (left - (view.getWidth() * (1.0f - mTransformer.MIN_SCALE) * 0.5
                        + view.getWidth() * Math.abs(1.0f - mTransformer.MAX_SCALE) * 0.5));
            } else if (position == pagerItem) {
                //正中间
                left = (int) (left + view.getWidth() * Math.abs(1.0f - mTransformer.MAX_SCALE));
            } else if (position > pagerItem) {
                //后一张
                right = (int) (right - view.getWidth() * Math.abs(1.0f - mTransformer.MAX_SCALE)
                        * 0.5);
                left = (int) (left - view.getWidth() * Math.abs(1.0f - mTransformer.MAX_SCALE)
                        * 0.5);
            }

            float x = ev.getRawX();
            float y = ev.getRawY();
            // The comparisons are strict, so a touch exactly on an edge misses the view.
            if (x > left && x < right && y > top && y < bottom) return view;
        }
        return null;
    }
}
