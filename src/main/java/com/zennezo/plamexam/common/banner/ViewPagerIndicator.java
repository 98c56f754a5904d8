/*
 * Draws a row of page dots over a translucent rounded background, with one highlighted dot that is
 * either a circle or a stretched pill. setNumber sets how many dots there are. move turns a pager
 * position, which may be larger than the dot count, into the offset INDEX that onDraw adds to the
 * first dot's centre. Both methods use the same spacing and radius, so changing either one moves
 * the dots and the highlight together.
 */
package com.zennezo.plamexam.common.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.DisplayUtil;

public class ViewPagerIndicator extends View {

	public ViewPagerIndicator(Context context) {
		super(context);
		// An indicator built in code gets a red theme-colour highlight and filled white unselected
		// dots, with dp sizes converted to pixels.
		int selectedColor = getContext().getResources().getColor(R.color.main_color_red);
		strokeWidth = DisplayUtil.dip2px(1);
		selectedRadius = DisplayUtil.dip2px(4);
		unselectedRadius = DisplayUtil.dip2px(3);
		selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		selectedPaint.setColor(selectedColor);

		unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		unselectedPaint.setColor(Color.WHITE);
		unselectedPaint.setStyle(Paint.Style.FILL);
		unselectedPaint.setStrokeWidth(strokeWidth);
		bgPaint = new Paint(unselectedPaint);
		bgPaint.setColor(Color.parseColor("#4D000000"));
	}
	
	private float selectedRadius;
	// 当前位移      
	private float INDEX;
	private float strokeWidth;
	private Paint selectedPaint;
	private float cx, cy;
	private Paint unselectedPaint;
	private float unselectedRadius;
	private int number = 0;
	private Paint bgPaint;
	// 是否拉长小点      
	private boolean isChangShape = false;
	/**
	 * Distance between neighbouring dot centres, as a multiple of selectedRadius.
	 */
	private int paddingValue = 4;

	public ViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.orgIndicator);
		int backgroundColor = array.getColor(0, Color.GRAY);
		int selectedColor = array.getColor(3, Color.RED);
		float strokeWidth = array.getDimension(2, 0);
		selectedRadius = array.getDimension(1, 16);
		unselectedRadius = array.getDimension(4, 12);
		array.recycle();
		selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		selectedPaint.setColor(backgroundColor);
		unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		unselectedPaint.setColor(selectedColor);
		unselectedPaint.setStyle(Paint.Style.STROKE);
		unselectedPaint.setStrokeWidth(strokeWidth);
		bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bgPaint.setColor(Color.parseColor("#4D000000"));
	}

	public void setChangShape(boolean isChangShape) {
		this.isChangShape = isChangShape;
	}

	/**      
	 * 设置圆点间距，默认4倍选中圆点半径      
	 *       
	 * @param paddingValue 选中圆点半径的倍数      
	 */

	public void setPaddingValue(int paddingValue) {
		this.paddingValue = paddingValue;
	}

	/**      
	 * Bullet的数量      
	 */
	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
		invalidate();
	}

	/**      
	 * 设置选中圆球半径      
	 */
	public void setSelectedRadius(float selectedRadius) {
		this.selectedRadius = DisplayUtil.dip2px(selectedRadius);
	}

	/**      
	 * 设置未选中圆球半径      
	 */
	public void setUnselectedRadius(float unselectedRadius) {
		this.unselectedRadius = DisplayUtil.dip2px(unselectedRadius);
	}

	/**      
	 * 未选中描边画笔宽度      
	 */
	public void setUnselectedStrokeWidth(float strokeWidth) {
		this.strokeWidth = DisplayUtil.dip2px(strokeWidth);
		unselectedPaint.setStrokeWidth(this.strokeWidth);
	}

	/**      
	 * 未选中颜色      
	 */
	public void setUnselectedColor(int color) {
		unselectedPaint.setColor(getContext().getResources().getColor(color));
	}

	public void setSelectedColor(int color) {
		selectedPaint.setColor(getContext().getResources().getColor(color));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (number > 1) {
			// Centre of the left-most dot, placed so the row is centred: width 400, 3 dots,
			// paddingValue 4 and radius 10 give 200 - 40 = 160, with dots at 160, 200 and 240.
			cx = getWidth() / 2 - (number - 1) * paddingValue / 2f * selectedRadius;
			cy = getHeight() / 2;

			// The background reaches 20dp past the first and last dot centres, but its vertical
			// band is fixed at 5dp to 19dp rather than taken from cy.
			RectF rectF = new RectF(cx - DisplayUtil.dip2px(20), DisplayUtil.dip2px(5), cx + DisplayUtil.dip2px(20) + paddingValue * selectedRadius * (number - 1), DisplayUtil.dip2px(19));
			canvas.drawRoundRect(rectF, DisplayUtil.dip2px(7), DisplayUtil.dip2px(7), bgPaint);

			// Unselected dots are drawn first so the selected shape paints over them.
			for (int i = 0; i < number; i++) {
				canvas.drawCircle(cx + paddingValue * selectedRadius * i, cy, unselectedRadius, unselectedPaint);
			}
			if (isChangShape) {
				// The stretched shape is four radii wide and two radii plus 2dp tall, centred on
				// the current offset.
				RectF oval = new RectF(cx + INDEX - selectedRadius * 2, cy - selectedRadius - DisplayUtil.dip2px(1), cx + INDEX + selectedRadius * 2, cy + selectedRadius + DisplayUtil.dip2px(1));
				canvas.drawRoundRect(oval, selectedRadius * 2, selectedRadius * 1.8f, selectedPaint);
			} else {
				canvas.drawCircle(cx + INDEX, cy, selectedRadius, selectedPaint);
			}
		}
	}

	public void move(int position, float hOffset) {
		if (number > 1) {
			// Positions past the dot count wrap, so page 7 with 3 dots lights dot 1.
			position = position % number;
			// While the pager scrolls away from the last dot, INDEX is left unchanged, so the
			// highlight stays on the last dot and does not slide past the end of the row.
			if (position == number - 1 && hOffset != 0) {
				return;
			}
			// A partial offset puts the highlight between dots: position 1, offset 0.5, spacing 4
			// and radius 10 give 60, halfway from dot 1 to dot 2.
			INDEX = (position + hOffset) * paddingValue * selectedRadius;
			invalidate();
		}
	}

	/**
	 * Jumps straight to a page's dot, with no scroll fraction.
	 */
	public void move(int position) {
		if (number > 1) {
			position = position % number;
			INDEX = position * paddingValue * selectedRadius;
			invalidate();
		}
	}
}
