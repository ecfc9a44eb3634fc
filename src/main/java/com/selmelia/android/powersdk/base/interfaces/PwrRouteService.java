/*
 * ARouter provider whose run takes a context, string param and data object and answers through the
 * callback.
 */
package com.selmelia.android.powersdk.base.interfaces;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PwrRouteService extends IProvider {
    void run(Context context, String param, Object data, PwrCommonCallBack callBack);
}
