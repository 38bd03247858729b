/*
 * Holds final references to the magnetic page's views: one ArcProgressView and nine TextViews for
 * the current, minimum and maximum values, the status, the three axes and the two coordinates. A
 * concrete binding's constructor sets them once, and the screen reads them directly.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelnetra.afng2004.view.ArcProgressView;

/**
 * Base binding for the magnetic field page: the gauge and the readings.
 */
public abstract class ActivityMagneticBinding extends ViewDataBinding {

  @NonNull
  public final ArcProgressView progressView;
  @NonNull
  public final TextView tvCurrent;
  @NonNull
  public final TextView tvLatitude;
  @NonNull
  public final TextView tvLongitude;
  @NonNull
  public final TextView tvMax;
  @NonNull
  public final TextView tvMin;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvX;
  @NonNull
  public final TextView tvY;
  @NonNull
  public final TextView tvZ;

  /**
   * Nine of the ten parameters are TextView and they run in alphabetical order, so only position
   * separates tvLatitude from tvLongitude or tvX from tvZ.
   */
  public ActivityMagneticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgressView progressView, TextView tvCurrent, TextView tvLatitude, TextView tvLongitude,
      TextView tvMax, TextView tvMin, TextView tvStatus, TextView tvX, TextView tvY, TextView tvZ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.tvCurrent = tvCurrent;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvStatus = tvStatus;
    this.tvX = tvX;
    this.tvY = tvY;
    this.tvZ = tvZ;
  }
}
