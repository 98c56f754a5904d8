/*
 * Fixed-width dialog with a confirm and a cancel button, built from a data-binding layout whose
 * title, message and buttons can be set or reached directly. Each button records a dismissTag,
 * calls the listener and, when cancelAble is true, dismisses. The dismiss listener then reports
 * onDismiss and onDismissWithTag. These dismiss callbacks are skipped only when confirm is tapped
 * while the message is the fixed logged-out prompt, and the skip lasts for one dismiss. show
 * resets the tag and the skip flag, so a reused dialog starts fresh each time.
 */
package com.zennezo.plamexam.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.databinding.CustomDialogBinding;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.StringUtil;

/**
 * 类说明：自定义对话框
 */

public class CustomDialog extends Dialog {
    public static final int TYPE_CHANGE_CITY = 1;
    /**
     * Values passed to onDismissWithTag. OUT_CLICK covers any dismiss not started by a button,
     * such as back or an outside tap, since it is the value show leaves in place.
     */
    public static final int DISMISS_TAG_OUT_CLICK = 0;
    public static final int DISMISS_TAG_CONFIRM = 1;
    public static final int DISMISS_TAG_CANCEL = 2;
    private CustomDialogBinding dialogBinding;
    private OnDialogListener listener;
    private Context context;
    /**
     * When false, the buttons do not dismiss and back or outside taps are ignored, so the caller
     * must dismiss the dialog.
     */
    private boolean cancelAble = true;
    private int dismissTag = DISMISS_TAG_OUT_CLICK;
    /**
     * 点击确定后是否回调onDismiss，如登录已过期,点击确定跳转到登录时不回调
     */
    private boolean isNeedDismissBackAfterClickConfirm = true;

    public CustomDialog(Context context) {
        super(context);
        this.context=context;
        // The binding is inflated before initView so the listeners there can reach its views.
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.custom_dialog, null, false);
        initView();
        initWindow();
    }
    public CustomDialog(Context context,int type) {
        super(context);
        this.context=context;
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.custom_dialog, null, false);
        initView();
        initWindow();
    }



    public CustomDialog(Context context, OnDialogListener listener) {
        this(context);
        this.listener = listener;
    }
    public CustomDialog(Context context,int type, OnDialogListener listener) {
        this(context,type);
        this.listener = listener;
    }

    public CustomDialog(Context context, boolean cancelAble, OnDialogListener listener) {
        this(context, listener);
        // Runs after the chained constructors, so it overrides the default of true.
        setCancelAbility(cancelAble);
    }

    public void setCancelAbility(boolean cancelAble) {
        this.cancelAble = cancelAble;
        // Both Dialog flags follow the field, so back and outside taps match what the buttons do.
        setCancelable(cancelAble);
        setCanceledOnTouchOutside(cancelAble);
    }

    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setContentView(dialogBinding.getRoot());
        window.setBackgroundDrawableResource(R.drawable.dialog_white_8_bg);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DisplayUtil.dip2px(270);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.5f;
        // Without this flag the 0.5 dimAmount above would have no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    private void initView() {
        // The same defaults are set again by show before each display.
        isNeedDismissBackAfterClickConfirm = true;
        dismissTag = DISMISS_TAG_OUT_CLICK;
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                // The tag is set before the listener call and the dismiss, so onDismissWithTag
                // sees it.
                dismissTag = DISMISS_TAG_CANCEL;
                if (listener != null) {
                    listener.onLeftClick();
                }
                // The listener runs before the dismiss, so onLeftClick comes before onDismiss.
                // With cancelAble false the dialog stays open.
                if (cancelAble) {
                    CustomDialog.this.dismiss();
                }
            }
        });

        dialogBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                dismissTag = DISMISS_TAG_CONFIRM;
                // Confirming the logged-out prompt suppresses the dismiss callbacks that follow,
                // so the listener hears only onConfirmClick.
                if (isLoginText()) {
                    isNeedDismissBackAfterClickConfirm = false;
                }
                if (listener != null) {
                    listener.onConfirmClick();
                }
                if (cancelAble) {
                    CustomDialog.this.dismiss();
                }
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (listener != null) {
                    // Reports onDismiss first, then onDismissWithTag. Nothing is reported when no
                    // listener is set.
                    if (isNeedDismissBackAfterClickConfirm) {
                        listener.onDismiss();
                        listener.onDismissWithTag(dismissTag);
                    } else {
                        // Re-arms the flag so a later dismiss reports normally.
                        isNeedDismissBackAfterClickConfirm = true;
                    }
                }
            }
        });
    }

    /**
     * 是否是登录过期时的提示语
     */
    private boolean isLoginText() {
        // Exact text match, so any change to the prompt text passed to setContentText turns the
        // skip off.
        return dialogBinding != null && dialogBinding.tvContent.getText().toString()
                .equals("您已退出登录，请重新登录");
    }


    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    public void setConfirmText(CharSequence text) {
        // Null, or text that StringUtil.isEmpty accepts, hides the confirm button instead of
        // showing an empty one.
        if (text == null || StringUtil.isEmpty(text.toString())) {
            dialogBinding.tvConfirm.setVisibility(View.GONE);
        } else {
            dialogBinding.tvConfirm.setText(text);
            dialogBinding.tvConfirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // Reset before showing so a reused dialog does not carry over the last tag or skip flag.
        isNeedDismissBackAfterClickConfirm = true;
        dismissTag = DISMISS_TAG_OUT_CLICK;
        super.show();
        VdsAgent.showDialog(this);
    }

    public void setConfirmTextBgAndTextColor(int bgResId,int textColorResId){
        // Takes a color resource id, resolved through the Context given to the constructor.
        dialogBinding.tvConfirm.setTextColor(context.getResources().getColor(textColorResId));
        dialogBinding.tvConfirm.setBackgroundResource(bgResId);
    }

    public void setCancelText(String cancelText) {
        dialogBinding.tvCancel.setText(cancelText);
    }

    public void setContentText(CharSequence text) {
        dialogBinding.tvContent.setText(text);
    }

    public TextView getContentTextView() {
        return dialogBinding.tvContent;
    }
    public TextView getTitleTextView() {
        return dialogBinding.tvTitle;
    }
    public TextView getConfirmView() {
        return dialogBinding.tvConfirm;
    }
    public TextView getCancelView() {
        return dialogBinding.tvCancel;
    }

    public void setContentTextSize(int sp) {
        // The value goes to TextView.setTextSize, which reads it as sp.
        dialogBinding.tvContent.setTextSize(sp);
    }

    public void setTitleText(CharSequence text) {
        // A null or empty title hides the title view.
        if (TextUtils.isEmpty(text)) {
            dialogBinding.tvTitle.setVisibility(View.GONE);
        } else {
            dialogBinding.tvTitle.setVisibility(View.VISIBLE);
            dialogBinding.tvTitle.setText(text);
        }
    }

    /**
     * Callers must override onLeftClick, onConfirmClick and onDismiss, and may override
     * onDismissWithTag, which does nothing by default.
     */
    public static abstract class OnDialogListener {

        public abstract void onLeftClick();

        public abstract void onConfirmClick();

        public void onDismissWithTag(int tag) {
        }

        /**
         * dissmiss对话框后的回调方法
         */
        public abstract void onDismiss();
    }
}
