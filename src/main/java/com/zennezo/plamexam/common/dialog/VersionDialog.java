/*
 * Builds a dialog with a title, a subtitle, up to three action buttons and a close icon,
 * configured through chained setters that each return the dialog. The two-argument constructor
 * inflates version_dialog, looks up its views and wires each button. A button tap reports to the
 * GrowingIO agent, calls the matching OnDialogListener method and dismisses; the close icon only
 * dismisses. The three-argument constructor instead inflates any given layout into a bottom sheet
 * at 70% of screen height. It looks up no child views and wires no clicks.
 */
package com.zennezo.plamexam.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ScreenUtils;

public class VersionDialog extends Dialog {
    private Context context;
    private View view;
    private TextView tv_title;
    private TextView tv_subtitle;
    private TextView tv_confirm;
    private TextView tv_cancel;
    private TextView tv_middle;
    private View divider;
    private View divider1;
    private OnDialogListener listener;
    private ImageView imageClose;

    public VersionDialog(Context context, OnDialogListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        view = LayoutInflater.from(context).inflate(R.layout.version_dialog, null);
        initView();
        initWindow();
    }
    /**
     * themeResId styles the dialog, and res is the layout inflated as the whole content; none of
     * its child views are looked up here.
     */
    public VersionDialog(Context context, int themeResId, int res) {
        super(context,themeResId);
        this.context = context;
        view = LayoutInflater.from(context).inflate(res, null);
        initWindow1();
    }

    private void initWindow1() {
        // 去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 获取对话框的window
        Window window = getWindow();
        window.setContentView(view);
        // 设置对话框的宽高
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int height = ScreenUtils.getScreenHeight();
        // Height is 70% of what ScreenUtils.getScreenHeight returns, truncated: 1920 gives (int)
        // 1344.0 = 1344.
        layoutParams.height = (int) (height*0.7);
        // -1 is the value of WindowManager.LayoutParams.MATCH_PARENT, so the sheet spans the full
        // width.
        layoutParams.width = -1;
        window.setAttributes(layoutParams);

        // Used here only as the window animation style; the dialog theme comes from themeResId.
        window.setWindowAnimations(R.style.draw_dialog);
        window.setGravity(Gravity.BOTTOM);
    }

    private void initWindow() {
        // 去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 获取对话框的window
        Window window = getWindow();

        window.setContentView(view);
        // Replaces the default window background with dialog_bg; with WRAP_CONTENT on both axes
        // the window sizes itself to the inflated layout.
        window.setBackgroundDrawableResource(R.drawable.dialog_bg);
        // 设置对话框的宽高
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    private void initView() {
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_subtitle = (TextView) view.findViewById(R.id.tv_subtitle);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_middle = (TextView) view.findViewById(R.id.tv_middle);
        divider = view.findViewById(R.id.divider_dialog);
        divider1 = view.findViewById(R.id.divider_dialog1);
        imageClose = (ImageView) view.findViewById(R.id.img_close);

        // Each button handler passes the click to the GrowingIO VdsAgent, then calls the listener,
        // then dismisses, so the listener runs while the dialog is still showing.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                listener.onDialogCancelListener();
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                listener.onDialogConfirmListener();
                dismiss();
            }
        });
        tv_middle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                listener.onDialogMiddleListener();
                dismiss();
            }
        });

        // The close icon dismisses without notifying the listener, unlike tv_cancel.
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
    }

    public VersionDialog setConfirmText(String negativeText){
        if (!TextUtils.isEmpty(negativeText)) {
            tv_confirm.setText(negativeText);
        }
        return this;
    }
    /**
     * color is a raw colour int, not a resource id. A value of 0 keeps the current colour, and
     * neither text nor colour changes when negativeText is empty.
     */
    public VersionDialog setConfirmTextColor(String negativeText, int color){
        if (!TextUtils.isEmpty(negativeText)) {
            tv_confirm.setText(negativeText);
            if(color!=0){
            tv_confirm.setTextColor(color);}
        }
        return this;
    }
    public VersionDialog setCancelText(String positiveText) {
        if (!TextUtils.isEmpty(positiveText)) {
            tv_cancel.setText(positiveText);
        }
        // Visibility is set even when positiveText is empty, so calling this is what reveals the
        // cancel button and its divider, keeping the existing text in that case.
        tv_cancel.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        return this;
    }
    public VersionDialog setMiddleText(String positiveText) {
        if (!TextUtils.isEmpty(positiveText)) {
            tv_middle.setText(positiveText);
        }
        // As in setCancelText, the call itself shows the middle button and divider1, whatever the
        // text.
        tv_middle.setVisibility(View.VISIBLE);
        divider1.setVisibility(View.VISIBLE);
        return this;
    }

    public VersionDialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            // An empty or null title hides the title view rather than leaving earlier text
            // visible.
            tv_title.setVisibility(View.GONE);
        }
        return this;
    }
    public VersionDialog showCloseBtn(boolean show) {
        if(show)
            imageClose.setVisibility(View.VISIBLE);
        else
            imageClose.setVisibility(View.GONE);
        return this;
    }
    public VersionDialog setSubTitleSizeOrColor( int size, int color){
        tv_subtitle.setTextColor(color);
        // setTextSize with a plain number is read in scaled pixels; the subtitle is also centred
        // horizontally on every call.
        tv_subtitle.setTextSize(size);
        tv_subtitle.setGravity(Gravity.CENTER_HORIZONTAL);
        return this;
    }

    public VersionDialog setSubtitle(CharSequence sub) {
        // Unlike setTitle, an empty subtitle leaves the view's text and visibility unchanged.
        if (!TextUtils.isEmpty(sub)) {
            tv_subtitle.setText(sub);
            tv_subtitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public VersionDialog setCanCancel(boolean flag) {
        setCancelable(flag);
        return this;
    }

    /**
     * Callbacks for the three buttons; each one is called just before the dialog dismisses itself.
     */
    public static interface OnDialogListener {
        void onDialogConfirmListener();

        void onDialogMiddleListener();

        void onDialogCancelListener();

    }
}
