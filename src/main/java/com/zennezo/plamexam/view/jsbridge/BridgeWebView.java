package com.zennezo.plamexam.view.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView with a JavaScript bridge. Once a page has loaded it gets window.WebViewJavascriptBridge;
 * the page registers handlers by name with registerHandler(name, function(data, callback)).
 * callHandler sends {handlerName, data, callbackId} to the page's handler, and the data the
 * handler passes to its callback comes back through a yy://return/ URL to the CallBackFunction.
 * Calls made before the first page has loaded wait until it has.
 */
public class BridgeWebView extends WebView {
    private static final String TAG = "BridgeWebView";
    static final String RETURN_URL = "yy://return/";

    /**
     * The page side of the bridge, run after every page load.
     */
    private static final String BRIDGE_JS = "(function() {"
            + "if (window.WebViewJavascriptBridge) { return; }"
            + "var handlers = {};"
            + "var frame = document.createElement('iframe');"
            + "frame.style.display = 'none';"
            + "document.documentElement.appendChild(frame);"
            + "function reply(message) {"
            + "  frame.src = '" + RETURN_URL + "' + encodeURIComponent(JSON.stringify(message));"
            + "}"
            + "window.WebViewJavascriptBridge = {"
            + "  registerHandler: function(name, handler) { handlers[name] = handler; },"
            + "  _handleMessageFromNative: function(json) {"
            + "    var message = JSON.parse(json);"
            + "    var callback = function(data) {"
            + "      if (message.callbackId) {"
            + "        reply({responseId: message.callbackId,"
            + "          responseData: typeof data === 'string' ? data : JSON.stringify(data)});"
            + "      }"
            + "    };"
            + "    var handler = handlers[message.handlerName];"
            + "    if (handler) { handler(message.data, callback); }"
            + "  }"
            + "};"
            + "var event = document.createEvent('Events');"
            + "event.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(event);"
            + "})();";

    private final Map<String, CallBackFunction> responseCallbacks = new ConcurrentHashMap<>();
    private List<String> startupMessages = new ArrayList<>();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(generateBridgeWebViewClient());
    }

    /**
     * The client the bridge installs; a subclass may return its own BridgeWebViewClient subclass.
     */
    protected BridgeWebViewClient generateBridgeWebViewClient() {
        return new BridgeWebViewClient(this);
    }

    /**
     * Calls the page's handler handlerName with data; callBack, when given, gets its answer.
     */
    public synchronized void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        if (startupMessages != null) {
            startupMessages.add(message.toString());
        } else {
            dispatchMessage(message.toString());
        }
    }

    private void dispatchMessage(String messageJson) {
        final String script = "WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(messageJson).replace("\u2028", "\\u2028").replace("\u2029", "\\u2029") + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(script, null);
                }
            });
        }
    }

    /**
     * Sets up the page side of the bridge and sends the calls that waited for the first page.
     */
    synchronized void onPageLoaded() {
        evaluateJavascript(BRIDGE_JS, null);
        if (startupMessages != null) {
            List<String> messages = startupMessages;
            startupMessages = null;
            for (String message : messages) {
                dispatchMessage(message);
            }
        }
    }

    /**
     * Hands the answer in a yy://return/ URL to the callback of the call it answers.
     */
    void handleReturnUrl(String url) {
        String json = Uri.decode(url.substring(RETURN_URL.length()));
        try {
            JSONObject response = new JSONObject(json);
            CallBackFunction function = responseCallbacks.remove(response.optString("responseId"));
            if (function != null) {
                function.onCallBack(response.isNull("responseData") ? null : response.optString("responseData"));
            }
        } catch (JSONException e) {
            Log.w(TAG, "bad bridge reply: " + json, e);
        }
    }
}
