package com.zennezo.plamexam.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.io.Serializable;

/**
 * Tap feedback that opens the next screen when the animation ends.
 */
public class AnimationUtils {

    private static final long DURATION = 300;

    /**
     * Fades the view to 0.3 and back, times times, then opens cls; with a key the int value goes
     * along as an extra.
     */
    public static void AlphaAnimator(View view, final Class<?> cls, final Activity activity, int times,
                                     final String key, final int value) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1F, 0.3F, 1F);
        animator.setDuration(DURATION);
        animator.setRepeatCount(Math.max(0, times - 1));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                Intent intent = new Intent(activity, cls);
                if (!TextUtils.isEmpty(key)) {
                    intent.putExtra(key, value);
                }
                activity.startActivity(intent);
            }
        });
        animator.start();
    }

    /**
     * Scales the target (when it is a view) down and back, then opens cls with value under key.
     */
    public static void ScaleXYAnimator2(Object target, final Class<?> cls, final Activity activity,
                                        final String key, final Serializable value) {
        final Runnable open = new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.startActivity(new Intent(activity, cls).putExtra(key, value));
            }
        };
        if (!(target instanceof View)) {
            open.run();
            return;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, "scaleX", 1F, 0.9F, 1F),
                ObjectAnimator.ofFloat(target, "scaleY", 1F, 0.9F, 1F));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                open.run();
            }
        });
        set.start();
    }
}
