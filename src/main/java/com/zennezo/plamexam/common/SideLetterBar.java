/*
 * Draws a fixed column of 26 letters, each in an equal slice of the padded height, and turns
 * touches into a slice index. dispatchTouchEvent sets choose and showBg, which onDraw reads to
 * draw the chosen letter in red bold and tint the background. The listener and overlay are told
 * only when the index changes, and lifting or cancelling the touch resets choose to -1, so no
 * letter is highlighted.
 */
package com.zennezo.plamexam.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zennezo.plamexam.R;

/**
 * The A–Z index beside the city list. Each letter gets an equal share of the bar's height; touching
 * or sliding over a letter reports it to the OnLetterChangedListener and shows it large in the
 * overlay TextView until the finger lifts.
 */
public class SideLetterBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Index into LETTERS of the letter under the finger, or -1 while the bar is not touched; no
     * letter has index -1, so none is highlighted then.
     */
    private int choose = -1;
    private boolean showBg = false;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    public SideLetterBar(Context context) {
        super(context);
        init();
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 12 sp converted to px with the display's scaled density, so the letters follow the
        // user's font size setting.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The TextView that shows the touched letter; it is hidden while the bar is not touched.
     */
    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
        overlay.setVisibility(GONE);
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.onLetterChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wide enough for one letter with some room, unless the layout gives a size.
        int minWidth = (int) (paint.measureText("W") * 2.5f) + getPaddingLeft() + getPaddingRight();
        // getDefaultSize takes the spec's size for both AT_MOST and EXACTLY, so the letters spread
        // over the full height the layout offers.
        setMeasuredDimension(resolveSize(minWidth, widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBg) {
            canvas.drawColor(Color.parseColor("#1F000000"));
        }
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float singleHeight = height / (float) LETTERS.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative and descent positive, so half their sum is the offset from the
        // baseline to the glyph middle, and subtracting it puts each letter's middle on its slot
        // centre. E.g. a 520 px content height gives 20 px slots, and the middle of A lands 10 px
        // below the top padding.
        float centerOffset = (metrics.descent + metrics.ascent) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? getResources().getColor(R.color.main_color_red) : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            float x = getWidth() / 2f;
            float y = getPaddingTop() + singleHeight * i + singleHeight / 2 - centerOffset;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Maps the touch y to a slot: e.g. 130 px below the top padding on a 520 px bar gives 130
        // / 520 * 26 = 6.5, truncated to 6, which is "G". With no usable height the index is -1,
        // which the next line turns into 0.
        int index = height <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        // Touches above the first slot or below the last one clamp to A or Z, so sliding past
        // either end keeps that end letter.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                showBg = true;
                // Sliding within one letter's slot does not report that letter again.
                if (index != choose) {
                    choose = index;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(LETTERS[index]);
                    }
                    if (overlay != null) {
                        overlay.setText(LETTERS[index]);
                        overlay.setVisibility(VISIBLE);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                showBg = false;
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the MOVE and UP events of the gesture
        // coming to this view.
        return true;
    }
}
