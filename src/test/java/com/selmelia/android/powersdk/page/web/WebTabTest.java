/*
 * Robolectric tests of the SDK's web tab PWRFragmentWeb against a loopback GatewayStub that
 * answers full-url requests and counts them. host() builds the tab from an index, code and JSON
 * property on a fresh activity and returns its WebView; signIn stores a cookie, tap clicks a strip
 * item, and settle and await let background replies reach the main looper.
 */
package com.selmelia.android.powersdk.page.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.selmelia.android.powersdk.base.bean.PwrTabProperty;
import com.selmelia.android.powersdk.base.bean.PwrUserBean;
import com.selmelia.android.powersdk.base.bean.PwrWebsiteConfig;
import com.selmelia.android.powersdk.base.enums.PWRTabCodeEnum;
import com.selmelia.android.powersdk.component.util.sharepreference.PwrPreferenceModel;
import com.velvotro.powerapp.shiwuzhong.BaseApplication;

import gateway.GatewayStub;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebTabTest {
    private static final String HOME = "https://example.test/home";
    private static final String WANG_YE = PWRTabCodeEnum.WANG_YE.getCode();
    private static final String PAGE = "{webViewUrl:'" + HOME + "'}";
    /**
     * webViewTabs is a JSON string of four entries, one null and one with only a name; the strip
     * test expects three items, with A at position 0 and B at 2.
     */
    private static final String TABS = "{webViewUrl:'" + HOME + "',webViewTabs:'[{name:\"A\",appId:\"a\",redirectUrl:\"https://a.test/\"},"
        + "null,{name:\"X\"},{name:\"B\",appId:\"b\",redirectUrl:\"https://b.test/\"}]'}";

    private final BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
    GatewayStub gateway;
    ActivityController<FragmentActivity> controller;
    PWRFragmentWeb fragment;

    @Before
    public void pointSdkAtGatewayStub() throws Exception {
        gateway = new GatewayStub();
        // The stub takes a free loopback port, so its url is known only now and must be set before
        // initIm runs again.
        PwrWebsiteConfig.pwrWebsiteConfigMap.get("000000").setPowerGateway(gateway.url());
        app.initIm(app);
    }

    @After
    public void stopGateway() {
        gateway.stop();
    }

    @Test
    public void loadsPageThenPassesBackAndLifecycleToWebView() {
        WebView web = host(0, "other", PAGE);
        assertEquals(HOME, web.getUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("JsBridge"));
        assertEquals(View.GONE, fragment.webViewContainer.getChildAt(0).getVisibility());
        // Two history entries give the WebView a page to go back to: the first back press stays in
        // the page, and the second, with only HOME left, finishes the activity.
        shadowOf(web).pushEntryToHistory(HOME);
        shadowOf(web).pushEntryToHistory("https://example.test/next");
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        assertEquals(HOME, web.getOriginalUrl());
        assertFalse(controller.get().isFinishing());
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(web).wasOnPauseCalled() && shadowOf(web).wasDestroyCalled());
    }

    @Test
    public void stripLoadsFullUrlsRetriesFailedOneAndReusesCached() throws Exception {
        WebView web = host(0, WANG_YE, TABS);
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
        assertEquals(3, fragment.recyclerView.getAdapter().getItemCount());
        // The first request goes out at load, before sign-in, and leaves the WebView on HOME.
        await(() -> gateway.requests.get() == 1);
        settle(300);
        assertEquals(HOME, web.getUrl());
        signIn("sid=1");
        tap(2);
        await(() -> web.getUrl().startsWith("https://b.test/?appId=b&ticket="));
        String fullB = web.getUrl();
        tap(1);
        tap(0);
        await(() -> web.getUrl().startsWith("https://a.test/?appId=a&ticket="));
        tap(2);
        // The stub derives the ticket from appId and cookie, so a new answer would match too; the
        // count proves reuse: 1 at load plus B plus A is 3, so neither position 1 nor the second
        // tap on B asked again.
        assertEquals(fullB, web.getUrl());
        assertEquals(3, gateway.requests.get());
    }

    @Test
    public void plainWangYeTabAsksFullUrlOnceOnlyWhenSignedIn() throws Exception {
        WebView web = host(0, WANG_YE, "{webViewUrl:'" + HOME + "',appId:'c',redirectUrl:'https://c.test/',webViewTabs:'not json'}");
        // Non-JSON webViewTabs hides the strip, and the tab's own appId and redirectUrl are used
        // instead.
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());
        assertTrue(fragment.tabSelected());
        settle(300);
        // Unlike the strip, this tab sends nothing while signed out.
        assertEquals(0, gateway.requests.get());
        signIn("sid=1");
        // After signIn, a pause and resume brings the request.
        controller.pause().resume();
        await(() -> web.getUrl().startsWith("https://c.test/?appId=c&ticket="));
        // Resuming and selecting again once the full url is loaded must not ask again, so the
        // count stays 1.
        controller.pause().resume();
        fragment.tabSelected();
        settle(300);
        assertEquals(1, gateway.requests.get());
    }

    @Test
    public void switchTabBarLoadsUrlOnlyForOwnIndex() {
        WebView web = host(2, "other", PAGE);
        JSONObject pushed = new JSONObject();
        pushed.put("url", "https://example.test/pushed");
        // Index 1 is another tab's, and a payload with no url is ignored, so HOME stays.
        fragment.switchTabBar(1, pushed);
        fragment.switchTabBar(2, new JSONObject());
        assertEquals(HOME, web.getUrl());
        fragment.switchTabBar(2, pushed);
        assertEquals("https://example.test/pushed", web.getUrl());
    }

    @Test
    public void callByActivity17SignsOutOnlyWhenAsked() {
        signIn("sid=1");
        host(0, "other", PAGE);
        // Code 17 alone returns false and keeps the user; with true it signs out, still returns
        // false and opens no activity.
        assertFalse(fragment.callByActivity(17));
        assertTrue(fragment.getLoginedUser().isLogin());
        assertFalse(fragment.callByActivity(17, true));
        assertFalse(fragment.getLoginedUser().isLogin());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    WebView host(int index, String code, String property) {
        // SupportNonPublicField lets fastjson fill non-public PwrTabProperty fields.
        fragment = PWRFragmentWeb.newInstance(index, code, JSON.parseObject(property, PwrTabProperty.class, Feature.SupportNonPublicField));
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.mAgentWeb.get().getWebCreator().getWebView();
    }

    void signIn(String cookie) {
        // Stored as JSON holding only mobileCookie; commit() writes it before returning.
        app.getSharedPreferences(PwrPreferenceModel.NAME, 0).edit()
            .putString(PwrUserBean.KEY, JSON.toJSONString(Collections.singletonMap("mobileCookie", cookie))).commit();
    }

    void tap(int position) {
        fragment.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds plus idling, before the assert fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            settle(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets a request that is on its way finish and report. */
    void settle(long millis) throws InterruptedException {
        // Sleeping lets threads such as the stub's server do their work; idling then runs what
        // they posted, which Robolectric's main looper holds until it is idled.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
