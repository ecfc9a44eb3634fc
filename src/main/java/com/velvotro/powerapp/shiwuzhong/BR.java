/*
 * Holds fixed integer ids for data-binding variable names, from 0 for _all up to 38 for vm, with
 * each name paired with a distinct number. DataBinderMapperImpl's lookup table holds the same
 * pairs and turns an id back into its name, so any number changed here must also change there.
 * After _all, the ids rise in name order with uppercase before lowercase, which is why
 * PwrTemplateVM takes 1 ahead of aboutInfo.
 */
package com.velvotro.powerapp.shiwuzhong;

public class BR {
  public static final int _all = 0;

  public static final int PwrTemplateVM = 1;

  public static final int aboutInfo = 2;

  public static final int account = 3;

  public static final int accountViewModel = 4;

  public static final int className = 5;

  public static final int clickListener = 6;

  public static final int contactFragmentViewModel = 7;

  public static final int dept = 8;

  public static final int deptName = 9;

  public static final int duty = 10;

  public static final int email = 11;

  public static final int emailViewModel = 12;

  public static final int handles = 13;

  public static final int keyValueDto = 14;

  public static final int meViewModel = 15;

  public static final int modifyPwd = 16;

  public static final int name = 17;

  public static final int notice = 18;

  public static final int noticeViewModel = 19;

  public static final int onClickListener = 20;

  public static final int phone = 21;

  public static final int picUrl = 22;

  public static final int searchViewModel = 23;

  public static final int setPhone = 24;

  public static final int setting = 25;

  public static final int splashViewModel = 26;

  public static final int studentName = 27;

  public static final int tableVM = 28;

  public static final int unitInfo = 29;

  public static final int unitName = 30;

  public static final int unsubscribe = 31;

  public static final int user = 32;

  public static final int userDetail = 33;

  public static final int userDetailViewModel = 34;

  public static final int userinfo = 35;

  public static final int vcodeViewModel = 36;

  public static final int view = 37;

  /**
   * This is the highest id, 38, and the reverse lookup table is sized 39 to hold ids 0 through 38.
   */
  public static final int vm = 38;
}
