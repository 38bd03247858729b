package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the agreement screen; the web view is looked up by id.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout a;

  /**
   * The one view is taken from the subclass's slot 1 and kept as the field.
   */
  public ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout a) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
  }
}
