// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), written from the app's calls: a platform WebView whose
// page calls WebViewJavascriptBridge.callHandler(name, data, callback); the call reaches the handler
// registered under that name (or the default handler) on the main thread, and its answer goes back to the
// page's callback.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    /** The name the page reaches the app under. */
    public static final String JS_NAME = "AndroidBridge";
    /** Defines WebViewJavascriptBridge in the page; BridgeWebViewClient runs it when a page has loaded. */
    static final String BRIDGE_JS = "if(!window.WebViewJavascriptBridge){window.WebViewJavascriptBridge=(function(){"
            + "var cbs={},n=0;return{callHandler:function(name,data,cb){var id='cb'+(n++);if(cb)cbs[id]=cb;"
            + JS_NAME + ".send(name,typeof data=='string'?data:JSON.stringify(data),id);},"
            + "_respond:function(id,d){var cb=cbs[id];delete cbs[id];if(cb)cb(d);}};})();"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));}";
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), JS_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** What the page calls; the JavaScript thread hands each call on to the main thread. */
    public class JsInterface {
        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) handler = defaultHandler;
                if (handler != null) handler.handler(data, answer -> post(() -> evaluateJavascript(
                        "WebViewJavascriptBridge._respond(" + JSONObject.quote(callbackId) + ","
                                + JSONObject.quote(answer == null ? "" : answer) + ")", null)));
            });
        }
    }
}
