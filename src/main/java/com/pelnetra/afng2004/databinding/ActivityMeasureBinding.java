/*
 * Holds final references to seventeen views of the measuring layout: a FrameLayout, ten plain
 * Views, a MapView from the com.amap.api.maps library and five TextViews. A concrete binding's
 * constructor fills them once, and the screen reads them by field.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

/**
 * Base binding for the measuring screen. The field names are the ones its screen reads.
 */
public abstract class ActivityMeasureBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout a;
  @NonNull
  public final View b;
  @NonNull
  public final View c;
  @NonNull
  public final View d;
  @NonNull
  public final View e;
  @NonNull
  public final View f;
  @NonNull
  public final View g;
  @NonNull
  public final View h;
  @NonNull
  public final View i;
  @NonNull
  public final View l;
  @NonNull
  public final View m;
  @NonNull
  public final MapView n;
  @NonNull
  public final TextView o;
  @NonNull
  public final TextView r;
  @NonNull
  public final TextView s;
  @NonNull
  public final TextView t;
  @NonNull
  public final TextView u;

  /**
   * Parameters follow the field names alphabetically. The ten consecutive ones from b through m
   * are plain View, so a misplaced argument among them still compiles.
   */
  public ActivityMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout a, View b, View c, View d, View e, View f, View g, View h, View i, View l, View m,
      MapView n, TextView o, TextView r, TextView s, TextView t, TextView u) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
  }
}
