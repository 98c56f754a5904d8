/*
 * Tracks each gesture in the button's own fields. ACTION_DOWN records the start point in raw
 * screen coordinates. ACTION_MOVE turns the gesture into a drag once it passes the touch slop,
 * then moves the view by the raw change since the last event. ACTION_UP or CANCEL animates a drag
 * to the nearer edge. Gestures that never became drags go to the ImageView's usual handling, so
 * clicks still work.
 */
package com.zennezo.plamexam.common;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Floating image button that the user can drag anywhere inside its parent. On release it glides to
 * the nearer side edge. A touch that moves less than the touch slop stays a normal click.
 */
public class DragFloatActionButton extends AppCompatImageView {

    /**
     * Raw position of the previous event; each move shifts the view by the change since then.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Raw position at ACTION_DOWN, against which the touch slop is measured.
     */
    private float downRawX;
    private float downRawY;
    private boolean isDrag;
    private int touchSlop;

    public DragFloatActionButton(Context context) {
        super(context);
        init(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates are used because the event's getX is relative to this view, and
        // the view itself moves during the drag.
        View parent = (View) getParent();
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downRawX = lastRawX = rawX;
                downRawY = lastRawY = rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDrag && (Math.abs(rawX - downRawX) > touchSlop || Math.abs(rawY - downRawY) > touchSlop)) {
                    isDrag = true;
                    // The click handling is told the gesture is over, so neither a click nor a
                    // long press follows the drag.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (isDrag && parent != null) {
                    // Kept inside the parent's bounds.
                    float x = Math.max(0, Math.min(getX() + rawX - lastRawX, parent.getWidth() - getWidth()));
                    float y = Math.max(0, Math.min(getY() + rawY - lastRawY, parent.getHeight() - getHeight()));
                    setX(x);
                    setY(y);
                }
                lastRawX = rawX;
                lastRawY = rawY;
                if (isDrag) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDrag) {
                    if (parent != null) {
                        // A centre left of the parent's middle snaps to 0, otherwise to the right
                        // edge: in a 1080 px parent, a 160 px button at x 400 has centre 480 <
                        // 540, so it goes to 0.
                        float targetX = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                        animate().x(targetX).setDuration(300).start();
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
