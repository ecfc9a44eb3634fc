/*
 * Resolves layouts and binding ids for this module's data binding and lists the mappers of the
 * libraries it depends on. Its layout table and layout-name map are both empty, so both
 * getDataBinder overloads return null and getLayoutId returns 0 for every input.
 * convertBrIdToString reads the id-to-name table in InnerBrLookup, which mirrors the constants in
 * BR. collectDependencies returns fresh instances of eleven library mappers.
 */
package com.velvotro.powerapp.shiwuzhong;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with no entries and never filled here, so get returns its default of 0 for every
   * layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because the lookup yields 0, this tag check is skipped and the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer that a missing tag gets below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when a value is present, so a tag absent from the empty map gives 0 and never a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 17 gives name and 38 gives vm, while an id with no entry, such as 39, gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below, and each call builds new
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selmelia.android.powersdk.base.DataBinderMapperImpl());
    result.add(new com.selmelia.android.powersdk.component.DataBinderMapperImpl());
    result.add(new com.selmelia.android.powersdk.contact.DataBinderMapperImpl());
    result.add(new com.selmelia.android.powersdk.login.DataBinderMapperImpl());
    result.add(new com.selmelia.android.powersdk.page.DataBinderMapperImpl());
    result.add(new com.selmelia.android.powesdk.album.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sized 39 for ids 0 through 38; the put order does not matter because the array keeps its
     * keys sorted.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      sKeys.put(1, "PwrTemplateVM");
      sKeys.put(0, "_all");
      sKeys.put(2, "aboutInfo");
      sKeys.put(3, "account");
      sKeys.put(4, "accountViewModel");
      sKeys.put(5, "className");
      sKeys.put(6, "clickListener");
      sKeys.put(7, "contactFragmentViewModel");
      sKeys.put(8, "dept");
      sKeys.put(9, "deptName");
      sKeys.put(10, "duty");
      sKeys.put(11, "email");
      sKeys.put(12, "emailViewModel");
      sKeys.put(13, "handles");
      sKeys.put(14, "keyValueDto");
      sKeys.put(15, "meViewModel");
      sKeys.put(16, "modifyPwd");
      sKeys.put(17, "name");
      sKeys.put(18, "notice");
      sKeys.put(19, "noticeViewModel");
      sKeys.put(20, "onClickListener");
      sKeys.put(21, "phone");
      sKeys.put(22, "picUrl");
      sKeys.put(23, "searchViewModel");
      sKeys.put(24, "setPhone");
      sKeys.put(25, "setting");
      sKeys.put(26, "splashViewModel");
      sKeys.put(27, "studentName");
      sKeys.put(28, "tableVM");
      sKeys.put(29, "unitInfo");
      sKeys.put(30, "unitName");
      sKeys.put(31, "unsubscribe");
      sKeys.put(32, "user");
      sKeys.put(33, "userDetail");
      sKeys.put(34, "userDetailViewModel");
      sKeys.put(35, "userinfo");
      sKeys.put(36, "vcodeViewModel");
      sKeys.put(37, "view");
      sKeys.put(38, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId never finds a tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
