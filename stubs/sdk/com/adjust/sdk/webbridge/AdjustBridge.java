// Stand-in for Adjust's web bridge (com.adjust.sdk.webbridge.AdjustBridge), which no registry serves:
// it only keeps the WebView it is given; no JavaScript interface is installed and nothing is sent.
package com.adjust.sdk.webbridge;

import android.app.Application;
import android.webkit.WebView;

public final class AdjustBridge {
    private static AdjustBridgeInstance instance;

    private AdjustBridge() {
    }

    public static synchronized AdjustBridgeInstance registerAndGetInstance(Application application, WebView webView) {
        if (instance == null) {
            instance = new AdjustBridgeInstance(application);
        }
        instance.webView = webView;
        return instance;
    }

    public static synchronized void setWebView(WebView webView) {
        if (instance != null) {
            instance.webView = webView;
        }
    }

    public static synchronized void unregister() {
        instance = null;
    }

    public static final class AdjustBridgeInstance {
        final Application application;
        WebView webView;

        AdjustBridgeInstance(Application application) {
            this.application = application;
        }
    }
}
