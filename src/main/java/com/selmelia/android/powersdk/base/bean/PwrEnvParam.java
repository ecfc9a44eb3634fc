/*
 * Immutable environment values, set once in the constructor and passed to
 * PwrEnvConfigManager.setConfigs; only the gateway has a getter, and setConfigs reports failure
 * when it is blank.
 */
package com.selmelia.android.powersdk.base.bean;

public class PwrEnvParam {
    private final boolean imEnable;
    private final String regionId;
    private final String powerGateway;
    private final int appIcon;
    private final String appId;
    private final String packageName;

    public PwrEnvParam(boolean imEnable, String regionId, String powerGateway, int appIcon, String appId, String packageName) {
        this.imEnable = imEnable;
        this.regionId = regionId;
        this.powerGateway = powerGateway;
        this.appIcon = appIcon;
        this.appId = appId;
        this.packageName = packageName;
    }

    public String getPowerGateway() {
        return powerGateway;
    }
}
