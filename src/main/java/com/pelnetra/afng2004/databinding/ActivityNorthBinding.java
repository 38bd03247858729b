package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the north layout, which holds no views of its own.
 */
public abstract class ActivityNorthBinding extends ViewDataBinding {

  /**
   * Holds no view fields, so only the root and field count go to the superclass.
   */
  public ActivityNorthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
