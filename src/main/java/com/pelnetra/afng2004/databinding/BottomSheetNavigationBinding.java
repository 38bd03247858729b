/*
 * Holds the twelve views of the route sheet as final fields, among them three numbered sets of a
 * route view, a time text and a distance text. It also offers a static bind for a copy of the
 * sheet already inflated inside another layout.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the route sheet included in the route screen.
 */
public abstract class BottomSheetNavigationBinding extends ViewDataBinding {

  @NonNull
  public final View ivExpand;
  @NonNull
  public final View layRoute1;
  @NonNull
  public final View layRoute2;
  @NonNull
  public final View layRoute3;
  @NonNull
  public final RecyclerView rvRouteDetail;
  @NonNull
  public final TextView tvDistance1;
  @NonNull
  public final TextView tvDistance2;
  @NonNull
  public final TextView tvDistance3;
  @NonNull
  public final View tvStartNavi;
  @NonNull
  public final TextView tvTime1;
  @NonNull
  public final TextView tvTime2;
  @NonNull
  public final TextView tvTime3;

  /**
   * Twelve arguments are stored by position and several share the View or TextView type, so
   * swapping tvTime1 with tvDistance1 in a caller would compile and silently exchange the two
   * texts.
   */
  public BottomSheetNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivExpand, View layRoute1, View layRoute2, View layRoute3, RecyclerView rvRouteDetail,
      TextView tvDistance1, TextView tvDistance2, TextView tvDistance3, View tvStartNavi,
      TextView tvTime1, TextView tvTime2, TextView tvTime3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.layRoute1 = layRoute1;
    this.layRoute2 = layRoute2;
    this.layRoute3 = layRoute3;
    this.rvRouteDetail = rvRouteDetail;
    this.tvDistance1 = tvDistance1;
    this.tvDistance2 = tvDistance2;
    this.tvDistance3 = tvDistance3;
    this.tvStartNavi = tvStartNavi;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  /** Binds an included copy of this layout, whose root carries its layout tag. */
  @NonNull
  public static BottomSheetNavigationBinding bind(@NonNull View view) {
    // DataBindingUtil infers this class as the result type, so the cast happens on return and
    // fails for a view that belongs to another layout.
    return DataBindingUtil.bind(view);
  }
}
