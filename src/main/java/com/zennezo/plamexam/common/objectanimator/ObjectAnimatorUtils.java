/*
 * Runs a press-style animation: the view shrinks to 80% on both axes over duration milliseconds.
 * When that finishes, the given activity class is started and the view scales back to full size
 * over the same duration. One overload also copies Integer and String values from a map into the
 * intent's extras.
 */
package com.zennezo.plamexam.common.objectanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Map;
import java.util.Set;

public class ObjectAnimatorUtils  {
    public static void ScaleXyAnimator(final Context mContext, final View view, final int duration, final Class Myclass
            , final Map<String,Object> map){


        // Despite the alpha names, these four animators change scaleX and scaleY: two shrink from
        // 1 to 0.8 and two restore from 0.8 to 1.
        ObjectAnimator alphaX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f);
        ObjectAnimator alphaY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f);

        ObjectAnimator alpha1Y = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f);
        ObjectAnimator alpha1X = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f);
        final AnimatorSet asScale = new AnimatorSet();
        final AnimatorSet asScale1 = new AnimatorSet();
        asScale.play(alphaX).with(alphaY);
        asScale.setDuration(duration);
        asScale.start();
        asScale.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Intent intent =new Intent(mContext,Myclass);
                    // Values of any other type are skipped. For {"id":5, "name":"a", "flag":true}
                    // the intent gets only the extras id and name.
                    if (map != null) {
                        Set<Map.Entry<String, Object>> entrys = map.entrySet();
                        for (Map.Entry<String, Object> entry : entrys) {
                            String k = entry.getKey();
                            Object v = entry.getValue();
                            if (v instanceof Integer) {
                                intent.putExtra(k, ((Integer) v).intValue());
                            } else if (v instanceof String) {
                                intent.putExtra(k, (String) v);
                            }
                        }
                        // The activity starts before the scale-back runs, so the view returns to
                        // full size while the new screen opens.
                        mContext.startActivity(intent);
                    } else {
                        // A null map starts the activity with no extras.
                        mContext.startActivity(new Intent(mContext,Myclass));
                    }
                asScale1.play(alpha1Y).with(alpha1X);
                asScale1.setDuration(duration);
                asScale1.start();

            }
        });
    }
    /**
     * Same shrink, start and restore sequence as above, always starting the activity without
     * extras.
     */
    public static void ScaleXyAnimator(final Context mContext, final View view, final int duration, final Class Myclass){


        ObjectAnimator alphaX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f);
        ObjectAnimator alphaY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f);

        ObjectAnimator alpha1Y = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f);
        ObjectAnimator alpha1X = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f);
        final AnimatorSet asScale = new AnimatorSet();
        final AnimatorSet asScale1 = new AnimatorSet();
        asScale.play(alphaX).with(alphaY);
        asScale.setDuration(duration);
        asScale.start();
        asScale.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                mContext.startActivity(new Intent(mContext,Myclass));
                asScale1.play(alpha1Y).with(alpha1X);
                asScale1.setDuration(duration);
                asScale1.start();

            }
        });
    }

}
