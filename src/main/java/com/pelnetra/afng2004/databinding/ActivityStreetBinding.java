/*
 * Gives callers typed, final handles on eleven views. Three groups, named One, Two and Three, each
 * hold a View, a TextView and an indicator View, and there is one more View and a ViewPager2. A
 * subclass finds them and passes them in. The constructor sets up ViewDataBinding with the binding
 * component, root and observable-field count before storing each view once.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base binding for the street view page: three tabs over a pager.
 */
public abstract class ActivityStreetBinding extends ViewDataBinding {

  @NonNull
  public final View btnSearch;
  @NonNull
  public final View indicatorOne;
  @NonNull
  public final View indicatorThree;
  @NonNull
  public final View indicatorTwo;
  @NonNull
  public final View tabOne;
  @NonNull
  public final View tabThree;
  @NonNull
  public final View tabTwo;
  @NonNull
  public final TextView tvTabOne;
  @NonNull
  public final TextView tvTabThree;
  @NonNull
  public final TextView tvTabTwo;
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are in alphabetical field order, so the groups come as One, Three, Two. Passing
   * them in numeric order would still compile and would mix up the groups.
   */
  public ActivityStreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnSearch, View indicatorOne, View indicatorThree, View indicatorTwo, View tabOne,
      View tabThree, View tabTwo, TextView tvTabOne, TextView tvTabThree, TextView tvTabTwo,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.indicatorOne = indicatorOne;
    this.indicatorThree = indicatorThree;
    this.indicatorTwo = indicatorTwo;
    this.tabOne = tabOne;
    this.tabThree = tabThree;
    this.tabTwo = tabTwo;
    this.tvTabOne = tvTabOne;
    this.tvTabThree = tvTabThree;
    this.tvTabTwo = tvTabTwo;
    this.viewPager = viewPager;
  }
}
