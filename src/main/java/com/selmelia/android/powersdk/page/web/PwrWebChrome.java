/*
 * The constructor keeps none of its arguments and no method is overridden, so every argument may
 * be null without effect.
 */
package com.selmelia.android.powersdk.page.web;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.ProgressBar;

import com.selmelia.android.powersdk.web.interfaces.IHeaderView;

/**
 * Chrome client of the web tab. Its header is hidden and it is given no progress bar or video
 * view, so the default behaviour is all it needs.
 */
public class PwrWebChrome extends WebChromeClient {
    public PwrWebChrome(IHeaderView headerView, ProgressBar progressBar, Activity activity, View videoContainer) {
    }
}
