package com.zennezo.plamexam.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ripple shown while a consultation is being set up: circles start from the centre every
 * WAVE_INTERVAL ms and grow to the view's edge while they fade out. showWave starts them,
 * stopWave lets no new ones start, and clearAll wipes the ones still growing.
 */
public class WaveView extends View {

    private static final long WAVE_DURATION = 2400;
    private static final long WAVE_INTERVAL = 800;
    /**
     * A circle starts at this share of the largest radius, leaving room for a picture in the middle.
     */
    private static final float INITIAL_RADIUS_RATE = 0.25f;

    private final List<Long> waveStartTimes = new ArrayList<Long>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isRunning = false;

    private final Runnable createWave = new Runnable() {
        @Override
        public void run() {
            if (isRunning) {
                waveStartTimes.add(SystemClock.uptimeMillis());
                invalidate();
                postDelayed(this, WAVE_INTERVAL);
            }
        }
    };

    public WaveView(Context context) {
        super(context);
        init();
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.main_color_red));
    }

    public void showWave() {
        if (!isRunning) {
            isRunning = true;
            createWave.run();
        }
    }

    public void stopWave() {
        isRunning = false;
        removeCallbacks(createWave);
    }

    public void clearAll() {
        waveStartTimes.clear();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a size from the layout the ripple takes a 200 dp square.
        int defaultSize = DisplayUtil.dip2px(200);
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopWave();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float initialRadius = maxRadius * INITIAL_RADIUS_RATE;
        long now = SystemClock.uptimeMillis();
        Iterator<Long> iterator = waveStartTimes.iterator();
        while (iterator.hasNext()) {
            float progress = (now - iterator.next()) / (float) WAVE_DURATION;
            if (progress >= 1f) {
                iterator.remove();
                continue;
            }
            float radius = initialRadius + (maxRadius - initialRadius) * progress;
            // The alpha of the colour is scaled down as the circle grows.
            paint.setAlpha((int) (160 * (1f - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
        if (!waveStartTimes.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
