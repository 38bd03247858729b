/*
 * Gives callers typed, final handles on three views: a FrameLayout, a plain View and an ImageView,
 * which a subclass finds and passes in. The constructor sets up ViewDataBinding with the binding
 * component, root and observable-field count before storing them.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the share screen.
 */
public abstract class ActivityShareAppBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adLayout;
  @NonNull
  public final View btnShare;
  @NonNull
  public final ImageView ivQrCode;

  public ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, View btnShare, ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.btnShare = btnShare;
    this.ivQrCode = ivQrCode;
  }
}
