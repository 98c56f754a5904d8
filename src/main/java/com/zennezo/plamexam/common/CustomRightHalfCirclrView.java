/*
 * Draws a filled white half-disc 16 dp across near the left of the view, with its curved side
 * facing left; initView sets up the paint once and onDraw reuses it.
 */
package com.zennezo.plamexam.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.DisplayUtil;

/**
 * 右边的半圆
 */
public class CustomRightHalfCirclrView extends View {

    private Paint mPaint;

    public CustomRightHalfCirclrView(Context context) {
        this(context,null);
    }

    public CustomRightHalfCirclrView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomRightHalfCirclrView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mPaint = new Paint();
        // Anti-aliased and dithered white fill, for a smooth curved edge.
        mPaint.setColor(getResources().getColor(R.color.white));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawHalfCircle(canvas);
    }

    /**
     * 绘制半圆
     */
    private void drawHalfCircle(Canvas canvas) {
        // The bounding square for a circle of 8 dp radius; its size is fixed and does not follow
        // the view's size.
        RectF rectF = new RectF(0, 0, DisplayUtil.dip2px(16), DisplayUtil.dip2px(16));
        // After the 8 dp shift the circle's centre lands at 16 dp, which is where the flat edge of
        // the half-disc falls.
        canvas.translate(DisplayUtil.dip2px(8),0);
        // Sweeps 180° clockwise from 90° (bottom) through the left to the top; with useCenter
        // false the closing chord passes through the centre, so the fill is a half-disc.
        canvas.drawArc(rectF, 90, 180, false, mPaint);
    }
}
