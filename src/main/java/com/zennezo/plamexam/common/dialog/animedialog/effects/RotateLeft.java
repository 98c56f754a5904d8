/*
 * Defines an entrance that swings the view open from edge-on around its vertical axis while
 * sliding it 300 pixels in from the left and fading it in.
 */
package com.zennezo.plamexam.common.dialog.animedialog.effects;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class RotateLeft extends BaseEffects{
    @Override
    protected void setupAnimation(View view) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "rotationY", new float[] { 90, 0 }).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "translationX", new float[] { -300, 0 }).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "alpha", new float[] {0, 1 }).setDuration(mDuration * 3 / 2));
    }
}
