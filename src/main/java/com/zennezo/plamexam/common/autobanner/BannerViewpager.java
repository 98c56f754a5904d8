/*
 * Passes touch down, and touch up or cancel, to one registered callback, then lets ViewPager
 * handle the event as usual. Banner uses these calls to pause auto-play during a drag and resume
 * it afterward.
 */
package com.zennezo.plamexam.common.autobanner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BannerViewpager extends ViewPager {
    /**
     * Holds a single callback; addOnTouchCallBack replaces any earlier one, and when the pager is
     * inflated from XML it stays null until that call.
     */
    private OnTouchCallBack mOnTouchCallBack;

    public BannerViewpager(Context context, OnTouchCallBack onTouchCallBack) {
        super(context);
        mOnTouchCallBack = onTouchCallBack;
    }

    public BannerViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:            //防止手触摸滚动图片时，发送延迟消息出现滚动混乱的问题
                if (mOnTouchCallBack != null) {
                    mOnTouchCallBack.onDown();
                }
                break;
            case MotionEvent.ACTION_UP:
            // Cancel counts as up, so auto-play resumes even when the gesture is taken away.
            case MotionEvent.ACTION_CANCEL:
                if (mOnTouchCallBack != null) {
                    mOnTouchCallBack.onUp();
                }
                break;
        }
        // Returning the superclass result leaves swipe paging unchanged.
        return super.onTouchEvent(ev);
    }

    public BannerViewpager addOnTouchCallBack(OnTouchCallBack onTouchCallBack) {
        mOnTouchCallBack = onTouchCallBack;
        return this;
    }

    public static interface OnTouchCallBack {
        void onDown();

        void onUp();
    }
}
