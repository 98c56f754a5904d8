/*
 * Two static WebView helpers. initWebView applies one fixed set of settings to a page's WebView.
 * clearWebViewCache wipes the app-wide cache, history, form data, cookies and the two WebView
 * databases. The context argument of initWebView is not read.
 */
package com.zennezo.plamexam.util;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Common WebView set-up for the H5 pages and the clean-up when a page screen closes.
 */
public class WebViewUtils {

    public static void initWebView(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on for the H5 pages; wide viewport with overview mode
        // fits the page width to the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The pages mix http images into https content.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    /**
     * Drops the WebView cache, history data and cookies of the app.
     */
    public static void clearWebViewCache(Context context) {
        if (context == null) {
            return;
        }
        try {
            // A temporary WebView is created only to reach the shared cache and is destroyed at
            // once. Any exception here is printed, and the cookie and database steps still run.
            WebView webView = new WebView(context);
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        CookieManager cookieManager = CookieManager.getInstance();
        // removeAllCookies exists from Lollipop on; older systems use the deprecated
        // removeAllCookie.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(null);
        } else {
            cookieManager.removeAllCookie();
        }
        // deleteDatabase on a name that does not exist simply returns false, so these calls need
        // no existence check.
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
    }
}
