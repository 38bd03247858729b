/*
 * Holds typed references to the route screen's views so callers can reach them without lookups:
 * start and end text inputs, the drive, bus and walk choices, the map, history and search result
 * lists, a bus route list and a bottom sheet whose contents arrive as a nested binding. The fields
 * are final and set only by the constructor, which a concrete subclass calls after resolving the
 * views. The class adds no logic, so all rebinding behavior comes from ViewDataBinding and that
 * subclass.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.pelnetra.afng2004.view.LoadMoreListView;

/**
 * Base binding for the route screen: start and end inputs, travel modes, history and results over
 * the map, and the route sheet.
 */
public abstract class ActivityPathLineBinding extends ViewDataBinding {

  /**
   * The subclass passes slot 6 here even though this is the first view parameter, because
   * parameters follow field order rather than slot order.
   */
  @NonNull
  public final EditText etEnd;
  @NonNull
  public final EditText etStart;
  @NonNull
  public final View ivBack;
  @NonNull
  public final ImageView ivBus;
  @NonNull
  public final View ivClearEnd;
  @NonNull
  public final View ivClearStart;
  @NonNull
  public final ImageView ivDrive;
  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for the
   * other View-typed fields.
   */
  @NonNull
  public final View ivSwitch;
  @NonNull
  public final ImageView ivWalk;
  @NonNull
  public final LinearLayout layBottomSheet;
  @NonNull
  public final View layBus;
  @NonNull
  public final View layBusRoute;
  @NonNull
  public final View layContent;
  @NonNull
  public final View layDrive;
  @NonNull
  public final View layGoCompany;
  @NonNull
  public final View layGoHome;
  @NonNull
  public final View layHistory;
  @NonNull
  public final View layHistoryEmpty;
  @NonNull
  public final View layHistoryTitle;
  @NonNull
  public final View layInput;
  @NonNull
  public final View layMain;
  @NonNull
  public final View layNavigation;
  @NonNull
  public final View layNoData;
  /**
   * Not a view but a BottomSheetNavigationBinding, which the subclass creates with bind on the
   * view in slot 40, so the sheet is reached through that binding.
   */
  @NonNull
  public final BottomSheetNavigationBinding layRouteDetail;
  @NonNull
  public final View laySearchResult;
  @NonNull
  public final View layTopBar;
  @NonNull
  public final View layWalk;
  @NonNull
  public final ListView lvHistory;
  @NonNull
  public final LoadMoreListView lvSearchResult;
  @NonNull
  public final MapView mapView;
  @NonNull
  public final ListView rvBusRoute;
  @NonNull
  public final TextView tvBus;
  @NonNull
  public final View tvClearHistory;
  @NonNull
  public final TextView tvCompany;
  @NonNull
  public final TextView tvDrive;
  @NonNull
  public final View tvEditCompany;
  @NonNull
  public final View tvEditHome;
  @NonNull
  public final TextView tvHome;
  @NonNull
  public final TextView tvVersion;
  @NonNull
  public final TextView tvWalk;

  public ActivityPathLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEnd, EditText etStart, View ivBack, ImageView ivBus, View ivClearEnd,
      View ivClearStart, ImageView ivDrive, View ivSwitch, ImageView ivWalk,
      LinearLayout layBottomSheet, View layBus, View layBusRoute, View layContent, View layDrive,
      View layGoCompany, View layGoHome, View layHistory, View layHistoryEmpty,
      View layHistoryTitle, View layInput, View layMain, View layNavigation, View layNoData,
      BottomSheetNavigationBinding layRouteDetail, View laySearchResult, View layTopBar,
      View layWalk, ListView lvHistory, LoadMoreListView lvSearchResult, MapView mapView,
      ListView rvBusRoute, TextView tvBus, View tvClearHistory, TextView tvCompany,
      TextView tvDrive, View tvEditCompany, View tvEditHome, TextView tvHome, TextView tvVersion,
      TextView tvWalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.ivBack = ivBack;
    this.ivBus = ivBus;
    this.ivClearEnd = ivClearEnd;
    this.ivClearStart = ivClearStart;
    this.ivDrive = ivDrive;
    this.ivSwitch = ivSwitch;
    this.ivWalk = ivWalk;
    this.layBottomSheet = layBottomSheet;
    this.layBus = layBus;
    this.layBusRoute = layBusRoute;
    this.layContent = layContent;
    this.layDrive = layDrive;
    this.layGoCompany = layGoCompany;
    this.layGoHome = layGoHome;
    this.layHistory = layHistory;
    this.layHistoryEmpty = layHistoryEmpty;
    this.layHistoryTitle = layHistoryTitle;
    this.layInput = layInput;
    this.layMain = layMain;
    this.layNavigation = layNavigation;
    this.layNoData = layNoData;
    this.layRouteDetail = layRouteDetail;
    this.laySearchResult = laySearchResult;
    this.layTopBar = layTopBar;
    this.layWalk = layWalk;
    this.lvHistory = lvHistory;
    this.lvSearchResult = lvSearchResult;
    this.mapView = mapView;
    this.rvBusRoute = rvBusRoute;
    this.tvBus = tvBus;
    this.tvClearHistory = tvClearHistory;
    this.tvCompany = tvCompany;
    this.tvDrive = tvDrive;
    this.tvEditCompany = tvEditCompany;
    this.tvEditHome = tvEditHome;
    this.tvHome = tvHome;
    this.tvVersion = tvVersion;
    this.tvWalk = tvWalk;
  }
}
