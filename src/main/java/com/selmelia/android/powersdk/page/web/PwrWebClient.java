/*
 * Clears the back history on the first page finish after the flag is set, then resets the flag so
 * later pages keep their history; only code in this package can set it.
 */
package com.selmelia.android.powersdk.page.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PwrWebClient extends WebViewClient {
    // Set before a new url is loaded; the history is cleared once that page has loaded, so that
    // it no longer holds the page before it.
    boolean clearHistoryOnFinish;

    @Override
    public void onPageFinished(WebView view, String url) {
        if (clearHistoryOnFinish) {
            clearHistoryOnFinish = false;
            view.clearHistory();
        }
    }
}
