/*
 * WebJsInterface subclass that adds nothing and holds its WebView the same way.
 */
package com.selmelia.android.powersdk.page.web;

import android.webkit.WebView;

public class OldWebJsInterface extends WebJsInterface {
    public OldWebJsInterface(WebView webView) {
        super(webView);
    }
}
