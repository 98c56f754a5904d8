/*
 * A bridged WebView that hands page-load callbacks to an optional host-supplied
 * CustomClientExecutor and builds the JSON messages exchanged with page scripts. The inner client
 * is created through generateBridgeWebViewClient and reads the clientExecutor field on every
 * callback. So setClientExecutor can be called at any time and takes effect from the next event.
 * callJsMethod packs key/value pairs into a JsMethod serialized with Gson and sends it through
 * callHandler, while the createCallBack family builds success or fail payloads with fastjson.
 * Attaching to a window registers an RxBus subscriber under the tags array, and detaching
 * unregisters each tag.
 */
package com.zennezo.plamexam.view.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zennezo.plamexam.bean.JsMethod;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxEventSubscriber;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.view.jsbridge.BridgeWebView;
import com.zennezo.plamexam.view.jsbridge.BridgeWebViewClient;
import com.zennezo.plamexam.view.jsbridge.CallBackFunction;

import java.util.HashMap;

public class CustomBridgeWebView extends BridgeWebView {
    private String[] tags = new String[0];
    private boolean isDestroyed = false;
    public CustomClientExecutor clientExecutor;

    public CustomBridgeWebView(Context context) {
        super(context);
    }

    public CustomBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected BridgeWebViewClient generateBridgeWebViewClient() {
        return new CustomBridgeWebViewClient(this);
    }

    public interface MyBridgeHandler {
        void handler(String data, String functionName, CallBackFunction function);
    }

    protected @Override
    void onAttachedToWindow() {
        super.onAttachedToWindow();
        RxBus.shareInstance().register(new RxEventSubscriber() {
            public void onNext(RxParam o) {
                onRxEventReceiver(o);
            }
        }, tags);
    }

    @Override
    protected void onDetachedFromWindow() {
        isDestroyed = true;
        super.onDetachedFromWindow();
        // With the empty tags array the loop body never runs.
        if (tags != null) {
            for (String tag : tags) {
                RxBus.shareInstance().unregister(tag);
            }
        }
    }

    private void onRxEventReceiver(RxParam o) {
    }



    protected void dispatchJsMethod(BaseActivity attached, String method, JSONObject data, CallBackFunction function) {

    }

    protected boolean dispatchJsInternalMethod(BaseActivity attached, String method, JSONObject data, CallBackFunction function) {

        return false;
    }

    /**
     * Host callbacks for page events. Only onReceivedSslError has a default body, which cancels
     * the load.
     */
    public abstract static class CustomClientExecutor {
        protected abstract void onPageFinished(WebView view, String url);

        protected abstract void onPageStarted(WebView view, String url, Bitmap favicon);

        protected abstract void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

        protected abstract boolean shouldOverrideUrlLoading(WebView view, String url);

        /**
         * Cancelling stops the load on any certificate error unless a subclass overrides this.
         */
        protected void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error){
            handler.cancel();
        }
    }

    public void setClientExecutor(CustomClientExecutor executor) {
        this.clientExecutor = executor;
    }

    private class CustomBridgeWebViewClient extends BridgeWebViewClient {

        public CustomBridgeWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (clientExecutor != null) {
                // The executor receives this view rather than the view argument.
                boolean flagA = clientExecutor.shouldOverrideUrlLoading(CustomBridgeWebView.this, url);

                boolean flagB = super.shouldOverrideUrlLoading(view, url);

                // The non-short-circuit | means the parent client always runs too. The URL counts
                // as handled if either returns true; for example, executor false and parent true
                // gives true.
                return (flagA | flagB);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // For page start and finish the executor runs before the parent client; for the error
            // callbacks below it replaces the parent handling instead.
            if (clientExecutor != null) clientExecutor.onPageStarted(view, url, favicon);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (clientExecutor != null) clientExecutor.onPageFinished(view, url);
            super.onPageFinished(view, url);
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // When an executor is set, the parent's error handling is skipped entirely.
            if (clientExecutor != null) {
                clientExecutor.onReceivedError(view, request, error);
            } else super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Same replacement rule as for errors: with an executor set, its onReceivedSslError,
            // which cancels by default, decides the outcome.
            if (clientExecutor != null) {
                clientExecutor.onReceivedSslError(view, handler, error);
            } else super.onReceivedSslError(view, handler, error);
        }
    }

    public void setWebSettings(){
        WebSettings settings = CustomBridgeWebView.this.getSettings();
        // Pages are always loaded from the network, while the app cache and DOM storage below stay
        // enabled.
        settings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);

        // 8 * 1024 * 1024 = 8388608 bytes. The app cache and the geolocation database both live in
        // the application's cache directory.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        String appCachePath = HZApp.shareApplication().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        settings.setAppCacheEnabled(true);

        setVerticalScrollBarEnabled(true);

        settings.setGeolocationDatabasePath(appCachePath);
        settings.setGeolocationEnabled(true);

        String userAgent = settings.getUserAgentString();
        // Appends " yjk" to the existing user agent rather than replacing it.
        settings.setUserAgentString(userAgent + " yjk");

        // Fixed at 100 percent, so page text ignores the system font-size setting.
        settings.setTextZoom(100);//默认是100

        // Mixed-content mode exists from API 21; older versions keep their default.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    public void initJsbridgeFunction(final BaseActivity activity, final MyBridgeHandler handlerBean) {

    }

    public void callJsMethod(final BaseActivity attached, String method, Object[] params, final CallBackFunction callBackFunction) {
        JsMethod obj = new JsMethod();
        obj.method = method;
        obj.params = new HashMap<>();
        // A null params array counts as empty, giving a JsMethod with an empty params map.
        int len = params == null ? 0 : params.length;
        if (len >= 2) {
            // Pairs are read as key, value. For example, {"a", 1, "b", 2, "c"} has len 5 and c 2,
            // so it gives a→1 and b→2 and the unpaired "c" is dropped.
            for (int i = 0, j = 1, c = len / 2; i < c; i++, j += 2) {
                obj.params.put(params[j - 1], params[j]);
            }
        }
        // The wrapper forwards the page's reply only when a callback was given, so a null
        // callBackFunction is allowed.
        callHandler("YJKNativeCallJSMethod", new Gson().toJson(obj), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callBackFunction != null) {
                    callBackFunction.onCallBack(data);
                }
            }
        });
    }

    private void setFunctionTemp(CallBackFunction functionTemp) {
        this.functionTemp = functionTemp;
    }

    private CallBackFunction functionTemp;

    public String createFailCallBack(String msg, int code) {
        return createCallBack(false, msg, code);
    }

    public String createSucCallBack(Object... args) {
        // Builds a success payload shaped as {"success": {k1: v1, ...}}; the empty message and the
        // code -1 are ignored on this path.
        return createCallBack(true, "", -1, args);
    }

    /**
     * A single String argument binds to this overload, not the varargs one. It becomes the plain
     * value {"success": data} rather than an object.
     */
    public String createSucCallBack(String data) {
        JSONObject oj = new JSONObject();
        oj.put("success", data);
        return oj.toString();
    }

    private String createCallBack(boolean success, String msg, int code, Object... args) {
        String str;
        if (success) {
            JSONObject paramObj = new JSONObject();
            JSONObject paramsObj = new JSONObject();
            if (args != null && args.length > 0) {
                // Even positions are cast to String keys, so a non-String key throws
                // ClassCastException. For example, ("id", 7, "x") yields {"id":7} and drops the
                // trailing "x".
                for (int i = 1, c = args.length; i < c; i += 2) {
                    paramsObj.put((String) args[i - 1], args[i]);
                }
            }
            paramObj.put("success", paramsObj);
            str = paramObj.toString();
        } else {
            // Builds a failure payload shaped as {"fail": {"errorMsg": msg, "errorCode": code}}.
            JSONObject errorObj = new JSONObject();
            errorObj.put("errorMsg", msg);
            errorObj.put("errorCode", code);
            JSONObject paramObj = new JSONObject();
            paramObj.put("fail", errorObj);
            str = paramObj.toString();
        }
        return str;
    }
}
