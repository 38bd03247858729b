/*
 * Keeps final references to seven views of one layout, including two RecyclerViews and a flyco
 * SegmentTabLayout. The constructor assigns each of them once, after ViewDataBinding is
 * initialized.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class FragmentExploreBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout containerLayout;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final RecyclerView topRecyclerView;
  @NonNull
  public final RecyclerView bottomRecyclerView;
  @NonNull
  public final SegmentTabLayout tabLayout;

  /**
   * Parameters are positional and out of field order, with bottomLayout coming after both
   * RecyclerViews. A caller can swap the two same-typed RecyclerViews without any compile error.
   */
  public FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView titleText, ImageView iconImage,
      RecyclerView topRecyclerView, RecyclerView bottomRecyclerView, LinearLayout bottomLayout,
      SegmentTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.topRecyclerView = topRecyclerView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.bottomLayout = bottomLayout;
    this.tabLayout = tabLayout;
  }
}
