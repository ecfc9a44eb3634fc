/*
 * Turns on JavaScript and DOM storage in the given WebView's settings, and changes nothing else.
 */
package com.selmelia.android.powersdk.web.impl;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class AgentWebSettingsImpl {
    public void toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
