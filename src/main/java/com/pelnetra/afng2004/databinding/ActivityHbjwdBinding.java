/*
 * Holds final references to the layout's eight id'd views: five typed as TextView so text can be
 * set directly, and three as FrameLayout or plain View. The subclass supplies them through the
 * constructor, which first hands the binding component, root and observed-field count to
 * ViewDataBinding.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the position and altitude screen.
 */
public abstract class ActivityHbjwdBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final View layoutAltitude;
  @NonNull
  public final View layoutPressure;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvAltitude;
  @NonNull
  public final TextView tvLatitude;
  @NonNull
  public final TextView tvLongitude;
  @NonNull
  public final TextView tvPressure;

  /**
   * Position in this list, not the view's slot, decides which field a view lands in. The subclass
   * passes slot 8 first, for adContainer.
   */
  public ActivityHbjwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, View layoutAltitude, View layoutPressure, TextView tvAddress,
      TextView tvAltitude, TextView tvLatitude, TextView tvLongitude, TextView tvPressure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.layoutAltitude = layoutAltitude;
    this.layoutPressure = layoutPressure;
    this.tvAddress = tvAddress;
    this.tvAltitude = tvAltitude;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvPressure = tvPressure;
  }
}
