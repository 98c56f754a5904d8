/*
 * Draws a five-axis radar chart centred in the view. It paints four shaded concentric pentagons,
 * five dashed axes each with a marker at its value, a translucent white polygon joining the five
 * values, five labels with icons outside the chart, and a large number with a caption in the
 * middle. Values come from a list of five integers, where 20 reaches the outer radius. Each
 * measure pass starts a two-second animator whose progress, kept in areaPercent, reveals the value
 * polygon along its outline. Drawing also records label centres in view coordinates; the touch
 * listener hit-tests against them, highlights the tapped label and reports its index.
 */
package com.zennezo.plamexam.common;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AnimatorUpdateListener itself so the animator built in onMeasure can drive redraws
 * without a separate listener object.
 */
public class CustomFiveDegreeView extends View implements ValueAnimator.AnimatorUpdateListener{
    private Paint mPaint;
    private Paint mDashPaint;
    private Paint mCirclePaint;
    private Paint mpathPaint;
    private Paint mTextPaint;
    private Paint mBigValuePaint;
    private Paint mBigSmallValuePaint;
    /**
     * Five chart values; index i is drawn on the i-th axis and scaled by radius/20, so 0 sits at
     * the centre, 20 on the outer pentagon and anything above 20 outside it. Replaced wholesale by
     * setDaIntegers.
     */
    private List<Integer> daIntegers;
    /**
     * Label centres in view coordinates, rebuilt on every draw by drawValueAndBitmapText; empty
     * until the first draw, so taps before then never hit.
     */
    private List<PointF> daPoints;
    /**
     * Label texts; their order fixes the index given to the click listener, and their count (five)
     * drives the ring and axis loops.
     */
    private List<String> daStrings;
    /**
     * Outer pentagon radius; set to 90 in the constructor and converted from dp to pixels in init.
     */
    private float radius;
    private float smallCicleRadius=2.6f;
    /**
     * Degrees the chart is turned before the pentagons and value area are drawn; with vertices 72
     * degrees apart, 36 moves the vertex at -36 degrees to 0, pointing straight right.
     */
    private int RotateAngle=36;
    /**
     * Gap in dp, pixels after init, between the outer radius and the label anchors.
     */
    private float TextSpace=30;
    private Rect rect;
    private String numberVaule="0";
    /**
     * Marker bitmap drawn centred on each axis at that axis's value.
     */
    private Bitmap shineCircle;
    private PathMeasure pathMeasure;
    private ValueAnimator valueAnimator;
    /**
     * Animator progress from 0 to 1; the fraction of the value outline that
     * drawValueCirclePathArea reveals.
     */
    private float areaPercent;
    private Paint mStrokePaint;
    private Paint mRoundPaint;


    /**
     * Icon per label, in the same order as daStrings.
     */
    private int[] bitmapResource = new int[]{
            R.drawable.ex_small_bmi,// BMI
            R.drawable.ex_niaosuan,//尿酸
            R.drawable.ex_ganyousanzhi,//甘油三酯
            R.drawable.ex_xueya,//血压
            R.drawable.ex_suger,//空腹血糖
    };

    /**
     * Chains down to the three-argument constructor, where all setup happens.
     */
    public CustomFiveDegreeView(Context context) {
        this(context,null);
    }

    public CustomFiveDegreeView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CustomFiveDegreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Given in dp here; init converts it, so it must be assigned before init runs.
        radius=90;
        init();
    }


    /**
     * Becomes true on the first tap that hits a label while a listener is set, and nothing here
     * clears it; while true, drawbgOne draws the highlight and the default BMI highlight is
     * skipped.
     */
    private boolean isDrawRonudRect=false;
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        mPaint=new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        // Converts the three dp fields to pixels once; running init a second time would scale them
        // again.
        radius= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,radius,getResources().getDisplayMetrics());
        TextSpace=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,TextSpace,getResources().getDisplayMetrics());
        smallCicleRadius=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,smallCicleRadius,getResources().getDisplayMetrics());
        //虚线画笔
        mDashPaint = new Paint(mPaint);
        mDashPaint.setColor(Color.WHITE);
        //实心圆画笔
        mCirclePaint = new Paint(mPaint);
        mCirclePaint.setColor(Color.parseColor("#F16B65"));
        //指示面画笔
        mpathPaint= new Paint(mPaint);
        mpathPaint.setColor(Color.WHITE);
        //文字画笔
        mTextPaint = new Paint(mPaint);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        //中间大数字画笔
        mBigValuePaint = new Paint(mPaint);
        mBigValuePaint.setColor(getResources().getColor(R.color.main_color_red));
        mBigValuePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,24,getResources().getDisplayMetrics()));
        //中间大数字下面小文字画笔
        mBigSmallValuePaint = new Paint(mBigValuePaint);
        mBigSmallValuePaint.setColor(Color.parseColor("#515151"));
        mBigSmallValuePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,11,getResources().getDisplayMetrics()));
        //rectbg的画笔
        mStrokePaint = new Paint(mBigValuePaint);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(Color.WHITE);
        mStrokePaint.setStrokeWidth(1);
        //rectbg的画笔
        mRoundPaint = new Paint(mBigValuePaint);
        mRoundPaint.setStyle(Paint.Style.FILL);
        mRoundPaint.setColor(Color.parseColor("#4E7DD3"));
        //rectbg的画笔
        mRoundDefaultPaint = new Paint(mBigValuePaint);
        mRoundDefaultPaint.setStyle(Paint.Style.FILL);
        mRoundDefaultPaint.setColor(Color.TRANSPARENT);

        // Casts the shine_circle drawable to BitmapDrawable; any other drawable type there would
        // fail this cast.
        shineCircle= ((BitmapDrawable)getResources().getDrawable(R.drawable.shine_circle)).getBitmap();
        rect = new Rect();
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,14,getResources().getDisplayMetrics()));
        daIntegers=new ArrayList<>();
        daStrings=new ArrayList<>();
        daPoints =new ArrayList<>();
        // Five zero values let the chart draw before setDaIntegers is called; all markers then sit
        // at the centre.
        daIntegers.add(0, 0);
        daIntegers.add(1, 0);
        daIntegers.add(2, 0);
        daIntegers.add(3, 0);
        daIntegers.add(4, 0);
        daStrings.add(0, "BMI");
        daStrings.add(1, "尿酸");
        daStrings.add(2, "甘油三酯");
        daStrings.add(3, "血压");
        daStrings.add(4, "空腹血糖");
        // Runs for every touch event it receives without checking the action, and returns false so
        // the event is left unconsumed.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // isOnCLickArea stores the hit label text in selectValue and the loop maps it back
                // to its index; with no listener set, a hit selects and redraws nothing.
                if(isOnCLickArea(event.getX(),event.getY())){
                    if(onclickListner!=null){
                        for(int i=0;i<daStrings.size();i++){
                            if(selectValue.equals(daStrings.get(i))){
                                pos=i;
                                isDrawRonudRect=true;
                                onclickListner.onClick(i);
                                invalidate();
                            }
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Index of the highlighted label, read by onDraw while isDrawRonudRect is true.
     */
    private int pos;
    /**
     * Label text of the last hit, written by isOnCLickArea; null until a tap lands on a label.
     */
    private String selectValue;
    private Paint mRoundDefaultPaint;

    /**
     * Highlights label position over what drawValueAndBitmapText already painted. Each rounded
     * rectangle is sized from that label's text width (height from label 0 only): for label 0,
     * left is x - textWidth/2 - 32dp, right x + 30dp, top y - textHeight/2 - 10dp, bottom y + 7dp,
     * with 12dp corners. The five base rectangles use the transparent paint; the switch paints the
     * chosen one blue and redraws its text and icon, which the fill would otherwise cover.
     * Positions outside 0 to 4 draw nothing visible.
     */
    private void drawbgOne(Canvas canvas,int position){
        canvas.save();
        // Same centre origin as drawValueAndBitmapText, so the rectangles line up with its labels.
        canvas.translate(getWidth()/2, getHeight()/2);
        Rect rect=new Rect();
        mTextPaint.getTextBounds(daStrings.get(0),0,daStrings.get(0).length(),rect);
        int teach_T_width=rect.width();
        int teach_T_height=rect.height();
        mTextPaint.getTextBounds(daStrings.get(1),0,daStrings.get(1).length(),rect);
        int screen_T_width=rect.width();
        mTextPaint.getTextBounds(daStrings.get(2),0,daStrings.get(2).length(),rect);
        int foot_T_width=rect.width();
        mTextPaint.getTextBounds(daStrings.get(3),0,daStrings.get(3).length(),rect);
        int hand_T_width=rect.width();
        mTextPaint.getTextBounds(daStrings.get(4),0,daStrings.get(4).length(),rect);
        int bed_T_width=rect.width();
        // All five icons are decoded on every call, although only the selected one is drawn.
        Bitmap  teachb=BitmapFactory.decodeResource(getResources(), bitmapResource[0]);
        Bitmap  screenb=BitmapFactory.decodeResource(getResources(), bitmapResource[1]);
        Bitmap  footb=BitmapFactory.decodeResource(getResources(), bitmapResource[2]);
        Bitmap  handb=BitmapFactory.decodeResource(getResources(), bitmapResource[3]);
        Bitmap  bedb=BitmapFactory.decodeResource(getResources(), bitmapResource[4]);
        //画bmi背景
        canvas.drawRoundRect(new RectF((float)((radius+TextSpace)*Math.cos(72*Math.PI/180))-teach_T_width/2- DisplayUtil.dip2px(32), -(radius+TextSpace/2)*(float)Math.sin(72*Math.PI/180)- teach_T_height/2- DisplayUtil.dip2px(10),(float)((radius+TextSpace)*Math.cos(72*Math.PI/180))+DisplayUtil.dip2px(30),-(radius+TextSpace/2)*(float)Math.sin(72*Math.PI/180)+ DisplayUtil.dip2px(7)),DisplayUtil.dip2px(12), DisplayUtil.dip2px(12),mRoundDefaultPaint);
        //画尿酸
        canvas.drawRoundRect(new RectF(radius+TextSpace-screen_T_width+3, -DisplayUtil.dip2px(10)- teach_T_height/2,radius+TextSpace+15+DisplayUtil.dip2px(35), DisplayUtil.dip2px(7)),DisplayUtil.dip2px(12), DisplayUtil.dip2px(12),mRoundDefaultPaint);
        //画甘油三酯
        canvas.drawRoundRect(new RectF((float)((radius+TextSpace)*Math.cos(72*Math.PI/180))-foot_T_width/2-DisplayUtil.dip2px(32), (radius+TextSpace)*(float)Math.sin(72*Math.PI/180)-DisplayUtil.dip2px(10)- teach_T_height/2,(float)((radius+TextSpace)*Math.cos(72*Math.PI/180))+DisplayUtil.dip2px(37),(radius+TextSpace)*(float)Math.sin(72*Math.PI/180)+DisplayUtil.dip2px(7)),DisplayUtil.dip2px(12), DisplayUtil.dip2px(12),mRoundDefaultPaint);
        //画血压
        canvas.drawRoundRect(new RectF((float)(-(radius+TextSpace+10)*Math.cos(36*Math.PI/180))-hand_T_width/2-DisplayUtil.dip2px(32), (radius+TextSpace+10)*(float)Math.sin(36*Math.PI/180)-DisplayUtil.dip2px(10)- teach_T_height/2,(float)(-(radius+TextSpace+10)*Math.cos(36*Math.PI/180))+DisplayUtil.dip2px(30),(radius+TextSpace+10)*(float)Math.sin(36*Math.PI/180)+DisplayUtil.dip2px(7)),DisplayUtil.dip2px(12), DisplayUtil.dip2px(12),mRoundDefaultPaint);
        //画空腹血糖
        canvas.drawRoundRect(new RectF((float)(-(radius+TextSpace)*Math.cos(36*Math.PI/180))-bed_T_width/2-DisplayUtil.dip2px(30), -(radius+TextSpace)*(float)Math.sin(36*Math.PI/180)-DisplayUtil.dip2px(10)- teach_T_height/2,(float)(-(radius+TextSpace)*Math.cos(36*Math.PI/180))+DisplayUtil.dip2px(38),-(radius+TextSpace)*(float)Math.sin(36*Math.PI/180)+DisplayUtil.dip2px(7)),DisplayUtil.dip2px(12), DisplayUtil.dip2px(12),mRoundDefaultPaint);
        // Each case repeats the base rectangle of its label with the blue paint, then copies
        // drawValueAndBitmapText's text and icon coordinates exactly; moving a label means
        // changing it in both methods.
        switch (position){
            case 0:
                canvas.drawRoundRect(new RectF((float)((radius+TextSpace)*Math.cos(72*Math.PI/180))-teach_T_width/2-DisplayUtil.dip2px(32), -(radius+TextSpace/2)*(float)Math.sin(72*Math.PI/180)- teach_T_height/2-DisplayUtil.dip2px(10),(float)((radius+TextSpace)*Math.cos(72*Math.PI/180))+DisplayUtil.dip2px(30),-(radius+TextSpace/2)*(float)Math.sin(72*Math.PI/180)+ DisplayUtil.dip2px(7)),DisplayUtil.dip2px(12), DisplayUtil.dip2px(12),mRoundPaint);
                canvas.drawText(daStrings.get(0),(float)((radius+TextSpace)*Math.cos(72*Math.PI/180)),-(float)((radius+TextSpace/2)*Math.sin(72*Math.PI/180)),mTextPaint);
                canvas.drawBitmap(teachb,(float)((radius+TextSpace)*Math.cos(72*Math.PI/180))-teachb.getWidth()*1.8f,-(float)((radius+TextSpace/2)*Math.sin(72*Math.PI/180))-teachb.getHeight()/4*3,mTextPaint);
                break;
            case 1:
                canvas.drawRoundRect(new RectF(radius+TextSpace-screen_T_width+3, -DisplayUtil.dip2px(10)- teach_T_height/2,radius+TextSpace+15+DisplayUtil.dip2px(35), DisplayUtil.dip2px(7)),DisplayUtil.dip2px(12), DisplayUtil.dip2px(12),mRoundPaint);
                canvas.drawText(daStrings.get(1),radius+TextSpace+35,0,mTextPaint);
                canvas.drawBitmap(screenb,radius+20,-screenb.getHeight()/3*2,mTextPaint);
                break;
            case 2:
                canvas.drawRoundRect(new RectF((float)((radius+TextSpace)*Math.cos(72*Math.PI/180))-foot_T_width/2-DisplayUtil.dip2px(32), (radius+TextSpace)*(float)Math.sin(72*Math.PI/180)-DisplayUtil.dip2px(10)- teach_T_height/2,(float)((radius+TextSpace)*Math.cos(72*Math.PI/180))+DisplayUtil.dip2px(37),(radius+TextSpace)*(float)Math.sin(72*Math.PI/180)+DisplayUtil.dip2px(7)),DisplayUtil.dip2px(12), DisplayUtil.dip2px(12),mRoundPaint);
                canvas.drawText(daStrings.get(2),(float)((radius+TextSpace)*Math.cos(72*Math.PI/180)),(float)((radius+TextSpace)*Math.sin(72*Math.PI/180)),mTextPaint);
                canvas.drawBitmap(footb,(float)(radius*Math.cos(72*Math.PI/180))-teachb.getWidth()*2.2f,(float)(radius*Math.sin(72*Math.PI/180))+teachb.getHeight(),mTextPaint);
                break;
            case 3:
                canvas.drawRoundRect(new RectF((float)(-(radius+TextSpace+10)*Math.cos(36*Math.PI/180))-hand_T_width/2-DisplayUtil.dip2px(32), (radius+TextSpace+10)*(float)Math.sin(36*Math.PI/180)-DisplayUtil.dip2px(10)- teach_T_height/2,(float)(-(radius+TextSpace+10)*Math.cos(36*Math.PI/180))+DisplayUtil.dip2px(30),(radius+TextSpace+10)*(float)Math.sin(36*Math.PI/180)+DisplayUtil.dip2px(7)),DisplayUtil.dip2px(12), DisplayUtil.dip2px(12),mRoundPaint);
                canvas.drawText(daStrings.get(3),(float)-((radius+TextSpace+10)*Math.cos(36*Math.PI/180)),(float)((radius+TextSpace+10)*Math.sin(36*Math.PI/180)),mTextPaint);
                canvas.drawBitmap(handb,(float)-(radius*Math.cos(36*Math.PI/180))-teachb.getWidth()*3.3f,(float)(radius*Math.sin(36*Math.PI/180))+teachb.getHeight()/5*2,mTextPaint);
                break;
            case 4:
                canvas.drawRoundRect(new RectF((float)(-(radius+TextSpace)*Math.cos(36*Math.PI/180))-bed_T_width/2-DisplayUtil.dip2px(30), -(radius+TextSpace)*(float)Math.sin(36*Math.PI/180)-DisplayUtil.dip2px(10)- teach_T_height/2,(float)(-(radius+TextSpace)*Math.cos(36*Math.PI/180))+DisplayUtil.dip2px(38),-(radius+TextSpace)*(float)Math.sin(36*Math.PI/180)+DisplayUtil.dip2px(7)),DisplayUtil.dip2px(12), DisplayUtil.dip2px(12),mRoundPaint);
                canvas.drawText(daStrings.get(4),(float)-((radius+TextSpace)*Math.cos(36*Math.PI/180)),-(float)((radius+TextSpace)*Math.sin(36*Math.PI/180)),mTextPaint);
                canvas.drawBitmap(bedb,(float)-(radius*Math.cos(36*Math.PI/180))-teachb.getWidth()*4.2f,-(float)(radius*Math.sin(36*Math.PI/180))-teachb.getHeight()*1.8f,mTextPaint);
                break;
        }
        canvas.restore();
    }

    /**
     * Set through setOnclickListner; while null, taps select nothing.
     */
    private OnclickListner onclickListner;

    //点击事件
    public interface OnclickListner{
        /**
         * Receives the daStrings index of the tapped label.
         */
        void onClick(int position);
    }
    public void setOnclickListner(OnclickListner onclickListner) {
        this.onclickListner = onclickListner;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs on every measure pass, so each pass builds a fresh animator and replays the fill
        // from 0; older animators keep running, but onAnimationUpdate ignores them.
        pathMeasure =new PathMeasure();
        valueAnimator =  ValueAnimator.ofFloat(0,1);
        valueAnimator.setDuration(2000);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.start();
        valueAnimator.addUpdateListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Chart origin at the view centre, turned by RotateAngle; labels and centre text are drawn
        // after restore, so they stay unrotated.
        canvas.save();
        canvas.translate(getWidth()/2, getHeight()/2);
        canvas.rotate(RotateAngle);
        // Call order sets stacking: rings first, then axes and markers, then the translucent value
        // area over them.
        drawCountPath(canvas);
        drwaFiveDegreeShape(canvas);
        drawValueCirclePathArea(canvas);
        canvas.restore();
        drawValueAndBitmapText(canvas);
        drawBigValueText(canvas);
        // Drawn last so the highlight covers the label already painted by drawValueAndBitmapText.
        if(isDrawRonudRect){
            drawbgOne(canvas,pos);
        }
    }

    /**
     * 绘制中间大数字和说明文字
     * @param canvas
     */
    private void drawBigValueText(Canvas canvas){
        canvas.save();
        canvas.translate(getWidth()/2, getHeight()/2);
        // Bounds go into the shared rect field, and the caption below reuses them.
        mBigValuePaint.getTextBounds(numberVaule,0,numberVaule.length(),rect);
        int top = rect.top;
        int bottom = rect.bottom;
        int left = rect.left;
        int right = rect.right;
        // Centres the number by hand because the paint is left-aligned: x is minus half the bounds
        // width, and the baseline is half the bounds height down. Integer division applies, so a
        // 45 px wide number starts at -22.
        canvas.drawText(numberVaule,-(right-left)/2,(bottom-top)/2,mBigValuePaint);
        // Caption baseline sits 1.3 times the number's height below the centre, so a 20 px tall
        // number gives 26 px; measureText over its four characters centres it horizontally.
        canvas.drawText("健康指数",-mBigSmallValuePaint.measureText("健康指数",0,4)/2,(rect.bottom-rect.top)*1.3f,mBigSmallValuePaint);
        canvas.restore();
    }

    /**
     * 绘制值文字和bitmap
     * @param canvas
     */
    private void drawValueAndBitmapText(Canvas canvas){
        // Works in an unrotated frame centred on the view, where y grows downward. Label anchors
        // lie past the chart at these angles: label 0 at -72 degrees, label 1 at 0, label 2 at 72,
        // label 3 at 144 and label 4 at -144.
        canvas.save();
        canvas.translate(getWidth()/2, getHeight()/2);
        // Bitmaps are decoded from resources on every draw.
        Bitmap  teachBitmap=BitmapFactory.decodeResource(getResources(), bitmapResource[0]);
        Bitmap  screenBitmap=BitmapFactory.decodeResource(getResources(), bitmapResource[1]);
        Bitmap  footBitmap=BitmapFactory.decodeResource(getResources(), bitmapResource[2]);
        Bitmap  handBitmap=BitmapFactory.decodeResource(getResources(), bitmapResource[3]);
        Bitmap  bedBitmap=BitmapFactory.decodeResource(getResources(), bitmapResource[4]);
        Rect rect=new Rect();
        // Text size of label 0 sizes the default highlight rectangle.
        mTextPaint.getTextBounds(daStrings.get(0),0,daStrings.get(0).length(),rect);
        int teach_T_width=rect.width();
        int teach_T_height=rect.height();
        if(!isDrawRonudRect){//选中后背景由drawbgOne绘制
            //画bmi背景
            canvas.drawRoundRect(new RectF((float)((radius+TextSpace)*Math.cos(72*Math.PI/180))-teach_T_width/2-DisplayUtil.dip2px(32), -(radius+TextSpace/2)*(float)Math.sin(72*Math.PI/180)- teach_T_height/2-DisplayUtil.dip2px(10),(float)((radius+TextSpace)*Math.cos(72*Math.PI/180))+DisplayUtil.dip2px(30),-(radius+TextSpace/2)*(float)Math.sin(72*Math.PI/180)+ DisplayUtil.dip2px(7)),DisplayUtil.dip2px(12), DisplayUtil.dip2px(12),mRoundPaint);
        }
        //画bmi文字
        canvas.drawText(daStrings.get(0),(float)((radius+TextSpace)*Math.cos(72*Math.PI/180)),-(float)((radius+TextSpace/2)*Math.sin(72*Math.PI/180)),mTextPaint);
        //画尿酸
        canvas.drawText(daStrings.get(1),radius+TextSpace+35,0,mTextPaint);
        //画甘油三酯
        canvas.drawText(daStrings.get(2),(float)((radius+TextSpace)*Math.cos(72*Math.PI/180)),(float)((radius+TextSpace)*Math.sin(72*Math.PI/180)),mTextPaint);
        //画血压
        canvas.drawText(daStrings.get(3),-(radius+TextSpace+10)*(float)Math.cos(36*Math.PI/180),(radius+TextSpace+10)*(float)Math.sin(36*Math.PI/180),mTextPaint);
        //画空腹血糖
        canvas.drawText(daStrings.get(4),-(radius+TextSpace)*(float)Math.cos(36*Math.PI/180),-(radius+TextSpace)*(float)Math.sin(36*Math.PI/180),mTextPaint);

        //画各项图标
        canvas.drawBitmap(teachBitmap,(float)((radius+TextSpace)*Math.cos(72*Math.PI/180))-teachBitmap.getWidth()*1.8f,-(float)((radius+TextSpace/2)*Math.sin(72*Math.PI/180))-teachBitmap.getHeight()/4*3,mTextPaint);
        // Icons are placed by fixed offsets from their label anchors. Label 1's icon uses its own
        // height; the other four are offset by multiples of label 0's icon size (1.8 to 4.2
        // widths), so resizing that icon moves them all. Integer division: for a 50 px tall icon,
        // 50/3*2 is 32.
        canvas.drawBitmap(screenBitmap,radius+20,-screenBitmap.getHeight()/3*2,mTextPaint);
        canvas.drawBitmap(footBitmap,(float)(radius*Math.cos(72*Math.PI/180))-teachBitmap.getWidth()*2.2f,(float)(radius*Math.sin(72*Math.PI/180))+teachBitmap.getHeight(),mTextPaint);
        canvas.drawBitmap(handBitmap,(float)-(radius*Math.cos(36*Math.PI/180))-teachBitmap.getWidth()*3.3f,(float)(radius*Math.sin(36*Math.PI/180))+teachBitmap.getHeight()/5*2,mTextPaint);
        canvas.drawBitmap(bedBitmap,(float)-(radius*Math.cos(36*Math.PI/180))-teachBitmap.getWidth()*4.2f,-(float)(radius*Math.sin(36*Math.PI/180))-teachBitmap.getHeight()*1.8f,mTextPaint);

        // Touch coordinates ignore the canvas translation, so half the view width and height are
        // added back. The points sit near, not exactly on, each label; label 1's point is 25 px
        // closer in than its text.
        PointF teach_point=new PointF((float)((radius+TextSpace)*Math.cos(72*Math.PI/180))+getWidth()/2, -(radius+TextSpace/2)*(float)Math.sin(72*Math.PI/180)+getHeight()/2);
        PointF screen_point=new PointF(radius+TextSpace+10+getWidth()/2, getHeight()/2);
        PointF foot_point=new PointF((float)((radius+TextSpace)*Math.cos(72*Math.PI/180))+getWidth()/2, (radius+TextSpace)*(float)Math.sin(72*Math.PI/180)+getHeight()/2);
        PointF hand_point=new PointF((float)-((radius+TextSpace)*Math.cos(36*Math.PI/180))+getWidth()/2, (radius+TextSpace)*(float)Math.sin(36*Math.PI/180)+getHeight()/2);
        PointF bed_point=new PointF((float)-((radius+TextSpace)*Math.cos(36*Math.PI/180))+getWidth()/2, -(radius+TextSpace)*(float)Math.sin(36*Math.PI/180)+getHeight()/2);
        // Cleared and refilled in label order, so daPoints index i matches daStrings index i in
        // isOnCLickArea.
        daPoints.clear();
        daPoints.add(0,teach_point);
        daPoints.add(1,screen_point);
        daPoints.add(2,foot_point);
        daPoints.add(3,hand_point);
        daPoints.add(4,bed_point);

        canvas.restore();
    }

    /**
     * 绘制选中的值区域
     * @param canvas
     */
    private void drawValueCirclePathArea(Canvas canvas){
        canvas.save();
        // Partly transparent white (alpha 140 of 255), so the rings and axes show through.
        mpathPaint.setAlpha(140);
        Path path=new Path();
        Path dst=new Path();
        // Vertex i lies along the axis drawn for index i in drwaFiveDegreeShape, at radius/20 *
        // value. With radius 270 px and a value of 10, the vertex is 135 px out. The path is left
        // open.
        path.moveTo(-radius/ 20f*daIntegers.get(0),0);
        path.lineTo(-(float)(radius*Math.cos(72*Math.PI/180)/ 20f*daIntegers.get(1)),(float)(radius*Math.sin(72*Math.PI/180)/ 20f*daIntegers.get(1)));
        path.lineTo((float)(radius* Math.cos(36*Math.PI/180)/ 20f*daIntegers.get(2)),(float)(radius*Math.sin(36*Math.PI/180)/ 20f*daIntegers.get(2)));
        path.lineTo((float)(radius* Math.cos(36*Math.PI/180)/ 20f*daIntegers.get(3)),-(float)(radius*Math.sin(36*Math.PI/180) / 20f*daIntegers.get(3)));
        path.lineTo(-(float)(radius*Math.cos(72*Math.PI/180)/ 20f*daIntegers.get(4)),-(float)(radius*Math.sin(72*Math.PI/180)/ 20f*daIntegers.get(4)));

        // With forceClosed false, only the four drawn edges count toward the outline length.
        pathMeasure.setPath(path, false);
        // Cuts the first areaPercent of the outline; filling that piece closes it straight back to
        // its start. At 0.5 the fill spans the edges up to the outline's midpoint; at 1 it covers
        // the whole pentagon.
        pathMeasure.getSegment(0, areaPercent *pathMeasure.getLength(), dst, true);
        canvas.drawPath(dst,mpathPaint);
        canvas.restore();
    }

    /**
     * 绘制计数区域path
     * @param canvas
     */
    private void drawCountPath(Canvas canvas){
        canvas.save();
        // Draws size-1 = 4 rings, at 1/4, 2/4, 3/4 and the full radius, with alpha 40, 55, 70 and
        // 85. Each filled pentagon overlaps the smaller ones drawn before it, so inner bands stack
        // more layers.
        for(int i=0;i<daStrings.size()-1;i++){
            mPaint.setColor(Color.parseColor("#EFF5FF"));
            // setAlpha after setColor overrides the colour's own alpha.
            mPaint.setAlpha(i*15+40);
            Path path=new Path();
            // Ring radius is radius/(size-1)*(i+1); for i = 0 and radius 270 that is 67.5 px.
            // Vertices sit at 180, 108, 36, -36 and -108 degrees, the same as the value path.
            path.moveTo(-radius/(daStrings.size()-1)*(i+1),0);
            path.lineTo(-(float)((radius/(daStrings.size()-1)*(i+1))*Math.cos(72*Math.PI/180)),(float)((radius/(daStrings.size()-1)*(i+1))*Math.sin(72*Math.PI/180)));
            path.lineTo((float)((radius/(daStrings.size()-1)*(i+1))* Math.cos(36*Math.PI/180)),(float)((radius/(daStrings.size()-1)*(i+1))*Math.sin(36*Math.PI/180)));
            path.lineTo((float)((radius/(daStrings.size()-1)*(i+1))* Math.cos(36*Math.PI/180)),-(float)((radius/(daStrings.size()-1)*(i+1))*Math.sin(36*Math.PI/180)));
            path.lineTo(-(float)((radius/(daStrings.size()-1)*(i+1))*Math.cos(72*Math.PI/180)),-(float)((radius/(daStrings.size()-1)*(i+1))*Math.sin(72*Math.PI/180)));
            path.close();
            canvas.drawPath(path,mPaint);
            // reset clears colour, alpha and every other setting of mPaint, including the
            // anti-aliasing from init, so the colour is set again at the top of each pass.
            mPaint.reset();
        }
        canvas.restore();
    }

    /**
     * 绘制五条虚线轴和数值圆点
     * @param canvas
     */
    private  void drwaFiveDegreeShape(Canvas canvas){
        canvas.save();
        // Switches this view to a software layer on every draw; the dashed axes are then rendered
        // by the software pipeline.
        setLayerType(LAYER_TYPE_SOFTWARE,null);
        // Dash pattern of 5 dp on, 2 dp off.
        float[] pathRect={TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5,getResources().getDisplayMetrics()),TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,2,getResources().getDisplayMetrics())};
        DashPathEffect dashPathEffect=new DashPathEffect(pathRect,0);
        mDashPaint.setPathEffect(dashPathEffect);
        mDashPaint.setStrokeWidth(1);
        // The extra 90 degrees turns the +y line drawn below onto vertex 0: 36 + 90, plus the
        // line's own 90, gives 216, matching value-path vertex 0 at 180 + 36.
        canvas.rotate(90);
        for(int i=0;i<daStrings.size();i++){
            // Axis starts at the innermost ring (radius/4) and ends at the outer radius.
            canvas.drawLine(0,radius/4,0,radius,mDashPaint);
            // Marker is centred on the axis at radius/20 * value, so value 0 puts it at the
            // centre, inside the axis gap.
            canvas.drawBitmap(shineCircle,0-shineCircle.getWidth()/2,(radius/ 20f*daIntegers.get(i))-shineCircle.getHeight()/2,mCirclePaint);
            // Steps -72 degrees, visiting the axes in the same order as the value path's vertices.
            canvas.rotate(-360/(daStrings.size()));
        }
        canvas.restore();
    }

    /**
     * 判断点击区域
     */
    private boolean isOnCLickArea(float x,float y){
        // Hit area is a square reaching 15 dp on each side of a label point, 30 dp across, checked
        // in list order, so where squares overlap the lower index wins.
        float onClickAreaLength=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,15,getResources().getDisplayMetrics());
        for(int i=0;i<daPoints.size();i++){
            if(x<=daPoints.get(i).x+onClickAreaLength&&x>=daPoints.get(i).x-onClickAreaLength&&y<=daPoints.get(i).y+onClickAreaLength&&y>=daPoints.get(i).y-onClickAreaLength){
                // Stores the label text rather than the index; the touch listener maps it back.
                selectValue =daStrings.get(i);
                return true;
            }
        }
        return false;
    }

    /**
     * 设置数字
     * @param list
     */
    public void setDaIntegers(List<Integer> list) {
        // Keeps the caller's list itself, so later edits to it show up on the next draw. It needs
        // at least five non-null entries, since draws read indices 0 to 4 and unbox them. Nothing
        // is redrawn here; call flushCustomFiveDegree.
        daIntegers=list;
    }

    /**
     * 设置number
     * @param s
     */
    public void setNumberVaule(String s) {
        // Only stored; the next draw shows it.
        numberVaule=s;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
       // Only the newest animator from onMeasure moves the fill; updates from animators replaced
       // by a later measure pass are ignored.
       if(animation.equals(valueAnimator)){
           // ofFloat supplies a Float running from 0 to 1, eased in and out.
           areaPercent=(float)animation.getAnimatedValue();
           invalidate();
        }
    }

    /**
     * 更新画布
     */
    public void flushCustomFiveDegree(){
        // invalidate repaints with the new data; requestLayout asks for a new measure pass, which
        // restarts the fill animation from 0.
        invalidate();
        requestLayout();
    }
}
