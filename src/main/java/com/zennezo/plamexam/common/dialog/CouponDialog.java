/*
 * Bottom-anchored dialog that shows a view passed in by the caller at full width, dims the
 * background by 0.6, and closes on an outside tap. The height argument picks the window height: 0
 * wraps the content, 20 gives half the screen height, and any other value gives 70%. The
 * draw_dialog style serves both as the theme and as the window animation.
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

/**
 * 类说明：优惠券弹框
 */
public class CouponDialog extends Dialog {

    public CouponDialog(Context context, View layoutView) {
        super(context, R.style.draw_dialog);
        initWindow(layoutView, R.style.draw_dialog, 0);
    }

    public CouponDialog(Context context, View layoutView, int height) {
        super(context, R.style.draw_dialog);
        initWindow(layoutView, R.style.draw_dialog, height);
    }

    private void initWindow(View layoutView, int style, int height) {
        // Must run before setContentView on the next line.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutView);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams win1 = this.getWindow().getAttributes();
        win1.alpha = 1.0F;
        win1.dimAmount = 0.6F;
        this.getWindow().setAttributes(win1);
        Window window = this.getWindow();
        // Zero decor padding lets the content reach the screen edges along with the full-width
        // layout.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(style);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        switch (height) {
            case 0:
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                break;
            case 20:
                // For example, a screen 1920 px high gives 960 px here, and 1344 px in the default
                // case.
                lp.height = (int) (ScreenUtils.getScreenHeight() * 0.5f);
                break;
            default:
                lp.height = (int) (ScreenUtils.getScreenHeight() * 0.7f);
        }
        window.setAttributes(lp);
    }
}
