/*
 * Keeps final references to fifteen views of the local music layout, which a concrete binding
 * fills once through the constructor. Because the fields are public and final, a screen reads each
 * view straight off the binding and can never swap it after construction, while the binding life
 * cycle itself comes from the ViewDataBinding parent.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnetra.afng2004.view.LoadingView;
import com.pelnetra.afng2004.view.MusicProgressView;
import com.pelnetra.afng2004.view.SideBar;

/**
 * Base binding for the local music screen. The field names are the ones its screen reads.
 */
public abstract class ActivityLocalMusicBinding extends ViewDataBinding {

  @NonNull
  public final MusicProgressView a;
  @NonNull
  public final View b;
  @NonNull
  public final FrameLayout d;
  @NonNull
  public final View e;
  @NonNull
  public final View f;
  @NonNull
  public final ImageView g;
  @NonNull
  public final View h;
  @NonNull
  public final RecyclerView k;
  @NonNull
  public final SideBar l;
  @NonNull
  public final View m;
  @NonNull
  public final View n;
  @NonNull
  public final SeekBar o;
  @NonNull
  public final TextView p;
  @NonNull
  public final LoadingView q;
  @NonNull
  public final TextView s;

  /**
   * Arguments follow the field names in alphabetical order, not layout order, so a caller must
   * pass each view in that position; swapping two plain View arguments such as b and e would still
   * compile and store the wrong view.
   */
  public ActivityLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MusicProgressView a, View b, FrameLayout d, View e, View f, ImageView g, View h,
      RecyclerView k, SideBar l, View m, View n, SeekBar o, TextView p, LoadingView q, TextView s) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.s = s;
  }
}
