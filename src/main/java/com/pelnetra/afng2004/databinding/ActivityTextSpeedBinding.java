/*
 * Gives callers typed, final handles on a FrameLayout, a plain View, a GPSSpeedView and three
 * TextViews found by a subclass. The constructor sets up ViewDataBinding with the binding
 * component, root and observable-field count before storing each view.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kevin.viewtools.GPSSpeedView;

/**
 * Base binding for the speed meter screen.
 */
public abstract class ActivityTextSpeedBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final View ivBack;
  @NonNull
  public final GPSSpeedView speedView;
  @NonNull
  public final TextView tvKmh;
  @NonNull
  public final TextView tvMaxSpeed;
  @NonNull
  public final TextView tvSpeed;

  /**
   * The three TextView parameters, tvKmh, tvMaxSpeed and tvSpeed, share a type, so swapping two of
   * them compiles but binds the wrong view.
   */
  public ActivityTextSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, View ivBack, GPSSpeedView speedView, TextView tvKmh,
      TextView tvMaxSpeed, TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.speedView = speedView;
    this.tvKmh = tvKmh;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvSpeed = tvSpeed;
  }
}
