package com.zennezo.plamexam.util;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.zennezo.plamexam.BuildConfig;
import com.zennezo.plamexam.bean.UserBean;
import com.zennezo.plamexam.manager.UserManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Pattern;

/**
 * App helpers: the signed-in account, permissions, double-click guard, the hotline, SMS sharing
 * and image download.
 */
public class HZUtils {

    /**
     * 掌上体检客服电话
     */
    public static final String HZ_SERVICE_PHONE = "4005550100";
    private static final long DOUBLE_CLICK_MILLIS = 800;
    private static final Pattern BASE_URL = Pattern.compile("^https?://[A-Za-z0-9.-]+(:\\d{1,5})?/([A-Za-z0-9._-]+/)*$");
    private static long lastClickTime;

    /**
     * The signed-in user's account id (cspCustomId); "" when nobody is signed in.
     */
    public static String getAccountId() {
        UserBean user = UserManager.getInstance().getUserInfo();
        return user == null || user.cspCustomId == null ? "" : user.cspCustomId;
    }

    /**
     * The permissions the app asks for at start: storage, location, camera, phone and microphone.
     */
    public static String[] belongAppPermission() {
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO};
    }

    /**
     * true for a second click within 800 ms of the last accepted one.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < DOUBLE_CLICK_MILLIS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * true when the text is NOT a usable server base URL (http(s)://host[:port]/ ending with "/").
     */
    public static boolean isReillyYuMing(String url) {
        return url == null || !BASE_URL.matcher(url.trim()).matches();
    }

    public static void logE(String tag, Object msg) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    /**
     * Downloads an image; null when it cannot be had. Runs on the caller's (background) thread.
     */
    public static Bitmap returnBitMap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Re-formats a server time (milliseconds or a date text); "" when it cannot be read.
     */
    public static String returnTimeFormat(String time, String format) {
        return DateUtil.getStandardTime(time, format);
    }

    /**
     * Opens the SMS app with the text filled in.
     */
    public static void sendSms(Context context, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", body);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("未找到短信应用");
        }
    }

    /**
     * Opens the dialer with the service hotline.
     */
    public static void turnHZCall(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + HZ_SERVICE_PHONE));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("未找到拨号应用");
        }
    }
}
