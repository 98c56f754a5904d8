/*
 * Builds a dialog around a caller-supplied view that sits at the bottom of the screen, spans the
 * full window width and wraps its content in height. Both constructors run the same window setup,
 * and the inputDialog style serves as both the theme and the window animation style.
 */
package com.zennezo.plamexam.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zennezo.plamexam.R;

public class CustomInputDialog extends Dialog {

    public CustomInputDialog(@NonNull Context context,View view) {
        super(context, R.style.inputDialog);
        initWindow(view);
    }

    public CustomInputDialog(@NonNull Context context, View view, int fixedHeight) {
        super(context, R.style.inputDialog);
        initWindow(view);
    }

    /**
     * Runs inside the constructor, before any content exists, because requestWindowFeature must be
     * called before content is set on the window.
     */
    private void initWindow(View view) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = this.getWindow();
        window.setContentView(view);
        window.setBackgroundDrawableResource(R.drawable.dialog_bg);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.inputDialog);
    }
}
