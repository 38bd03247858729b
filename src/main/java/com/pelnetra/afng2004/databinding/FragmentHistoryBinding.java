package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the history layout, which holds no views of its own.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {

  /**
   * No view fields here; the layout maps nothing but its root.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
