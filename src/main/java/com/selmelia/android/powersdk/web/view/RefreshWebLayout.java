/*
 * A FrameLayout that makes one WebView from its context when built and adds it as its only child;
 * getWebView always returns that instance.
 */
package com.selmelia.android.powersdk.web.view;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Holds the page's WebView. Pull-to-refresh is not built; every caller turns it off.
 */
public class RefreshWebLayout extends FrameLayout {
    private final WebView webView;

    public RefreshWebLayout(Context context, boolean refreshEnable) {
        super(context);
        webView = new WebView(context);
        addView(webView);
    }

    public WebView getWebView() {
        return webView;
    }
}
