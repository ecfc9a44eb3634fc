/*
 * Process-wide app id, null until some code assigns it.
 */
package com.selmelia.android.powersdk.base.constant;

public class PwrAppConstant {
    public static String APP_ID;
}
