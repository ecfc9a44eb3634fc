/*
 * Gets an operation's PwrResults, through one method on success and the other on failure.
 */
package com.selmelia.android.powersdk.base.interfaces;

import com.selmelia.android.powersdk.base.bean.PwrResults;

public interface PwrCommonCallBack {
    void onSuccess(PwrResults results);

    void onFailed(PwrResults results);
}
