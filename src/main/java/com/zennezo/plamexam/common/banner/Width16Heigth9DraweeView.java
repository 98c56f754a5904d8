/*
 * An image view whose measured size is the screen width by that width times proportion; when it is
 * built from XML, proportion is 9/16.
 */
package com.zennezo.plamexam.common.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.util.ScreenUtils;

/**
 * @ClassName: Width16Heigth9DraweeView
 * @Description: 自定义图片控件（宽 = 屏幕宽，高 = 屏幕宽 × proportion）
 */
public class Width16Heigth9DraweeView extends SimpleDraweeView {

	private float	proportion;

	public Width16Heigth9DraweeView(Context context, float proportion) {
		super(context);
		this.proportion = proportion;
	}

	public Width16Heigth9DraweeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		this.proportion = 9f / 16f;

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The result of super.onMeasure is replaced: a 1080-pixel screen with 9/16 gives a height
		// of 607 after truncation.
		setMeasuredDimension(ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenWidth() * proportion));
	}
}
