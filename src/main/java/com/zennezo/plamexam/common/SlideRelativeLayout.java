package com.zennezo.plamexam.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * List row with a hidden edit column: the first of its children (e.g. a check box column) lies at
 * the left and is scrolled out of view while the row is closed. open shows it and close hides it at once
 * (for binding); openAnimation and closeAnimation slide it in and out.
 */
public class SlideRelativeLayout extends RelativeLayout {

    private static final int DURATION = 300;
    private ValueAnimator animator;

    public SlideRelativeLayout(Context context) {
        super(context);
    }

    public SlideRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The width of the edit column, measured on demand so that rows bound before their first
     * layout close correctly too.
     */
    private int getSlideWidth() {
        // A row holding only its content has no column to hide.
        View column = getChildCount() > 1 ? getChildAt(0) : null;
        if (column == null || column.getVisibility() == GONE) {
            return 0;
        }
        if (column.getMeasuredWidth() == 0) {
            column.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        return column.getMeasuredWidth();
    }

    public void open() {
        cancelAnimation();
        scrollTo(0, 0);
    }

    public void close() {
        cancelAnimation();
        scrollTo(getSlideWidth(), 0);
    }

    public void openAnimation() {
        slideTo(0);
    }

    public void closeAnimation() {
        slideTo(getSlideWidth());
    }

    private void slideTo(int targetX) {
        cancelAnimation();
        animator = ValueAnimator.ofInt(getScrollX(), targetX);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }
}
