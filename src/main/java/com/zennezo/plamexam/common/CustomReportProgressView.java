/*
 * Draws a horizontal three-point progress bar centred vertically: a red-ringed start dot, a grey
 * rounded track, a gradient fill from the start to a middle dot, the middle dot itself, and a
 * grey-ringed end dot. onDraw moves the origin to the vertical centre and then drawBaseLine paints
 * everything with the paints built once in the constructor. listItemCount places the middle dot at
 * width / (listItemCount - 1).
 */
package com.zennezo.plamexam.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.DisplayUtil;

public class CustomReportProgressView extends View {
    /**
     * Decides where the middle dot and the end of the gradient fall; with the default of 3 they
     * sit at half the width, and a value of 1 makes drawBaseLine divide by zero.
     */
    private int listItemCount = 3;
    private Paint basePaint = new Paint();
    private Paint textPaint;
    private Paint selectPaint;
    private Paint circlePaint;
    private Paint bigStrokePaint;


    public int getListItemCount() {
        return listItemCount;
    }

    public void setListItemCount(int listItemCount) {
        // There is no invalidate here, so a new count shows only at the next redraw.
        this.listItemCount = listItemCount;
    }

    public CustomReportProgressView(Context context) {
        this(context, null);
    }

    public CustomReportProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomReportProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //实例化小圆点和线条
        basePaint.setAntiAlias(true);
        basePaint.setDither(true);
        basePaint.setStrokeWidth(DisplayUtil.dip2px(6));
        // Base paint for the grey track; the paints below are copied from it and inherit its
        // anti-aliasing, dither, 6 dp stroke and fill style.
        basePaint.setStyle(Paint.Style.FILL);
        basePaint.setColor(ContextCompat.getColor(context, R.color.six_E));
        //实例化文本
        textPaint = new Paint(basePaint);
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_six3));
        // The text size is in raw pixels, not scaled from dp.
        textPaint.setTextSize(14);
        //实例化选中小圆点和线条
        selectPaint = new Paint(basePaint);
        selectPaint.setColor(ContextCompat.getColor(context, R.color.color_red_62));
        //实例化选中大圆点
        circlePaint = new Paint(selectPaint);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.white));
        bigStrokePaint = new Paint(selectPaint);
        bigStrokePaint.setStyle(Paint.Style.STROKE);
        bigStrokePaint.setColor(ContextCompat.getColor(context, R.color.color_red_62));
        // Ring paint for the outer circles: a 3 dp stroke on an 8 dp radius, over which
        // circlePaint fills a white 5 dp disc.
        bigStrokePaint.setStrokeWidth(DisplayUtil.dip2px(3));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moves y = 0 to the vertical centre, so every shape below is placed relative to the
        // middle line.
        canvas.translate(0, getHeight() / 2);
        drawBaseLine(canvas);
    }


    /**
     * 绘制进度条：开始、中间、结束三个圆点及底部线条
     */
    private void drawBaseLine(Canvas canvas) {
        canvas.save();
        //绘制开始大圆点
        bigStrokePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_red_62));
        // The start dot is centred 8 dp in from the left, so its ring reaches the left edge.
        canvas.drawCircle(DisplayUtil.dip2px(8), 0, DisplayUtil.dip2px(8), bigStrokePaint);
        canvas.drawCircle(DisplayUtil.dip2px(8), 0, DisplayUtil.dip2px(5), circlePaint);
        canvas.restore();
        canvas.save();
        //绘制圆角底条
        RectF rect = new RectF(DisplayUtil.dip2px(16), -getHeight() / 4, getWidth() - DisplayUtil.dip2px(16), DisplayUtil.dip2px(6));
        canvas.drawRoundRect(rect, DisplayUtil.dip2px(5), DisplayUtil.dip2px(5), basePaint);
        canvas.restore();
        //绘制渐变
        canvas.save();
        // The gradient runs from the track start to 3 dp before the middle dot's centre; with a
        // width of 300 px and 3 items it ends at 150 px minus 3 dp.
        Rect rects = new Rect(DisplayUtil.dip2px(16), -getHeight() / 4, getWidth() / (listItemCount - 1) - DisplayUtil.dip2px(3), DisplayUtil.dip2px(6));
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{0xFFFF699B, 0xFFFF3862});
        gd.setGradientRadius(DisplayUtil.dip2px(5));
        gd.setCornerRadius(DisplayUtil.dip2px(5));
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setBounds(rects);
        gd.draw(canvas);
        canvas.restore();
        //绘制中间大圆点
        canvas.save();
        // The middle dot still uses the red ring, marking the point reached.
        canvas.drawCircle(getWidth() / (listItemCount - 1), 0, DisplayUtil.dip2px(8), bigStrokePaint);
        canvas.drawCircle(getWidth() / (listItemCount - 1), 0, DisplayUtil.dip2px(5), circlePaint);
        canvas.restore();
        //绘制结束的大圆点
        canvas.save();
        // Greying the ring here marks the end point as not yet reached.
        bigStrokePaint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawCircle(getWidth() - DisplayUtil.dip2px(8), 0, DisplayUtil.dip2px(8), bigStrokePaint);
        canvas.drawCircle(getWidth() - DisplayUtil.dip2px(8), 0, DisplayUtil.dip2px(5), circlePaint);
        canvas.restore();

    }
}
