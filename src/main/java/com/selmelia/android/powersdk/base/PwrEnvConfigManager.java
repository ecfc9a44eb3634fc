/*
 * Process-wide holder of environment settings: init makes a fresh instance, dropping earlier
 * values, and setConfigs stores the env param and reports through the callback whether it has a
 * gateway. Other code reads the gateway and the sound and shake flags through getInstance.
 */
package com.selmelia.android.powersdk.base;

import android.content.Context;

import com.selmelia.android.powersdk.base.bean.PwrEnvParam;
import com.selmelia.android.powersdk.base.bean.PwrResults;
import com.selmelia.android.powersdk.base.interfaces.PwrCommonCallBack;
import com.selmelia.android.powersdk.component.util.PwrValidateUtil;

public class PwrEnvConfigManager {
    private static PwrEnvConfigManager instance;

    private PwrEnvParam envParam;
    private int iconShowType;
    private boolean notificationCheck;
    private boolean soundEnable;
    private boolean shakeEnable;
    private String pushScheme;
    private String pushPath;

    public static void init(Context context) {
        // The context is unused; getInstance returns null until this runs.
        instance = new PwrEnvConfigManager();
    }

    public static PwrEnvConfigManager getInstance() {
        return instance;
    }

    public void setConfigs(PwrEnvParam envParam, PwrCommonCallBack callBack) {
        // Stored before the check, so a blank gateway is still kept and getPowerGateway returns
        // it.
        this.envParam = envParam;
        // A null, empty or whitespace-only gateway gives code -1 and anything else code 0; the
        // callback runs on the calling thread before this method returns.
        if (PwrValidateUtil.isBlank(envParam.getPowerGateway())) {
            callBack.onFailed(new PwrResults(-1, "no gateway"));
        } else {
            callBack.onSuccess(new PwrResults(0, "ok"));
        }
    }

    public String getPowerGateway() {
        // Null until setConfigs has run.
        return envParam != null ? envParam.getPowerGateway() : null;
    }

    public void setIconShowType(int iconShowType) {
        this.iconShowType = iconShowType;
    }

    public void setNotificationCheck(boolean notificationCheck) {
        this.notificationCheck = notificationCheck;
    }

    public boolean isSoundEnable() {
        return soundEnable;
    }

    public void setSoundEnable(boolean soundEnable) {
        this.soundEnable = soundEnable;
    }

    public boolean isShakeEnable() {
        return shakeEnable;
    }

    public void setShakeEnable(boolean shakeEnable) {
        this.shakeEnable = shakeEnable;
    }

    public void setPushScheme(String pushScheme) {
        this.pushScheme = pushScheme;
    }

    public void setPushPath(String pushPath) {
        this.pushPath = pushPath;
    }

    // Book animation while a page loads; nothing turns it on
    public boolean isWebLoadingBookGif() {
        return false;
    }
}
