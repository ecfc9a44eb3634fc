/*
 * Process-wide app name, version and package name, null until assigned.
 */
package com.selmelia.android.powersdk.component.constant;

public class PWRConstant {
    public static String appName;
    public static String appVersion;
    public static String appPackageName;
}
