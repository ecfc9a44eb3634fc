/*
 * Base Application whose onCreate runs SDK start-up in a fixed order: ARouter, then the region
 * website configs from an asset, then the subclass hooks from updateGateway to initIm. The parsed
 * list and a region-id map go into static fields of PwrWebsiteConfig, where other code reads them.
 */
package com.selmelia.android.powersdk.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.selmelia.android.powersdk.base.bean.PwrWebsiteConfig;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public abstract class PWRBaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        // Runs before the hooks, so updateGateway already finds both config fields filled.
        loadWebsiteConfigs();
        updateGateway();
        initMedia(this);
        initSmack(this);
        initWrongNote(this);
        initIm(this);
    }

    public abstract void initSmack(Application application);

    public abstract void initMedia(Application application);

    public abstract void initWrongNote(Application application);

    public abstract void initIm(Application application);

    public abstract void updateGateway();

    private void loadWebsiteConfigs() {
        try (InputStream in = getAssets().open("pwr_website_config.json")) {
            PwrWebsiteConfig.pwrWebsiteConfigs = JSON.parseArray(new String(in.readAllBytes(), StandardCharsets.UTF_8), PwrWebsiteConfig.class);
        } catch (IOException e) {
            throw new IllegalStateException("pwr_website_config.json", e);
        }
        PwrWebsiteConfig.pwrWebsiteConfigMap = new HashMap<>();
        for (PwrWebsiteConfig config : PwrWebsiteConfig.pwrWebsiteConfigs) {
            // putIfAbsent keeps the first entry per region id; a later duplicate stays in the list
            // but not in the map.
            PwrWebsiteConfig.pwrWebsiteConfigMap.putIfAbsent(config.getRegionId(), config);
        }
    }
}
