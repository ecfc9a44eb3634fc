/*
 * Code and message a PwrCommonCallBack receives; setConfigs sends 0 or -1.
 */
package com.selmelia.android.powersdk.base.bean;

public class PwrResults {
    public final int code;
    public final String message;

    public PwrResults(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
