/*
 * Keeps the compass screen's views as final fields: the map, the compass view over it, and the
 * text views for the magnetic readings. The constructor takes them in alphabetical order of field
 * name, so a subclass must place each found view at its matching argument.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.kevin.viewtools.CompassView;

/**
 * Base binding for the compass screen: a compass over the map and the magnetic readings.
 */
public abstract class ActivityCompassLpBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final CompassView compassView;
  @NonNull
  public final View ivBack;
  /**
   * mapView is the map SDK's view. This class only holds it and calls nothing on it.
   */
  @NonNull
  public final MapView mapView;
  @NonNull
  public final TextView tvDeclination;
  @NonNull
  public final TextView tvInclination;
  @NonNull
  public final TextView tvMagneticStrength;
  @NonNull
  public final TextView tvTitle;

  public ActivityCompassLpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, CompassView compassView, View ivBack, MapView mapView,
      TextView tvDeclination, TextView tvInclination, TextView tvMagneticStrength,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.compassView = compassView;
    this.ivBack = ivBack;
    this.mapView = mapView;
    this.tvDeclination = tvDeclination;
    this.tvInclination = tvInclination;
    this.tvMagneticStrength = tvMagneticStrength;
    this.tvTitle = tvTitle;
  }
}
