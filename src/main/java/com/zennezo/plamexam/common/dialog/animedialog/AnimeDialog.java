/*
 * Shows a confirm/cancel dialog whose content panel plays an entry animation each time the dialog
 * appears. The constructor inflates the layout, wires the buttons and the show listener, then
 * configures the window. Callers chain the setters, which return this, before calling show. Each
 * button click first reports to the listener and then dismisses. The show listener animates the
 * panel with the chosen effect and duration.
 */
package com.zennezo.plamexam.common.dialog.animedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.dialog.animedialog.effects.BaseEffects;

public class AnimeDialog extends Dialog{
    private Context context;
    private View mDialogView;
    private LinearLayout parentLayout;
    private TextView tv_title;
    private TextView tv_subtitle;
    private TextView tv_confirm;
    private TextView tv_cancel;
    private View divider ;
    private Effectstype type = null;
    private static int mOrientation = 1;
    private int mDuration = -1;
    private boolean isCancelable = true;
    private OnDialogListener listener;
    public interface OnDialogListener{
        void OnDialogConfirmListener();
        void OnDialogCancelListener();
    }


    /**
     * Both button clicks call the listener without a null check, so callers must pass a non-null
     * one.
     */
    public AnimeDialog(Context context,OnDialogListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        mDialogView = LayoutInflater.from(context).inflate(R.layout.anime_dialog, null);
        initView();
        initWindow();
    }

    private void initWindow() {
        // The no-title feature has to be requested before content is set on the window, which is
        // why it comes ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();                 //得到当前的窗口
        window.setContentView(mDialogView);            //设置自己布局文件
        window.setBackgroundDrawableResource(R.drawable.dialog_bg);      //设置自己背景
        WindowManager.LayoutParams params = window.getAttributes();//得到布局管理器
        // Wrap-content in both directions lets the window size itself to the inflated layout.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);//重新设置布局管理器 使设置会生效
    }

    private void initView() {
        parentLayout = (LinearLayout) mDialogView.findViewById(R.id.parent_layout);
        tv_title = (TextView) mDialogView.findViewById(R.id.tv_title);
        tv_subtitle = (TextView) mDialogView.findViewById(R.id.tv_subtitle);
        tv_confirm = (TextView) mDialogView.findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) mDialogView.findViewById(R.id.tv_cancel);
        divider = mDialogView.findViewById(R.id.divider_dialog);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The listener is told first and the dialog is dismissed afterwards, so the
                // callback runs while the dialog is still showing.
                listener.OnDialogCancelListener();
                dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                listener.OnDialogConfirmListener();
                dismiss();
            }
        });
        // Runs on every show. The panel is made visible just before the animation starts on it.
        // With no effect chosen, Slidetop is used and stays stored for later shows.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                parentLayout.setVisibility(View.VISIBLE);
                if (type == null) {
                    type = Effectstype.Slidetop;
                }
                start(type);
            }
        });
    }
    public AnimeDialog setConfirmText(String confirm) {
        if (!TextUtils.isEmpty(confirm)) {
            tv_confirm.setText(confirm);
        }
        return this;
    }
    /**
     * Shows the cancel button and its divider even when the text is empty, in which case the
     * button keeps its current text. Calling this is what brings a cancel option into view.
     */
    public AnimeDialog setCancelText(String cancel) {
        if (!TextUtils.isEmpty(cancel)) {
            tv_cancel.setText(cancel);
        }
        tv_cancel.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        return this;
    }
    /**
     * This overload takes a String, so a String argument lands here and sets the title view, not
     * the window title that initWindow removes.
     */
    public AnimeDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }
    /**
     * Only an exact empty string is skipped. A null argument is not equal to "", so it reaches
     * setText and the subtitle is shown.
     */
    public AnimeDialog setSubtitle(String subtitle) {
        if (!"".equals(subtitle)) {
            tv_subtitle.setText(subtitle);
            tv_subtitle.setVisibility(View.VISIBLE);
        }
        return this;
    }
    public AnimeDialog setCanCancel(boolean canCancel) {
        setCancelable(canCancel);
        return this;
    }
    /**
     * -1 keeps the effect's own duration. Any other value is used by its magnitude, e.g. -300
     * becomes 300 in start.
     */
    public AnimeDialog withDuration(int duration) {
        this.mDuration = duration;
        return this;
    }
    public AnimeDialog withEffect(Effectstype type) {
        this.type = type;
        return this;
    }
    private void start(Effectstype type) {
        BaseEffects animator = type.getAnimator();
        if (mDuration != -1) {
            animator.setDuration(Math.abs(mDuration));
        }
        animator.start(parentLayout);
    }
}
