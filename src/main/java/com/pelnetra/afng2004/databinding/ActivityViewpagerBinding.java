/*
 * Gives callers a typed, final handle on one ViewPager2, which a subclass finds and passes in. The
 * binding component, root and observable-field count go to ViewDataBinding first.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base binding for the single-page pager screen.
 */
public abstract class ActivityViewpagerBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
