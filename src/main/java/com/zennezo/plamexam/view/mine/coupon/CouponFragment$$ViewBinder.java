/*
 * Connects CouponFragment's listView field to the view with id list_view inside the given source,
 * and clears the field again on unbind.
 */
package com.zennezo.plamexam.view.mine.coupon;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class CouponFragment$$ViewBinder<T extends CouponFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the source has no
        // list_view, so binding needs the inflated coupon list layout.
        view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
    }
}
