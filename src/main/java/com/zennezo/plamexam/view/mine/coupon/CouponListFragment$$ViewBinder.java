/*
 * Binds CouponListFragment's pagerTitle and viewPager fields to the views pager_title and
 * view_pager in the source, and sets both fields back to null on unbind.
 */
package com.zennezo.plamexam.view.mine.coupon;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.viewpagertitle.ViewPagerTitle;

public class CouponListFragment$$ViewBinder<T extends CouponListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both views are required. A missing id fails with the quoted field name, and the cast
        // needs pager_title to be a ViewPagerTitle.
        view = finder.findRequiredView(source, R.id.pager_title, "field 'pagerTitle'");
        target.pagerTitle = finder.castView(view, R.id.pager_title, "field 'pagerTitle'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.pagerTitle = null;
        target.viewPager = null;
    }
}
