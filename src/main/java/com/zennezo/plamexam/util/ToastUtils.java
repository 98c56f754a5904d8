/*
 * Shows short toasts on the application context in two ways. One is the single shared mToast,
 * which replaces earlier messages rather than queueing them. The other is independent centred
 * toasts, one variant with its own TextView. Every toast goes through show, which also hands it to
 * the GrowingIO VdsAgent.
 */
package com.zennezo.plamexam.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.zennezo.plamexam.framework.HZApp;

/**
 * Short toasts: showToast at the default place, ShowCenterToast in the middle of the screen.
 */
public class ToastUtils {

    /**
     * Only showToast uses this field. Centred toasts are not stored, so a later showToast never
     * cancels them.
     */
    private static Toast mToast;

    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg) || HZApp.shareApplication() == null) {
            return;
        }
        if (mToast != null) {
            // Cancelling the previous toast makes the new message appear at once instead of
            // waiting behind the old one.
            mToast.cancel();
        }
        mToast = Toast.makeText(HZApp.shareApplication(), msg, Toast.LENGTH_SHORT);
        show(mToast);
    }

    public static void ShowCenterToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context keeps the toast from holding on to the calling activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        show(toast);
    }

    /**
     * Centred, with the text at textSizeSp.
     */
    public static void ShowCenterToast(Context context, String msg, int textSizeSp) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // This replaces the system toast layout with white text on a translucent dark grey
        // background (alpha 0xcc), padded by DisplayUtil.dip2px(12) on every side.
        TextView textView = new TextView(context.getApplicationContext());
        textView.setText(msg);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setTextColor(0xffffffff);
        textView.setBackgroundColor(0xcc333333);
        int padding = DisplayUtil.dip2px(12);
        textView.setPadding(padding, padding, padding, padding);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        show(toast);
    }

    private static void show(Toast toast) {
        toast.show();
        // This runs after toast.show, so the agent receives each toast that was displayed.
        VdsAgent.showToast(toast);
    }
}
