/*
 * Process-wide registry of one host-made PWRContextUtil and the Application: the host calls
 * register at start, and SDK code reaches both through the static getters, which return null
 * before that. The abstract methods are what the host must supply: domains, activity classes,
 * privacy state, web themes, JavaScript objects, config refresh and app identifiers.
 */
package com.selmelia.android.powersdk.component.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

/**
 * Hooks the app registers at start so the SDK can ask it for its domains, pages and settings.
 */
public abstract class PWRContextUtil {
    private static PWRContextUtil instance;
    private static Application application;

    /**
     * Sets both together; a later call replaces both.
     */
    public static void register(PWRContextUtil util, Application app) {
        instance = util;
        application = app;
    }

    public static PWRContextUtil getInstance() {
        return instance;
    }

    /**
     * PWRDeviceUtil reads the app label from this, so it needs register first.
     */
    public static Application getApplication() {
        return application;
    }

    public abstract String getDomain();

    public abstract String getSimpleDomain();

    public abstract String getInfoDomain();

    public abstract Map<String, String> getExtraDomains();

    public abstract Class<?> getSplashActivity();

    /**
     * PWRBaseFragment.reLogin starts this class and opens nothing when it is null.
     */
    public abstract Class<?> getPhoneLoginActivity();

    public abstract boolean isCenterTop();

    public abstract Object getWebAppInterface(Context context, WebView webView);

    public abstract Object getThirdWebAppInterface(Context context);

    public abstract String getConfigUrl();

    public abstract String getDefaultPage();

    public abstract String getPrivacyVersion();

    public abstract boolean isAgreePrivacy();

    public abstract boolean showPolicyDialog(Activity activity, View.OnClickListener leftButtonListener, View.OnClickListener rightButtonListener);

    public abstract String getAppIdentification();

    public abstract int getPhoneWebTheme();

    public abstract int getPadWebTheme();

    public abstract void loadLibrary(String libraryName);

    public abstract void refreshConfig(JSONObject response, Context context);

    public abstract boolean isSelfUrl(String url);

    public abstract String getAppCake();

    public abstract String getAppMac(boolean isPreset);
}
