/*
 * Draws a white filled half-disc, 16dp across, whose flat side lies on the view's left edge so the
 * curve bulges rightward into the view.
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

public class CustomLeftHalfCirclrView extends View {
    private Paint mPaint;

    public CustomLeftHalfCirclrView(Context context) {
        this(context, null);
    }

    public CustomLeftHalfCirclrView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLeftHalfCirclrView(Context context, AttributeSet attrs, int defStyleAtrr) {
        super(context, attrs, defStyleAtrr);
        initView();
    }

    private void initView() {
        mPaint = new Paint();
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



    private void drawHalfCircle(Canvas canvas) {
        //左半边圆
        final RectF rect1 = new RectF(
                0,
                0,
                DisplayUtil.dip2px(16),
                DisplayUtil.dip2px(16)
        );
        // Shifting the 16dp box left by 8dp makes it span -8dp to 8dp, putting the circle's centre
        // on the left edge.
        canvas.translate(-DisplayUtil.dip2px(8), 0);
        // Angles run clockwise from 3 o'clock, so starting at -90 and sweeping 180 covers the
        // right half; with FILL and no centre, the chord closes it into a half-disc.
        canvas.drawArc(rect1, -90, 180, false, mPaint);

    }
}
