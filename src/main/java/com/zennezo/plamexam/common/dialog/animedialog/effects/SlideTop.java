package com.zennezo.plamexam.common.dialog.animedialog.effects;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class SlideTop extends BaseEffects {
    @Override
    protected void setupAnimation(View view) {
        // Drops in from 300 pixels above its place. The fade-in runs 1.5 times longer than the
        // motion.
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "translationY", new float[] { -300, 0 }).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "alpha", new float[] { 0, 1 }).setDuration(mDuration * 3 / 2));
    }
}
