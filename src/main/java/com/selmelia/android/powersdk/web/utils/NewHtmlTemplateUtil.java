/*
 * Tells the callback whether an app's template folder has any entry, with code 0 and the appId, or
 * else -1.
 */
package com.selmelia.android.powersdk.web.utils;

import com.selmelia.android.powersdk.base.bean.PwrResults;
import com.selmelia.android.powersdk.base.interfaces.PwrCommonCallBack;
import com.selmelia.android.powersdk.component.util.PWRContextUtil;

import java.io.File;

/**
 * Local html templates of an app, kept under files/html_template/appId. Nothing is fetched.
 */
public class NewHtmlTemplateUtil {
    public static void checkHtmlData(String appId, PwrCommonCallBack callBack) {
        String[] files = new File(PWRContextUtil.getApplication().getFilesDir(), "html_template/" + appId).list();
        // list() gives null when the folder is missing, so that fails like an empty folder; a null
        // callback gets nothing.
        if (callBack != null && files != null && files.length > 0) {
            callBack.onSuccess(new PwrResults(0, appId));
        } else if (callBack != null) {
            callBack.onFailed(new PwrResults(-1, "no html template of " + appId));
        }
    }
}
