/*
 * Returns true when it consumed the back press; PWRBaseFragment.setBackEventDelegate passes a
 * false result on to the next back handler.
 */
package com.selmelia.android.powersdk.base.interfaces;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Back in a web page goes one page back while the WebView can; else a given activity is finished,
 * or, with none, the host handles back.
 */
public class PWRWebBackEventDelegate {
    private final WebView webView;
    private final Activity activity;

    /**
     * The activity may be null; the WebView may not, since onBackPressed checks it first.
     */
    public PWRWebBackEventDelegate(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    public boolean onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (activity != null) {
            activity.finish();
        } else {
            return false;
        }
        return true;
    }
}
