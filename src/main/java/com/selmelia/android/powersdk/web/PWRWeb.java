/*
 * Builds a web page inside a fragment. The Builder gathers parent, web layout, indicator, error
 * layout, clients, settings and JavaScript objects; createAgentWeb stacks the web layout, a hidden
 * error view and a hidden indicator in a FrameLayout added to the parent. It wraps the given
 * WebViewClient in one that shows the indicator while loading and the error view when the main
 * document fails. The PreAgentWeb it returns loads urls through go and gives the PWRWeb for pause,
 * resume and destroy calls.
 */
package com.selmelia.android.powersdk.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.selmelia.android.powersdk.web.impl.AgentWebSettingsImpl;
import com.selmelia.android.powersdk.web.view.RefreshWebLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A WebView in a page, with a loading indicator over it and an error page for a failed main frame.
 */
public class PWRWeb {
    private final WebView webView;

    private PWRWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public PWRWeb getWebCreator() {
        return this;
    }

    public PWRWeb getWebLifeCycle() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        webView.destroy();
    }

    public static class PreAgentWeb {
        private final PWRWeb web;

        private PreAgentWeb(PWRWeb web) {
            this.web = web;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public PWRWeb get() {
            return web;
        }

        public void go(String url) {
            web.webView.loadUrl(url);
        }
    }

    public static class Builder {
        private final Fragment fragment;
        /**
         * Keeps insertion order, so interfaces reach the WebView in the order added; a repeated
         * name keeps its first place with the last object.
         */
        private final Map<String, Object> javascriptInterfaces = new LinkedHashMap<>();
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private View indicator;
        private RefreshWebLayout webLayout;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        /**
         * Zero until setMainFrameErrorView; createAgentWeb inflates it unconditionally, so it must
         * be set first.
         */
        private int errorLayoutId;
        private int errorClickId;
        private AgentWebSettingsImpl settings;

        private Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder setCustomIndicator(View indicator) {
            this.indicator = indicator;
            return this;
        }

        public Builder setWebLayout(RefreshWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        // clickId: the error page's view that reloads, View.NO_ID for the whole page
        public Builder setMainFrameErrorView(int layoutId, int clickId) {
            this.errorLayoutId = layoutId;
            this.errorClickId = clickId;
            return this;
        }

        public Builder addJavascriptInterface(String name, Object object) {
            javascriptInterfaces.put(name, object);
            return this;
        }

        public Builder setAgentWebWebSettings(AgentWebSettingsImpl settings) {
            this.settings = settings;
            return this;
        }

        /**
         * Parent, web layout, indicator, error layout, view client and settings are used without
         * null checks, so all must be set before this call.
         */
        public PreAgentWeb createAgentWeb() {
            Context context = fragment.requireContext();
            WebView webView = webLayout.getWebView();
            // FrameLayout draws later children on top, so the indicator covers the error view,
            // which covers the web layout.
            FrameLayout frame = new FrameLayout(context);
            // The web layout and the indicator must not already have a parent, as adding a view
            // that has one throws.
            frame.addView(webLayout);
            View errorView = LayoutInflater.from(context).inflate(errorLayoutId, frame, false);
            errorView.setVisibility(View.GONE);
            (errorClickId == View.NO_ID ? errorView : errorView.findViewById(errorClickId)).setOnClickListener(v -> webView.reload());
            frame.addView(errorView);
            indicator.setVisibility(View.GONE);
            frame.addView(indicator);
            parent.addView(frame, layoutParams);

            settings.toSetting(webView);
            for (Map.Entry<String, Object> entry : javascriptInterfaces.entrySet()) {
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
            webView.setWebChromeClient(webChromeClient);
            // The given client is never installed itself; this wrapper forwards only page start,
            // page finish and errors, so its other overrides, such as url loading decisions, never
            // run.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    indicator.setVisibility(View.VISIBLE);
                    // A new load hides an error left from the previous one, so a reload from the
                    // error view clears it once the page starts.
                    errorView.setVisibility(View.GONE);
                    webViewClient.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Only the indicator hides here, leaving a shown error view up, as this also
                    // runs after a failed load.
                    indicator.setVisibility(View.GONE);
                    webViewClient.onPageFinished(view, url);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // Failed images or scripts leave the page shown; only a failed main document
                    // brings up the error view.
                    if (request.isForMainFrame()) {
                        errorView.setVisibility(View.VISIBLE);
                    }
                    webViewClient.onReceivedError(view, request, error);
                }
            });
            return new PreAgentWeb(new PWRWeb(webView));
        }
    }
}
