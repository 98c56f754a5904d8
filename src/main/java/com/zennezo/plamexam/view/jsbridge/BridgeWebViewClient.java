package com.zennezo.plamexam.view.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Client of a BridgeWebView: it catches the page's bridge replies (yy://return/ URLs) and sets
 * up the page's bridge once the page has loaded.
 */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith(BridgeWebView.RETURN_URL)) {
            webView.handleReturnUrl(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.onPageLoaded();
    }
}
