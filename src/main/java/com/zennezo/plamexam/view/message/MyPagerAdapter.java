/*
 * Pages through a fixed list of ready-made views, where each position is the view at that index.
 * The view is added to the pager's container when its page is shown and removed when the page is
 * dropped. Because the view itself is returned as the page key, isViewFromObject matches pages by
 * identity.
 */
package com.zennezo.plamexam.view.message;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    private List<View> daViews = null;
    public MyPagerAdapter(List<View> daViews) {
        this.daViews = daViews;
    }

    @Override
    public int getCount() {
        return daViews.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(daViews.get(position));
        return daViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(daViews.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
