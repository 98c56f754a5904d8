/*
 * A confirm dialog built in code. The constructor builds the view tree, then sizes the window: 270
 * dp wide, height fitted to the content, the screen behind dimmed to half. The setters change text
 * or colour on views that already exist, so they can run before or after show. Each button
 * dismisses the dialog and then calls the listener if one is set.
 */
package com.zennezo.plamexam.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.DisplayUtil;

/**
 * Confirmation dialog: a message above a cancel and a confirm button. Either button closes the
 * dialog and then tells the OnDialogListener which one was tapped. The setters return this for
 * chaining.
 */
public class SettingsDialog extends Dialog {

    /**
     * May be null; the buttons still close the dialog.
     */
    private OnDialogListener listener;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvConfirm;

    public interface OnDialogListener {
        void OnDialogConfirmListener();

        void OnDialogCancelListener();
    }

    /**
     * Both views and window are set up here, so the setters are usable as soon as the constructor
     * returns.
     */
    public SettingsDialog(Context context, OnDialogListener listener) {
        super(context);
        this.listener = listener;
        initView(context);
        initWindow(context);
    }

    private void initView(Context context) {
        // Android requires window features before any content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        tvContent = new TextView(context);
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setTextColor(context.getResources().getColor(R.color.color_six3));
        // 24 dp on all four sides around the message.
        int padding = DisplayUtil.dip2px(24);
        tvContent.setPadding(padding, padding, padding, padding);
        root.addView(tvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // The separator is 1 pixel tall on every screen density, not 1 dp.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        tvCancel = createButton(context, "取消", context.getResources().getColor(R.color.color_six6));
        tvConfirm = createButton(context, "确定", context.getResources().getColor(R.color.color_red_62));
        // Zero width with weight 1 on both buttons splits the row equally around the 1 pixel
        // divider; each button is 45 dp tall.
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, DisplayUtil.dip2px(45), 1));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, DisplayUtil.dip2px(45), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Every click goes to VdsAgent before the dialog reacts.
                VdsAgent.onClick(this, v);
                // The dialog is dismissed before the callback runs.
                dismiss();
                if (listener != null) {
                    listener.OnDialogCancelListener();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                if (listener != null) {
                    listener.OnDialogConfirmListener();
                }
            }
        });
    }

    /**
     * Builds a centred 16 sp button label in the given colour; the caller adds it to the row.
     */
    private TextView createButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setText(text);
        button.setTextColor(color);
        return button;
    }

    private void initWindow(Context context) {
        Window window = getWindow();
        // The window background replaces the default dialog frame.
        window.setBackgroundDrawableResource(R.drawable.dialog_white_8_bg);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Same 270 dp width as the app's other prompts.
        lp.width = DisplayUtil.dip2px(270);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // dimAmount only has an effect together with FLAG_DIM_BEHIND; 0.5 darkens the screen
        // behind to half.
        lp.dimAmount = 0.5f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The attributes are a copy held in lp until they are passed back here.
        window.setAttributes(lp);
    }

    /**
     * Each setter returns this, so a caller can chain text and colours after the constructor.
     */
    public SettingsDialog setContentText(String text) {
        tvContent.setText(text);
        return this;
    }

    public SettingsDialog setContentTextColor(int color) {
        tvContent.setTextColor(color);
        return this;
    }

    public SettingsDialog setCancelText(String text) {
        tvCancel.setText(text);
        return this;
    }

    public SettingsDialog setCancelTextColor(int color) {
        tvCancel.setTextColor(color);
        return this;
    }

    public SettingsDialog setConfirmText(String text) {
        tvConfirm.setText(text);
        return this;
    }

    public SettingsDialog setConfirmTextColor(int color) {
        tvConfirm.setTextColor(color);
        return this;
    }
}
