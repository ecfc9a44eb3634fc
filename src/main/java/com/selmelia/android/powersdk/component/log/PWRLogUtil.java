/*
 * Static wrappers over Android's Log; the one-argument debug uses the PWR tag, the others take the
 * caller's tag.
 */
package com.selmelia.android.powersdk.component.log;

import android.util.Log;

/**
 * SDK log to logcat; save (keep the line) is not built.
 */
public class PWRLogUtil {
    private static final String TAG = "PWR";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg, boolean save) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void info(String tag, String msg, boolean save) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg, boolean save) {
        // String.valueOf writes a null message as the text null, which Log would otherwise refuse.
        Log.e(tag, String.valueOf(msg));
    }
}
