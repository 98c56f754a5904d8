/*
 * Shows a list of items as swipeable full-size pages with a dot indicator overlaid on the bottom
 * 24 dp. setData copies the items, sizes the indicator, installs a new pager adapter and restarts
 * auto play. The adapter creates each page on demand and hands it to the XBannerAdapter to fill.
 * The pager's scroll callbacks drive the indicator. Auto play is a Runnable posted on this view
 * that reposts itself after each turn and is removed before any restart and on detach.
 */
package com.zennezo.plamexam.common.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner that pages through its data with a dot indicator. Each page is a SimpleDraweeView that
 * the XBannerAdapter fills for its position; with auto play on (the default) it turns to the next
 * page every 3 s and from the last back to the first.
 */
public class XBanner extends RelativeLayout {

    /**
     * Milliseconds before the first turn and between later turns.
     */
    private static final int AUTO_PLAY_INTERVAL = 3000;

    private ViewPager viewPager;
    private ViewPagerIndicator indicator;
    /**
     * A copy of the caller's items, so later changes to the caller's list do not change the page
     * count; BannerAdapter and the auto-play task both read it.
     */
    private List<Object> data = new ArrayList<Object>();
    private XBannerAdapter mAdapter;
    private boolean mAutoPlayAble = true;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, View view, int position);
    }

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one page the task neither turns nor reposts itself, so auto play stops;
            // with 3 pages on page 2 it goes to (2 + 1) % 3 = 0.
            if (data.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size(), true);
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public XBanner(Context context) {
        super(context);
        init(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        viewPager = new ViewPager(context);
        // The indicator is added after the pager, so it is drawn on top of the pages.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new ViewPagerIndicator(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(24));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(indicator, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The scroll offset fraction lets the indicator move gradually with the finger
                // instead of jumping when a page settles.
                indicator.move(position, positionOffset);
            }
        });
    }

    /**
     * Only pages created after this call are filled, since instantiateItem is the only caller; set
     * it before setData or existing pages stay empty.
     */
    public void setmAdapter(XBannerAdapter adapter) {
        this.mAdapter = adapter;
    }

    public void setmAutoPlayAble(boolean autoPlayAble) {
        this.mAutoPlayAble = autoPlayAble;
        // Removing first means repeated calls never leave two copies of the task queued, which
        // would turn pages twice as often.
        removeCallbacks(autoPlayTask);
        if (autoPlayAble && data.size() > 1) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    public void setData(List<?> list) {
        data.clear();
        data.addAll(list);
        indicator.setNumber(data.size());
        // A new adapter makes the pager discard every page and create new ones for the new data.
        viewPager.setAdapter(new BannerAdapter());
        // Restarts the timer under the current flag, so auto play follows the new item count.
        setmAutoPlayAble(mAutoPlayAble);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The task is not posted again on reattach; only setData or setmAutoPlayAble start it
        // again.
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are not recycled: each call builds a new view, and destroyItem drops it from
            // the container.
            SimpleDraweeView imageView = new SimpleDraweeView(getContext());
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, imageView, position);
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }
    }
}
