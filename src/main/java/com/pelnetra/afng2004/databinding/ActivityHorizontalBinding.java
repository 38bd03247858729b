package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the spirit level screen; the level view itself is looked up by id.
 */
public abstract class ActivityHorizontalBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final TextView tvAngle;

  /**
   * Only two views are bound. The subclass passes slots 2 and 1 in this parameter order,
   * adContainer then tvAngle.
   */
  public ActivityHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView tvAngle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.tvAngle = tvAngle;
  }
}
