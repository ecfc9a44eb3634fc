package com.velvotro.powerapp.shiwuzhong;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velvotro.powerapp.shiwuzhong";
  public static final String BUILD_TYPE = "release";
  public static final String APP_ID = "shiwuzhong";
  public static final boolean SUPPORT_HUAWEI = false;
  public static final boolean SUPPORT_HONOR = false;
  public static final boolean SUPPORT_XIAOMI = false;
  public static final String XIAOMI_APP_ID = "";
  public static final String XIAOMI_APP_KEY = "";
  public static final boolean SUPPORT_MEIZU = false;
  public static final String MEIZU_APP_ID = "";
  public static final String MEIZU_APP_KEY = "";
  public static final boolean SUPPORT_VIVO = false;
  public static final boolean SUPPORT_OPPO = false;
  public static final String OPPO_APP_KEY = "";
  public static final String OPPO_APP_SECRET = "";
  public static final String PUSH_SCHEME = "shiwuzhong_notification_push";
  public static final String PUSH_PATH = "/notification";
  public static final String WX_SHARE_APP_ID = "";
  public static final String appStartYear = "1997";
  public static final String companyName = "Example Co.";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";
}
