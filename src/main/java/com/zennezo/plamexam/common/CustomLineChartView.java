/*
 * Draws a line and bar chart from a list of TimeAxisBean entries, each giving a time label, a
 * value, a normal range and an abnormal flag. onMeasure sets the width from the entry count and
 * label widths. onDraw first runs drawXYtext, which sets eatchWidth and the normal bounds, and
 * then getPonitXY, which turns each value into a PointF. The enabled layers then read those
 * points. Values map to screen y through YValue, whose first element is the top of the scale and
 * whose last element is the bottom. The paints are shared between layers, so each layer sets its
 * color before it draws.
 */
package com.zennezo.plamexam.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.TimeAxisBean;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CustomLineChartView extends View{
    private static final String TAG = "CustomLineChartView";
    private Paint LinePaint;
    private Paint DashPaint;
    private Paint ValuePaint;
    private Paint rectPaint;
    private int ViewWidth;
    /**
     * Gap added before each time label. drawXYtext recomputes it on every draw and getPonitXY
     * reads it, so it is only valid once the axes have been drawn.
     */
    private float eatchWidth;
    //时间X轴间隔
    private float lineInterval = 20 ;
    //矩形宽度
    private float rectWidth = 20;

    private List<TimeAxisBean> daLineChartBeen;
    private List<PointF> daPointFs;
    /**
     * Scale stops from top to bottom. Only the first and last elements set the value range. The
     * length sets the baseline row, e.g. 6 entries put it at 5/6 of the height.
     */
    private float[] YValue = {11.19f, 9.19f, 7.19f, 5.19f, 3.19f, 1.19f};
    // 正常区间
    private float MinnormalValue;
    private float MaxnormalValue;
    // 是否绘制矩形
    private boolean isDrawRect = true;
    // 是否绘制虚线
    private boolean isDrawDashLine = true;
    // 是否绘制柱状图
    private boolean isDrawZhuZhuangShape = true;
    // 是否绘制点
    private boolean isDrawPoint = true;
    // 是否绘制折线
    private boolean isDrawZheLine = true;
    // 是否绘制描述
    private boolean isDrawTex = true;
    // 是否画的Y轴是整数
    private boolean isDrawInteger = false;
    private boolean isOver = false;
    // 柱状图随机颜色
    private  int[] randomColor={Color.RED,Color.GREEN,Color.BLUE,Color.GRAY,Color.YELLOW,Color.BLACK,getResources().getColor(R.color.main_color_blue)};


    public boolean isDrawInteger() {
        return isDrawInteger;
    }

    public void setDrawInteger(boolean drawInteger) {
        isDrawInteger = drawInteger;
    }

    public float[] getYValue() {
        return YValue;
    }

    /**
     * The array is stored by reference, so later edits to it show on the next draw. Call
     * flushCustomLineChart afterwards, because the measured width also depends on YValue[0].
     */
    public void setYValue(float[] YValue) {
        this.YValue = YValue;
    }

    public boolean isDrawZheLine() {
        return isDrawZheLine;
    }

    public void setDrawZheLine(boolean drawZheLine) {
        isDrawZheLine = drawZheLine;
    }

    public boolean isDrawPoint() {
        return isDrawPoint;
    }

    public void setDrawPoint(boolean drawPoint) {
        isDrawPoint = drawPoint;
    }

    public float getRectWidth() {
        return rectWidth;
    }

    public void setRectWidth(float rectWidth) {
        this.rectWidth = rectWidth;
    }

    public boolean isDrawZhuZhuangShape() {
        return isDrawZhuZhuangShape;
    }

    public void setDrawZhuZhuangShape(boolean drawZhuZhuangShape) {
        isDrawZhuZhuangShape = drawZhuZhuangShape;
    }

    public boolean isDrawDashLine() {
        return isDrawDashLine;
    }

    public void setDrawDashLine(boolean drawDashLine) {
        isDrawDashLine = drawDashLine;
    }

    public boolean isDrawRect() {
        return isDrawRect;
    }

    public void setDrawRect(boolean drawRect) {
        isDrawRect = drawRect;
    }

    public List<TimeAxisBean> getDaLineChartBeen() {
        return daLineChartBeen;
    }

    /**
     * This only stores the list. Nothing is remeasured or redrawn until flushCustomLineChart is
     * called.
     */
    public void setDaLineChartBeen(List<TimeAxisBean> daLineChartBeen) {
        this.daLineChartBeen = daLineChartBeen;
    }

    public CustomLineChartView(Context context) {
        this(context, null);
    }

    public CustomLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * DashPaint gets its dash effect later in drawDashLine. rectPaint's green fill is reset in
     * drawNormalRect because the bars overwrite its color.
     */
    private void init() {
        // 实例画笔
        LinePaint = new Paint();
        LinePaint.setColor(getResources().getColor(R.color.gray_6c));
        LinePaint.setAntiAlias(true);
        LinePaint.setDither(true);
        LinePaint.setStrokeWidth(DisplayUtil.dip2px(1));
        LinePaint.setStyle(Paint.Style.FILL);
        LinePaint.setTextSize(DisplayUtil.sp2px(13));
        LinePaint.setTextAlign(Paint.Align.CENTER);
        // 实例画笔
        DashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        DashPaint.setColor(getResources().getColor(R.color.gray_6c));
        DashPaint.setAntiAlias(true);
        DashPaint.setDither(true);
        DashPaint.setStrokeWidth(DisplayUtil.dip2px(1));
        // 实例画笔
        ValuePaint = new Paint();
        ValuePaint.setColor(getResources().getColor(R.color.gray_6c));
        ValuePaint.setAntiAlias(true);
        ValuePaint.setDither(true);
        ValuePaint.setStrokeWidth(DisplayUtil.dip2px(1));
        ValuePaint.setTextSize(DisplayUtil.sp2px(13));
        ValuePaint.setTextAlign(Paint.Align.CENTER);
        rectPaint = new Paint();
        rectPaint.setDither(true);
        rectPaint.setAntiAlias(true);
        // 设置填充颜色
        rectPaint.setColor(Color.GREEN);
        rectPaint.setAlpha(100);
        rectPaint.setStyle(Paint.Style.FILL);

    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (daLineChartBeen!= null&&daLineChartBeen.size() > 0 ){
            //  画坐标轴
            drawXYtext(canvas);
            // Must run after drawXYtext, because point x uses eatchWidth set there. Every later
            // layer reads the daPointFs list built here.
            getPonitXY();
            // 绘制点
            if (isDrawPoint) {
                drawPoint(canvas);
            }
            // 绘制折叠线图
            if (isDrawZheLine) {
                drawZheLine(canvas);
            }
            // 绘制描述
            if (isDrawTex) {
                drawTextDes(canvas);
            }
            // 绘制虚线
            if (isDrawDashLine) {
                drawDashLine(canvas);
            }
            // 绘制正常值矩形
            if (isDrawRect) {
                drawNormalRect(canvas);
            }
            // 绘制柱状图
            if (isDrawZhuZhuangShape) {
                drawZhuZhuangShape(canvas);
            }
        }

    }
    /**
     *  在点上方绘制数值
     */

    private void drawTextDes(Canvas canvas) {
        canvas.save();
        ValuePaint.setColor(Color.BLACK);
        // Integer mode truncates the value, e.g. 7.9 is shown as "7". Labels sit 30px above each
        // point.
        if (isDrawInteger){
            for (int i = 0; i <daPointFs.size(); i++) {
                canvas.drawText(String.valueOf((int)daLineChartBeen.get(i).value), daPointFs.get(i).x, daPointFs.get(i).y-30, ValuePaint);
            }
        }else {
            for (int i = 0; i <daPointFs.size(); i++) {
                canvas.drawText(String.valueOf(daLineChartBeen.get(i).value), daPointFs.get(i).x, daPointFs.get(i).y-30, ValuePaint);
            }
        }

        canvas.restore();
    }

    private void drawZhuZhuangShape(Canvas canvas) {
        canvas.save();
        //矩形底部起始点
        // 获取时间轴矩形Bottom
        Random rand = new Random();
        for (int i = 0; i <daPointFs.size() ; i++) {
            int tempIndex=rand.nextInt(randomColor.length);
            rectPaint.setColor(randomColor[tempIndex]);

            // Each bar is rectWidth dp wide, centered on the point's x, and runs from the point
            // down to the baseline row. That row uses integer division of the height, e.g. height
            // 300 with 6 scale values gives 50*5 + paddingTop.
            canvas.drawRect(daPointFs.get(i).x - DisplayUtil.dip2px(rectWidth) / 2, daPointFs.get(i).y, daPointFs.get(i).x + DisplayUtil.dip2px(rectWidth) / 2,
                    getHeight() / YValue.length * (YValue.length - 1) + getPaddingTop(), rectPaint );
        }
        canvas.restore();
    }

    private void drawNormalRect(Canvas canvas) {
        canvas.save();
        // 获取正常值矩形范围Top
        float range = YValue[0] - YValue[YValue.length - 1];
        // Example with the default scale and a normal range of 3.19 to 9.19: range is 10, so the
        // top uses percent 0.6 and the bottom percent 0.2.
        float rectTop = percentToY((MaxnormalValue - YValue[YValue.length - 1]) / range);
        // 获取正常值矩形范围Bottom
        float rectBottom = percentToY((MinnormalValue - YValue[YValue.length - 1]) / range);
        // setColor also sets alpha to the color's own value, 255 for GREEN, so the alpha must be
        // applied after it. The bars leave rectPaint with an opaque random color.
        rectPaint.setColor(Color.GREEN);
        rectPaint.setAlpha(100);


        // The band starts to the right of the width of the YValue[0] text and reaches the right
        // padding of the measured width.
        canvas.drawRect(getPaddingLeft()+LinePaint.measureText(String.valueOf(YValue[0])), rectBottom, ViewWidth - getPaddingRight(), rectTop, rectPaint);

        canvas.restore();
    }

    private void drawDashLine(Canvas canvas) {
        canvas.save();
        // This runs on every draw while dashes are enabled, and it moves the whole view, not just
        // the dashes, onto a software layer.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);//禁用硬件加速。
        // Dashes are 5dp long with 2dp gaps.
        PathEffect effect = new DashPathEffect(new float[]{DisplayUtil.dip2px(5), DisplayUtil.dip2px(2)}, 0);
        DashPaint.setPathEffect(effect);
        // 画点之间的虚线
        for (int i = 0; i < daPointFs.size(); i++) {
            // Each line starts 5dp below the point, which is the dot radius, so it begins at the
            // dot's edge and ends on the baseline row.
            canvas.drawLine(daPointFs.get(i).x, daPointFs.get(i).y + DisplayUtil.dip2px(5), daPointFs.get(i).x,
                    getHeight() / YValue.length * (YValue.length - 1) + getPaddingTop(),
                    DashPaint);
        }
        canvas.restore();

    }


    /**
     *  测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 设置控件高度，默认300，精确模式下至少300
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int height = 300;
        // Only EXACTLY uses the given size. AT_MOST and UNSPECIFIED both give 300 pixels.
        if (mode == MeasureSpec.EXACTLY) {
            height = Math.max(size, 300);
        }
        if (daLineChartBeen!= null&&daLineChartBeen.size() > 0 ){
            //初始化宽度
            int tempwidth = (int) (getPaddingLeft() + getPaddingRight() + DisplayUtil.dip2px(lineInterval)* (daLineChartBeen.size() - 1) + LinePaint.measureText(String.valueOf(YValue[0])));
            for (int i = 0; i < daLineChartBeen.size(); i++) {
                tempwidth += LinePaint.measureText(String.valueOf(daLineChartBeen.get(i).time));
            }
            ViewWidth=Math.max(tempwidth, ScreenUtils.getScreenWidth());
            setMeasuredDimension(ViewWidth,height);
        }else {
            // Without data, the view is 1.5 screen widths wide.
            ViewWidth= (int) (ScreenUtils.getScreenWidth() * 1.5f);
            setMeasuredDimension(ViewWidth,height);
        }

    }
    /**
     *  画点之间的折线
     */

    private void drawZheLine(Canvas canvas) {
        canvas.save();
        // 画点之间的折线
        for (int i = 0; i < daPointFs.size(); i++) {
            ValuePaint.setColor(getResources().getColor(R.color.main_color_green_blue));
            // The last pass pairs the final point with itself and draws a zero-length segment, so
            // n points give n-1 visible segments.
            canvas.drawLine(daPointFs.get(i).x, daPointFs.get(i).y, (i == daPointFs.size() - 1 ? daPointFs.get(i)
                    : daPointFs.get(i + 1)).x, (i == daPointFs.size() - 1 ? daPointFs.get(i)
                    : daPointFs.get(i + 1)).y, ValuePaint);
        }
        canvas.restore();
    }
    private void drawPoint(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < daLineChartBeen.size(); i++) {
            // Entries flagged IsAbnormal get main_color_green_blue and all others get
            // main_color_red1. Each dot is a circle with a 5dp radius.
            if (daLineChartBeen.get(i).IsAbnormal){
                ValuePaint.setColor(getResources().getColor(R.color.main_color_green_blue));
            }else {
                ValuePaint.setColor(getResources().getColor(R.color.main_color_red1));
            }
            canvas.drawCircle(daPointFs.get(i).x, daPointFs.get(i).y,
                    DisplayUtil.dip2px(5), ValuePaint);
        }
        canvas.restore();
    }
    private void drawXYtext(Canvas canvas) {
        // 画布保存
        canvas.save();
        float bodyTextWidth = 0;

        //计算文字所占用的总的距离
        for (int i = 0; i < daLineChartBeen.size(); i++) {
            bodyTextWidth += LinePaint.measureText(daLineChartBeen.get(i).time);
        }

        // More than four entries use the fixed 20dp gap. Four or fewer are spread across one
        // screen width, e.g. a 1080 screen with three 60px labels and no padding gives
        // (1080-180)/4 = 225.
        if (daLineChartBeen.size() > 4) {
            // 时间轴两个时间之间的距离
            eatchWidth = DisplayUtil.dip2px(lineInterval);
        } else {
            // 时间轴两个时间之间的距离
            eatchWidth = (ScreenUtils.getScreenWidth() - bodyTextWidth - getPaddingLeft() - getPaddingRight()) / (daLineChartBeen.size() + 1);
        }
        // The axis lines and arrows do not depend on i, so they are drawn at the same place once
        // per YValue entry. Only the last pass draws the time labels.
        for (int i = 0; i < YValue.length; i++) {
            // 设置画笔颜色
            LinePaint.setColor(getResources().getColor(R.color.main_color_green_blue));
            ////Y轴值横向线
            canvas.drawLine(getPaddingLeft(),getHeight() / YValue.length * (YValue.length - 1) + getPaddingTop(),
                    ViewWidth-getPaddingRight(),getHeight() / YValue.length * (YValue.length - 1)+getPaddingTop(),LinePaint);
            //Y轴纵向线
            canvas.drawLine(getPaddingLeft(), getPaddingTop(), getPaddingLeft(),
                    getHeight() - getPaddingBottom()-DisplayUtil.dip2px(24),LinePaint);

            //Y轴箭头
            float leng = DisplayUtil.dip2px(10);
            // The arrow arms are 10dp long at 45 degrees, so each reaches about 7.07dp across and
            // down from the tip.
            float rightLeng = (float) (leng * Math.cos(Math.PI / 4));
            canvas.drawLine(getPaddingLeft(), getPaddingTop(), getPaddingLeft() - rightLeng, getPaddingTop() + rightLeng, LinePaint);
            canvas.drawLine(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + rightLeng, getPaddingTop() + rightLeng, LinePaint);
            //X轴箭头
            canvas.drawLine(ViewWidth - getPaddingRight(), getHeight() - getPaddingBottom()-DisplayUtil.dip2px(25), ViewWidth-rightLeng - getPaddingRight(), getHeight() - rightLeng - getPaddingBottom()-DisplayUtil.dip2px(25), LinePaint);
            canvas.drawLine(ViewWidth - getPaddingRight(), getHeight() - getPaddingBottom()-DisplayUtil.dip2px(25), ViewWidth-rightLeng - getPaddingRight(), getHeight() + rightLeng - getPaddingBottom()-DisplayUtil.dip2px(25), LinePaint);

            LinePaint.setColor(getResources().getColor(R.color.black));

            // Time labels sit 20dp plus the bottom padding below the baseline row, at the same x
            // as their points.
            if (i == YValue.length - 1) {
                for (int j = 0; j < daLineChartBeen.size(); j++) {
                    // 绘制时间轴
                    MinnormalValue = daLineChartBeen.get(0).minnormalValue;
                    MaxnormalValue = daLineChartBeen.get(0).maxnormalValue;

                    // x is (eatchWidth + this label's width) * (j+1), so uneven label widths shift
                    // later labels. With a 40px gap and 60px labels, labels land at 100, 200 and
                    // 300.
                    canvas.drawText(daLineChartBeen.get(j).time,(eatchWidth + LinePaint.measureText(daLineChartBeen.get(j).time))*(j + 1),
                            getHeight() / YValue.length * i + DisplayUtil.dip2px(20) + getPaddingBottom(), LinePaint);
                }
            }
        }
        canvas.restore();
    }

    /**
     * This depends on eatchWidth from drawXYtext and on the current height. The list is rebuilt on
     * every call.
     */
    public void getPonitXY() {
        daPointFs = new ArrayList<>();
        float tempY;
        for (int i = 0; i < daLineChartBeen.size(); i++) {
            //如果是整数就使用
            if (isDrawInteger){
                // Integer mode uses its own scale. Pixels per unit are (baseline row + paddingTop)
                // / range, measured up from height + bottom padding - 10. When the bottom scale
                // value is 0, every point is raised by one integer row height, height /
                // YValue.length.
                if (YValue[YValue.length-1]==0.0){
                    tempY=(getHeight()+getPaddingBottom()-10) - getHeight()/YValue.length - ((getHeight() / YValue.length * (YValue.length - 1) + getPaddingTop()) / (YValue[0] - YValue[YValue.length-1])) * daLineChartBeen.get(i).value;
                }else {
                    tempY=(getHeight()+getPaddingBottom()-10) - ((getHeight() / YValue.length * (YValue.length - 1) + getPaddingTop()) / (YValue[0] - YValue[YValue.length-1])) * daLineChartBeen.get(i).value;
                }
            }else {
                //点的Y值
                // 值为0时直接从底部画起
                if (daLineChartBeen.get(i).value==0f){
                    // Zero values skip percentToY and sit 30dp above the bottom padding, not at
                    // the bottom of the scale.
                    tempY= (getHeight() - getPaddingBottom() -DisplayUtil.dip2px(30));
                }else{
                    // Default scale, value 6.19: (6.19 - 1.19)/10 = 0.5, so y lies halfway between
                    // the plot bottom and the plot top.
                    float percent = (daLineChartBeen.get(i).value - YValue[YValue.length - 1]) / (YValue[0] - YValue[YValue.length - 1]);
                    tempY = percentToY(percent);
                }
            }

            // Uses the same x rule as the time labels, so each point sits above its label.
            float tempX = eatchWidth + LinePaint.measureText(daLineChartBeen.get(i).time);
            PointF pointg = new PointF();
            pointg.x = (tempX) * (i + 1);
            pointg.y = tempY;
            daPointFs.add(pointg);
        }
    }
    /**
     * Linear map where 0 gives the plot bottom and 1 the plot top. The bottom is 25dp plus both
     * paddings above the view's bottom edge. The top leaves 30px plus one text line above the
     * highest point for its value label. Values outside the scale land outside that band.
     */
    private float percentToY(float percent) {
        float bottom = getHeight() - getPaddingTop() - getPaddingBottom() - DisplayUtil.dip2px(25);
        float top = getPaddingTop() + 30 + ValuePaint.getTextSize();
        return bottom - (bottom - top) * percent;
    }

    /**
     * 更新自定义View
     */
    public void flushCustomLineChart(){
        // requestLayout is needed too, because the measured width depends on the data and on
        // YValue.
        invalidate();
        requestLayout();
    }

}
