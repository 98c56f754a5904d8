/*
 * A horizontal scroll row that keeps a strip of buttons past its right edge and snaps either fully
 * open or fully closed. The first measure finds the delete view and the strip. Each changed layout
 * scrolls back to zero and records the strip's width as the open offset, and every scroll change
 * shifts the delete view by that offset. Touch down and move go to the listener, while release or
 * cancel snaps by the halfway rule; openMenu and closeMenu do the same from code.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.zennezo.plamexam.R;

public class SlidingButtonView

        extends HorizontalScrollView {



    /**
     * Optional: every call on it is null-checked, and it hears about touches and openings but
     * never about closing.
     */
    private IonSlidingButtonListener mIonSlidingButtonListener;

    /**
     * Open state as last set by a snap, openMenu or closeMenu; openMenu and closeMenu return early
     * when it already matches.
     */
    private Boolean isOpen = false;

    private Boolean once = false;

    /**
     * Scroll offset of the fully open position, equal to the strip's width; it stays 0 until a
     * changed layout finds the strip.
     */
    private int mScrollWidth;

    private View mTextView_Delete;
    
    private LinearLayout mlayer_Extends;



    public SlidingButtonView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        setOverScrollMode(View.OVER_SCROLL_NEVER);

    }



    public SlidingButtonView(Context context) {

        this(context, null);

    }



    public SlidingButtonView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);

    }



    @Override

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The lookups run on the first measure only; if an id is absent, that field stays null.
        if (!once) {

            mTextView_Delete = findViewById(R.id.tv_delete);
            mlayer_Extends=(LinearLayout)findViewById(R.id.layer_entends);

            once = true;

        }

    }





    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        super.onLayout(changed, l, t, r, b);

        // Only a changed layout resets the scroll and re-reads the width, so a row laid out at a
        // new size starts closed.
        if (changed) {

            this.scrollTo(0, 0);

            if(mlayer_Extends!=null){ //获得划出的按钮的总宽度

                mScrollWidth =mlayer_Extends.getWidth();

            }

        }

    }

    @SuppressLint("ClickableViewAccessibility")

    public boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mIonSlidingButtonListener != null) {
                    mIonSlidingButtonListener.onDownOrMove(this);
                }
                return super.onTouchEvent(ev);

            // Release and cancel never reach the superclass, so its fling on release does not run
            // and the snap alone decides where the row stops.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                changeScrollx();
                return true;

            default:
                return super.onTouchEvent(ev);

        }

    }

    /**
     * 滚动时让删除按钮跟随偏移
     */
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Translation is the scroll offset minus the strip width: with width 160, closed at 0
        // gives -160, 80 gives -80, and fully open at 160 gives 0.
        mTextView_Delete.setTranslationX(l - mScrollWidth);
    }

    /**
     * 修改当前状态的方法，根据当前状态来更新菜单显示还是隐藏
     */
    public void changeScrollx() {
        // Halfway rule with integer division: width 200 opens from scrollX 100 upward and closes
        // at 99; width 201 also uses 100.
        if (getScrollX() >= (mScrollWidth / 2)) {
            this.smoothScrollTo(mScrollWidth, 0);
            isOpen = true;
            if (mIonSlidingButtonListener != null) {
                mIonSlidingButtonListener.onMenuIsOpen(this);
            }
        } else {
            this.smoothScrollTo(0, 0);
            isOpen = false;
        }
    }

    /**
     * 弹出菜单方法
     */
    public void openMenu() {
        if (isOpen) {
            return;
        }
        this.smoothScrollTo(mScrollWidth, 0);
        isOpen = true;
        if (mIonSlidingButtonListener != null) {
            mIonSlidingButtonListener.onMenuIsOpen(this);
        }
    }

    /**
     * Closing never notifies the listener.
     */
    public void closeMenu() {
        if (!isOpen) {
            return;
        }
        this.smoothScrollTo(0, 0);
        isOpen = false;
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        mIonSlidingButtonListener = listener;
    }

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);
        void onDownOrMove(SlidingButtonView slidingButtonView);
    }
}
