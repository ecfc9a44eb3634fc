/*
 * Mirror of two view ids, each taking its value from R.
 */
package com.selmelia.android.powersdk.page;

public final class R2 {
    public static final class id {
        public static final int rcv_tab = R.id.rcv_tab;
        public static final int llContainer = R.id.llContainer;
    }
}
