/*
 * A ViewPager that always sets its measured size to the default display's width and a height of
 * 9/16 of that width, whatever size its parent asks for.
 */
package com.zennezo.plamexam.common.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.WindowManager;

public class BannerPager extends ViewPager {

	public BannerPager(Context context) {
		super(context);
		width = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		// The width is read once, at construction; 0.5625 is 9/16, so a 1080-pixel display gives a
		// height of 607 after truncation.
		height = (int) (width * 0.5625d);
	}

	public BannerPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		width = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		height = (int) (width * 0.5625d);
	}

	int width = 0;
	int height = 0;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(width, height);
	}
}
