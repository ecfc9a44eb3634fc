/*
 * Runs the web tab once from a JSON input file, using WebTabTest's helpers, and prints the app
 * name, gateway, tab strip data and WebView url, then the url after each listed tap.
 */
package com.selmelia.android.powersdk.page.web;

import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selmelia.android.powersdk.base.PwrEnvConfigManager;
import com.selmelia.android.powersdk.component.constant.PWRConstant;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The README's start, on WebTabTest's host: mvn -B test -Dtest=StartApp -Dinput=start-example.json
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        JSONObject input = JSON.parseObject(Files.readString(Paths.get(System.getProperty("input"))));
        WebTabTest host = new WebTabTest();
        // Called by hand because JUnit runs @Before and @After only on this class, not on the
        // WebTabTest made here.
        host.pointSdkAtGatewayStub();
        if (input.containsKey("cookie")) {
            host.signIn(input.getString("cookie"));
        }
        System.out.println("app: " + PWRConstant.appName + "\ngateway: " + PwrEnvConfigManager.getInstance().getPowerGateway());
        // fastjson's getIntValue gives 0 for a missing index, and a missing code or property comes
        // back null.
        WebView webView = host.host(input.getIntValue("index"), input.getString("code"), input.getString("property"));
        host.settle(1000);
        if (host.fragment.recyclerView.getAdapter() != null) {
            System.out.println("strip: " + ((PwrTabAdapter) host.fragment.recyclerView.getAdapter()).getData());
        }
        System.out.println("url: " + webView.getUrl());
        // Each tap must be an integer strip position; a one-second settle after it lets the url
        // change.
        for (Object tap : input.containsKey("taps") ? input.getJSONArray("taps") : Collections.emptyList()) {
            host.tap((Integer) tap);
            host.settle(1000);
            System.out.println("tap " + tap + ", url: " + webView.getUrl());
        }
        host.stopGateway();
    }
}
