/*
 * Shows a caller-supplied view as a full-width, top-anchored dialog over a 0.6 dim that closes on
 * an outside tap. Its height wraps the content unless fixedHeight is nonzero, in which case it is
 * fixed at 55% of the screen height.
 */
package com.zennezo.plamexam.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ScreenUtils;

public class SelectConditionDialog extends Dialog {

    public SelectConditionDialog(Context context, View view) {
        super(context, R.style.draw_dialog);
        initWindow(view, R.style.draw_dialog, 0);
    }

    public SelectConditionDialog(Context context, View view, int fixedHeight) {
        super(context, R.style.draw_dialog);
        initWindow(view, R.style.draw_dialog, fixedHeight);
    }

    private void initWindow(View window, int dimenId, int fixedHeight) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(window);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 1.0f; // 透明度
        lp.dimAmount = 0.6f;
        getWindow().setAttributes(lp);
        Window dialogWindow = this.getWindow();
        // Zero decor padding keeps the content flush with the screen edges instead of inside the
        // theme's default inset.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.TOP);
        dialogWindow.setWindowAnimations(dimenId);
        WindowManager.LayoutParams wlp = dialogWindow.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (fixedHeight != 0) {
            // Any nonzero fixedHeight gives the same height; for example a 1920px-tall screen
            // yields (int)(1920 * 0.55f) = 1056px.
            wlp.height = (int) (ScreenUtils.getScreenHeight() * 0.55f);
        } else {

            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        dialogWindow.setAttributes(wlp);
    }
}
