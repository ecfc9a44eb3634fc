/*
 * Receives one API result: data on success, a message on failure.
 */
package com.selmelia.android.powersdk.base.interfaces;

public interface PWRBaseApiListener<T> {
    void onSuccess(T data);

    void onFail(String msg);
}
