/*
 * Holds the seven views of the satellite screen as final fields, among them a RadarView and a list
 * container, each set once by the constructor from views that the concrete binding has already
 * found.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kevin.viewtools.RadarView;

/**
 * Base binding for the satellite screen: the sky chart and the satellite list.
 */
public abstract class ActivityWeixinBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final View emptyView;
  @NonNull
  public final View ivBack;
  @NonNull
  public final View loadingView;
  @NonNull
  public final View locationPermissionView;
  @NonNull
  public final LinearLayout satelliteListContainer;
  @NonNull
  public final RadarView satelliteView;

  /**
   * Arguments are stored by position, so the subclass must pass the seven views in exactly this
   * order; swapping two View-typed neighbours such as emptyView and ivBack would still compile but
   * point each field at the other's view.
   */
  public ActivityWeixinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, View emptyView, View ivBack, View loadingView,
      View locationPermissionView, LinearLayout satelliteListContainer, RadarView satelliteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.loadingView = loadingView;
    this.locationPermissionView = locationPermissionView;
    this.satelliteListContainer = satelliteListContainer;
    this.satelliteView = satelliteView;
  }
}
