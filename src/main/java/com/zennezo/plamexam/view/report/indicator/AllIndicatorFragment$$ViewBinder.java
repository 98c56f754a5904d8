/*
 * Looks up each view that AllIndicatorFragment binds, casts it to the field's type and stores it
 * on the fragment, then routes clicks on the one-to-one row to the fragment's onViewClicked;
 * unbind clears the same six fields. Every lookup is required, so a layout missing any of these
 * ids fails inside bind instead of leaving a null field. ButterKnife calls bind when the fragment
 * binds its root view and unbind when the fragment releases it.
 */
package com.zennezo.plamexam.view.report.indicator;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class AllIndicatorFragment$$ViewBinder<T extends com.zennezo.plamexam.view.report.indicator.AllIndicatorFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.clip_view_pager, "field 'clipViewPager'");
		target.clipViewPager = finder.castView(view, R.id.clip_view_pager, "field 'clipViewPager'");
		view = finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
		target.imgActionbarLeft = finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
		view = finder.findRequiredView(source, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
		target.txtActionbarTitle = finder.castView(view, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
		view = finder.findRequiredView(source, R.id.appbar_layout, "field 'appbarLayout'");
		target.appbarLayout = finder.castView(view, R.id.appbar_layout, "field 'appbarLayout'");
		view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
		target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
		// The view found here serves both the field and the click listener, which is why its
		// description names both.
		view = finder.findRequiredView(source, R.id.linear_one_to_one, "field 'linearOneToOne' and method 'onViewClicked'");
		target.linearOneToOne = finder.castView(view, R.id.linear_one_to_one, "field 'linearOneToOne'");
		// The debouncing listener filters rapid repeated clicks, so a quick double tap does not
		// start onViewClicked twice.
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onViewClicked();
				}
			});
	}

	@Override
	public void unbind(T target) {
		// Clearing the fields stops the fragment from holding views after onDestroyView.
		target.clipViewPager = null;
		target.imgActionbarLeft = null;
		target.txtActionbarTitle = null;
		target.appbarLayout = null;
		target.recycleView = null;
		target.linearOneToOne = null;
	}
}
