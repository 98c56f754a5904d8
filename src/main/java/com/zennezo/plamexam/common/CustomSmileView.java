/*
 * Draws an animated face inside a circle, either a black smiling face or a red frowning one,
 * depending on the type in effect when the circle finishes. A circle animator starts as soon as
 * the view is built and traces the outline. When it reaches 1, onAnimationUpdate starts the first
 * of seven chained animators for the chosen type, and each animator starts the next when it
 * reaches 1. onDraw reads the stored progress values and draws each stroke as a partial segment of
 * its Path, so strokes appear one after another. After the seventh stroke completes, isEnd is set.
 */
package com.zennezo.plamexam.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

/**
 * Acts as its own update listener for every animator, so all progress changes go through
 * onAnimationUpdate and come back to the screen through invalidate and onDraw.
 */
public class CustomSmileView extends View implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Black stroke paint used only for the outline circle on the success face; its width is
     * LineWidth after dp-to-pixel conversion.
     */
    private Paint mSucessPaint;
    /**
     * One shared measurer that every draw step re-targets with setPath before slicing, so calls
     * must stay sequential within a draw pass.
     */
    private PathMeasure pathMeasure;
    private static final int DRAW_SUCESS_TYPE = 1;       //设置成功类型
    private static final int DRAW_FAIL_TYPE = 2;         //设置失败类型
    /**
     * Read in onDraw to pick which face to draw, and in onAnimationUpdate when the circle reaches
     * 1 to pick which chain to start; values other than 1 or 2 draw nothing.
     */
    private int DRAW_TYPE = DRAW_SUCESS_TYPE;            //类型
    /**
     * Starts in dp and is converted to pixels once in init, so at density 2 the 17 dp default
     * becomes 34 px, which every coordinate below scales from.
     */
    private float cirCleRadius = 17; //圆的半径  单位dp
    private float LineWidth = 1.5f; //线宽 单位dp

    /**
     * Must be called before the 700 ms circle animation reaches 1 for the matching stroke chain to
     * start; a later change switches the face onDraw picks but starts no animator.
     */
    public void setDRAW_TYPE(int DRAW_TYPE) {
        this.DRAW_TYPE = DRAW_TYPE;
    }

    //画笔
    private Paint mFailPaint; //失败画笔

    //画圆
    private Path mCirclePath; //圆路径
    /**
     * Progress of the outline from 0 to 1; exactly 1 gates the first face stroke in both draw
     * methods and triggers the first chained animator.
     */
    private float mCirclePercent; //圆百分比
    private ValueAnimator mCircleAnimator; //圆动画

    //画成功
    private Path mSucessPath1; //成功路径
    private Path mSucessPath2; //成功路径
    private Path mSucessPath3; //成功路径
    private Path mSucessPath4; //成功路径
    private Path mSucessPath5; //成功路径
    private Path mSucessPath6; //成功路径
    private Path mSucessPath7; //成功路径

    /**
     * Each value holds its animator's latest fraction; stroke N+1 is drawn only once stroke N's
     * value equals exactly 1.
     */
    private float mSucessPercent1; //成功百分比
    private float mSucessPercent2; //成功百分比
    private float mSucessPercent3; //成功百分比
    private float mSucessPercent4; //成功百分比
    private float mSucessPercent5; //成功百分比
    private float mSucessPercent6; //成功百分比
    private float mSucessPercent7; //成功百分比

    /**
     * Success chain durations are 200, 200, 200, 300, 100, 100 and 100 ms, so after the 700 ms
     * circle the full face takes about 1900 ms.
     */
    private ValueAnimator mSucessAnimator1; //成功动画
    private ValueAnimator mSucessAnimator2; //成功动画
    private ValueAnimator mSucessAnimator3; //成功动画
    private ValueAnimator mSucessAnimator4; //成功动画
    private ValueAnimator mSucessAnimator5; //成功动画
    private ValueAnimator mSucessAnimator6; //成功动画
    private ValueAnimator mSucessAnimator7; //成功动画

    //画失败
    private Path mFailPath1; //失败路径
    private Path mFailPath2; //失败路径
    private Path mFailPath3; //失败路径
    private Path mFailPath4; //失败路径
    private Path mFailPath5; //失败路径
    private Path mFailPath6; //失败路径
    private Path mFailPath7; //失败路径

    /**
     * Mirror of the success progress values for the red face, with the same exact-1 gating between
     * strokes.
     */
    private float mFailPercent1; //失败百分比
    private float mFailPercent2; //失败百分比
    private float mFailPercent3; //失败百分比
    private float mFailPercent4; //失败百分比
    private float mFailPercent5; //失败百分比
    private float mFailPercent6; //失败百分比
    private float mFailPercent7; //失败百分比

    /**
     * Same durations and accelerate interpolation as the success chain, started only when the
     * circle completes while the type is the fail type.
     */
    private ValueAnimator mFailAnimator1; //失败动画
    private ValueAnimator mFailAnimator2; //失败动画
    private ValueAnimator mFailAnimator3; //失败动画
    private ValueAnimator mFailAnimator4; //失败动画
    private ValueAnimator mFailAnimator5; //失败动画
    private ValueAnimator mFailAnimator6; //失败动画
    private ValueAnimator mFailAnimator7; //失败动画
    /**
     * Becomes true only when the seventh animator of whichever chain ran reports exactly 1;
     * nothing here sets it back to false.
     */
    public boolean isEnd = false;     //是否画完

    public CustomSmileView(Context context) {
        this(context, null);
    }

    public CustomSmileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end up here, so every instance runs init and starts its circle animation
     * during construction.
     */
    public CustomSmileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Converts sizes, builds paints and paths, and creates every animator; only the circle
     * animator is started here, because the others are started one by one from onAnimationUpdate.
     */
    private void init() {
        // Conversion happens once; calling init again would convert the already-converted pixel
        // value a second time.
        LineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, LineWidth, getResources().getDisplayMetrics());
        cirCleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cirCleRadius, getResources().getDisplayMetrics());
        mSucessPaint = new Paint();
        mSucessPaint.setDither(true);
        mSucessPaint.setAntiAlias(true);
        mSucessPaint.setColor(Color.BLACK);
        mSucessPaint.setStrokeWidth(LineWidth);
        mSucessPaint.setStyle(Paint.Style.STROKE);

        //复制mSucessPaint是为了复用其中的strokeWidth和style
        mFailPaint = new Paint(mSucessPaint);
        mFailPaint.setColor(Color.RED);

        // Each stroke Path is created once here and reused by the draw methods on every frame.
        pathMeasure = new PathMeasure();
        mCirclePath = new Path();

        mSucessPath1 = new Path();
        mSucessPath2 = new Path();
        mSucessPath3 = new Path();
        mSucessPath4 = new Path();
        mSucessPath5 = new Path();
        mSucessPath6 = new Path();
        mSucessPath7 = new Path();

        mFailPath1 = new Path();
        mFailPath2 = new Path();
        mFailPath3 = new Path();
        mFailPath4 = new Path();
        mFailPath5 = new Path();
        mFailPath6 = new Path();
        mFailPath7 = new Path();
        //动画
        mCircleAnimator = ValueAnimator.ofFloat(0, 1);
        mCircleAnimator.setDuration(700);
        mCircleAnimator.addUpdateListener(this);
        // Starting here means the outline begins drawing even before the view is attached;
        // progress is stored in mCirclePercent and drawn on later frames.
        mCircleAnimator.start();
        //成功
        mSucessAnimator1 = ValueAnimator.ofFloat(0, 1);
        mSucessAnimator1.setDuration(200);
        mSucessAnimator1.addUpdateListener(this);
        mSucessAnimator2 = ValueAnimator.ofFloat(0, 1);
        mSucessAnimator2.setDuration(200);
        mSucessAnimator2.setInterpolator(new AccelerateInterpolator());
        mSucessAnimator2.addUpdateListener(this);
        mSucessAnimator3 = ValueAnimator.ofFloat(0, 1);
        mSucessAnimator3.setDuration(200);
        mSucessAnimator3.setInterpolator(new AccelerateInterpolator());
        mSucessAnimator3.addUpdateListener(this);
        mSucessAnimator4 = ValueAnimator.ofFloat(0, 1);
        mSucessAnimator4.setDuration(300);
        mSucessAnimator4.setInterpolator(new AccelerateInterpolator());
        mSucessAnimator4.addUpdateListener(this);
        mSucessAnimator5 = ValueAnimator.ofFloat(0, 1);
        mSucessAnimator5.setDuration(100);
        mSucessAnimator5.setInterpolator(new AccelerateInterpolator());
        mSucessAnimator5.addUpdateListener(this);
        mSucessAnimator6 = ValueAnimator.ofFloat(0, 1);
        mSucessAnimator6.setDuration(100);
        mSucessAnimator6.setInterpolator(new AccelerateInterpolator());
        mSucessAnimator6.addUpdateListener(this);
        mSucessAnimator7 = ValueAnimator.ofFloat(0, 1);
        mSucessAnimator7.setDuration(100);
        mSucessAnimator7.setInterpolator(new AccelerateInterpolator());
        mSucessAnimator7.addUpdateListener(this);
        //失败

        mFailAnimator1 = ValueAnimator.ofFloat(0, 1);
        mFailAnimator1.setDuration(200);
        mFailAnimator1.setInterpolator(new AccelerateInterpolator());
        mFailAnimator1.addUpdateListener(this);
        mFailAnimator2 = ValueAnimator.ofFloat(0, 1);
        mFailAnimator2.setDuration(200);
        mFailAnimator2.setInterpolator(new AccelerateInterpolator());
        mFailAnimator2.addUpdateListener(this);
        mFailAnimator3 = ValueAnimator.ofFloat(0, 1);
        mFailAnimator3.setDuration(200);
        mFailAnimator3.setInterpolator(new AccelerateInterpolator());
        mFailAnimator3.addUpdateListener(this);
        mFailAnimator4 = ValueAnimator.ofFloat(0, 1);
        mFailAnimator4.setDuration(300);
        mFailAnimator4.setInterpolator(new AccelerateInterpolator());
        mFailAnimator4.addUpdateListener(this);
        mFailAnimator5 = ValueAnimator.ofFloat(0, 1);
        mFailAnimator5.setDuration(100);
        mFailAnimator5.setInterpolator(new AccelerateInterpolator());
        mFailAnimator5.addUpdateListener(this);
        mFailAnimator6 = ValueAnimator.ofFloat(0, 1);
        mFailAnimator6.setDuration(100);
        mFailAnimator6.setInterpolator(new AccelerateInterpolator());
        mFailAnimator6.addUpdateListener(this);
        mFailAnimator7 = ValueAnimator.ofFloat(0, 1);
        mFailAnimator7.setDuration(100);
        mFailAnimator7.setInterpolator(new AccelerateInterpolator());
        mFailAnimator7.addUpdateListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moves the origin to the view's centre (integer halves, e.g. a 101 px width gives 50), so
        // all path coordinates below are relative to the circle's centre.
        canvas.translate(getWidth() / 2, getHeight() / 2);
        // Both branches draw the outline first and then the face, so the face strokes lie on top
        // of the circle.
        switch (DRAW_TYPE) {
            case DRAW_SUCESS_TYPE:
                drawSmileCircle(canvas, DRAW_SUCESS_TYPE);
                drawSmileSucess(canvas);
                break;
            case DRAW_FAIL_TYPE:
                drawSmileCircle(canvas, DRAW_FAIL_TYPE);
                drawSmileFail(canvas);
                break;

        }
    }

    //绘制失败
    private void drawSmileFail(Canvas canvas) {
        // The save and restore pair keeps any canvas change inside this method from leaking to
        // later drawing; the translation from onDraw still applies.
        canvas.save();
        //画左眼
        if (mCirclePercent == 1) {
            // Each stage takes a prefix of its Path whose length is the full length times its
            // progress value, so a value of 0.5 draws half the shape.
            Path path = new Path();
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL);
            // With a 34 px radius, 34/6*3*sin(45°) ≈ 12.02, so the left eye is centred at (-12.02,
            // -12.02) with a fixed radius of 8 px that is not scaled by density.
            mFailPath1.addCircle(-(float) (cirCleRadius / 6 * 3 * Math.sin(Math.PI / 4)), -(float) (cirCleRadius / 6 * 3 * Math.sin(Math.PI / 4)), 8, Path.Direction.CW);
            pathMeasure.setPath(mFailPath1, false);
            pathMeasure.getSegment(0, pathMeasure.getLength() * mFailPercent1, path, true);
            canvas.drawPath(path, paint);
        }

        //画右眼
        if (mFailPercent1 == 1) {
            // Right eye mirrors the left one at (+12.02, -12.02) for a 34 px radius and starts
            // only after the left eye's progress reaches 1.
            Path path = new Path();
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL);
            mFailPath2.addCircle((float) (cirCleRadius / 6 * 3 * Math.sin(Math.PI / 4)), -(float) (cirCleRadius / 6 * 3 * Math.sin(Math.PI / 4)), 8, Path.Direction.CW);
            pathMeasure.setPath(mFailPath2, false);
            pathMeasure.getSegment(0, pathMeasure.getLength() * mFailPercent2, path, true);
            canvas.drawPath(path, paint);
        }

        //画中间的折线
        if (mFailPercent2 == 1) {
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL);
            Path path = new Path();
            // Small chevron with its point at the centre: for a 34 px radius, 34/4*sin(45°) ≈
            // 6.01, so it runs (-6.01, 6.01) to (0, 0) to (6.01, 6.01).
            mFailPath3.moveTo(-(float) (cirCleRadius / 4 * Math.sin(Math.PI / 4)), (float) (cirCleRadius / 4 * Math.sin(Math.PI / 4)));
            mFailPath3.lineTo(0, 0);
            mFailPath3.lineTo((float) (cirCleRadius / 4 * Math.sin(Math.PI / 4)), (float) (cirCleRadius / 4 * Math.sin(Math.PI / 4)));
            pathMeasure.setPath(mFailPath3, false);
            pathMeasure.getSegment(0, pathMeasure.getLength() * mFailPercent3, path, true);
            canvas.drawPath(path, paint);
        }
        //画向下弯的嘴
        if (mFailPercent3 == 1) {
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            Path path = new Path();
            // Frown curve: for a 34 px radius, 34/5*4*sin(45°) ≈ 19.23, so it spans (-19.23,
            // 19.23) to (19.23, 19.23), with its control point raised to (0, ≈4.81) so the middle
            // bends upward.
            mFailPath4.moveTo(-(float) (cirCleRadius / 5 * 4 * Math.sin(Math.PI / 4)), (float) (cirCleRadius / 5 * 4 * Math.sin(Math.PI / 4)));
            mFailPath4.quadTo(0, (float) (cirCleRadius / 5 * Math.sin(Math.PI / 4)), (float) (cirCleRadius / 5 * 4 * Math.sin(Math.PI / 4)), (float) (cirCleRadius / 5 * 4 * Math.sin(Math.PI / 4)));
            pathMeasure.setPath(mFailPath4, false);
            pathMeasure.getSegment(0, pathMeasure.getLength() * mFailPercent4, path, true);
            canvas.drawPath(path, paint);

        }
        //画左侧括号
        if (mFailPercent4 == 1) {
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            Path path = new Path();
            // Left bracket joins the circle at ±15° from the horizontal: for a 34 px radius, cos ≈
            // 32.84 and sin ≈ 8.80, with the control point pushed out to x = -(34 + 11.33) =
            // -45.33.
            mFailPath5.moveTo(-(float) (cirCleRadius * Math.cos(Math.PI / 12)), -(float) (cirCleRadius * Math.sin(Math.PI / 12)));
            mFailPath5.quadTo(-cirCleRadius - cirCleRadius / 3, 0, -(float) (cirCleRadius * Math.cos(Math.PI / 12)), (float) (cirCleRadius * Math.sin(Math.PI / 12)));
            pathMeasure.setPath(mFailPath5, false);
            pathMeasure.getSegment(0, pathMeasure.getLength() * mFailPercent5, path, true);
            canvas.drawPath(path, paint);

        }
        //画右侧括号
        if (mFailPercent5 == 1) {
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            Path path = new Path();
            // The right bracket's drawn curve starts at the second moveTo, mirroring the left one
            // with its control point at x = +45.33 for a 34 px radius.
            mFailPath6.moveTo(-(float) (cirCleRadius * Math.sin(Math.PI / 6)), cirCleRadius);
            mFailPath6.moveTo((float) (cirCleRadius * Math.cos(Math.PI / 12)), -(float) (cirCleRadius * Math.sin(Math.PI / 12)));
            mFailPath6.quadTo(cirCleRadius + cirCleRadius / 3, 0, (float) (cirCleRadius * Math.cos(Math.PI / 12)), (float) (cirCleRadius * Math.sin(Math.PI / 12)));
            pathMeasure.setPath(mFailPath6, false);
            pathMeasure.getSegment(0, pathMeasure.getLength() * mFailPercent6, path, true);
            canvas.drawPath(path, paint);

        }
        //画顶部的弧线
        if (mFailPercent6 == 1) {
            Path path = new Path();
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL);
            // Arc between the points at ±30° from vertical on the top of the circle: for a 34 px
            // radius, (∓17, -29.44), with its control point at (0, -11.33) so it sags toward the
            // centre.
            mFailPath7.moveTo(-(float) (cirCleRadius * Math.sin(Math.PI / 6)), -(float) (cirCleRadius * Math.cos(Math.PI / 6)));
            mFailPath7.quadTo(0, -cirCleRadius / 3, (float) (cirCleRadius * Math.sin(Math.PI / 6)), -(float) (cirCleRadius * Math.cos(Math.PI / 6)));
            pathMeasure.setPath(mFailPath7, false);
            pathMeasure.getSegment(0, pathMeasure.getLength() * mFailPercent7, path, true);
            canvas.drawPath(path, paint);
        }
        // Restores the state saved at the start of the method.
        canvas.restore();
    }


    //绘制成功
    private void drawSmileSucess(Canvas canvas) {
        // Follows the same staged pattern as the fail face, but in black, with a smile, a fold
        // under the mouth, and both brackets in place of the top arc.
        canvas.save();

        //画左眼
        if (mCirclePercent == 1) {
            Path path = new Path();
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL);
            // Eyes use the same positions and fixed 8 px radius as the fail face.
            mSucessPath1.addCircle(-(float) (cirCleRadius / 6 * 3 * Math.sin(Math.PI / 4)), -(float) (cirCleRadius / 6 * 3 * Math.sin(Math.PI / 4)), 8, Path.Direction.CW);
            pathMeasure.setPath(mSucessPath1, false);
            pathMeasure.getSegment(0, pathMeasure.getLength() * mSucessPercent1, path, true);
            canvas.drawPath(path, paint);
        }

        //画右眼
        if (mSucessPercent1 == 1) {
            Path path = new Path();
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL);
            mSucessPath2.addCircle((float) (cirCleRadius / 6 * 3 * Math.sin(Math.PI / 4)), -(float) (cirCleRadius / 6 * 3 * Math.sin(Math.PI / 4)), 8, Path.Direction.CW);
            pathMeasure.setPath(mSucessPath2, false);
            pathMeasure.getSegment(0, pathMeasure.getLength() * mSucessPercent2, path, true);
            canvas.drawPath(path, paint);
        }

        //画中间的折线
        if (mSucessPercent2 == 1) {
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL);
            Path path = new Path();
            mSucessPath3.moveTo(-(float) (cirCleRadius / 4 * Math.sin(Math.PI / 4)), (float) (cirCleRadius / 4 * Math.sin(Math.PI / 4)));
            mSucessPath3.lineTo(0, 0);
            mSucessPath3.lineTo((float) (cirCleRadius / 4 * Math.sin(Math.PI / 4)), (float) (cirCleRadius / 4 * Math.sin(Math.PI / 4)));
            pathMeasure.setPath(mSucessPath3, false);
            pathMeasure.getSegment(0, pathMeasure.getLength() * mSucessPercent3, path, true);
            canvas.drawPath(path, paint);

        }
        //画笑的嘴
        if (mSucessPercent3 == 1) {
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            Path path = new Path();
            // Smile outline: for a 34 px radius, 34/3*2*sin(45°) ≈ 16.03, so the lower curve runs
            // from (-16.03, 16.03) to (16.03, 16.03) with its control point at (0, 32.06).
            mSucessPath4.moveTo(-(float) (cirCleRadius / 3 * 2 * Math.sin(Math.PI / 4)), (float) (cirCleRadius / 3 * 2 * Math.sin(Math.PI / 4)));
            mSucessPath4.quadTo(0, (float) (cirCleRadius / 3 * 2 * Math.sin(Math.PI / 4)) * 2, (float) (cirCleRadius / 3 * 2 * Math.sin(Math.PI / 4)), (float) (cirCleRadius / 3 * 2 * Math.sin(Math.PI / 4)));
            // The return curve closes the mouth shape with a shallower control point at y =
            // 32.06*2/3*2 ≈ 21.37, so the mouth reads as an open crescent.
            mSucessPath4.quadTo(0, (float) (cirCleRadius / 3 * 2 * Math.sin(Math.PI / 4)) * 2 / 3 * 2, -(float) (cirCleRadius / 3 * 2 * Math.sin(Math.PI / 4)), (float) (cirCleRadius / 3 * 2 * Math.sin(Math.PI / 4)));
            pathMeasure.setPath(mSucessPath4, false);
            pathMeasure.getSegment(0, pathMeasure.getLength() * mSucessPercent4, path, true);
            canvas.drawPath(path, paint);
        }
        //画嘴下方的折线
        if (mSucessPercent4 == 1) {
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(2);
            Path path = new Path();
            // Fold under the mouth: from the circle point 15° left of the bottom (≈(-8.80, 32.84)
            // for a 34 px radius), up to (0, 27.2), then back down to (8.80, 32.84).
            mSucessPath5.moveTo(-(float) (cirCleRadius * Math.sin(Math.PI / 12)), (float) (cirCleRadius * Math.cos(Math.PI / 12)));
            mSucessPath5.lineTo(0, cirCleRadius / 5 * 4);
            mSucessPath5.lineTo((float) (cirCleRadius * Math.sin(Math.PI / 12)), (float) (cirCleRadius * Math.cos(Math.PI / 12)));
            pathMeasure.setPath(mSucessPath5, false);
            pathMeasure.getSegment(0, pathMeasure.getLength() * mSucessPercent5, path, true);
            canvas.drawPath(path, paint);

        }
        //画左侧括号
        if (mSucessPercent5 == 1) {
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            Path path = new Path();
            // Same left bracket geometry as the fail face, drawn as the sixth success stroke.
            mSucessPath6.moveTo(-(float) (cirCleRadius * Math.cos(Math.PI / 12)), -(float) (cirCleRadius * Math.sin(Math.PI / 12)));
            mSucessPath6.quadTo(-cirCleRadius - cirCleRadius / 3, 0, -(float) (cirCleRadius * Math.cos(Math.PI / 12)), (float) (cirCleRadius * Math.sin(Math.PI / 12)));
            pathMeasure.setPath(mSucessPath6, false);
            pathMeasure.getSegment(0, pathMeasure.getLength() * mSucessPercent6, path, true);
            canvas.drawPath(path, paint);

        }
        //画右侧括号
        if (mSucessPercent6 == 1) {
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            Path path = new Path();
            // The drawn curve starts at the second moveTo and mirrors the left bracket; it is the
            // last success stroke, and reaching 1 sets isEnd.
            mSucessPath7.moveTo(-(float) (cirCleRadius * Math.sin(Math.PI / 6)), cirCleRadius);
            mSucessPath7.moveTo((float) (cirCleRadius * Math.cos(Math.PI / 12)), -(float) (cirCleRadius * Math.sin(Math.PI / 12)));
            mSucessPath7.quadTo(cirCleRadius + cirCleRadius / 3, 0, (float) (cirCleRadius * Math.cos(Math.PI / 12)), (float) (cirCleRadius * Math.sin(Math.PI / 12)));
            pathMeasure.setPath(mSucessPath7, false);
            pathMeasure.getSegment(0, pathMeasure.getLength() * mSucessPercent7, path, true);
            canvas.drawPath(path, paint);

        }
        // Restores the canvas state saved at the start of this method.
        canvas.restore();
    }


    /**
     * Draws the outline in the colour for the given type, so a partial circle is already black or
     * red while it is still animating.
     */
    private void drawSmileCircle(Canvas canvas, int type) {
        canvas.save();
        Path path = new Path();
        // Circle of radius cirCleRadius at the translated origin, using the dp-converted stroke
        // width from the shared paint.
        mCirclePath.addCircle(0, 0, cirCleRadius, Path.Direction.CW);
        pathMeasure.setPath(mCirclePath, false);
        // At mCirclePercent 0.25 this draws a quarter of the circumference, starting where
        // addCircle begins the contour.
        pathMeasure.getSegment(0, pathMeasure.getLength() * mCirclePercent, path, true);
        // Any type other than the success type uses the red paint, though onDraw only calls this
        // for the two known types.
        if (type == DRAW_SUCESS_TYPE) {
            canvas.drawPath(path, mSucessPaint);
        } else {
            canvas.drawPath(path, mFailPaint);
        }

        canvas.restore();
    }

    /**
     * Handles every animator; each block checks identity against one animator, stores its
     * fraction, possibly starts the next animator, and requests a redraw.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The circle block starts the next chain based on DRAW_TYPE at that moment, so an unknown
        // type starts neither chain.
        if (animation.equals(mCircleAnimator)) {
            mCirclePercent = (Float) animation.getAnimatedValue();
            // The handoff relies on the final update reporting exactly 1; the next animator is
            // started from inside this callback.
            if (mCirclePercent == 1) {
                switch (DRAW_TYPE) {
                    case DRAW_SUCESS_TYPE:
                        mSucessAnimator1.start();
                        break;
                    case DRAW_FAIL_TYPE:
                        mFailAnimator1.start();
                        break;
                }
            }
            // Redraws on every update so onDraw sees the new fraction.
            invalidate();
        }


        //成功
        if (animation.equals(mSucessAnimator1)) {
            // Each success block repeats this pattern and passes control from animator 1 to 2,
            // through to 7.
            mSucessPercent1 = (Float) animation.getAnimatedValue();
            if (mSucessPercent1 == 1) {
                mSucessAnimator2.start();
            }
            invalidate();
        }
        if (animation.equals(mSucessAnimator2)) {
            mSucessPercent2 = (Float) animation.getAnimatedValue();
            if (mSucessPercent2 == 1) {
                mSucessAnimator3.start();
            }
            invalidate();
        }
        if (animation.equals(mSucessAnimator3)) {
            mSucessPercent3 = (Float) animation.getAnimatedValue();
            if (mSucessPercent3 == 1) {
                mSucessAnimator4.start();
            }
            invalidate();
        }
        if (animation.equals(mSucessAnimator4)) {
            mSucessPercent4 = (Float) animation.getAnimatedValue();
            if (mSucessPercent4 == 1) {
                mSucessAnimator5.start();
            }
            invalidate();
        }
        if (animation.equals(mSucessAnimator5)) {
            mSucessPercent5 = (Float) animation.getAnimatedValue();
            if (mSucessPercent5 == 1) {
                mSucessAnimator6.start();
            }
            invalidate();
        }
        if (animation.equals(mSucessAnimator6)) {
            mSucessPercent6 = (Float) animation.getAnimatedValue();
            if (mSucessPercent6 == 1) {
                mSucessAnimator7.start();
            }
            invalidate();
        }
        if (animation.equals(mSucessAnimator7)) {
            mSucessPercent7 = (Float) animation.getAnimatedValue();
            if (mSucessPercent7 == 1) {
                // End of the success chain: no further animator is started, and isEnd becomes
                // visible to callers through the public field.
                isEnd = true;
            }
            invalidate();
        }


        //失败
        if (animation.equals(mFailAnimator1)) {
            // The fail blocks follow the same handoff pattern as the success ones, from animator 1
            // to 7.
            mFailPercent1 = (Float) animation.getAnimatedValue();
            if (mFailPercent1 == 1) {
                mFailAnimator2.start();
            }
            invalidate();
        }

        if (animation.equals(mFailAnimator2)) {
            mFailPercent2 = (Float) animation.getAnimatedValue();
            if (mFailPercent2 == 1) {
                mFailAnimator3.start();
            }
            invalidate();
        }
        if (animation.equals(mFailAnimator3)) {
            mFailPercent3 = (Float) animation.getAnimatedValue();
            if (mFailPercent3 == 1) {
                mFailAnimator4.start();
            }
            invalidate();
        }
        if (animation.equals(mFailAnimator4)) {
            mFailPercent4 = (Float) animation.getAnimatedValue();
            if (mFailPercent4 == 1) {
                mFailAnimator5.start();
            }
            invalidate();
        }
        if (animation.equals(mFailAnimator5)) {
            mFailPercent5 = (Float) animation.getAnimatedValue();
            if (mFailPercent5 == 1) {
                mFailAnimator6.start();
            }
            invalidate();
        }
        if (animation.equals(mFailAnimator6)) {
            mFailPercent6 = (Float) animation.getAnimatedValue();
            if (mFailPercent6 == 1) {
                mFailAnimator7.start();
            }
            invalidate();
        }
        if (animation.equals(mFailAnimator7)) {
            mFailPercent7 = (Float) animation.getAnimatedValue();
            if (mFailPercent7 == 1) {
                // End of the fail chain; isEnd has the same meaning as for the success chain.
                isEnd = true;
            }
            invalidate();
        }
    }

    /**
     * Requests a new layout pass and a redraw without resetting progress values or restarting any
     * animator, so it only repaints the current state.
     */
    public void FlushSmilView() {
        this.requestLayout();
        this.invalidate();
    }

}
