/*
 * Draws a row of star bitmaps as a rating bar and lets the user change the rating by dragging
 * across it. The three-argument constructor loads the normal, selected and optional half-star
 * images from styled attributes, along with the count, spacing, size and whole-star mode, and
 * scales all images to one square size. onMeasure sizes the view from the normal star, and onDraw
 * picks an image for each star from mSelectedNumber and mStatus. onTouchEvent rewrites both fields
 * from the finger's x position and reports a score to the listener, while the setters change the
 * count or selection and ask for a redraw.
 */
package com.zennezo.plamexam.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zennezo.plamexam.R;

/**
* 默认5颗星，默认是满星，可以半星，可自定义星的图片
*/

public class CustomRatingBar extends View {
    /**
     * 未选中的星
     */
    private Bitmap mStarNormal;
    /**
     * 选中的星
     */
    private Bitmap mStarSelected;
    /**
     * 半星
     */
    private Bitmap mStarHalf;
    /**
     * 画笔
     */
    private Paint mPaint = new Paint();
    /**
     * 默认是5颗星
     */
    private int mStartTotalNumber = 5;
    /**
     * 星与星的距离
     */
    private int mStartDistance;
    /**
     * 选中了几颗星
     */
    private float mSelectedNumber;
    /**
     * 自定义星UI大小
     */
    private float mStarWidth;
    /**
     * Width and height come from styled attributes; only the larger of the two is used, as the
     * side of the square that every bitmap is scaled to.
     */
    private float mStarHeight;
    /**
     * 判断是不是可点击
     */
    private boolean isIndicator = true;
    /**
     * 是否是满星
     */
    private Status mStatus = Status.FULL;
    /**
     * 定义监听
     */
    private OnStarChangeListener mOnStarChangeListener;
    /**
     * 是不是完整的，或者半星
     */
    private boolean isFull;

    /**
     * When false, onTouchEvent returns false at once, so drags no longer change the rating; it
     * defaults to true.
     */
    public void setIndicator(boolean indicator) {
        isIndicator = indicator;
    }

    /**
     * Decides whether the last selected star is drawn whole or with the half image; FULL by
     * default.
     */
    private enum Status {
        FULL, HALF
    }

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read by their index in R.styleable.RatingBar; a missing normal or selected
     * image throws IllegalArgumentException, while a missing half image falls back to the selected
     * one.
     */
    public CustomRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        //默认星
        int starNormalResId = typedArray.getResourceId(2, 0);
        if (starNormalResId == 0) {
            throw new IllegalArgumentException("请设置属性 starNormal");
        }
        mStarNormal = BitmapFactory.decodeResource(getResources(), starNormalResId);
        //半星
        int starHalfResId = typedArray.getResourceId(3, 0);
        if (starHalfResId != 0) {
            mStarHalf = BitmapFactory.decodeResource(getResources(), starHalfResId);

        }
        //选中星
        int starSelectedResId = typedArray.getResourceId(6, 0);
        if (starSelectedResId == 0) {
            throw new IllegalArgumentException("请设置属性 starSelected");
        }
        mStarSelected = BitmapFactory.decodeResource(getResources(), starSelectedResId);
        // This comes after the selected bitmap is decoded, because the half star borrows that
        // bitmap when no half image was given.
        if (starHalfResId == 0) {
            mStarHalf = mStarSelected;
        }

            /*
            * 几颗星
            * */
        mStartTotalNumber = typedArray.getInt(8, mStartTotalNumber);
        //设置默认选中了几颗星
        mSelectedNumber = typedArray.getFloat(0, mSelectedNumber);
        //星与星的距离
        mStartDistance = (int) typedArray.getDimension(1, 0);
        //自定义宽高
        mStarWidth = typedArray.getDimension(7, 0);
        mStarHeight = typedArray.getDimension(4, 0);
        //是不是整星
        isFull = typedArray.getBoolean(5, true);
        // The TypedArray is recycled only after every attribute has been read from it.
        typedArray.recycle();
        // The larger dimension, truncated to int, becomes the side of a square: 40.5 by 36 scales
        // all three bitmaps to 40x40, while 0 keeps their decoded sizes.
        int starSize = (int) Math.max(mStarWidth, mStarHeight);
        if (starSize > 0) {
            mStarNormal = resetBitmap(mStarNormal, starSize);
            mStarSelected = resetBitmap(mStarSelected, starSize);
            mStarHalf = resetBitmap(mStarHalf, starSize);
        }
        // Only in half-star mode: a starting value whose fraction is above 0 and at most 0.5 draws
        // its last star as half, so 3.2 or 3.5 gives HALF, while 3.0 or 3.7 stays FULL.
        if (!isFull) {
            if (mSelectedNumber > (int) mSelectedNumber && mSelectedNumber <= (int) mSelectedNumber + 0.5f) {
                mStatus = Status.HALF;
            }
        }

    }

    public void setmOnStarChangeListener(OnStarChangeListener mOnStarChangeListener) {
        this.mOnStarChangeListener = mOnStarChangeListener;
    }

    /**
     * 圖片重置大小 ，因為星星很可能不是固定的大小
     */
    public Bitmap resetBitmap(Bitmap bitmap, int newSize) {

        // Scales to newSize by newSize with filtering, so images that are not square get stretched
        // to a square.
        return Bitmap.createScaledBitmap(bitmap, newSize, newSize, true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are then overridden; the size depends only on the normal star, the
        // count and the gap, e.g. 5 stars 40 px wide with 10 px gaps give 5*40+4*10 = 240 px plus
        // padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidth = mStarNormal.getWidth() * mStartTotalNumber + mStartDistance * (mStartTotalNumber - 1);
        int mHeight = mStarNormal.getHeight();
        //宽高有padding
        setMeasuredDimension(getPaddingLeft() + getPaddingRight() + mWidth, getPaddingBottom() + getPaddingTop() + mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each star's left edge is paddingLeft + (star width + gap) * i, and every image is placed
        // at the normal star's pitch.
        for (int i = 0; i < mStartTotalNumber; i++) {
            float left = getPaddingLeft();
            if (i > 0) {
                left = getPaddingLeft() + ((mStarNormal.getWidth() + mStartDistance) * i);
            }

            float top = getPaddingTop();
            //选中
            if (i < mSelectedNumber) {
                //选了多少个
                if (i < (mSelectedNumber - 1)) {
                    // Stars with i < selected - 1 are filled; the single star with selected - 1 <=
                    // i < selected follows mStatus. With 3.5 and HALF, stars 0-2 are full, star 3
                    // is half and star 4 is normal.
                    canvas.drawBitmap(mStarSelected, left, top, mPaint);
                } else {
                    if (mStatus == Status.FULL) {
                        canvas.drawBitmap(mStarSelected, left, top, mPaint);
                    } else {
                        canvas.drawBitmap(mStarHalf, left, top, mPaint);
                    }

                }
            } else {
                //默认
                canvas.drawBitmap(mStarNormal, left, top, mPaint);
            }


        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /**
         * 是不是可点击
         */
        if (!isIndicator) {
            return false;
        }

        switch (event.getAction()) {
            // DOWN and UP still reach return true, which claims the gesture so that MOVE events
            // keep arriving; only MOVE changes the rating, so a plain tap changes nothing.
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                //判断选择到了哪一颗星星
                float moveX = event.getX();
                //对应的星具体范围
                int starWidth = getWidth() / mStartTotalNumber;
                // The slot per star is the view width over the count (integer division, padding
                // and gaps included), and the slot under the finger plus one is the count. With
                // width 250, 5 stars and x = 120, the slot is 50 and 120/50+1 = 3.4 gives 3.
                float mSelectedStar = (moveX / starWidth + 1);
                int selectNum = (int) mSelectedStar;
                // Clamps the count to 0..total for drags past either edge of the view.
                if (selectNum < 0) {
                    selectNum = 0;
                }
                if (selectNum > mStartTotalNumber) {
                    selectNum = mStartTotalNumber;
                }
                // The finger's offset inside the last star picks the half: with the numbers above,
                // 120 - 2*50 = 20 is not past 25, so the result is HALF and the score is 2.5.
                Status status;
                //判断半星还是全星
                if ((moveX - (selectNum - 1) * starWidth) > starWidth * 0.5f) {
                    //整星
                    status = Status.FULL;
                } else {
                    status = Status.HALF;
                }
                // Whole-star mode discards the half result.
                if (isFull) {
                    status = Status.FULL;
                }
                // Redraws and notifies only when the count or the half state changes, so moving
                // within the same half star does nothing.
                if (mSelectedNumber != selectNum || mStatus != status) {
                    // From here mSelectedNumber holds a whole count that includes the half star;
                    // the half itself lives only in mStatus.
                    mSelectedNumber = selectNum;
                    mStatus = status;
                    invalidate();
                    if (mOnStarChangeListener != null) {
                        // The listener gets the score (the count, or count - 0.5 when half) and
                        // the zero-based index of the last star, floored at 0; 3 stars with HALF
                        // send 2.5 and 2.
                        int selectedInt = (int) (mSelectedNumber - 1);
                        float score = 0;
                        if (status == Status.FULL) {
                            score = mSelectedNumber;
                        } else {
                            score = mSelectedNumber - 0.5f;
                        }
                        mOnStarChangeListener.OnStarChanged(score, selectedInt >= 0 ? selectedInt : 0);
                    }

                }

                break;
        }
        return true;
    }

    /**
     * 设置选中星的个数
     */
    public void setSelectedNumber(int selectedNumber) {
        // Values outside 0..total are ignored, and mStatus is left as it was, so the last star
        // keeps any half state set earlier.
        if (selectedNumber >= 0 && selectedNumber <= mStartTotalNumber) {
            this.mSelectedNumber = selectedNumber;
            invalidate();
        }
    }

    /**
     * 返回选中了几颗星
     */
    public float getmSelectedNumber() {
        // After a drag this is the whole count including any half star, e.g. 3 for a 2.5 score,
        // not the score itself.
        return mSelectedNumber;
    }

    /**
     * 设置总共多少颗星
     */
    public void setStartTotalNumber(int startTotalNumber) {
        // Zero or negative counts are ignored; requestLayout is needed because onMeasure derives
        // the width from the count, and mSelectedNumber is not adjusted.
        if (startTotalNumber > 0) {
            this.mStartTotalNumber = startTotalNumber;
            requestLayout();
            invalidate();
        }
    }

    /**
     * 星的监听回调
     */
    public interface OnStarChangeListener {
        /**
         * mark moves in steps of 0.5, or 1 in whole-star mode; checkedNumber is the zero-based
         * index of the last star touched.
         */
        void OnStarChanged(float mark, int checkedNumber);
    }
}
