/*
 * Stores the eleven views of the map page as final fields so the page reaches them directly. The
 * constructor copies each argument into the field of the same name.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

/**
 * Base binding for the map page: the map, the search bar and the map buttons.
 */
public abstract class FragmentMaptab2Binding extends ViewDataBinding {

  @NonNull
  public final View cardAdd;
  @NonNull
  public final View cardPosition;
  @NonNull
  public final View cardSet;
  @NonNull
  public final View cardSubstart;
  @NonNull
  public final View iconsSets;
  @NonNull
  public final View layers;
  /**
   * The map widget is a com.amap.api.maps.MapView, and the subclass must pass a view of exactly
   * that type.
   */
  @NonNull
  public final MapView map;
  @NonNull
  public final View searLineClick;
  @NonNull
  public final ImageView traffic;
  @NonNull
  public final View trafficClick;
  @NonNull
  public final TextView tvMapNo;

  /**
   * Only map, traffic and tvMapNo have specific types. The other eight parameters are plain View,
   * so nothing but position checks their order at the call site.
   */
  public FragmentMaptab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardAdd, View cardPosition, View cardSet, View cardSubstart, View iconsSets, View layers,
      MapView map, View searLineClick, ImageView traffic, View trafficClick, TextView tvMapNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdd = cardAdd;
    this.cardPosition = cardPosition;
    this.cardSet = cardSet;
    this.cardSubstart = cardSubstart;
    this.iconsSets = iconsSets;
    this.layers = layers;
    this.map = map;
    this.searLineClick = searLineClick;
    this.traffic = traffic;
    this.trafficClick = trafficClick;
    this.tvMapNo = tvMapNo;
  }
}
