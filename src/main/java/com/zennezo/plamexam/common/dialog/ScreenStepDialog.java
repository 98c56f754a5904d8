/*
 * Shows a caller-supplied view as a full-width dialog anchored to the top of the screen, with its
 * height wrapping the content over a 0.7 background dim. Tapping outside closes it, and both
 * constructors share the same window setup.
 */
package com.zennezo.plamexam.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zennezo.plamexam.R;

public class ScreenStepDialog extends Dialog {

    public ScreenStepDialog(Context context, View view) {
        super(context, R.style.draw_dialog);
        initWindow(view, R.style.draw_dialog, 0);
    }

    public ScreenStepDialog(Context context, View view, int fixedHeight) {
        super(context, R.style.draw_dialog);
        initWindow(view, R.style.draw_dialog, fixedHeight);
    }

    private void initWindow(View window, int dimenId, int fixedHeight) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(window);
        setCanceledOnTouchOutside(true);
        // 使对话框背景变暗（背景灰色）
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 1.0f; // 透明度
        lp.dimAmount = 0.7f; // 黑暗度
        this.getWindow().setAttributes(lp);
        Window dialogWindow = this.getWindow();
        // Clearing the decor view's padding lets the content reach the screen edges instead of
        // sitting inside the theme's default inset.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.TOP);
        // dimenId receives the draw_dialog style and serves as the window animation style.
        dialogWindow.setWindowAnimations(dimenId);
        WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
        lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp2);
    }
}
