/*
 * Holds final references to thirty members of the layout: twenty-nine views plus one nested
 * binding for the included bottom-sheet layout. The subclass supplies all of them once through the
 * constructor. The constructor first passes the binding component, root and observed-field count
 * to ViewDataBinding, then assigns each field. Most fields are typed as plain View, and only those
 * needing type-specific calls carry a narrower type.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

/**
 * Base binding for the place and bus-route details screen: the map, its tools, the place card and
 * the bus sheet.
 */
public abstract class ActivityLineDetailsBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final View btnGoHere;
  @NonNull
  public final View btnLocation;
  @NonNull
  public final View btnMapStyle;
  @NonNull
  public final View btnRoute;
  @NonNull
  public final View btnStreetView;
  @NonNull
  public final View btnTraffic;
  @NonNull
  public final View btnZoomIn;
  @NonNull
  public final View btnZoomOut;
  @NonNull
  public final View ivBack;
  @NonNull
  public final View ivClose;
  /**
   * ivCollect and ivTraffic are typed ImageView, unlike the other icons, so callers can change
   * their images without a cast.
   */
  @NonNull
  public final ImageView ivCollect;
  @NonNull
  public final ImageView ivTraffic;
  /**
   * Typed as LinearLayout, so whatever sits at its slot must be one or the subclass's cast fails.
   */
  @NonNull
  public final LinearLayout layoutBottomSheet;
  /**
   * Not a view but the binding of an included layout; its own fields reach the views inside it. It
   * is built from the view that carries this id.
   */
  @NonNull
  public final BottomSheetNavigation2Binding layoutBusDetails;
  @NonNull
  public final View layoutMapTools;
  @NonNull
  public final View layoutPoiActions;
  @NonNull
  public final View layoutPoiInfo;
  @NonNull
  public final View layoutSetHome;
  @NonNull
  public final View layoutTopBar;
  @NonNull
  public final View layoutZoom;
  /**
   * Only stored here; the binding calls no MapView methods.
   */
  @NonNull
  public final MapView mapView;
  @NonNull
  public final TextView tvHeader;
  @NonNull
  public final TextView tvHomeAddress;
  @NonNull
  public final TextView tvHomeName;
  @NonNull
  public final TextView tvPoiAddress;
  @NonNull
  public final TextView tvPoiName;
  @NonNull
  public final TextView tvSearchTitle;
  @NonNull
  public final TextView tvSetHome;
  @NonNull
  public final View viewMapHint;

  /**
   * Takes thirty arguments in alphabetical field order. Each must arrive in its own position,
   * since many share the plain View type and a swap would compile but wire the wrong view.
   */
  public ActivityLineDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, View btnGoHere, View btnLocation, View btnMapStyle, View btnRoute,
      View btnStreetView, View btnTraffic, View btnZoomIn, View btnZoomOut, View ivBack,
      View ivClose, ImageView ivCollect, ImageView ivTraffic, LinearLayout layoutBottomSheet,
      BottomSheetNavigation2Binding layoutBusDetails, View layoutMapTools, View layoutPoiActions,
      View layoutPoiInfo, View layoutSetHome, View layoutTopBar, View layoutZoom, MapView mapView,
      TextView tvHeader, TextView tvHomeAddress, TextView tvHomeName, TextView tvPoiAddress,
      TextView tvPoiName, TextView tvSearchTitle, TextView tvSetHome, View viewMapHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnGoHere = btnGoHere;
    this.btnLocation = btnLocation;
    this.btnMapStyle = btnMapStyle;
    this.btnRoute = btnRoute;
    this.btnStreetView = btnStreetView;
    this.btnTraffic = btnTraffic;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCollect = ivCollect;
    this.ivTraffic = ivTraffic;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutBusDetails = layoutBusDetails;
    this.layoutMapTools = layoutMapTools;
    this.layoutPoiActions = layoutPoiActions;
    this.layoutPoiInfo = layoutPoiInfo;
    this.layoutSetHome = layoutSetHome;
    this.layoutTopBar = layoutTopBar;
    this.layoutZoom = layoutZoom;
    this.mapView = mapView;
    this.tvHeader = tvHeader;
    this.tvHomeAddress = tvHomeAddress;
    this.tvHomeName = tvHomeName;
    this.tvPoiAddress = tvPoiAddress;
    this.tvPoiName = tvPoiName;
    this.tvSearchTitle = tvSearchTitle;
    this.tvSetHome = tvSetHome;
    this.viewMapHint = viewMapHint;
  }
}
