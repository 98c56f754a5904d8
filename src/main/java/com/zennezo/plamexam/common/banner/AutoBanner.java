/*
 * Wraps a BannerPager and drives it with autoPlayTask, a Runnable that advances one page and
 * reposts itself every autoPlayTime ms. setImgRes installs a new adapter, jumps to a page showing
 * image 0 and restarts the task when auto play is on. startAutoPlay and stopAutoPlay set
 * isPlaying, which touch handling and re-attaching check before rescheduling. The click listener
 * and the indicator may be set before or after setImgRes, since each is handed on to whatever
 * adapter or page is current.
 */
package com.zennezo.plamexam.common.banner;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.zennezo.plamexam.util.DisplayUtil;

import java.util.List;

/**
 * Image carousel: a 16:9 BannerPager over FrescoPagerAdapter pages. It pages on by itself every
 * autoPlayTime ms while auto play is on (the default), pauses while a finger is down, moves a bound
 * ViewPagerIndicator along with the pages, and reports taps with the image index.
 */
public class AutoBanner extends RelativeLayout {

    private BannerPager viewPager;
    private FrescoPagerAdapter adapter;
    private ViewPagerIndicator indicator;
    private FrescoPagerAdapter.onBannerItemClickListener onBannerItemClickListener;
    private boolean autoPlay = true;
    /**
     * True between startAutoPlay and stopAutoPlay; a touch pauses the paging only meanwhile.
     */
    private boolean isPlaying = false;
    private int autoPlayTime = 3000;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // With no adapter or a single image the task is not reposted, so the chain ends here
            // until startAutoPlay, a touch release or a re-attach posts it again.
            if (adapter != null && adapter.getRealCount() > 1) {
                // Smooth-scrolls to the next of the repeated pages; the indicator follows through
                // onPageScrolled.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, autoPlayTime);
            }
        }
    };

    public AutoBanner(Context context) {
        super(context);
        init(context);
    }

    public AutoBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AutoBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        viewPager = new BannerPager(context);
        // A generated id lets the ALIGN_BOTTOM rule in bindIndicator refer to the pager.
        viewPager.setId(ViewCompat.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) {
                    indicator.move(position, positionOffset);
                }
            }
        });
    }

    /**
     * Shows the images from the first one, and starts paging when auto play is on.
     */
    public void setImgRes(List<String> imgList) {
        adapter = new FrescoPagerAdapter(getContext(), imgList);
        adapter.setOnBannerItemClickListener(onBannerItemClickListener);
        viewPager.setAdapter(adapter);
        if (adapter.getRealCount() > 1) {
            // The middle of the repeated pages that shows image 0, so both directions have room.
            int middle = BannerConstants.PAGERCOUNT / 2;
            // Takes the largest multiple of the image count that is not above the middle, e.g.
            // middle 500 with 3 images gives 500 - 2 = 498, and 498 % 3 = 0 shows image 0. With
            // one image the pager stays at page 0.
            viewPager.setCurrentItem(middle - middle % adapter.getRealCount(), false);
        }
        if (indicator != null) {
            indicator.move(viewPager.getCurrentItem());
        }
        if (autoPlay) {
            startAutoPlay();
        }
    }

    /**
     * Takes effect from the next scheduling; a step that is already posted keeps its old delay.
     */
    public void setAutoPalyTime(int autoPlayTime) {
        this.autoPlayTime = autoPlayTime;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    public void startAutoPlay() {
        isPlaying = true;
        // Removing first keeps repeated calls from stacking several chains of the task.
        removeCallbacks(autoPlayTask);
        postDelayed(autoPlayTask, autoPlayTime);
    }

    public void stopAutoPlay() {
        isPlaying = false;
        removeCallbacks(autoPlayTask);
    }

    /**
     * Adds the indicator along the bottom edge of the pictures.
     */
    public void bindIndicator(ViewPagerIndicator indicator) {
        this.indicator = indicator;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(24));
        params.addRule(RelativeLayout.ALIGN_BOTTOM, viewPager.getId());
        addView(indicator, params);
        indicator.move(viewPager.getCurrentItem());
    }

    public void setOnBannerItemClickListener(FrescoPagerAdapter.onBannerItemClickListener listener) {
        this.onBannerItemClickListener = listener;
        if (adapter != null) {
            adapter.setOnBannerItemClickListener(listener);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only while playing: a finger down cancels the pending step, and lifting or cancelling
        // restarts a full autoPlayTime delay, so the page does not jump right after a swipe.
        if (isPlaying) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                removeCallbacks(autoPlayTask);
            } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(autoPlayTask);
                postDelayed(autoPlayTask, autoPlayTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removed the task but kept isPlaying, so a banner that comes back into a window
        // resumes paging.
        if (isPlaying) {
            removeCallbacks(autoPlayTask);
            postDelayed(autoPlayTask, autoPlayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending step so that it does not run while the view is out of its window.
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }
}
