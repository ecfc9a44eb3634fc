/*
 * User record kept as JSON under KEY in preferences; it counts as logged in exactly when its
 * mobile cookie has non-whitespace text.
 */
package com.selmelia.android.powersdk.base.bean;

import com.selmelia.android.powersdk.component.util.PwrValidateUtil;

public class PwrUserBean {
    public static final String KEY = "pwr.loginedUser";

    private String mobileCookie;

    public String getMobileCookie() {
        return mobileCookie;
    }

    public void setMobileCookie(String mobileCookie) {
        this.mobileCookie = mobileCookie;
    }

    public boolean isLogin() {
        return !PwrValidateUtil.isBlank(mobileCookie);
    }
}
