/*
 * Serializable description of one web tab, holding its url, app ids, visit mode, redirect url and
 * webViewTabs as strings; having getters only, it gets its values from code that fills fields
 * reflectively, such as deserialization.
 */
package com.selmelia.android.powersdk.base.bean;

import java.io.Serializable;

public class PwrTabProperty implements Serializable {
    private String webViewUrl;
    private String targetAppId;
    private String appId;
    private String visitMode;
    private String redirectUrl;
    private String webViewTabs;

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public String getTargetAppId() {
        return targetAppId;
    }

    public String getAppId() {
        return appId;
    }

    public String getVisitMode() {
        return visitMode;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getWebViewTabs() {
        return webViewTabs;
    }
}
