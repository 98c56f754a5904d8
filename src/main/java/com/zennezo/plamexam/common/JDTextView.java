/*
 * Draws a vertical ticker of ShareInfoItemBean entries: each item's bitmap and title rise one
 * pixel per frame, pause at the vertical center, then leave the top while the next item enters
 * from the bottom. onDraw keeps the animation state in mY, mIndex and isMove and queues its own
 * next frame, so the list, duration and interval should be set before the first draw. A release on
 * the view reports the current item's URL and index to the listener.
 */
package com.zennezo.plamexam.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zennezo.plamexam.bean.ShareInfoItemBean;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ScreenUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * JD顶部滚动
 */
public class JDTextView extends android.support.v7.widget.AppCompatTextView implements View.OnTouchListener {

    private List<ShareInfoItemBean> mTexts;
    private int mY = 0;
    private int mIndex = 0;
    /**
     * Divided by the measured height to get the per-frame delay in ms: 3000 over 100 px gives 30
     * ms per pixel.
     */
    private int mDuration;//总时长
    private int mInterval;//显示停留时间
    private Paint mPaintFront;
    private Paint mPaintBack;
    private boolean isMove = true;
    private boolean hasInit = false;


    public JDTextView(Context context) {
        this(context, null);
    }

    public JDTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * True for ACTION_DOWN and ACTION_MOVE, false for every other action including ACTION_UP; init
     * registers this view as its own touch listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_DOWN ? true:
                event.getAction() != MotionEvent.ACTION_UP && event.getAction() == MotionEvent.ACTION_MOVE;
    }

    public static interface onClickLitener {
        void onClick(String url, int position);
    }

    public void setOnClickLitener(onClickLitener onClickLitener) {
        this.onClickLitener = onClickLitener;
    }

    private onClickLitener onClickLitener;

    /**
     * Consumes every event; only ACTION_UP fires the listener, and only while mIndex lies inside
     * the list.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP : {

                if (null != onClickLitener && null != mTexts && mIndex < mTexts.size()) {
                    ShareInfoItemBean shareBean = mTexts.get(mIndex);
                    onClickLitener.onClick(shareBean.mUrl, mIndex);
                }
            }
        }
        return true;
    }

    /**
     * Takes a raw List whose elements must be ShareInfoItemBean, because onDraw and onTouchEvent
     * read them as that type.
     */
    public void setmTexts(List mTexts) {
        this.mTexts = mTexts;
    }

    /**
     * 设置 前缀 的颜色
     */
    public void setFrontColor(int color) {
        mPaintFront.setColor(color);
    }

    /**
     * 设置 主体内容 的颜色
     */
    public void setBackColor(int color) {
        mPaintBack.setColor(color);
    }

    private void init() {
        mIndex = 0;
        mPaintFront = new Paint();
        mPaintFront.setAntiAlias(true);
        mPaintFront.setDither(true);
        mPaintFront.setColor(Color.WHITE);
        mPaintFront.setTextSize(DisplayUtil.sp2px(11));

        mPaintBack = new Paint();
        mPaintBack.setAntiAlias(true);
        mPaintBack.setDither(true);
        mPaintBack.setColor(Color.parseColor("#333333"));
        mPaintBack.setTextSize(DisplayUtil.sp2px(12));

        setOnTouchListener(this);

    }

    public void setmInterval(int mInterval) {
        this.mInterval = mInterval;
    }

    public void setmDuration(int mDuration) {
        this.mDuration = mDuration;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private Rect indexBound;
    private Rect contentBound;

    @Override
    protected void onDraw(Canvas canvas) {
        if (null == mTexts || mTexts.size() < 1) return;
        //集合数量控制显示索引,
        if (mIndex < mTexts.size()) {
            ShareInfoItemBean shareBean = mTexts.get(mIndex);
            String indexStr = shareBean.mFront;//获取前缀
            String contentStr = shareBean.Title;//获取主体内容

            Bitmap img = shareBean.mBitmap;

            // The prefix is measured but not drawn; its bounds set the title's x offset and the
            // start, pause and switch heights for mY.
            indexBound = new Rect();
            mPaintFront.getTextBounds(indexStr, 0, indexStr.length(), indexBound);
            contentBound = new Rect();
            mPaintBack.getTextBounds(contentStr, 0, contentStr.length(), contentBound);
            //初始化 Y值
            if (mY == 0 && !hasInit) {
                mY = getMeasuredHeight() - indexBound.top;
                hasInit = true;
            }
            //到达顶端的重新底端计算一下，并且切换新的索引值
            if (mY == 0 - indexBound.bottom) {
                mY = getMeasuredHeight() - indexBound.top;
                mIndex += 1;
            }
            // Finds the first character whose running rounded-up width exceeds the screen width
            // minus 140 dp: with a 200 px limit and 12 px characters, the width reaches 204 at i =
            // 16, so count is 16.
            int count = 0;
            int width = 0;
            for(int i = 0; i < contentStr.length(); i ++) {
                char indexTmp =  contentStr.charAt(i);
                String cStr = String.valueOf(indexTmp);
                float[] maycount = new float[1];
                mPaintBack.getTextWidths(cStr, maycount);
                width = width + (int) Math.ceil(maycount[0]);
                if (width <= ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(140)) {

                } else {
                    count = i;
                    break;
                }
            }
            // An overflowing title is cut to its first count characters plus "...", so count + 3
            // characters are drawn, 30 px right of the prefix width.
            if (width > ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(140)) {
                String cut_contentStr = contentStr.substring(0, count) + "...";
                canvas.drawText(cut_contentStr, 0, count+3, indexBound.right - indexBound.left + 30, mY, mPaintBack);
            } else {
                canvas.drawText(contentStr, 0, contentStr.length(), indexBound.right - indexBound.left + 30, mY, mPaintBack);
            }

            // The bitmap sits at x = 10 with its top half the view height above the baseline, so
            // it moves with the text.
            canvas.drawBitmap(img, 10, mY - getMeasuredHeight() / 2, mPaintFront);

            //如果到达了中心点，那么就停留一段时间
            if (mY == getMeasuredHeight() / 2 - (indexBound.top + indexBound.bottom) / 2) {
                isMove = false;
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        isMove = true;
                        postInvalidate();
                        timer.cancel();
                    }
                }, mInterval);
            }
            // Decremented on the pausing frame too, so the redraw after the pause starts one pixel
            // past the center and does not stop again.
            mY--;


            if (mIndex == mTexts.size()) {
                mIndex = 0;
            }

            // While paused no frame is queued, so only the Timer restarts the loop.
            if (isMove) {
                postInvalidateDelayed(mDuration / getMeasuredHeight());
            }
        } else if (null != mTexts && mTexts.size() > 0) {
            if (mIndex >= mTexts.size()) {
                mIndex = 0;
                postInvalidate();
            }
        }
    }
}
