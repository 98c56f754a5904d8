package com.zennezo.plamexam.common;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Sticky-header scroll view for screens drawn under the status bar: the headers stick below the
 * height given to setStickTop (the bar plus the status bar), and each scroll change is reported to
 * an OnScrollChangedListener so the screen can recolour its bar and tabs.
 */
public class ImmersionStickyScrollView extends StickScrollView {

    private OnScrollChangedListener onScrollChangedListener;

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public ImmersionStickyScrollView(Context context) {
        super(context);
    }

    public ImmersionStickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImmersionStickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    public void setStickTop(int stickTop) {
        this.stickTop = stickTop;
        requestLayout();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
