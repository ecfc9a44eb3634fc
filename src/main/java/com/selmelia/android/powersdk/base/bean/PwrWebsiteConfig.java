/*
 * Region-to-gateway entry read from the website config asset at application start; the static list
 * keeps every entry in file order, the static map only the first per region id.
 */
package com.selmelia.android.powersdk.base.bean;

import java.util.List;
import java.util.Map;

public class PwrWebsiteConfig {
    public static Map<String, PwrWebsiteConfig> pwrWebsiteConfigMap;
    public static List<PwrWebsiteConfig> pwrWebsiteConfigs;

    private String regionId;
    private String powerGateway;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getPowerGateway() {
        return powerGateway;
    }

    public void setPowerGateway(String powerGateway) {
        this.powerGateway = powerGateway;
    }
}
