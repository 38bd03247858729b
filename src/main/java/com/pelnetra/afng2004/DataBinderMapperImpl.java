/*
 * Maps each of 48 data-bound layouts to the binding class that wraps an inflated view of it, for
 * the androidx data binding runtime. A layout resource id is first turned into a small local
 * number by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root
 * view's tag string and builds the matching binding. getLayoutId goes the other way, from a tag
 * string to a resource id through InnerLayoutIdLookup. collectDependencies hands back two further
 * mappers so layouts outside this table can be resolved by them, and convertBrIdToString names
 * binding property ids. Every table is filled once in a static initializer and afterwards only
 * read by the methods here.
 */
package com.pelnetra.afng2004;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.databinding.ActivityAboutMeBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityCollectBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityCompassLpBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityDeviceSettingBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityFbyBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityFeedBackBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityGetPositionBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityHbjwdBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityHorizontalBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityLineDetailsBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityLocalMusicBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityLoginDaohang19BindingImpl;
import com.pelnetra.afng2004.databinding.ActivityMagneticBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityMainBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityMeasureBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityMineBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityNorthBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityPanoramaBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityPathLineBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityPrivacyBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityRegisterDaohang19BindingImpl;
import com.pelnetra.afng2004.databinding.ActivitySeaAddLkBindingImpl;
import com.pelnetra.afng2004.databinding.ActivitySearch3BindingImpl;
import com.pelnetra.afng2004.databinding.ActivitySearchTwoBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityShareAppBindingImpl;
import com.pelnetra.afng2004.databinding.ActivitySplLaunchBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityStreetBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityTextSpeedBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityToolsBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityViewpagerBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityWebBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityWebMoonBindingImpl;
import com.pelnetra.afng2004.databinding.ActivityWeixinBindingImpl;
import com.pelnetra.afng2004.databinding.BottomSheetNavigation2BindingImpl;
import com.pelnetra.afng2004.databinding.BottomSheetNavigationBindingImpl;
import com.pelnetra.afng2004.databinding.FragmentClassfragmentBindingImpl;
import com.pelnetra.afng2004.databinding.FragmentCollectBindingImpl;
import com.pelnetra.afng2004.databinding.FragmentExploreBindingImpl;
import com.pelnetra.afng2004.databinding.FragmentHistoryBindingImpl;
import com.pelnetra.afng2004.databinding.FragmentItemListTransBindingImpl;
import com.pelnetra.afng2004.databinding.FragmentMainBindingImpl;
import com.pelnetra.afng2004.databinding.FragmentMaptab2BindingImpl;
import com.pelnetra.afng2004.databinding.FragmentMineBindingImpl;
import com.pelnetra.afng2004.databinding.FragmentRadarBindingImpl;
import com.pelnetra.afng2004.databinding.FragmentRipBindingImpl;
import com.pelnetra.afng2004.databinding.FragmentSearch4BindingImpl;
import com.pelnetra.afng2004.databinding.FragmentTag2BindingImpl;
import com.pelnetra.afng2004.databinding.FragmentViewpagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data binding runtime's questions about this module's layouts: which binding to build
 * for a view, which layout a tag string names, and which other mappers to consult. It keeps no
 * instance state, so any number of instances behave the same and all share the static tables
 * below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 48 with no gaps and no repeats. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not a layout of this
   * mapper". The > 0 tests in both getDataBinder overloads rely on this. A new layout needs the
   * next free number here, an entry in the static block below, a case in getDataBinder and a key
   * in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;

  private static final int LAYOUT_ACTIVITYCOLLECT = 2;

  private static final int LAYOUT_ACTIVITYCOMPASSLP = 3;

  private static final int LAYOUT_ACTIVITYDEVICESETTING = 4;

  private static final int LAYOUT_ACTIVITYFBY = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYGETPOSITION = 7;

  private static final int LAYOUT_ACTIVITYHBJWD = 8;

  private static final int LAYOUT_ACTIVITYHORIZONTAL = 9;

  private static final int LAYOUT_ACTIVITYLINEDETAILS = 10;

  private static final int LAYOUT_ACTIVITYLOCALMUSIC = 11;

  private static final int LAYOUT_ACTIVITYLOGINDAOHANG19 = 12;

  private static final int LAYOUT_ACTIVITYMAGNETIC = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMEASURE = 15;

  private static final int LAYOUT_ACTIVITYMINE = 16;

  private static final int LAYOUT_ACTIVITYNORTH = 17;

  private static final int LAYOUT_ACTIVITYPANORAMA = 18;

  private static final int LAYOUT_ACTIVITYPATHLINE = 19;

  private static final int LAYOUT_ACTIVITYPRIVACY = 20;

  private static final int LAYOUT_ACTIVITYREGISTERDAOHANG19 = 21;

  private static final int LAYOUT_ACTIVITYSEAADDLK = 22;

  private static final int LAYOUT_ACTIVITYSEARCH3 = 23;

  private static final int LAYOUT_ACTIVITYSEARCHTWO = 24;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 25;

  private static final int LAYOUT_ACTIVITYSPLLAUNCH = 26;

  private static final int LAYOUT_ACTIVITYSTREET = 27;

  private static final int LAYOUT_ACTIVITYTEXTSPEED = 28;

  private static final int LAYOUT_ACTIVITYTOOLS = 29;

  private static final int LAYOUT_ACTIVITYVIEWPAGER = 30;

  private static final int LAYOUT_ACTIVITYWEB = 31;

  private static final int LAYOUT_ACTIVITYWEBMOON = 32;

  private static final int LAYOUT_ACTIVITYWEIXIN = 33;

  /**
   * Bottom sheet layouts get numbers in the same sequence as activity and fragment layouts. The
   * switch in getDataBinder does not group them apart from the rest.
   */
  private static final int LAYOUT_BOTTOMSHEETNAVIGATION = 34;

  private static final int LAYOUT_BOTTOMSHEETNAVIGATION2 = 35;

  private static final int LAYOUT_FRAGMENTCLASSFRAGMENT = 36;

  private static final int LAYOUT_FRAGMENTCOLLECT = 37;

  private static final int LAYOUT_FRAGMENTEXPLORE = 38;

  private static final int LAYOUT_FRAGMENTHISTORY = 39;

  private static final int LAYOUT_FRAGMENTITEMLISTTRANS = 40;

  private static final int LAYOUT_FRAGMENTMAIN = 41;

  private static final int LAYOUT_FRAGMENTMAPTAB2 = 42;

  private static final int LAYOUT_FRAGMENTMINE = 43;

  private static final int LAYOUT_FRAGMENTRADAR = 44;

  private static final int LAYOUT_FRAGMENTRIP = 45;

  private static final int LAYOUT_FRAGMENTSEARCH4 = 46;

  private static final int LAYOUT_FRAGMENTTAG2 = 47;

  /**
   * Highest local number, 48, which equals the count of entries put into each lookup table. The
   * capacity of 48 passed to the tables only sizes them up front and does not cap how many entries
   * they can hold.
   */
  private static final int LAYOUT_FRAGMENTVIEWPAGER = 48;

  /**
   * Maps R.layout resource ids to the local numbers above, and getDataBinder switches on the
   * result. A resource id that was never put here yields 0 from get, which both getDataBinder
   * overloads treat as "not mine". The array is public, static and mutable, so any code that
   * writes to it changes the lookups for every instance of this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Runs once during class initialization, so the table is full before any method of this class
    // can read it. Example: R.layout.activity_about_me is stored with value 1, and getDataBinder
    // then picks the LAYOUT_ACTIVITYABOUTME case for that resource id. Each put here must pair a
    // resource id with the constant whose case builds that layout's binding; a mismatched pair
    // would send the view to the wrong case, where the tag check then throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass_lp, LAYOUT_ACTIVITYCOMPASSLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_setting, LAYOUT_ACTIVITYDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fby, LAYOUT_ACTIVITYFBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_position, LAYOUT_ACTIVITYGETPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hbjwd, LAYOUT_ACTIVITYHBJWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal, LAYOUT_ACTIVITYHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line_details, LAYOUT_ACTIVITYLINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_music, LAYOUT_ACTIVITYLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_daohang19, LAYOUT_ACTIVITYLOGINDAOHANG19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magnetic, LAYOUT_ACTIVITYMAGNETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure, LAYOUT_ACTIVITYMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_north, LAYOUT_ACTIVITYNORTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_panorama, LAYOUT_ACTIVITYPANORAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_line, LAYOUT_ACTIVITYPATHLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_daohang19, LAYOUT_ACTIVITYREGISTERDAOHANG19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sea_add_lk, LAYOUT_ACTIVITYSEAADDLK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_3, LAYOUT_ACTIVITYSEARCH3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_two, LAYOUT_ACTIVITYSEARCHTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spl_launch, LAYOUT_ACTIVITYSPLLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_street, LAYOUT_ACTIVITYSTREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_speed, LAYOUT_ACTIVITYTEXTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tools, LAYOUT_ACTIVITYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewpager, LAYOUT_ACTIVITYVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_moon, LAYOUT_ACTIVITYWEBMOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weixin, LAYOUT_ACTIVITYWEIXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_navigation, LAYOUT_BOTTOMSHEETNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_navigation2, LAYOUT_BOTTOMSHEETNAVIGATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classfragment, LAYOUT_FRAGMENTCLASSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_list_trans, LAYOUT_FRAGMENTITEMLISTTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maptab2, LAYOUT_FRAGMENTMAPTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar, LAYOUT_FRAGMENTRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rip, LAYOUT_FRAGMENTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_4, LAYOUT_FRAGMENTSEARCH4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag2, LAYOUT_FRAGMENTTAG2);
    // The last of the 48 puts. Putting a resource id a second time would overwrite its earlier
    // local number rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
  }

  /**
   * Builds a new list on every call, holding two freshly created mappers. Layouts that this class
   * answers with 0 or null can then be resolved by one of them instead.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters library, which also contributes binding
    // property ids.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.chad.library package, used for the data-bound layouts that library
    // declares.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view inflated from layoutId. Example: R.layout.activity_main
   * maps to 14, the LAYOUT_ACTIVITYMAIN case runs, the tag must equal "layout/activity_main_0",
   * and the method returns a new ActivityMainBindingImpl over the view. A resource id that is not
   * in the table maps to 0, skips the whole block and returns null, which lets the caller try
   * another mapper. For a known layout the method either returns a binding or throws; it does not
   * return null there.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0 here and never throws, so foreign layout ids need no separate check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this mapper's. Views from other
      // modules are never asked for a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before the switch is reached, with a
      // RuntimeException instead of a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number put in the static block has a case, and each case ends in a return or a
      // throw. Control therefore reaches the final return null only when the local number is not
      // one of the 48.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTME: {
          // equals is called on the constant string, so a tag that is not a String, or is a
          // different string, simply fails the check. It is never cast and never causes a
          // NullPointerException. The expected string matches the key for the same layout in
          // InnerLayoutIdLookup.
          if ("layout/activity_about_me_0".equals(tag)) {
            return new ActivityAboutMeBindingImpl(component, view);
          }
          // A tag that does not match means the view was not inflated from the layout the caller
          // named. The exception message includes the tag that was actually received.
          throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPASSLP: {
          if ("layout/activity_compass_lp_0".equals(tag)) {
            return new ActivityCompassLpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass_lp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESETTING: {
          if ("layout/activity_device_setting_0".equals(tag)) {
            return new ActivityDeviceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBY: {
          if ("layout/activity_fby_0".equals(tag)) {
            return new ActivityFbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fby is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETPOSITION: {
          if ("layout/activity_get_position_0".equals(tag)) {
            return new ActivityGetPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHBJWD: {
          if ("layout/activity_hbjwd_0".equals(tag)) {
            return new ActivityHbjwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hbjwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORIZONTAL: {
          if ("layout/activity_horizontal_0".equals(tag)) {
            return new ActivityHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINEDETAILS: {
          if ("layout/activity_line_details_0".equals(tag)) {
            return new ActivityLineDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALMUSIC: {
          if ("layout/activity_local_music_0".equals(tag)) {
            return new ActivityLocalMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINDAOHANG19: {
          if ("layout/activity_login_daohang19_0".equals(tag)) {
            return new ActivityLoginDaohang19BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_daohang19 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGNETIC: {
          if ("layout/activity_magnetic_0".equals(tag)) {
            return new ActivityMagneticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magnetic is invalid. Received: " + tag);
        }
        // The main activity layout follows the same pattern as every other case: one exact tag
        // string, one binding class.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEASURE: {
          if ("layout/activity_measure_0".equals(tag)) {
            return new ActivityMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORTH: {
          if ("layout/activity_north_0".equals(tag)) {
            return new ActivityNorthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_north is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPANORAMA: {
          if ("layout/activity_panorama_0".equals(tag)) {
            return new ActivityPanoramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_panorama is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATHLINE: {
          if ("layout/activity_path_line_0".equals(tag)) {
            return new ActivityPathLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_path_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERDAOHANG19: {
          if ("layout/activity_register_daohang19_0".equals(tag)) {
            return new ActivityRegisterDaohang19BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_daohang19 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEAADDLK: {
          if ("layout/activity_sea_add_lk_0".equals(tag)) {
            return new ActivitySeaAddLkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sea_add_lk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH3: {
          if ("layout/activity_search_3_0".equals(tag)) {
            return new ActivitySearch3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHTWO: {
          if ("layout/activity_search_two_0".equals(tag)) {
            return new ActivitySearchTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLLAUNCH: {
          if ("layout/activity_spl_launch_0".equals(tag)) {
            return new ActivitySplLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spl_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTREET: {
          if ("layout/activity_street_0".equals(tag)) {
            return new ActivityStreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_street is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTSPEED: {
          if ("layout/activity_text_speed_0".equals(tag)) {
            return new ActivityTextSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLS: {
          if ("layout/activity_tools_0".equals(tag)) {
            return new ActivityToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPAGER: {
          if ("layout/activity_viewpager_0".equals(tag)) {
            return new ActivityViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBMOON: {
          if ("layout/activity_web_moon_0".equals(tag)) {
            return new ActivityWebMoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_moon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIXIN: {
          if ("layout/activity_weixin_0".equals(tag)) {
            return new ActivityWeixinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weixin is invalid. Received: " + tag);
        }
        // Bottom sheet layouts are checked the same way as the activity and fragment layouts. Two
        // similar bottom sheet layouts exist, and each has its own tag and binding class, so their
        // tags must not be swapped.
        case  LAYOUT_BOTTOMSHEETNAVIGATION: {
          if ("layout/bottom_sheet_navigation_0".equals(tag)) {
            return new BottomSheetNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNAVIGATION2: {
          if ("layout/bottom_sheet_navigation2_0".equals(tag)) {
            return new BottomSheetNavigation2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_navigation2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSFRAGMENT: {
          if ("layout/fragment_classfragment_0".equals(tag)) {
            return new FragmentClassfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECT: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORE: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new FragmentExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMLISTTRANS: {
          if ("layout/fragment_item_list_trans_0".equals(tag)) {
            return new FragmentItemListTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_list_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPTAB2: {
          if ("layout/fragment_maptab2_0".equals(tag)) {
            return new FragmentMaptab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maptab2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADAR: {
          if ("layout/fragment_radar_0".equals(tag)) {
            return new FragmentRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIP: {
          if ("layout/fragment_rip_0".equals(tag)) {
            return new FragmentRipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH4: {
          if ("layout/fragment_search_4_0".equals(tag)) {
            return new FragmentSearch4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAG2: {
          if ("layout/fragment_tag2_0".equals(tag)) {
            return new FragmentTag2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tag2 is invalid. Received: " + tag);
        }
        // Last case, for local number 48. A layout added later needs a matching case here, or its
        // views fall through to return null even though the lookup table knows the layout.
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no positive local number, meaning it is not one of this
    // mapper's layouts.
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout resource id. Example: "layout/fragment_radar_0"
   * returns R.layout.fragment_radar. A null tag or a string with no key returns 0, the same "not
   * found" value the local numbers avoid.
   */
  @Override
  public int getLayoutId(String tag) {
    // The explicit null test returns 0 directly instead of relying on how the map treats a null
    // key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check. A missing key therefore returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose binding spans several root views. It returns null for a null or
   * empty array and for layouts that are not this mapper's. None of the 48 layouts has a case
   * here, so a known layout also returns null, after its first view's tag has been checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the array before indexing, so views[0] below always exists when it is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource id to local number table as the single-view overload, with the same 0
    // result for ids it does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag fails here
        // with a RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the name stored for a binding property id. Id 0 gives "_all"; SparseArray.get returns
   * null for any other id, because nothing else is stored.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Table from binding property ids to their names, read by convertBrIdToString. It holds a single
   * entry, and its capacity of 1 matches that.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Property id 0 is stored under the name "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the table in getDataBinder: it maps each root tag string to its R.layout resource
   * id and is read by getLayoutId. Its keys must be exactly the strings the switch compares
   * against. If a tag is renamed in only one place, getLayoutId would still find the layout while
   * getDataBinder throws for it, or the other way round.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap because the keys are strings. Its capacity of 48 matches the number of puts below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Example: "layout/activity_about_me_0" maps to R.layout.activity_about_me, the same
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP turns into local number 1.
      sKeys.put("layout/activity_about_me_0", R.layout.activity_about_me);
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      sKeys.put("layout/activity_compass_lp_0", R.layout.activity_compass_lp);
      sKeys.put("layout/activity_device_setting_0", R.layout.activity_device_setting);
      sKeys.put("layout/activity_fby_0", R.layout.activity_fby);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_get_position_0", R.layout.activity_get_position);
      sKeys.put("layout/activity_hbjwd_0", R.layout.activity_hbjwd);
      sKeys.put("layout/activity_horizontal_0", R.layout.activity_horizontal);
      sKeys.put("layout/activity_line_details_0", R.layout.activity_line_details);
      sKeys.put("layout/activity_local_music_0", R.layout.activity_local_music);
      sKeys.put("layout/activity_login_daohang19_0", R.layout.activity_login_daohang19);
      sKeys.put("layout/activity_magnetic_0", R.layout.activity_magnetic);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_measure_0", R.layout.activity_measure);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_north_0", R.layout.activity_north);
      sKeys.put("layout/activity_panorama_0", R.layout.activity_panorama);
      sKeys.put("layout/activity_path_line_0", R.layout.activity_path_line);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_register_daohang19_0", R.layout.activity_register_daohang19);
      sKeys.put("layout/activity_sea_add_lk_0", R.layout.activity_sea_add_lk);
      sKeys.put("layout/activity_search_3_0", R.layout.activity_search_3);
      sKeys.put("layout/activity_search_two_0", R.layout.activity_search_two);
      sKeys.put("layout/activity_share_app_0", R.layout.activity_share_app);
      sKeys.put("layout/activity_spl_launch_0", R.layout.activity_spl_launch);
      sKeys.put("layout/activity_street_0", R.layout.activity_street);
      sKeys.put("layout/activity_text_speed_0", R.layout.activity_text_speed);
      sKeys.put("layout/activity_tools_0", R.layout.activity_tools);
      sKeys.put("layout/activity_viewpager_0", R.layout.activity_viewpager);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_moon_0", R.layout.activity_web_moon);
      sKeys.put("layout/activity_weixin_0", R.layout.activity_weixin);
      sKeys.put("layout/bottom_sheet_navigation_0", R.layout.bottom_sheet_navigation);
      sKeys.put("layout/bottom_sheet_navigation2_0", R.layout.bottom_sheet_navigation2);
      sKeys.put("layout/fragment_classfragment_0", R.layout.fragment_classfragment);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_item_list_trans_0", R.layout.fragment_item_list_trans);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_maptab2_0", R.layout.fragment_maptab2);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_radar_0", R.layout.fragment_radar);
      sKeys.put("layout/fragment_rip_0", R.layout.fragment_rip);
      sKeys.put("layout/fragment_search_4_0", R.layout.fragment_search_4);
      sKeys.put("layout/fragment_tag2_0", R.layout.fragment_tag2);
      // Last of the 48 keys. Because this is a HashMap, putting a key a second time would replace
      // its earlier resource id rather than add another entry.
      sKeys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
    }
  }
}
