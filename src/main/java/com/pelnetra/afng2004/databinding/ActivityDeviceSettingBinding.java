/*
 * Keeps the map-settings rows and their check images as final fields that the screen reads
 * directly. Parameters come in alphabetical order, which puts all four images before all four
 * rows, unlike the layout, where each row precedes its image.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the map settings screen: one row with a check image per setting.
 */
public abstract class ActivityDeviceSettingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivOverlook;
  @NonNull
  public final ImageView ivRotate;
  @NonNull
  public final ImageView ivTraffic;
  /**
   * The images are typed ImageView, so their picture can be changed directly. The rows are plain
   * View, so only view-level calls such as click listeners or visibility work on them without a
   * cast.
   */
  @NonNull
  public final ImageView ivZoomGestures;
  @NonNull
  public final View layoutOverlook;
  @NonNull
  public final View layoutRotate;
  @NonNull
  public final View layoutTraffic;
  @NonNull
  public final View layoutZoomGestures;

  public ActivityDeviceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOverlook, ImageView ivRotate, ImageView ivTraffic, ImageView ivZoomGestures,
      View layoutOverlook, View layoutRotate, View layoutTraffic, View layoutZoomGestures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOverlook = ivOverlook;
    this.ivRotate = ivRotate;
    this.ivTraffic = ivTraffic;
    this.ivZoomGestures = ivZoomGestures;
    this.layoutOverlook = layoutOverlook;
    this.layoutRotate = layoutRotate;
    this.layoutTraffic = layoutTraffic;
    this.layoutZoomGestures = layoutZoomGestures;
  }
}
