/*
 * Draws a horizontal gauge showing where a measured value falls against a normal range: a
 * full-width base bar, range labels, a coloured highlight segment, a ringed marker, a rounded
 * bubble holding the value, and a unit caption. Style attributes fix sizes and colours at
 * construction, and callers set the range, value, unit and status through setters. onDraw moves
 * the origin to the view centre, draws the base bar, and then drawIndicatorText picks one of three
 * layouts from status. Only the normal layout uses the value to place the marker; the low and high
 * layouts pin it at fixed fractions of the width.
 */
package com.zennezo.plamexam.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.UIHelper;

/**
 * @desc 需要动态绘制LineView

 */

public class CustomIndicatorView extends View {

    // 尺寸
    private int RoundShapeWidth = DisplayUtil.dip2px(48);//圆角矩形宽
    /**
     * Size of the rounded bubble drawn above the marker; the bubble and its value text are both
     * centred on the marker's x.
     */
    private int RoundShapeHeight = DisplayUtil.dip2px(20);// 圆角矩形高

    // 上下限界的定值,决定了进度颜色的变化,值需外界传入
    private double minNormalValue = 70;
    /**
     * Normal range. The formatted bounds are printed at -width/4 and +width/4, the ends of the
     * normal segment, and in the normal layout they scale the marker position, which needs
     * maxNormalValue to be greater than minNormalValue.
     */
    private double maxNormalValue = 110;

    // 进度值
    private double indicatorValue = 70;

    private String indicatorDanwei = "单位：ng/ml";

    // 指标状态码 -1偏低 0正常 1偏高
    private int status = 0;

    // 偏低值的坐标点
    private int minPointLocation;
    // 偏高掹的坐标点
    private int maxPointLocation;

    // 自定义属性,在布局文件中设置
    private int selectIndicatorColor;
    private int indicatorTextcolor;
    private int indicatorTextSize;
    private int UnselectIndicatorColor;
    private int indicatorHeight;
    private float fraction;

    // 画笔
    private Paint basePaint; //底部画笔

    private Paint textPaint; //上下限画笔

    private Paint selectPaint; // 选中的画笔
    private Paint circlePaint;//中间圆画笔
    /**
     * Together with circlePaint this gives the marker a white centre: the 9dp white disc is drawn
     * first, then the 7dp ring with a 3dp stroke covers 5.5dp to 8.5dp, leaving a thin white rim
     * outside it.
     */
    private Paint bigStrokePaint;//外层空心白色圆画笔


    public int getStatus() {
        return status;
    }

    /**
     * Selects the layout: -1 low, 0 normal, 1 high. Any other value leaves only the base bar. None
     * of the setters calls invalidate, so a change shows only on the next draw.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public CustomIndicatorView(Context context) {
        this(context, null);
    }

    public CustomIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The numeric indices are positions in the R.styleable.Indicator array, so reordering that
        // declaration changes which attribute each read picks up. Absent attributes get the
        // defaults given here.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Indicator);
        selectIndicatorColor = typedArray.getColor(4,
                ContextCompat.getColor(context, R.color.color_red_62));

        UnselectIndicatorColor = typedArray.getColor(5,
                ContextCompat.getColor(context, R.color.six_E));

        // 设置默认字体大小为12sp
        indicatorTextSize = typedArray.getDimensionPixelSize(3, DisplayUtil.sp2px(12));
        indicatorTextcolor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.color_six6));
        indicatorHeight = typedArray.getDimensionPixelSize(0, DisplayUtil.dip2px(6));
        fraction = typedArray.getFraction(1, 100, 50, 20);
        typedArray.recycle();


        // 底部画笔
        basePaint = new Paint();
        basePaint.setAntiAlias(true);
        basePaint.setDither(true);
        basePaint.setStrokeWidth(indicatorHeight);//设置线的宽度
        basePaint.setStyle(Paint.Style.FILL);
        basePaint.setColor(UnselectIndicatorColor);

        //上下限的文字画笔
        textPaint = new Paint(basePaint);
        // textPaint, selectPaint and both circle paints are copies, so each inherits
        // anti-aliasing, dithering and the bar-height stroke width from basePaint before its own
        // overrides.
        textPaint.setColor(indicatorTextcolor);
        textPaint.setTextSize(indicatorTextSize);
        //选中部分的画笔
        selectPaint = new Paint(basePaint);
        selectPaint.setColor(selectIndicatorColor);

        //中间小圆画笔
        circlePaint = new Paint(selectPaint);
        circlePaint.setStyle(Paint.Style.STROKE);

        circlePaint.setStrokeWidth(DisplayUtil.dip2px(3));

        //白色空心大圆画笔
        bigStrokePaint = new Paint(selectPaint);
        bigStrokePaint.setStyle(Paint.Style.FILL);
        bigStrokePaint.setColor(Color.WHITE);

    }

    public void setMinNormalValue(double minNormalValue) {
        this.minNormalValue = minNormalValue;
    }

    public void setMaxNormalValue(double maxNormalValue) {
        this.maxNormalValue = maxNormalValue;
    }

    public void setIndicatorValue(double indicatorValue) {
        this.indicatorValue = indicatorValue;
    }

    public void setIndicatorDanwei(String indicatorDanwei) {
        this.indicatorDanwei = indicatorDanwei;
    }

    /**
     * After the translate, x runs from -width/2 to width/2 and y = 0 is the vertical middle. The
     * bar extends indicatorHeight downward, labels sit below it and the bubble above it. The base
     * bar is drawn first so the highlight paints over it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //将画布原点移动至中心
        canvas.translate(getWidth() / 2, getHeight() / 2);
        // 1.画底线
        drawBaseLine(canvas);
        //2.画上下限文字
        drawIndicatorText(canvas);
        drawSelectLine(canvas);
    }

    private void drawSelectLine(Canvas canvas) {
        canvas.save();
        canvas.restore();
    }

    private void drawIndicatorText(Canvas canvas) {
        canvas.save();
        // Each layout ends by shrinking textPaint to 10sp for the unit, so the size is restored
        // before measuring. Without this, every later draw would measure and print the labels at
        // 10sp.
        textPaint.setTextSize(indicatorTextSize);
        float pianGao = textPaint.measureText("偏高");
        float maxNormalTextWidth = textPaint.measureText(UIHelper.getFormatPrice(maxNormalValue));
        float minNormalTextWidth = textPaint.measureText(UIHelper.getFormatPrice(minNormalValue));
        //indicator在View内的实际值
        float indicatorValueShowWidth = textPaint.measureText(UIHelper.getFormatPrice(indicatorValue));
        float bottom = (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent);

        // The branches change these paints' colours and circlePaint's style, and the paints
        // persist between draws, so each call resets them; otherwise, for example, the normal
        // layout's green would stay on selectPaint.
        textPaint.setColor(indicatorTextcolor);
        selectPaint.setColor(selectIndicatorColor);
        circlePaint.setColor(selectIndicatorColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        //偏低
        if (status == -1) {
            // The low marker is fixed at about -3/8 of the width using integer division. For
            // example, a width of 800 gives -200 - 100 = -300, halfway between the bar's left end
            // and the start of the normal segment.
            minPointLocation = -getWidth() / 4 - getWidth() / 8;
            canvas.drawText(UIHelper.getFormatPrice(minNormalValue), -getWidth() / 4 - minNormalTextWidth / 2, pianGao / 2 + DisplayUtil.dip2px(10), textPaint);
            canvas.drawText(UIHelper.getFormatPrice(maxNormalValue), getWidth() / 4 - maxNormalTextWidth / 2, pianGao / 2 + DisplayUtil.dip2px(10), textPaint);
            canvas.drawText("正常", -pianGao / 2, pianGao / 2 + DisplayUtil.dip2px(10), textPaint);
            canvas.drawText("偏高", getWidth() / 2 - pianGao, pianGao / 2 + DisplayUtil.dip2px(10), textPaint);
            textPaint.setColor(Color.parseColor("#ff3862"));
            canvas.drawText("偏低", -getWidth() / 2, pianGao / 2 + DisplayUtil.dip2px(10), textPaint);
            // The highlight runs from the marker to the upper end of the normal range (+width/4),
            // for example from -300 to 200 at a width of 800, in the configured selected colour.
            canvas.drawRoundRect(new RectF(minPointLocation, 0, getWidth() / 4, indicatorHeight), DisplayUtil.dip2px(5), DisplayUtil.dip2px(5), selectPaint);
            canvas.drawCircle(minPointLocation, indicatorHeight / 2, DisplayUtil.dip2px(9), bigStrokePaint);
            canvas.drawCircle(minPointLocation, indicatorHeight / 2, DisplayUtil.dip2px(7), circlePaint);
            circlePaint.setStyle(Paint.Style.FILL);
            // The bubble spans 17dp to 37dp above the bar's top edge, and 12dp corner radii on a
            // 20dp-high box round its ends fully.
            canvas.drawRoundRect(
                    new RectF(
                            minPointLocation - RoundShapeWidth / 2,
                            -DisplayUtil.dip2px(17),
                            minPointLocation + RoundShapeWidth / 2,
                            -RoundShapeHeight - DisplayUtil.dip2px(17)
                    ),
                    DisplayUtil.dip2px(12),
                    DisplayUtil.dip2px(12),
                    circlePaint
            );
            //画具体的indicator值
            textPaint.setColor(Color.WHITE);
            // The baseline is the bubble's centre (27dp up) raised 2.5dp and lowered by half a
            // text line, so the white value sits roughly centred in the bubble.
            canvas.drawText(UIHelper.getFormatPrice(indicatorValue),
                    minPointLocation - indicatorValueShowWidth / 2,
                    bottom / 2 - (RoundShapeHeight / 2) - DisplayUtil.dip2px(19.5f),
                    textPaint);
            //画indicator的单位
            textPaint.setColor(Color.parseColor("#cccccc"));
            textPaint.setTextSize(DisplayUtil.sp2px(10));
            float indicatorDanweiWidth = textPaint.measureText(indicatorDanwei);
            canvas.drawText(indicatorDanwei, -indicatorDanweiWidth / 2, DisplayUtil.dip2px(42), textPaint);
        } else if (status == 0) {//正常
            canvas.drawText(UIHelper.getFormatPrice(minNormalValue), -getWidth() / 4 - minNormalTextWidth / 2, pianGao / 2 + DisplayUtil.dip2px(10), textPaint);
            canvas.drawText(UIHelper.getFormatPrice(maxNormalValue), getWidth() / 4 - maxNormalTextWidth / 2, pianGao / 2 + DisplayUtil.dip2px(10), textPaint);
            canvas.drawText("偏低", -getWidth() / 2, pianGao / 2 + DisplayUtil.dip2px(10), textPaint);
            canvas.drawText("偏高", getWidth() / 2 - pianGao, pianGao / 2 + DisplayUtil.dip2px(10), textPaint);
            textPaint.setColor(Color.parseColor("#33CC4C"));
            canvas.drawText("正常", -pianGao / 2, pianGao / 2 + DisplayUtil.dip2px(10), textPaint);

            selectPaint.setColor(Color.parseColor("#33CC4C"));
            // The green segment covers exactly the normal range, from -width/4 to width/4; the
            // selected-colour attribute is not used in this layout.
            canvas.drawRoundRect(new RectF(-getWidth() / 4, 0, getWidth() / 4, indicatorHeight), DisplayUtil.dip2px(5), DisplayUtil.dip2px(5), selectPaint);
            double minx = -(maxNormalValue - minNormalValue) / 2;
            // Linear map onto the normal segment: minx recentres on the range midpoint, and width
            // / (2 × range) makes one range span half the width. With a range of 70 to 110 and a
            // width of 800, a value of 70 gives -20 × 10 = -200, 90 gives 0, and 110 gives 200.
            // Values outside the range land beyond the green segment.
            float indicatorlx = (float) ((indicatorValue - minNormalValue + minx) * (getWidth() / (2 * (maxNormalValue - minNormalValue))));
            //画中间小圆和外围的大圆
            circlePaint.setColor(Color.parseColor("#33CC4C"));
            canvas.drawCircle(indicatorlx, indicatorHeight / 2, DisplayUtil.dip2px(9), bigStrokePaint);
            canvas.drawCircle(indicatorlx, indicatorHeight / 2, DisplayUtil.dip2px(7), circlePaint);
            circlePaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(
                    new RectF(
                            indicatorlx - RoundShapeWidth / 2,
                            -DisplayUtil.dip2px(17),
                            indicatorlx + RoundShapeWidth / 2,
                            -RoundShapeHeight - DisplayUtil.dip2px(17)
                    ),
                    DisplayUtil.dip2px(12),
                    DisplayUtil.dip2px(12),
                    circlePaint
            );
            //画具体的indicator值
            textPaint.setColor(Color.WHITE);
            canvas.drawText(UIHelper.getFormatPrice(indicatorValue), indicatorlx - indicatorValueShowWidth / 2, bottom / 2 - (RoundShapeHeight / 2) - DisplayUtil.dip2px(19.5f), textPaint);
            //画indicator的单位
            textPaint.setColor(Color.parseColor("#cccccc"));
            textPaint.setTextSize(DisplayUtil.sp2px(10));
            float indicatorDanweiWidth = textPaint.measureText(indicatorDanwei);
            canvas.drawText(indicatorDanwei, -indicatorDanweiWidth / 2, DisplayUtil.dip2px(42), textPaint);
        } else if (status == 1) {//偏高
            // The high marker is fixed at about +3/8 of the width, mirroring the low layout. For
            // example, 200 + 100 = 300 at a width of 800, so the highlight runs from -200 to 300.
            maxPointLocation = getWidth() / 4 + getWidth() / 8;
            canvas.drawText(UIHelper.getFormatPrice(minNormalValue), -getWidth() / 4 - minNormalTextWidth / 2, pianGao / 2 + DisplayUtil.dip2px(10), textPaint);
            canvas.drawText(UIHelper.getFormatPrice(maxNormalValue), getWidth() / 4 - maxNormalTextWidth / 2, pianGao / 2 + DisplayUtil.dip2px(10), textPaint);
            canvas.drawText("偏低", -getWidth() / 2, pianGao / 2 + DisplayUtil.dip2px(10), textPaint);
            canvas.drawText("正常", -pianGao / 2, pianGao / 2 + DisplayUtil.dip2px(10), textPaint);
            textPaint.setColor(Color.parseColor("#ff3862"));
            canvas.drawText("偏高", getWidth() / 2 - pianGao, pianGao / 2 + DisplayUtil.dip2px(10), textPaint);
            canvas.drawRoundRect(new RectF(-getWidth() / 4, 0, maxPointLocation, indicatorHeight), DisplayUtil.dip2px(5), DisplayUtil.dip2px(5), selectPaint);
            canvas.drawCircle(maxPointLocation, indicatorHeight / 2, DisplayUtil.dip2px(9), bigStrokePaint);
            canvas.drawCircle(maxPointLocation, indicatorHeight / 2, DisplayUtil.dip2px(7), circlePaint);
            circlePaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(
                    new RectF(
                            maxPointLocation - RoundShapeWidth / 2,
                            -DisplayUtil.dip2px(17),
                            maxPointLocation + RoundShapeWidth / 2,
                            -DisplayUtil.dip2px(17) - RoundShapeHeight),
                    DisplayUtil.dip2px(12), DisplayUtil.dip2px(12),
                    circlePaint);

            //画具体的indicator值
            textPaint.setColor(Color.WHITE);
            canvas.drawText(UIHelper.getFormatPrice(indicatorValue),
                    maxPointLocation - indicatorValueShowWidth / 2,
                    bottom / 2 - (RoundShapeHeight / 2) - DisplayUtil.dip2px(19.5f),
                    textPaint);
            //画indicator的单位
            textPaint.setColor(Color.parseColor("#cccccc"));
            textPaint.setTextSize(DisplayUtil.sp2px(10));
            float indicatorDanweiWidth = textPaint.measureText(indicatorDanwei);
            canvas.drawText(indicatorDanwei, -indicatorDanweiWidth / 2, DisplayUtil.dip2px(42), textPaint);
        }
        canvas.restore();
    }

    private void drawBaseLine(Canvas canvas) {
        canvas.save();
        // Unselected track across the full width, from y = 0 down to the bar height (6dp by
        // default), with 5dp rounded corners.
        canvas.drawRoundRect(new RectF(-getWidth() / 2, 0, getWidth() / 2, indicatorHeight),
                DisplayUtil.dip2px(5),
                DisplayUtil.dip2px(5),
                basePaint);
        canvas.restore();
    }

}
