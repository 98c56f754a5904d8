/*
 * Builds a looping image carousel that can advance by itself. setImgList copies the URLs and
 * builds one image view per URL; when there are two or more, it also adds a copy of the last image
 * at the front and a copy of the first at the end. When scrolling settles on either copy, the
 * pager jumps without animation to the matching real page, so paging seems to wrap. A Handler
 * moves one page forward after each delay once startAutoPlay is called, and touch down on the
 * pager stops it while touch up or cancel restarts it. A replacement Scroller, installed by
 * reflection, gives every page move a fixed duration.
 */
package com.zennezo.plamexam.common.autobanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Scroller;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.banner.ViewPagerIndicator;
import com.zennezo.plamexam.util.ImageLoadUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮播控件
 *
 */

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener, BannerViewpager.OnTouchCallBack {

    @Bind(R.id.viewPager)
    BannerViewpager viewPager;
    @Bind(R.id.layer_dots)
    ViewPagerIndicator layerDots;
    private View rootView;
    private LayoutInflater inflate;
    private Context mContext;
    private List<String> mImgList;
    private ArrayList<SimpleDraweeView> mImgViewList;
    private static final int AUTO_PLAY = 0;
    /**
     * Duration in milliseconds that ViewPagerScroller forces on every page scroll, whatever
     * duration the pager asked for.
     */
    private int SpeedSCROLL = 2000;
    private long mDelayTime = 4000;
    /**
     * Read only in initView, so it takes effect only when set before setImgList.
     */
    private boolean mHideIndicator;

    /**
     * Every constructor sets mContext and inflate, which setImgList needs. Index 0 of the
     * autoBanner attributes gives the hide-indicator flag, which defaults to false.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        inflate = LayoutInflater.from(mContext);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.autoBanner);
        mHideIndicator = array.getBoolean(0, false);
        array.recycle();
    }

    public Banner(Context context) {
        super(context);
        this.mContext = context;
        inflate = LayoutInflater.from(mContext);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        inflate = LayoutInflater.from(mContext);
    }

    /**
     * Works on a copy, so later changes to the caller's list are not seen; a null list makes
     * addAll throw.
     */
    public Banner setImgList(List<String> imgList) {
        mImgList = new ArrayList<>();
        mImgViewList = new ArrayList<>();
        mImgList.addAll(imgList);
        initView();
        return this;
    }

    public Banner setHideIndicator(boolean hindeIndicator) {
        mHideIndicator = hindeIndicator;
        return this;
    }
    //设置滚动延迟时间
    public Banner setDelayTime(int time) {
        // Read each time an advance is scheduled, so a new value applies from the next scheduled
        // advance onward.
        mDelayTime = time;
        return this;
    }

    private void initView() {
        // With a null or empty list nothing is inflated and the bound fields stay unset.
        if (mImgList != null && mImgList.size() > 0) {
            rootView = inflate.inflate(R.layout.autobanner, this, true);
            ButterKnife.bind(this, rootView);
            // Zero dots when the indicator is hidden, otherwise one per real image.
            layerDots.setNumber(mHideIndicator ? 0 : mImgList.size());
            for (String imgUrl : mImgList) {
                SimpleDraweeView imageView = getImgView(imgUrl);
                mImgViewList.add(imageView);
            }
            // Example with URLs A, B, C: views become [C', A, B, C, A'], so the adapter count is
            // 5. A single image gets no copies and no page listener, so it never wraps.
            if (mImgList.size() > 1) {
                mImgViewList.add(0, getImgView(mImgList.get(mImgList.size() - 1)));
                mImgViewList.add(getImgView(mImgList.get(0)));
                viewPager.setOnPageChangeListener(this);
            }
            viewPager.addOnTouchCallBack(this);
            TransparentPageTransformer transformer = new TransparentPageTransformer();
            viewPager.setPageTransformer(true, transformer);
            // Keeps every page attached, since the adapter hands out the same prebuilt view for
            // each position instead of creating a new one.
            viewPager.setOffscreenPageLimit(mImgViewList.size());
            viewPager.setAdapter(new ViewPagerAdapter());
            // Index 1 is the first real image, just after the leading copy.
            viewPager.setCurrentItem(1, false);
            setViewPagerScroller(viewPager);
        }
    }

    @NonNull
    private SimpleDraweeView getImgView(String imgUrl) {
        SimpleDraweeView imageView = new SimpleDraweeView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoadUtils.getInstance().display(imgUrl, imageView);
        return imageView;
    }

    /**
     * Ignores the requested duration in both startScroll forms, so swipe settling and auto-play
     * moves all take SpeedSCROLL milliseconds.
     */
    public class ViewPagerScroller extends Scroller {
        public ViewPagerScroller(Context context) {
            super(context);
        }

        public ViewPagerScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, SpeedSCROLL);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, SpeedSCROLL);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (layerDots != null) {
            // Maps the adapter position to a real image index. With 3 URLs, position 0 (copy of C)
            // gives (0+2)%3 = 2, position 1 gives 0, and position 4 (copy of A) gives 0;
            // positionOffset lets the indicator slide between dots.
            layerDots.move((position + mImgList.size() - 1) % mImgList.size(), positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Jumping only when idle keeps the animated scroll onto the copy intact. With count 5,
        // settling on 0 jumps to 3 (real C), and settling on 4 jumps to 1 (real A).
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            int currentPosition = viewPager.getCurrentItem();
            int itemCount = viewPager.getAdapter().getCount();
            if (currentPosition == 0) {
                viewPager.setCurrentItem(itemCount - 2, false);
            } else if (currentPosition == itemCount - 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public void onDown() {
        // Removing pending advances keeps a delayed message from moving the page while the user
        // drags.
        stopAutoPlay();
    }

    @Override
    public void onUp() {
        // Restarts with a full delay from the moment of release.
        startAutoPlay();
    }

    /**
     * Returns the prebuilt view at each position; isViewFromObject holds because instantiateItem
     * returns that same view as the key.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImgViewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SimpleDraweeView imageView = mImgViewList.get(position);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mImgViewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    public void startAutoPlay() {
        // Each call queues one more message without removing pending ones, and each handled
        // message schedules the next, so an extra call while a chain is running starts a second
        // chain.
        handler.sendEmptyMessageDelayed(AUTO_PLAY, mDelayTime);
    }

    public void stopAutoPlay() {
        // Removing every pending AUTO_PLAY message ends the chain, because only a handled message
        // schedules the next.
        handler.removeMessages(AUTO_PLAY);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == AUTO_PLAY) {
                int currentItem = viewPager.getCurrentItem();
                // Animated move forward; on reaching the trailing copy, the idle handler jumps
                // back to index 1.
                viewPager.setCurrentItem(++currentItem);
                handler.sendEmptyMessageDelayed(AUTO_PLAY, mDelayTime);
            }
        }
    };

    private void setViewPagerScroller(ViewPager viewpager) {
        try {
            // Swaps ViewPager's private scroller through reflection; if the field is missing or
            // can't be set, the stack trace is printed and the default scroller stays.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            ViewPagerScroller mScroller = new ViewPagerScroller(viewpager.getContext());
            mField.set(viewpager, mScroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
