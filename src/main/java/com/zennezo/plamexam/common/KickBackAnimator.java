/*
 * Eases between two floats, overshooting the end value before settling on it; the duration must be
 * nonzero because calculate divides by it.
 */
package com.zennezo.plamexam.common;

import android.animation.TypeEvaluator;

public class KickBackAnimator implements TypeEvaluator<Float> {

    private final float overshoot = 1.70158f;

    float mDuration = 0;

    public void setDuration(final float duration) {
        this.mDuration = duration;
    }



    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        final float time = fraction * mDuration;
        float start = startValue.floatValue();
        return calculate(time, start, endValue - startValue, mDuration).floatValue();
    }

    /**
     * At t = d the bracket is 1, giving b + c; at t = 0 it is 0, giving b.
     */
    public Float calculate(float t, float b, float c, float d) {
        return c * ((t = t / d - 1) * t * ((overshoot + 1) * t + overshoot) + 1) + b;
    }

}
