/*
 * Shows a caller-supplied view as a centered dialog that closes on an outside tap, with its width
 * set to the screen width minus 70dp. Its height either wraps the content or is fixed at 380dp,
 * depending on fixedHeight; the two-argument constructor passes 0, which selects wrapping.
 */
package com.zennezo.plamexam.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ScreenUtils;

public class CustomRecommendDialog extends Dialog {

    public CustomRecommendDialog(Context context, View view) {
        super(context, R.style.draw_dialog);
        initWindow(view, R.style.draw_dialog, 0);
    }

    public CustomRecommendDialog(Context context, View view, int fixedHeight) {
        super(context, R.style.draw_dialog);
        initWindow(view, R.style.draw_dialog, fixedHeight);
    }

    /**
     * The dimenId parameter receives the draw_dialog style resource and is used only as the window
     * animation style.
     */
    private void initWindow(View window, int dimenId, int fixedHeight) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(window);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(dimenId);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The 70dp is removed from the total, leaving 35dp per side; if dip2px(70) yields 210px on
        // a 1080px-wide screen, the width is 870px.
        lp.width = ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(70);
        // Any nonzero value selects the same 380dp height; the number passed is never used as a
        // size.
        if (fixedHeight != 0) {
            lp.height = DisplayUtil.dip2px(380);
        } else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        dialogWindow.setAttributes(lp);
    }
}
