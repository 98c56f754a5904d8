/*
 * Lets the user pick an installed map app and passes it a destination's coordinates and address.
 * selectGuideType asks isInstallBypackageName about two package names and builds an AlertDialog
 * whose items match the packages it finds. Each item's click handler calls turnGaodeMap or
 * turnBaiduMap, which build a URI intent and start it from the given Activity. When neither
 * package is found, only a toast is shown. Each dialog is reported to VdsAgent right after it is
 * shown.
 */
package com.zennezo.plamexam.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.framework.HZApp;

public class GuideHelper {
    /**
     * Chooses one of four branches from the two install checks. Latitude and longitude are strings
     * that go into the URIs unchanged, while adress is percent-encoded further down. Each branch
     * condition calls isInstallBypackageName again, so one call can query the package manager up
     * to six times.
     */
    public static void selectGuideType(final Activity acty, final String latitude, final String longitude, final String adress) {
        AlertDialog.Builder builder = new AlertDialog.Builder(acty);
        // Both packages are present here. Item index 0 maps to the com.autonavi.minimap route and
        // index 1 to com.baidu.BaiduMap, so reordering the array means reordering the switch cases
        // too.
        if (isInstallBypackageName("com.baidu.BaiduMap") && isInstallBypackageName("com.autonavi.minimap")) {
            builder.setItems(new String[]{"使用高德地图打开", "使用百度地图打开"}, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialogInterface, int which) {
                    // VdsAgent is told about the click before the switch runs, so the event is
                    // reported even for an index that no case handles.
                    VdsAgent.onClick(this, dialogInterface, which);
                    switch (which) {
                        case 0:
                            ToastUtils.showToast("正在跳转高德地图");
                            turnGaodeMap(acty, latitude, longitude, adress);
                            break;

                        case 1:
                            ToastUtils.showToast("正在跳转百度地图");
                            turnBaiduMap(acty, latitude, longitude, adress);
                            break;
                    }
                }
            });

            // A cancelable dialog can be dismissed with back or an outside tap without calling
            // onClick, so no map app is opened.
            builder.setCancelable(true);
            // 创建对话框
            AlertDialog dialog = builder.create();
            // show runs before the VdsAgent calls below, so they receive a dialog that is already
            // displayed.
            dialog.show();
            // The flag stops the checks below at the first class name that isRightClass accepts,
            // so at most one VdsAgent show callback fires for this dialog.
            boolean tracked = false;
            if (VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V",
                    "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V",
                    "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V",
                    "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
            }
        } else if (isInstallBypackageName("com.baidu.BaiduMap") && !isInstallBypackageName("com.autonavi.minimap")) {
            builder.setItems(new String[]{"使用百度地图打开"}, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialogInterface, int which) {
                    VdsAgent.onClick(this, dialogInterface, which);
                    switch (which) {
                        case 0:
                            ToastUtils.showToast("正在跳转百度地图");
                            turnBaiduMap(acty, latitude, longitude, adress);
                            break;
                    }
                }
            });

            builder.setCancelable(true);
            // 创建对话框
            AlertDialog dialog = builder.create();
            dialog.show();
            boolean tracked = false;
            if (VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V",
                    "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V",
                    "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V",
                    "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
            }
        } else if (!isInstallBypackageName("com.baidu.BaiduMap") && isInstallBypackageName("com.autonavi.minimap")) {
            builder.setItems(new String[]{"使用高德地图打开"}, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialogInterface, int which) {
                    VdsAgent.onClick(this, dialogInterface, which);
                    switch (which) {
                        case 0:
                            ToastUtils.showToast("正在跳转高德地图");
                            turnGaodeMap(acty, latitude, longitude, adress);
                            break;
                    }
                }
            });

            builder.setCancelable(true);
            // 创建对话框
            AlertDialog dialog = builder.create();
            dialog.show();
            boolean tracked = false;
            if (VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V",
                    "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V",
                    "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V",
                    "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
            }
        } else {
            // Reached only when neither map app is installed. No dialog is created.
            ToastUtils.showToast("尚未安装高德地图或者百度地图\n请安装后重试");
        }
    }

    /**
     * 跳转到高德地图导航
     */
    private static void turnGaodeMap(final Activity activity, String latitude, String longitude, String adress) {
        // Only a data URI is set on this intent, with no action, category or explicit package.
        // Callers reach this method only after the matching package check has succeeded.
        Intent intent = new Intent();
        // Latitude and longitude are appended to the query string as passed in; the address is encoded.
        // The destination goes in dlat/dlon and the start is the fixed label.
        intent.setData(Uri.parse("androidamap://route?sourceApplication=softname&sname="
                + "我的位置"
                + "&dlat=" + latitude
                + "&dlon=" + longitude
                + "&dname=" + Uri.encode(adress) + "&dev=1&m=2&t=3"));
        activity.startActivity(intent);
    }

    /**
     * 跳转到百度地图导航
     */
    private static void turnBaiduMap(final Activity activity, String latitude, String longitude, String adress) {
        Intent intent = new Intent();
        // location holds latitude first and longitude second, joined by a comma, so "39.9" and
        // "116.4" give location=39.9,116.4. Only the title is encoded.
        intent.setData(Uri.parse("baidumap://map/marker?location=" + latitude + ","
                + longitude + "&title=" + Uri.encode(adress) + "&content=makeamarker&traffic=on"));
        activity.startActivity(intent);
    }

    /**
     * 判断指定包名的应用是否已安装（查询包管理器）
     */
    public static boolean isInstallBypackageName(String packageName) {
        try {
            // Flags 0 asks for no extra package details, because the call's success alone proves
            // the package is installed. The application object from HZApp.shareApplication()
            // supplies the package manager, so no Activity is needed.
            HZApp.shareApplication().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
