/*
 * Holds final references to the eleven id'd views of the layout, among them a MapView from
 * com.amap.api.maps. The subclass sets each one once through the constructor, and none is
 * reassigned afterwards. The constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding before storing the views.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

/**
 * Base binding for the coordinate picker: the map, its buttons and the picked address and
 * coordinates.
 */
public abstract class ActivityGetPositionBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final View btnCopy;
  @NonNull
  public final View btnLocate;
  @NonNull
  public final View btnZoomIn;
  @NonNull
  public final View btnZoomOut;
  @NonNull
  public final View ivBack;
  /**
   * The binding only stores this view and calls none of its methods.
   */
  @NonNull
  public final MapView mapView;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvLatitude;
  @NonNull
  public final TextView tvLongitude;
  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in alphabetical field order. tvLatitude comes before tvLongitude here,
   * although the layout's slot table maps longitude first.
   */
  public ActivityGetPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, View btnCopy, View btnLocate, View btnZoomIn, View btnZoomOut,
      View ivBack, MapView mapView, TextView tvAddress, TextView tvLatitude, TextView tvLongitude,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnCopy = btnCopy;
    this.btnLocate = btnLocate;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.ivBack = ivBack;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvTitle = tvTitle;
  }
}
