// Stand-in for the Bonree APM agent's WebView hook (com.bonree.agent); sets the client on the WebView.
package com.bonree.agent.android.instrumentation;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Instrumented WebViewClient setting.
 */
public final class WebViewInstrumentation {

    private WebViewInstrumentation() {
    }

    public static void setsetWebViewClient(WebView view, WebViewClient client) {
        view.setWebViewClient(client);
    }
}
