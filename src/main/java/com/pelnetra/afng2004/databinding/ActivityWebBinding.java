/*
 * Holds the four views of the web screen as final fields, each set once by the constructor from
 * views that a concrete binding has already found in the inflated tree.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the bus and subway web screen.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout bannerContainer;
  @NonNull
  public final View layoutRetry;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final LinearLayout webContainer;

  /**
   * The base class receives the component, root and count of observed fields first; the four views
   * then arrive by position, so a caller must pass them in exactly this order.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, View layoutRetry, ProgressBar progressBar,
      LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.layoutRetry = layoutRetry;
    this.progressBar = progressBar;
    this.webContainer = webContainer;
  }
}
