/*
 * Base JavaScript bridge holding its WebView, which setWebView can swap for another.
 */
package com.selmelia.android.powersdk.page.web;

import android.webkit.WebView;

public class WebJsInterface {
    protected WebView webView;

    public WebJsInterface(WebView webView) {
        this.webView = webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }
}
