/*
 * Loads the app's label from the Application given to PWRContextUtil.register, so register must
 * have run first.
 */
package com.selmelia.android.powersdk.component.util;

import android.app.Application;

public class PWRDeviceUtil {
    public static String getAppName() {
        Application app = PWRContextUtil.getApplication();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }
}
