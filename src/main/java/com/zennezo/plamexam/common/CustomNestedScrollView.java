/*
 * Forwards every scroll offset change to an optional listener. It takes over touch events once the
 * finger has moved vertically past the system touch slop since the last press. Smaller vertical
 * moves, and horizontal moves of any size, fall through to NestedScrollView's own interception, so
 * children can still receive them.
 */
package com.zennezo.plamexam.common;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class CustomNestedScrollView extends NestedScrollView {
    private int downX, downY, mTouchSlop;
    private ScrollViewScollerListener scrollViewScollerListener;

    public void setScrollViewScollerListener(ScrollViewScollerListener scrollViewScollerListener) {
        this.scrollViewScollerListener = scrollViewScollerListener;
    }

    public CustomNestedScrollView(Context context) {
        super(context);
        mTouchSlop=ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop=ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop=ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewScollerListener != null) {
            scrollViewScollerListener.OnScrollViewScollerListener(l,t,oldl,oldt);
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used so the reference point does not shift while this
                // view scrolls.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 纵向滑动超过阈值时拦截事件
                int moveY = (int) ev.getRawY();
                // Only vertical distance is compared. Returning true makes this view take the rest
                // of the gesture from its children.
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
    public interface ScrollViewScollerListener{
        public void OnScrollViewScollerListener(int l, int t, int oldl, int oldt);
    }
}
