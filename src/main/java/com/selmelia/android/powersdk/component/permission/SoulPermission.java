/*
 * Eager singleton plus a static Application set by init; getInstance returns the same object
 * whether init has run or not.
 */
package com.selmelia.android.powersdk.component.permission;

import android.app.Application;

public class SoulPermission {
    private static final SoulPermission INSTANCE = new SoulPermission();
    private static Application application;

    public static SoulPermission getInstance() {
        return INSTANCE;
    }

    public static void init(Application app) {
        application = app;
    }
}
