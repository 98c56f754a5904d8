/*
 * Fluent builder for view backgrounds. One with* call picks the kind of drawable: a
 * GradientDrawable shape, a StateListDrawable, or a tint wrapper around an existing drawable.
 * Later setters then configure it before build returns it. The type field records the last with*
 * call, so build returns only that kind. The gradient setters other than setGradient do nothing
 * until withGradient has run, and the add*State methods return the StateListDrawable itself rather
 * than the builder. Two helpers build two-state ColorStateLists.
 */
package com.zennezo.plamexam.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.DrawableCompat;

public class DrawableBuilder {
    /**
     * Four x/y radius pairs in the order GradientDrawable.setCornerRadii expects: top-left,
     * top-right, bottom-right, bottom-left. The per-corner setters share this array, so each call
     * keeps the other corners' values.
     */
    private float[] cornerRadii = new float[]{0,0, 0,0, 0,0, 0,0};
    private StateListDrawable stateListDrawable;
    private GradientDrawable gradientDrawable;
    private Drawable tintDrawble;
    private int type;//0 GradientDrawable,1 StateListDrawable,2 tintDrawble

    private DrawableBuilder() {
    }

    /**
     * Every call creates a fresh builder, so no state is shared between uses.
     */
    public final static DrawableBuilder getInstance() {
        return new DrawableBuilder();
    }

    public DrawableBuilder withGradient() {
        type = 0;
        gradientDrawable = new GradientDrawable();
        return this;
    }

    public DrawableBuilder withStateList() {
        type = 1;
        stateListDrawable = new StateListDrawable();
        return this;
    }

    /**
     * mutate() gives this drawable its own state, so tinting it does not change other drawables
     * loaded from the same resource.
     */
    public DrawableBuilder withTint(Context context,int drawableId) {

        return createTint(context.getResources().getDrawable(drawableId).mutate());
    }
    public DrawableBuilder createTint(Drawable drawable) {
        type = 2;
        // Wrapping lets DrawableCompat.setTintList take effect on older platform versions.
        tintDrawble = DrawableCompat.wrap(drawable);
        return this;
    }

    /**
     * Zero, negative and NaN radii all fail the radius > 0 test and are ignored, leaving the
     * previous radius in place.
     */
    public DrawableBuilder setCornerRadius(float radius) {
      if (gradientDrawable != null) {
            if (!(radius > 0)) {
                return this;
            }
            gradientDrawable.setCornerRadius(radius);
        }
        return this;
    }

    public DrawableBuilder setColor(int color) {
        if (gradientDrawable != null) {
            gradientDrawable.setColor(color);
        }
        return this;
    }

    public DrawableBuilder setShape(int shape) {
        if (gradientDrawable != null) {
            gradientDrawable.setShape(shape);
        }
        return this;
    }

    public DrawableBuilder setStroke(int width, int color) {
        if (gradientDrawable != null) {
            gradientDrawable.setStroke(width, color);
        }
        return this;
    }

    public DrawableBuilder setAlpha(int alpha) {
        if (gradientDrawable != null) {
            gradientDrawable.setAlpha(alpha);
        }
        return this;
    }

    /**
     * Sets both the x and y radius of the top-left corner and reapplies the whole array, which
     * replaces any uniform radius set by setCornerRadius.
     */
    public DrawableBuilder setLeftTopRadius(int radius) {
        if (gradientDrawable != null) {
            //left top
            cornerRadii[0] = radius;
            cornerRadii[1] = cornerRadii[0];
            gradientDrawable.setCornerRadii(cornerRadii);

        }
        return this;
    }

    /**
     * Indices 6 and 7 are the bottom-left pair. For example, setLeftTopRadius(8) followed by
     * setLeftBottomRadius(8) gives {8,8,0,0,0,0,8,8}, which rounds only the left side.
     */
    public DrawableBuilder setLeftBottomRadius(int radius) {
        if (gradientDrawable != null) {
            cornerRadii[6] = radius;
            cornerRadii[7] = cornerRadii[6];
            gradientDrawable.setCornerRadii(cornerRadii);

        }
        return this;
    }

    public DrawableBuilder setRightTopRadius(int radius) {
        if (gradientDrawable != null) {
            // right top
            cornerRadii[2] = radius;
            cornerRadii[3] =cornerRadii[2];
            gradientDrawable.setCornerRadii(cornerRadii);

        }
        return this;
    }

    public DrawableBuilder setRightBottomRadius(int radius) {
        if (gradientDrawable != null) {
            cornerRadii[4] = radius;
            cornerRadii[5] =cornerRadii[4];
            gradientDrawable.setCornerRadii(cornerRadii);
        }
        return this;
    }

    /**
     * Uses gradientDrawable without a null check, so withGradient must be called first; the
     * colours run from colorStart to colorEnd along the orientation.
     */
    public DrawableBuilder setGradient(GradientDrawable.Orientation orientation, int colorStart, int colorEnd) {
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(new int[]{colorStart, colorEnd});
        return this;
    }

    /**
     * 顺序不能乱：
     * 设定好了stateListDrawable的多种状态，底层会自动处理状态迁移
     * <p>
     * 更多样式参考StateListDrawable源码
     * StateListDrawable也可以直接加背景图片来改变按钮基本样式
     *
     * @param defaultDrawable 默认状态
     * @param focusedDrawable 获得焦点状态
     * @param pressedDrawable 按下状态
     */
    public StateListDrawable addState(@NonNull Drawable defaultDrawable, Drawable focusedDrawable, Drawable pressedDrawable) {
        // StateListDrawable uses the first entry whose states all match, so the specific
        // combinations come first and the empty set comes last as the fallback. Example: a
        // pressed, enabled, unfocused view fails the first entry and matches the second, before
        // the pressed-only entry.
        if (stateListDrawable != null) {
            stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, focusedDrawable);
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressedDrawable);
            stateListDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, defaultDrawable);
            stateListDrawable.addState(new int[]{}, defaultDrawable);
        }
        // Returns null if withStateList was not called.
        return stateListDrawable;
    }

    /**
     * 添加可用状态
     *
     * @param defaultDrawable 默认状态
     * @param enableDrawable  可用状态
     */
    public StateListDrawable addEnableState(@NonNull Drawable defaultDrawable, Drawable enableDrawable) {
        if (stateListDrawable != null) {
            // Enabled is listed before the empty fallback, so only disabled views get
            // defaultDrawable.
            stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, enableDrawable);
            stateListDrawable.addState(new int[]{}, defaultDrawable);
        }
        return stateListDrawable;
    }

    /**
     * 添加选中状态
     *
     * @param defaultDrawable  默认状态
     * @param selectedDrawable 选中状态
     */
    public StateListDrawable addSelectState(@NonNull Drawable defaultDrawable, Drawable selectedDrawable) {
        if (stateListDrawable != null) {
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
            stateListDrawable.addState(new int[]{}, defaultDrawable);
        }
        return stateListDrawable;
    }

    /**
     * 添加选中状态
     *
     * @param defaultDrawable 默认状态
     * @param checkedDrawable 选中状态
     */
    public StateListDrawable addCheckedState(@NonNull Drawable defaultDrawable, Drawable checkedDrawable) {
        if (stateListDrawable != null) {
            stateListDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
            stateListDrawable.addState(new int[]{}, defaultDrawable);
        }
        return stateListDrawable;
    }

    public DrawableBuilder setTintList(int color){
        // Has an effect only after withTint or createTint; ColorStateList.valueOf applies the one
        // colour in every state.
        if(tintDrawble != null){
            DrawableCompat.setTintList(tintDrawble, ColorStateList.valueOf(color));
        }
        return this;
    }
    public Drawable build() {
        // Returns the drawable for the last with* call. If none was called, type is still 0 and
        // gradientDrawable is null, so the result is null.
        switch (type){
            case 0:
                return gradientDrawable;
            case 1:
                return stateListDrawable;
            case 2:
                return tintDrawble;
            default:
                break;
        }
        return null;
    }
    /**
     * 获取可用状态时的ColorStateList
     *
     * @param defaultColor 默认颜色
     * @param enableColor  可用状态颜色
     */
    public ColorStateList getEnableColorStateList(@ColorInt int defaultColor, @ColorInt int enableColor) {
        // Colours pair with states by index, and the empty state set matches anything, so it must
        // stay last: enabled views get enableColor and all others get defaultColor.
        int[] colors = new int[]{enableColor, defaultColor};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_enabled};
        states[1] = new int[]{};
        return new ColorStateList(states, colors);
    }

    /**
     * 获取选中状态时的ColorStateList
     *
     * @param selectColor  选中状态颜色
     * @param defaultColor 默认颜色
     */
    public ColorStateList getSelectColorStateList(@ColorInt int selectColor, @ColorInt int defaultColor) {
        // Same layout as the enabled list, keyed on state_selected; note that selectColor comes
        // before defaultColor in the arguments.
        int[] colors = new int[]{selectColor, defaultColor};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{};
        return new ColorStateList(states, colors);
    }

}
