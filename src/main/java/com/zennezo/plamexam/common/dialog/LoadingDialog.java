/*
 * Shows a rounded, translucent loading card whose inner view slides upward in an endless
 * two-second loop while the dialog is visible. The animator is built once in the constructor,
 * started by show and torn down by dismiss. setMessage can change the tip text at any point after
 * construction.
 */
package com.zennezo.plamexam.common.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.util.UIHelper;

public class LoadingDialog extends Dialog {

    TextView tvTip;

    View ivLoading;
    ObjectAnimator animator;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_loading);
        View view = LayoutInflater.from(HZApp.shareApplication()).inflate(R.layout.dialog_loading, null);
        UIHelper.CreateShape(view,20F,"#E5FFFFFF",0xff);
        setContentView(view);
        ImageView ivbgLoading=view.findViewById(R.id.ivbgLoading);
        // Measuring with zero specs (unspecified) gives the image's natural height before layout,
        // so the slide distance is known at construction.
        ivbgLoading.measure(0,0);
        int offset=-ivbgLoading.getMeasuredHeight();
        ivLoading = view.findViewById(R.id.ivLoading);
        UIHelper.CreateShape(ivLoading,0F,"#E5FFFFFF",0x64);
        // Moves ivLoading from 0 to minus that height, so each pass lifts it by the background
        // image's height, e.g. 0 to -120px for a 120px image.
        animator = ObjectAnimator.ofFloat(ivLoading,"translationY",0,offset).setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Because the repeat count is infinite, this callback fires only when the animator is
        // cancelled or ended from outside.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }
        });

        tvTip = view.findViewById(R.id.tvTip);
        setCancelable(true);

    }

    public void setMessage(String message) {
        tvTip.setText(message);
    }

    @Override
    public void show() {
        super.show();
        VdsAgent.showDialog(this);
        animator.start();
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
            // Listeners are removed before cancel, because cancel also triggers onAnimationEnd,
            // whose callback above would otherwise call dismiss again.
            animator.removeAllListeners();
            animator.cancel();
            ivLoading.clearAnimation();
        } catch (Exception ex) {
        }
    }
}
