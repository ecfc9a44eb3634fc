/*
 * View model of the web tab: it owns the sub-tab flag that PwrFmWebBinding watches, and fetches an
 * app's full url from the gateway on a new thread, posting the answer to the main thread.
 */
package com.selmelia.android.powersdk.page.web;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selmelia.android.powersdk.base.PwrEnvConfigManager;
import com.selmelia.android.powersdk.base.interfaces.PWRBaseApiListener;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class PWRFragmentWebVM extends ViewModel {
    // 是否显示精品标签
    public final ObservableBoolean subTabVisible = new ObservableBoolean();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void setSubTabVisible(boolean visible) {
        subTabVisible.set(visible);
    }

    /**
     * Asks the gateway for an app's full url; the listener hears on the main thread.
     */
    public void requestFullUrl(String appId, String redirectUrl, String cookie, PWRBaseApiListener<String> listener) {
        // Built on the caller's thread from the gateway in PwrEnvConfigManager, with app/fullUrl
        // appended to the gateway path and appId and redirectUrl added as encoded query
        // parameters.
        String url = Uri.parse(PwrEnvConfigManager.getInstance().getPowerGateway()).buildUpon()
            .appendEncodedPath("app/fullUrl")
            .appendQueryParameter("appId", appId)
            .appendQueryParameter("redirectUrl", redirectUrl)
            .build().toString();
        new Thread(() -> {
            JSONObject answer;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestProperty("Cookie", cookie);
                try (InputStream in = connection.getInputStream()) {
                    // A body parsing to null fails here and, like network, HTTP error and parse
                    // failures, ends in the catch.
                    answer = Objects.requireNonNull(JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                }
            } catch (Exception e) {
                // Any failure becomes a code -1 answer, so the main-thread branch handles both
                // outcomes alike.
                answer = new JSONObject();
                answer.put("code", -1);
                answer.put("message", String.valueOf(e));
            }
            JSONObject result = answer;
            mainHandler.post(() -> {
                // getIntValue reads a missing code as 0, so a body without code also goes to
                // onSuccess.
                if (result.getIntValue("code") == 0) {
                    listener.onSuccess(result.getString("data"));
                } else {
                    listener.onFail(result.getString("message"));
                }
            });
        }).start();
    }
}
