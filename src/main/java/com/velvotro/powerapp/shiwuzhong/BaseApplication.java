/*
 * Sets up the application through the base application's startup hooks. onCreate registers the
 * context helper and fills the shared app constants before the base setup runs. The other hooks
 * start the services at two router paths, give the media library URI conversion and dialogs, and
 * configure the SDK environment from the saved region, the sound and shake switches and the build
 * constants. updateGateway rewrites the gateway of region 000000 in both the shared config map and
 * the config list.
 */
package com.velvotro.powerapp.shiwuzhong;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmelia.android.media.common.MediaUriUtil;
import com.selmelia.android.powersdk.base.PWRBaseApplication;
import com.selmelia.android.powersdk.base.PwrEnvConfigManager;
import com.selmelia.android.powersdk.base.bean.PwrEnvParam;
import com.selmelia.android.powersdk.base.bean.PwrResults;
import com.selmelia.android.powersdk.base.bean.PwrWebsiteConfig;
import com.selmelia.android.powersdk.base.constant.PwrAppConstant;
import com.selmelia.android.powersdk.base.interfaces.PwrCommonCallBack;
import com.selmelia.android.powersdk.base.interfaces.PwrRouteService;
import com.selmelia.android.powersdk.component.constant.PWRConstant;
import com.selmelia.android.powersdk.component.log.PWRLogUtil;
import com.selmelia.android.powersdk.component.permission.SoulPermission;
import com.selmelia.android.powersdk.component.toast.PWRToastUtil;
import com.selmelia.android.powersdk.component.ui.dialog.PwrConfirmUtil;
import com.selmelia.android.powersdk.component.util.PWRContextUtil;
import com.selmelia.android.powersdk.component.util.PWRDeviceUtil;
import com.selmelia.android.powersdk.component.util.PWRProviderUtil;
import com.selmelia.android.powersdk.component.util.sharepreference.PwrPreferenceModel;

import java.io.File;

public class BaseApplication extends PWRBaseApplication {

    @Override
    public void initSmack(Application application) {
        // A null from the router means nothing was reached at this path, so the run is skipped;
        // the cast requires the object found to implement PwrRouteService.
        PwrRouteService smackInitService = (PwrRouteService) ARouter.getInstance().build("/im/smack/initial").navigation();
        if (smackInitService != null) {
            smackInitService.run(null, "", null, null);
        }
    }

    @Override
    public void initMedia(Application application) {
        // The conversion methods forward to the provider helper, passing the application for
        // file2Uri and path2Uri but the caller's context for uri2Path.
        MediaUriUtil.init(new MediaUriUtil.IMediaUriUtil() {
            @Override
            public Uri file2Uri(File file) {
                return PWRProviderUtil.file2Uri(application, file);
            }

            @Override
            public Uri path2Uri(String mediaPath) {
                return PWRProviderUtil.path2Uri(application, mediaPath);
            }

            @Override
            public String uri2Path(Uri mediaUri, Context context) {
                return PWRProviderUtil.uri2Path(mediaUri, context);
            }

            @Override
            public void startActivity(Context context, String url) {
                // Opens nothing; it only shows a long toast with the text followed by the url.
                Toast.makeText(context, "打开页面" + url, Toast.LENGTH_LONG).show();
            }

            @Override
            public void showAlert(Context context, String title, String text, View.OnClickListener onClickListener) {
                PwrConfirmUtil.showConfirm(context, title, text, onClickListener);
            }

            @Override
            public void showToast(Context context, String message) {
                PWRToastUtil.showToast(context, message, Toast.LENGTH_LONG, Gravity.BOTTOM);
            }
        });
    }

    @Override
    public void initWrongNote(Application application) {
        PwrRouteService wrongNoteInitService = (PwrRouteService) ARouter.getInstance().build("/wrongNote/init").navigation();
        if (wrongNoteInitService != null) {
            wrongNoteInitService.run(null, "", null, null);
        }
    }

    @Override
    public void initIm(Application application) {
        // An Exception from SDK setup is printed and not rethrown, so a failed configuration does
        // not propagate out of this hook.
        try {
            setSdkConfigs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        //注册context工具类api实现，辅助运行sdk
        PWRContextUtil.register(new BaseContext(), this);
        // Everything before super.onCreate must run first, so that the context helper and the app
        // id, name, version and package constants are already set when the base setup runs.
        PwrAppConstant.APP_ID = BuildConfig.APP_ID;
        //App名称
        PWRConstant.appName = PWRDeviceUtil.getAppName();
        //App版本名称
        PWRConstant.appVersion = BuildConfig.VERSION_NAME;
        PWRConstant.appPackageName = BuildConfig.APPLICATION_ID;
        super.onCreate();
        // This runs after super.onCreate, and init reads the application from the context helper
        // registered at the top of this method.
        SoulPermission.getInstance();
        SoulPermission.init(PWRContextUtil.getApplication());
    }

    @Override
    public void updateGateway(){
        // Region 000000 gets the new gateway in both the map and the list; an absent map entry or
        // a null list is skipped.
        PwrWebsiteConfig config = PwrWebsiteConfig.pwrWebsiteConfigMap.get("000000");
        if(config!=null){
            config.setPowerGateway("http://192.168.22.18:8081/");
        }
        if(PwrWebsiteConfig.pwrWebsiteConfigs!=null){
            for (PwrWebsiteConfig pwrWebsiteConfig:PwrWebsiteConfig.pwrWebsiteConfigs) {
                if("000000".equals(pwrWebsiteConfig.getRegionId())){
                    pwrWebsiteConfig.setPowerGateway("http://192.168.22.18:8081/");
                    // Stops at the first match, so a later list entry with the same region id
                    // keeps its old gateway.
                    break;
                }
            }
        }
    }

    private void setSdkConfigs() throws Exception {
        PwrEnvConfigManager.init(this);
        PwrPreferenceModel preferenceModel = PwrPreferenceModel.instance(this);
        //当前选择地区id
        String selectedRegionId = preferenceModel.getString("pwr.selectedRegion", "000000");
        // Example: with nothing saved, the id is 000000; if the map holds no config for that id,
        // the gateway falls back to the fixed default below instead of failing.
        PwrWebsiteConfig pwrWebsiteConfig = PwrWebsiteConfig.pwrWebsiteConfigMap.get(selectedRegionId);
        //当前选择地区的网关
        String powerGateway = pwrWebsiteConfig != null ? pwrWebsiteConfig.getPowerGateway() : "https://gateway.example/gate/";

        PwrEnvParam pwrEnvParam = new PwrEnvParam(true, selectedRegionId, powerGateway, R.mipmap.ic_launcher, PwrAppConstant.APP_ID, PWRConstant.appPackageName);
        // The callback only logs the outcome, and the settings below are applied whether setup
        // succeeds or fails.
        PwrEnvConfigManager.getInstance().setConfigs(pwrEnvParam, new PwrCommonCallBack() {
            @Override
            public void onFailed(PwrResults results) {
                PWRLogUtil.debug("sdk环境初始化失败");
            }

            @Override
            public void onSuccess(PwrResults results) {
                PWRLogUtil.debug("sdk环境初始化成功");
            }
        });
        PwrEnvConfigManager.getInstance().setIconShowType(1);
        PwrEnvConfigManager.getInstance().setNotificationCheck(true);
        // Sound and shake default to on unless false has been saved under these keys.
        PwrEnvConfigManager.getInstance().setSoundEnable(preferenceModel.getBoolean("new_msg_sound", true));
        PwrEnvConfigManager.getInstance().setShakeEnable(preferenceModel.getBoolean("new_msg_shake", true));

        PwrEnvConfigManager.getInstance().setPushScheme(BuildConfig.PUSH_SCHEME);
        PwrEnvConfigManager.getInstance().setPushPath(BuildConfig.PUSH_PATH);
    }
}
