/*
 * Supplies the context-helper implementation that BaseApplication registers at startup, and it
 * overrides every hook with an empty answer. Each getter returns null, each flag returns false,
 * both theme ids return 0, and the void methods do nothing, so callers get no domains, activities,
 * URLs, privacy state or interface objects from here.
 */
package com.velvotro.powerapp.shiwuzhong;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.selmelia.android.powersdk.component.util.PWRContextUtil;

import java.util.Map;

import org.json.JSONObject;

public class BaseContext extends PWRContextUtil {
    /**
     * 获取域名
     */
    @Override
    public String getDomain() {
        return null;
    }

    /**
     * 获取简化域名
     */
    @Override
    public String getSimpleDomain() {
        return null;
    }

    /**
     * 获取信息域名
     */
    @Override
    public String getInfoDomain() {
        return null;
    }

    /**
     * 获取拓展域名
     */
    @Override
    public Map<String,String> getExtraDomains() {
        return null;
    }

    /**
     * 获取启动页Activity
     * @return class
     */
    @Override
    public Class<?> getSplashActivity() {
        return null;
    }

    /**
     * 获取手机登录Activity
     * @return class
     */
    @Override
    public Class<?> getPhoneLoginActivity() {
        return null;
    }

    /**
     * 是否居中置顶
     * @return bool
     */
    @Override
    public boolean isCenterTop() {
        // Always false, so centred top placement is never reported.
        return false;
    }

    /**
     * 获取webApp接口对象
     */
    @Override
    public Object getWebAppInterface(Context context, WebView webView) {
        return null;
    }

    /**
     * 获取三方app接口对象
     */
    @Override
    public Object getThirdWebAppInterface(Context context) {
        return null;
    }

    /**
     * 获取配置地址
     * @return url
     */
    @Override
    public String getConfigUrl() {
        return null;
    }

    /**
     * 获取默认首页
     * @return url
     */
    @Override
    public String getDefaultPage() {
        return null;
    }

    /**
     * 获取隐私协议版本
     * @return 版本
     */
    @Override
    public String getPrivacyVersion() {
        return null;
    }

    /**
     * 是否同意隐私协议
     * @return bool
     */
    @Override
    public boolean isAgreePrivacy() {
        // Always false, so the privacy agreement is reported as not accepted.
        return false;
    }

    /**
     * Returns false without showing any dialog, and neither button listener is ever invoked.
     */
    @Override
    public boolean showPolicyDialog(final Activity activity, final View.OnClickListener leftButtonListener, final View.OnClickListener rightButtonListener) {
        return false;
    }

    /**
     * 获取appId
     */
    @Override
    public String getAppIdentification() {
        return null;
    }

    /**
     * 获取phone主题
     */
    @Override
    public int getPhoneWebTheme() {
        // The phone theme id is 0, and the pad variant below returns the same.
        return 0;
    }

    /**
     * 获取Pad主题
     */
    @Override
    public int getPadWebTheme() {
        return 0;
    }

    /**
     * Loads nothing and ignores the requested library name.
     */
    @Override
    public void loadLibrary(String libraryName) {
    }

    /**
     * 更新配置
     *
     * @param response 返回配置内容
     * @param context 上下文对象
     */
    @Override
    public void refreshConfig(JSONObject response, Context context) {

    }

    @Override
    public boolean isSelfUrl(String url) {
        // Treats every url, including null, as not the app's own.
        return false;
    }

    @Override
    public String getAppCake() {
        return null;
    }

    /**
     * 获取MAC地址
     */
    @Override
    public String getAppMac(boolean isPreset) {
        // The isPreset flag is ignored, and null is returned either way.
        return null;
    }
}
