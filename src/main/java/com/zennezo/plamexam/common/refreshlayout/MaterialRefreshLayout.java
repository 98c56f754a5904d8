/*
 * Pull-to-refresh frame whose touch handling, refresh calls and animator all drive one shared
 * value, mOffset, the distance the content is pushed down. setOffset applies mOffset, placing the
 * header just above the content and leaving the completion banner where it is. A drag only starts
 * when no content view can scroll up; the content then follows half the finger's travel. On
 * release it either settles at the header's height and starts a refresh, or slides back to zero.
 * While isRefreshing is set, touches pass straight to the content and autoRefresh does nothing.
 * finishRefresh or errorRefresh clears the flag and animates the header away.
 */
package com.zennezo.plamexam.common.refreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Pull-to-refresh container. Its content (the children from the layout) follows the finger down
 * while it cannot scroll up any more; released past the header's height it holds the header with
 * a spinner and calls the listener's onRefresh, until the screen calls finishRefresh or
 * errorRefresh.
 */
public class MaterialRefreshLayout extends FrameLayout {
    /**
     * Milliseconds for each offset animation.
     */
    private static final int ANIM_DURATION = 250;
    /**
     * Milliseconds the completion banner stays visible after setContent.
     */
    private static final int COMPLETE_SHOW_TIME = 1500;

    private MaterialRefreshListener refreshListener;
    private LinearLayout mHeadView;
    private ProgressBar mHeadProgress;
    private TextView mHeadText;
    private TextView mCompleteView;
    private ValueAnimator mAnimator;

    private final int mHeadHeight;
    /**
     * Upper bound on how far a drag can push the content down.
     */
    private final int mMaxPull;
    private final int mTouchSlop;
    /**
     * Last y the drag is measured from; reset on ACTION_DOWN and again when the drag is
     * intercepted.
     */
    private float mTouchY;
    private float mOffset;
    private boolean isRefreshing;
    /**
     * One-shot flag, consumed by the next setContent.
     */
    private boolean isCompleteAnimator;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At density 1 the header is 64 px and the drag limit 140 px; at density 2 they are 128
        // and 280.
        mHeadHeight = dp(64);
        mMaxPull = dp(140);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        mHeadView = new LinearLayout(context);
        mHeadView.setOrientation(LinearLayout.HORIZONTAL);
        mHeadView.setGravity(Gravity.CENTER);
        mHeadView.setBackgroundColor(Color.parseColor("#F2F2F2"));
        mHeadProgress = new ProgressBar(context);
        mHeadView.addView(mHeadProgress, new LinearLayout.LayoutParams(dp(22), dp(22)));
        mHeadText = new TextView(context);
        mHeadText.setTextColor(Color.parseColor("#666666"));
        mHeadText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mHeadText.setPadding(dp(8), 0, 0, 0);
        mHeadView.addView(mHeadText);
        addView(mHeadView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeadHeight, Gravity.TOP));

        mCompleteView = new TextView(context);
        mCompleteView.setGravity(Gravity.CENTER);
        mCompleteView.setTextColor(Color.parseColor("#E65100"));
        mCompleteView.setBackgroundColor(Color.parseColor("#FFF3E0"));
        mCompleteView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mCompleteView.setVisibility(View.GONE);
        addView(mCompleteView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(36), Gravity.TOP));
        // With offset 0 the header is translated up by its own height, so it starts hidden above
        // the frame.
        setOffset(0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The completion banner stays on top of the content inflated after it.
        bringChildToFront(mCompleteView);
        // Children inflated from the layout were added after the constructor's setOffset, so the
        // current offset is applied again to move them too.
        setOffset(mOffset);
    }

    public void setMaterialRefreshListener(MaterialRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }

    /**
     * Colour of the header behind the spinner.
     */
    public void setWaveColor(int color) {
        mHeadView.setBackgroundColor(color);
    }

    /**
     * When set, the next setContent shows its text in a banner over the list for a moment.
     */
    public void setCompleteAnimator(boolean completeAnimator) {
        this.isCompleteAnimator = completeAnimator;
    }

    /**
     * The text is always set, but the banner is only shown when the flag is set. Removing the
     * pending hide first restarts the 1.5 s timer when two calls come close together.
     */
    public void setContent(String content) {
        mCompleteView.setText(content);
        if (isCompleteAnimator) {
            isCompleteAnimator = false;
            mCompleteView.setVisibility(View.VISIBLE);
            mCompleteView.removeCallbacks(hideComplete);
            mCompleteView.postDelayed(hideComplete, COMPLETE_SHOW_TIME);
        }
    }

    private final Runnable hideComplete = new Runnable() {
        @Override
        public void run() {
            mCompleteView.setVisibility(View.GONE);
        }
    };

    /**
     * Starts a refresh as if the user had pulled: shows the header and calls the listener.
     */
    public void autoRefresh() {
        // A refresh already under way is not restarted.
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        showRefreshingHeader();
        animateOffsetTo(mHeadHeight);
        // Unlike startRefresh, the listener is posted, so onRefresh runs on a later main-thread
        // pass, after autoRefresh has returned to its caller.
        post(new Runnable() {
            @Override
            public void run() {
                if (refreshListener != null) {
                    refreshListener.onRefresh(MaterialRefreshLayout.this);
                }
            }
        });
    }

    public void finishRefresh() {
        endRefresh("刷新完成");
    }

    /**
     * Ends the refresh after a failed load.
     */
    public void errorRefresh() {
        endRefresh("刷新失败");
    }

    /**
     * The end text is set before the header slides up, so it stays visible while the header
     * leaves. Clearing isRefreshing re-enables dragging at once, even before the animation ends.
     */
    private void endRefresh(String text) {
        isRefreshing = false;
        mHeadProgress.setVisibility(View.GONE);
        mHeadText.setText(text);
        animateOffsetTo(0);
    }

    /**
     * Animates from wherever the finger let go down or up to exactly the header's height, then
     * calls the listener at once.
     */
    private void startRefresh() {
        isRefreshing = true;
        showRefreshingHeader();
        animateOffsetTo(mHeadHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void showRefreshingHeader() {
        mHeadProgress.setVisibility(View.VISIBLE);
        mHeadText.setText("正在刷新...");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing, no drag can start; events go to the content as usual.
        if (isRefreshing) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                // With a touch slop of 8 px, a 10 px downward move steals the gesture only when
                // the content is already at its top. Smaller moves and upward moves stay with the
                // content.
                if (dy > mTouchSlop && !canContentScrollUp()) {
                    // Pulling starts from here, so the header does not jump by the slop.
                    mTouchY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (isRefreshing) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child consumed the down. Returning true keeps the rest of the
                // gesture coming here.
                mTouchY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The content moves half as far as the finger, up to mMaxPull.
                float offset = Math.max(0, Math.min(mMaxPull, (e.getY() - mTouchY) / 2));
                // A drag that starts during the slide-back animation takes over the offset instead
                // of fighting the animator.
                cancelAnimator();
                mHeadProgress.setVisibility(View.GONE);
                mHeadText.setText(offset >= mHeadHeight ? "释放立即刷新" : "下拉刷新");
                setOffset(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release test uses the last applied offset, so letting go anywhere past the
                // header's height starts a refresh.
                if (mOffset >= mHeadHeight) {
                    startRefresh();
                } else {
                    animateOffsetTo(0);
                }
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }

    /**
     * Whether any view of the content can still scroll up; the pull only starts when none can.
     */
    private boolean canContentScrollUp() {
        // The header and the banner are skipped, so only content views can block the pull.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeadView && child != mCompleteView && canScrollUp(child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches the whole subtree, so a list nested inside another layout still blocks the pull.
     * Hidden views and their children count as not scrollable.
     */
    private static boolean canScrollUp(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Moves the content down by offset pixels and the header into the space above it.
     */
    private void setOffset(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeadView) {
                // The header's bottom edge stays against the content's top: at offset 0 it is
                // fully hidden, and at the header's height it is fully shown.
                child.setTranslationY(offset - mHeadHeight);
            } else if (child != mCompleteView) {
                child.setTranslationY(offset);
            }
        }
    }

    /**
     * Each animation starts from the current offset and first cancels any running one. A retarget
     * mid-slide therefore continues smoothly from where the content is.
     */
    private void animateOffsetTo(float target) {
        cancelAnimator();
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void cancelAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator and any pending banner hide, so neither keeps running for a view that
        // has left the window.
        cancelAnimator();
        mCompleteView.removeCallbacks(hideComplete);
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        // The result is truncated to whole pixels, e.g. 22 dp at density 2.75 is 60.5, giving 60.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
