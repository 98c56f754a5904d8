/*
 * Stand-in for rorbin's q.rorbin.badgeview.QBadgeView (the badgeview UI library is not served): a
 * small working replacement. bindTarget puts the target and the badge together in a FrameLayout in
 * the target's place; the badge draws its text in a rounded pill at the gravity's corner of the
 * target, and nothing while it has no text, its number is 0 or it is hidden. With a drag listener,
 * the pill can be dragged; let go far enough away, the listener hears STATE_SUCCEED.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Draws the badge in a FrameLayout that it puts in the target's place. Unlike the library, which
 * also reports drag start, dragging, out-of-range and cancel states, this stub's drag listener
 * hears only STATE_SUCCEED.
 */
public class QBadgeView extends View implements Badge {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private View target;
    private int number;
    private String text;
    private boolean exactMode;
    private boolean hidden;
    private int gravity = Gravity.END | Gravity.TOP;
    private boolean showShadow = true;
    private OnDragStateChangedListener dragListener;
    private boolean dragging;
    private float downX;
    private float downY;
    private float dragX;
    private float dragY;

    public QBadgeView(Context context) {
        super(context);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics()));
        backgroundPaint.setColor(0xFFE84E40);
    }

    @Override
    public Badge bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            throw new IllegalStateException("the badge's target must be in a layout");
        }
        ViewGroup.LayoutParams matchParent = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (parent.getTag() instanceof QBadgeView) {
            // Already wrapped by an earlier badge: this one takes its place.
            parent.removeView((View) parent.getTag());
            parent.addView(this, matchParent);
        } else {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            parent.addView(container, index, params);
            container.addView(target, matchParent);
            container.addView(this, matchParent);
            parent = container;
        }
        parent.setTag(this);
        this.target = target;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        this.text = null;
        this.hidden = false;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeText(String text) {
        this.text = text;
        this.hidden = false;
        invalidate();
        return this;
    }

    @Override
    public Badge setExactMode(boolean exact) {
        this.exactMode = exact;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        this.dragListener = listener;
        return this;
    }

    /**
     * The animate flag is ignored: the badge vanishes at once, where the library can animate it
     * away.
     */
    @Override
    public void hide(boolean animate) {
        hidden = true;
        invalidate();
    }

    /**
     * The text shown, or null when nothing is shown.
     */
    private String shownText() {
        if (hidden) {
            return null;
        }
        // An empty text shows nothing here, where the library draws a bare dot. A negative number,
        // which the library also shows as a dot, is drawn here as its digits, for example "-3".
        if (text != null) {
            return text.isEmpty() ? null : text;
        }
        if (number == 0) {
            return null;
        }
        return number > 99 && !exactMode ? "99+" : String.valueOf(number);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String shown = shownText();
        if (shown == null) {
            badgeRect.setEmpty();
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        int height = (int) (textHeight * 1.2f);
        int width = Math.max(height, (int) (textPaint.measureText(shown) + textHeight * 0.6f));
        Rect bounds = new Rect();
        Gravity.apply(gravity, width, height, new Rect(0, 0, getWidth(), getHeight()), bounds, getLayoutDirection());
        badgeRect.set(bounds);
        badgeRect.offset(dragX, dragY);
        if (showShadow) {
            backgroundPaint.setShadowLayer(height / 8f, 0, height / 16f, 0x55000000);
        } else {
            backgroundPaint.clearShadowLayer();
        }
        canvas.drawRoundRect(badgeRect, height / 2f, height / 2f, backgroundPaint);
        canvas.drawText(shown, badgeRect.centerX(), badgeRect.centerY() - (metrics.ascent + metrics.descent) / 2,
                textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the shown pill of a draggable badge is the badge's; any other
                // goes on to the target below.
                dragging = dragListener != null && badgeRect.contains(event.getX(), event.getY());
                downX = event.getX();
                downY = event.getY();
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    dragX = event.getX() - downX;
                    dragY = event.getY() - downY;
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    boolean away = Math.hypot(dragX, dragY) > 2 * badgeRect.height();
                    dragX = 0;
                    dragY = 0;
                    invalidate();
                    if (away && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        dragListener.onDragStateChanged(OnDragStateChangedListener.STATE_SUCCEED, this, target);
                    }
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }
}
