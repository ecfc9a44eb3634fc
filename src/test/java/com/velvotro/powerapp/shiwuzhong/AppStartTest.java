/*
 * Robolectric tests of what BaseApplication sets up at start: context holders, app name and
 * version, the region 000000 gateway, the environment's sound and shake flags, and the media
 * bridge behind MediaUriUtil.get(). Each test gets the application Robolectric starts for it; the
 * later tests change preferences or configs and then call initIm or updateGateway again to see the
 * result.
 */
package com.velvotro.powerapp.shiwuzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;

import com.selmelia.android.media.common.MediaUriUtil;
import com.selmelia.android.powersdk.base.PwrEnvConfigManager;
import com.selmelia.android.powersdk.base.bean.PwrWebsiteConfig;
import com.selmelia.android.powersdk.component.constant.PWRConstant;
import com.selmelia.android.powersdk.component.util.PWRContextUtil;
import com.selmelia.android.powersdk.component.util.sharepreference.PwrPreferenceModel;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Gateway expected for region 000000 right after start, and again after updateGateway.
     */
    private static final String GATEWAY = "http://192.168.22.18:8081/";
    private final BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startFillsConstantsAndGatewayAndEnv() {
        assertSame(app, PWRContextUtil.getApplication());
        assertTrue(PWRContextUtil.getInstance() instanceof BaseContext);
        assertEquals(app.getString(R.string.app_name), PWRConstant.appName);
        assertEquals("1.0.1", PWRConstant.appVersion);
        assertEquals(GATEWAY, PwrWebsiteConfig.pwrWebsiteConfigMap.get("000000").getPowerGateway());
        assertEquals(GATEWAY, PwrEnvConfigManager.getInstance().getPowerGateway());
        assertTrue(PwrEnvConfigManager.getInstance().isSoundEnable());
        assertTrue(PwrEnvConfigManager.getInstance().isShakeEnable());
    }

    @Test
    public void updateGatewayChangesOnlyFirstMatchingListEntry() {
        // A second config for the same region is appended; after updateGateway the first list
        // entry is back at GATEWAY even though the map's entry was changed, while the second keeps
        // its own, so only the first match is written.
        PwrWebsiteConfig second = new PwrWebsiteConfig();
        second.setRegionId("000000");
        second.setPowerGateway("https://second.example/");
        PwrWebsiteConfig.pwrWebsiteConfigs.add(second);
        PwrWebsiteConfig.pwrWebsiteConfigMap.get("000000").setPowerGateway("https://changed.example/");
        app.updateGateway();
        assertEquals(GATEWAY, PwrWebsiteConfig.pwrWebsiteConfigs.get(0).getPowerGateway());
        assertEquals("https://second.example/", second.getPowerGateway());
    }

    @Test
    public void envFollowsStoredRegionAndPreferences() {
        // Region 999999 and sound off are stored, then initIm rereads them: the gateway follows
        // that region's config, and shake, never stored, stays on.
        app.getSharedPreferences(PwrPreferenceModel.NAME, 0).edit()
            .putString("pwr.selectedRegion", "999999").putBoolean("new_msg_sound", false).commit();
        app.initIm(app);
        assertEquals("https://gateway.example/gate/", PwrEnvConfigManager.getInstance().getPowerGateway());
        assertFalse(PwrEnvConfigManager.getInstance().isSoundEnable());
        assertTrue(PwrEnvConfigManager.getInstance().isShakeEnable());
    }

    @Test
    public void mediaBridgeConvertsAndShows() {
        MediaUriUtil.IMediaUriUtil media = MediaUriUtil.get();
        // The file is never created; the uri round trip rests on its path alone.
        File file = new File(app.getFilesDir(), "a.jpg");
        Uri uri = media.file2Uri(file);
        assertEquals(file.getPath(), media.uri2Path(uri, app));
        assertEquals(uri, media.path2Uri(file.getPath()));
        // A web uri has no local path, so uri2Path gives null.
        assertNull(media.uri2Path(Uri.parse("https://example.test/a.jpg"), app));

        // startActivity is expected to toast a fixed prefix followed by the url.
        media.startActivity(app, "https://example.test/");
        assertEquals("打开页面https://example.test/", ShadowToast.getTextOfLatestToast());
        media.showToast(app, "hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());

        AtomicBoolean confirmed = new AtomicBoolean();
        // The listener must run once the positive button is clicked and the main looper is idled.
        media.showAlert(app, "t", "text", v -> confirmed.set(true));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed.get());
    }
}
