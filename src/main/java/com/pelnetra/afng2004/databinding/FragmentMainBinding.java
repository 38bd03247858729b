/*
 * Keeps the ten views of the tools page as final fields, each set once from the constructor
 * argument in the same position.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the tools page: the city and one tile per tool.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {

  @NonNull
  public final View linClickcs;
  @NonNull
  public final View linHb3;
  @NonNull
  public final View linTab1;
  @NonNull
  public final View linTab11;
  @NonNull
  public final View linTab2;
  @NonNull
  public final View linTab21;
  @NonNull
  public final View linTab31;
  @NonNull
  public final View linTab5;
  @NonNull
  public final View linZbhq;
  @NonNull
  public final TextView tvCitys;

  /**
   * Nine of the ten parameters are plain View, so the compiler cannot catch a misordered argument.
   * The subclass must pass them in exactly this order, ending with the TextView for tvCitys.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View linClickcs, View linHb3, View linTab1, View linTab11, View linTab2, View linTab21,
      View linTab31, View linTab5, View linZbhq, TextView tvCitys) {
    // The fields are final, so these views are fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.linClickcs = linClickcs;
    this.linHb3 = linHb3;
    this.linTab1 = linTab1;
    this.linTab11 = linTab11;
    this.linTab2 = linTab2;
    this.linTab21 = linTab21;
    this.linTab31 = linTab31;
    this.linTab5 = linTab5;
    this.linZbhq = linZbhq;
    this.tvCitys = tvCitys;
  }
}
