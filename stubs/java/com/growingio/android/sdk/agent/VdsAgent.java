/*
 * Stand-in for GrowingIO's com.growingio.android.sdk.agent.VdsAgent (the GrowingIO analytics SDK is
 * not served). The app reports clicks, page changes and shown dialogs to it; this stand-in sends
 * them nowhere: each report is only written to the log, and nothing the app does changes.
 */
package com.growingio.android.sdk.agent;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Toast;

public class VdsAgent {

    private static final String TAG = "VdsAgent";

    private VdsAgent() {
    }

    /**
     * Whether the class that made the call (className, in internal form such as
     * "android/app/AlertDialog$Builder") is targetClass or extends it, i.e. whether the call may be
     * reported as a call on targetClass. A class that can't be loaded is never the right class.
     */
    public static boolean isRightClass(String className, String methodName, String methodDesc, String targetClass) {
        try {
            ClassLoader loader = VdsAgent.class.getClassLoader();
            Class<?> owner = Class.forName(className.replace('/', '.'), false, loader);
            Class<?> target = Class.forName(targetClass.replace('/', '.'), false, loader);
            return target.isAssignableFrom(owner);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static void onClick(Object listener, View view) {
        report("onClick", view);
    }

    public static void onClick(Object listener, DialogInterface dialog, int which) {
        report("onClick", dialog + " #" + which);
    }

    public static void onCheckedChanged(Object listener, CompoundButton button, boolean isChecked) {
        report("onCheckedChanged", button + " " + isChecked);
    }

    public static void onCheckedChanged(Object listener, RadioGroup group, int checkedId) {
        report("onCheckedChanged", group + " " + checkedId);
    }

    public static void onItemClick(Object listener, AdapterView<?> parent, View view, int position, long id) {
        report("onItemClick", parent + " #" + position);
    }

    public static void onStopTrackingTouch(Object listener, SeekBar seekBar) {
        report("onStopTrackingTouch", seekBar);
    }

    public static void onNewIntent(Object activity, Intent intent) {
        report("onNewIntent", activity);
    }

    public static void onFragmentResume(Object fragment) {
        report("onFragmentResume", fragment);
    }

    public static void onFragmentPause(Object fragment) {
        report("onFragmentPause", fragment);
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
        report("onFragmentHiddenChanged", fragment + " " + hidden);
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        report("setFragmentUserVisibleHint", fragment + " " + isVisibleToUser);
    }

    public static void loadUrl(View webView, String url) {
        report("loadUrl", url);
    }

    public static void loadDataWithBaseURL(View webView, String baseUrl, String data, String mimeType,
                                           String encoding, String historyUrl) {
        report("loadDataWithBaseURL", baseUrl);
    }

    public static void setWebChromeClient(View webView, WebChromeClient client) {
        report("setWebChromeClient", webView);
    }

    public static void showDialog(Dialog dialog) {
        report("showDialog", dialog);
    }

    public static void showAlertDialogBuilder(AlertDialog.Builder builder, AlertDialog dialog) {
        report("showAlertDialogBuilder", dialog);
    }

    public static void showToast(Toast toast) {
        report("showToast", toast);
    }

    public static void showPopupMenu(PopupMenu menu) {
        report("showPopupMenu", menu);
    }

    public static void showAsDropDown(PopupWindow window, View anchor) {
        report("showAsDropDown", anchor);
    }

    public static void showAsDropDown(PopupWindow window, View anchor, int xoff, int yoff) {
        report("showAsDropDown", anchor);
    }

    private static void report(String event, Object subject) {
        Log.v(TAG, event + ": " + subject);
    }
}
