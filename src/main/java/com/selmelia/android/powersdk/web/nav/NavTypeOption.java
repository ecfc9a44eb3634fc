/*
 * Numeric nav types; AgentWebHeader hides its title when given Phone_NoHeader's value, 1.
 */
package com.selmelia.android.powersdk.web.nav;

public enum NavTypeOption {
    // 手机，无标题栏
    Phone_NoHeader(1);

    private final int value;

    NavTypeOption(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
