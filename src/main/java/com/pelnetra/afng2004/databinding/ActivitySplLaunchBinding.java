/*
 * Gives callers typed, final handles on a FrameLayout and a TextView found by a subclass. The
 * constructor sets up ViewDataBinding with the binding component, root and observable-field count
 * before storing both.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the splash screen.
 */
public abstract class ActivitySplLaunchBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout splashContainer;
  @NonNull
  public final TextView tvAppName;

  public ActivitySplLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout splashContainer, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashContainer = splashContainer;
    this.tvAppName = tvAppName;
  }
}
