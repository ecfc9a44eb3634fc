package com.selmelia.android.powersdk.page.web;

import android.webkit.WebViewClient;

public class PwrWebClient extends WebViewClient {
}
