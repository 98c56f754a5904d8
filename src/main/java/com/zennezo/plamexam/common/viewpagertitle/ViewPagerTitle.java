/*
 * Tab strip that keeps a row of title views, the pager's page position and an underline in step.
 * initData builds the titles, listens to the pager, and marks the default page through setCurrent.
 * setCurrent recolours the titles and centres the chosen one by scrolling. onMeasure decides each
 * time whether the titles share the width or keep their natural widths and scroll. onPageScrolled
 * stores the page and the fraction toward the next, and onDraw uses them to slide the underline
 * between two titles.
 */
package com.zennezo.plamexam.common.viewpagertitle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.DisplayUtil;

/**
 * Tab row over a ViewPager: one title per page, the current one in red with a red underline that
 * follows the paging. Tapping a title turns the pager to its page. When the titles do not fit they
 * scroll sideways, keeping the current one in view; otherwise they share the width evenly.
 */
public class ViewPagerTitle extends HorizontalScrollView {

    private LinearLayout titleContainer;
    private ViewPager viewPager;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Page whose title the underline starts from; updated by both paging callbacks and setCurrent.
     */
    private int currentIndex = 0;
    /**
     * Fraction from 0 to 1 of the way from currentIndex to the next page, as reported by the
     * pager.
     */
    private float scrollOffset = 0;
    private int selectedColor;
    private int normalColor;

    public ViewPagerTitle(Context context) {
        super(context);
        init(context);
    }

    public ViewPagerTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewPagerTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the title row to at least the view's width, so weighted titles
        // can fill it.
        setFillViewport(true);
        // Needed for onDraw, and so the underline, to run in this scroll container.
        setWillNotDraw(false);
        selectedColor = getResources().getColor(R.color.color_red_62);
        normalColor = getResources().getColor(R.color.color_six3);
        linePaint.setColor(selectedColor);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds the titles for the pager and marks defaultIndex as current. The pager may get its
     * adapter afterwards.
     */
    public void initData(String[] titles, ViewPager viewPager, int defaultIndex) {
        this.viewPager = viewPager;
        titleContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int padding = DisplayUtil.dip2px(12);
            title.setPadding(padding, 0, padding, 0);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewPagerTitle.this.viewPager.setCurrentItem(index);
                }
            });
            // Titles start with an equal share of the width; onMeasure may switch them to their
            // natural widths.
            titleContainer.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The pager reports the left page of the pair being shown and how far it has moved
                // toward the next, so the underline follows the finger.
                currentIndex = position;
                scrollOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                setCurrent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The title colours are set at once, even before the pager has pages.
        setCurrent(defaultIndex);
        if (viewPager.getAdapter() != null) {
            viewPager.setCurrentItem(defaultIndex);
        } else {
            // Without an adapter the pager cannot move yet, so the index is applied when the first
            // non-null adapter arrives. The applied flag keeps later adapter changes from jumping
            // back to it.
            final int pendingIndex = defaultIndex;
            viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
                private boolean applied = false;

                @Override
                public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                    if (!applied && newAdapter != null) {
                        applied = true;
                        pager.setCurrentItem(pendingIndex);
                    }
                }
            });
        }
    }

    private void setCurrent(int index) {
        currentIndex = index;
        scrollOffset = 0;
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            TextView title = (TextView) titleContainer.getChildAt(i);
            title.setTextColor(i == index ? selectedColor : normalColor);
            title.getPaint().setFakeBoldText(i == index);
        }
        final View current = titleContainer.getChildAt(index);
        if (current != null) {
            // Posted so the title's position and the view's width are known from layout.
            post(new Runnable() {
                @Override
                public void run() {
                    // Centres the title: a title at left 400 and 100 wide in a 360 px view gives a
                    // scroll of 400 - 130 = 270. The scroll view keeps the target within its
                    // range.
                    smoothScrollTo(current.getLeft() - (getWidth() - current.getWidth()) / 2, 0);
                }
            });
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Titles that together are wider than the view keep their own widths and scroll.
        int titlesWidth = 0;
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            // Measured with no limit to get each title's natural width, text plus padding.
            title.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            titlesWidth += title.getMeasuredWidth();
        }
        // For example, four titles of 90 px in a 320 px view sum to 360, so they scroll; in a 400
        // px view they share it.
        boolean scrolling = titlesWidth > getMeasuredWidth();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) title.getLayoutParams();
            int width = scrolling ? LayoutParams.WRAP_CONTENT : 0;
            float weight = scrolling ? 0 : 1;
            // Params change, and the frame is measured again, only when the mode flips. An
            // unchanged layout costs one measure pass.
            if (params.width != width || params.weight != weight) {
                params.width = width;
                params.weight = weight;
                title.setLayoutParams(params);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = titleContainer.getChildAt(currentIndex);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = titleContainer.getChildAt(currentIndex + 1);
        // Between pages the underline's edges move toward the next title's edges by scrollOffset.
        // For example, current 0 to 100, next 100 to 220, offset 0.5 gives 50 to 160.
        if (next != null && scrollOffset > 0) {
            left += (next.getLeft() - left) * scrollOffset;
            right += (next.getRight() - right) * scrollOffset;
        }
        // A 2 dp line under the middle half of the current title.
        float inset = (right - left) / 4;
        float lineHeight = DisplayUtil.dip2px(2);
        canvas.drawRect(left + inset, getHeight() - lineHeight, right - inset, getHeight(), linePaint);
    }
}
