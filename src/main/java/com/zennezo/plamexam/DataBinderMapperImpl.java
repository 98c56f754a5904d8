/*
 * Maps twelve Android data binding layout resources to their generated binding classes. A static
 * SparseIntArray turns each R.layout id into a local constant from 1 to 12. getDataBinder switches
 * on that constant, checks the root view's tag against the expected "layout/<name>_0" string, and
 * constructs the matching BindingImpl. getLayoutId works the other way, from tag string to
 * R.layout id, through a lazily built HashMap. convertBrIdToString resolves binding variable ids
 * through a second lazy table, and collectDependencies names one further mapper from the data
 * binding library.
 */
package com.zennezo.plamexam;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zennezo.plamexam.databinding.ActionbarBindingImpl;
import com.zennezo.plamexam.databinding.ActivityChooseCityBindingImpl;
import com.zennezo.plamexam.databinding.ActivityReportAuthorizeBindingImpl;
import com.zennezo.plamexam.databinding.ActivityWebH5BindingImpl;
import com.zennezo.plamexam.databinding.CustomDialogBindingImpl;
import com.zennezo.plamexam.databinding.DepartChooseListItemLayoutBindingImpl;
import com.zennezo.plamexam.databinding.FragmentChooseDepartBindingImpl;
import com.zennezo.plamexam.databinding.LayoutAgreementBindingImpl;
import com.zennezo.plamexam.databinding.LayoutCityTitleBindingImpl;
import com.zennezo.plamexam.databinding.ReportAuthorizeItemBindingImpl;
import com.zennezo.plamexam.databinding.SplashFragBindingImpl;
import com.zennezo.plamexam.databinding.TitleBarWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means the layout is not handled here.
   */
  private static final int LAYOUT_ACTIONBAR = 1;

  private static final int LAYOUT_ACTIVITYCHOOSECITY = 2;

  private static final int LAYOUT_ACTIVITYREPORTAUTHORIZE = 3;

  private static final int LAYOUT_ACTIVITYWEBH5 = 4;

  private static final int LAYOUT_CUSTOMDIALOG = 5;

  private static final int LAYOUT_DEPARTCHOOSELISTITEMLAYOUT = 6;

  private static final int LAYOUT_FRAGMENTCHOOSEDEPART = 7;

  private static final int LAYOUT_LAYOUTAGREEMENT = 8;

  private static final int LAYOUT_LAYOUTCITYTITLE = 9;

  private static final int LAYOUT_REPORTAUTHORIZEITEM = 10;

  private static final int LAYOUT_SPLASHFRAG = 11;

  private static final int LAYOUT_TITLEBARWEB = 12;

  /**
   * Filled once in the static block below with twelve entries, matching its initial capacity. Keys
   * are R.layout ids and values are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Adding a layout needs a case in getDataBinder and a key in InnerLayoutIdLookup. A value put
    // here with no switch case makes getDataBinder return null after the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar, LAYOUT_ACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city, LAYOUT_ACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_authorize, LAYOUT_ACTIVITYREPORTAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_h5, LAYOUT_ACTIVITYWEBH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.depart_choose_list_item_layout, LAYOUT_DEPARTCHOOSELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_depart, LAYOUT_FRAGMENTCHOOSEDEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_agreement, LAYOUT_LAYOUTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_city_title, LAYOUT_LAYOUTCITYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_authorize_item, LAYOUT_REPORTAUTHORIZEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_frag, LAYOUT_SPLASHFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_web, LAYOUT_TITLEBARWEB);
  }

  /**
   * Single-root version: returns a new binding when layoutId is mapped and the tag matches,
   * returns null when layoutId is unmapped, and throws on a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.custom_dialog gives 5, while any id not put in the static block gives 0
    // and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a mapped layout whose root view has no tag fails
      // with RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so only unmapped ids reach the final
      // return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONBAR: {
          // The tag must equal this exact string; any other string, or a tag that is not a String,
          // reaches the exception below.
          if ("layout/actionbar_0".equals(tag)) {
            return new ActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECITY: {
          if ("layout/activity_choose_city_0".equals(tag)) {
            return new ActivityChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTAUTHORIZE: {
          if ("layout/activity_report_authorize_0".equals(tag)) {
            return new ActivityReportAuthorizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_authorize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBH5: {
          if ("layout/activity_web_h5_0".equals(tag)) {
            return new ActivityWebH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOG: {
          if ("layout/custom_dialog_0".equals(tag)) {
            return new CustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPARTCHOOSELISTITEMLAYOUT: {
          if ("layout/depart_choose_list_item_layout_0".equals(tag)) {
            return new DepartChooseListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for depart_choose_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEDEPART: {
          if ("layout/fragment_choose_depart_0".equals(tag)) {
            return new FragmentChooseDepartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_depart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAGREEMENT: {
          if ("layout/layout_agreement_0".equals(tag)) {
            return new LayoutAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCITYTITLE: {
          if ("layout/layout_city_title_0".equals(tag)) {
            return new LayoutCityTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_city_title is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTAUTHORIZEITEM: {
          if ("layout/report_authorize_item_0".equals(tag)) {
            return new ReportAuthorizeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_authorize_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAG: {
          if ("layout/splash_frag_0".equals(tag)) {
            return new SplashFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARWEB: {
          if ("layout/title_bar_web_0".equals(tag)) {
            return new TitleBarWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root version: returns null for a null or empty array or an unmapped layoutId, and throws
   * when the first view has no tag. Otherwise it still returns null, because no branch here builds
   * a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only views[0] is inspected; the other elements are never read.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. For example, "layout/splash_frag_0"
   * gives R.layout.splash_frag; null or any unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is what first initializes InnerLayoutIdLookup, so the HashMap is built on the
    // first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from the map, which is turned into 0 here instead of being unboxed
    // into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id. Only 0 is present, mapped to "_all" to match
   * BR._all, so SparseArray.get gives null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call, holding one newly created mapper from the library's
   * baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first access of sKeys; it has capacity 2 and holds one
   * entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its keys are the same twelve tag strings compared in getDataBinder, so the two must change
   * together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/actionbar_0", R.layout.actionbar);
      sKeys.put("layout/activity_choose_city_0", R.layout.activity_choose_city);
      sKeys.put("layout/activity_report_authorize_0", R.layout.activity_report_authorize);
      sKeys.put("layout/activity_web_h5_0", R.layout.activity_web_h5);
      sKeys.put("layout/custom_dialog_0", R.layout.custom_dialog);
      sKeys.put("layout/depart_choose_list_item_layout_0", R.layout.depart_choose_list_item_layout);
      sKeys.put("layout/fragment_choose_depart_0", R.layout.fragment_choose_depart);
      sKeys.put("layout/layout_agreement_0", R.layout.layout_agreement);
      sKeys.put("layout/layout_city_title_0", R.layout.layout_city_title);
      sKeys.put("layout/report_authorize_item_0", R.layout.report_authorize_item);
      sKeys.put("layout/splash_frag_0", R.layout.splash_frag);
      sKeys.put("layout/title_bar_web_0", R.layout.title_bar_web);
    }
  }
}
