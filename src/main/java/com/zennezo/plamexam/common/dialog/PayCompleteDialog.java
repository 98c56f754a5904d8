/*
 * Shows a non-cancellable dialog that plays a frame animation and, 2.5 seconds later, sets a
 * payment result message chosen by type. A one-thread scheduled executor handles the delay, posts
 * the text change back to the UI thread through the text view, and then shuts itself down. The
 * close icon calls dismiss, which also stops an animation that is still running.
 */
package com.zennezo.plamexam.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.view.consult.image.CustomThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PayCompleteDialog extends Dialog {

    private AnimationDrawable animationDrawable;
    private ImageView imgPayAnimator;
    private ImageView imgClose;
    private TextView textView;
    private View view;
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Result code: 1 selects the success text, -1 the failure text, and any other value the
     * cancellation text.
     */
    private int type;

    public PayCompleteDialog(@NonNull Context context,int type) {
        super(context);
        this.type=type;
        initlayout(context);
    }

    private void initlayout(Context context) {
        // A pool is created for each dialog and runs a single delayed task, which shuts the pool
        // down once its UI update is posted.
        scheduledExecutorService = Executors.newScheduledThreadPool(1, new CustomThreadFactory("pay_complete_thread"));
        view = LayoutInflater.from(context).inflate(R.layout.pay_complete_layout, null);
        imgPayAnimator = (ImageView) view.findViewById(R.id.pay_complete_img);
        imgClose = (ImageView) view.findViewById(R.id.close_pay_img);
        textView = (TextView) view.findViewById(R.id.text_pay_complete);
        imgPayAnimator.setImageResource(R.drawable.pay_complete_animator);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        // The back key and outside taps are disabled, which leaves the close icon as the dialog's
        // own way to close.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
            }
        });
        // The cast relies on pay_complete_animator, set as the image source just above, being an
        // animation-list drawable.
        animationDrawable = (AnimationDrawable) imgPayAnimator.getDrawable();
        // Posting defers the start to the view's message queue, so the animation does not begin
        // during construction.
        imgPayAnimator.post(new Runnable() {
            @Override
            public void run() {
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
            }
        });
        scheduledExecutorService.schedule(new Runnable() {
            @Override
            public void run() {
                // This task runs on the executor thread, so the text change is posted to the view
                // to run on the UI thread.
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (type==1) {
                            textView.setText("支付成功。");
                        }else if(type==-1){
                            textView.setText("支付失敗。");
                        }else{
                            textView.setText("支付取消。");
                        }
                    }
                });
                // The pool is shut down from inside its own task; the post above has already been
                // queued by the time shutdownNow interrupts the worker.
                if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
                    scheduledExecutorService.shutdownNow();
                }
            }
        }, 2500, TimeUnit.MILLISECONDS);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // If dismissed while the frames are still running, the animation is stopped and the
        // text for the type is posted.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
            textView.post(new Runnable() {
                @Override
                public void run() {
                    if (type==1) {
                        textView.setText("支付成功。");
                    }else if(type==-1){
                        textView.setText("支付失敗。");
                    }else{
                        textView.setText("支付取消。");
                    }

                }
            });
        }
    }
}
