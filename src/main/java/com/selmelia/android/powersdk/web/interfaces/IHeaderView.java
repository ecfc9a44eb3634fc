/*
 * Single callback that sets a header's visibility to the given value.
 */
package com.selmelia.android.powersdk.web.interfaces;

public interface IHeaderView {
    void changeHeaderStatus(int visibility);
}
