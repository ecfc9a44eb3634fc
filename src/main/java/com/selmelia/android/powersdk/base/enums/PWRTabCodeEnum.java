/*
 * Tab kinds, each bound to a fixed string code that getCode returns.
 */
package com.selmelia.android.powersdk.base.enums;

public enum PWRTabCodeEnum {
    // 网页
    WANG_YE("wangye");

    private final String code;

    PWRTabCodeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
