/*
 * Holds the six views of the bus-route sheet as final fields, and offers a static bind for a copy
 * of the sheet that is already inflated inside another layout.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the bus-route sheet included in the details screen.
 */
public abstract class BottomSheetNavigation2Binding extends ViewDataBinding {

  @NonNull
  public final View layoutNavigate;
  @NonNull
  public final LinearLayout layoutRouteLine;
  @NonNull
  public final View layoutSheetHeader;
  @NonNull
  public final RecyclerView rvBusSteps;
  @NonNull
  public final TextView tvRouteSummary;
  @NonNull
  public final TextView tvWalkDistance;

  /**
   * Views are stored in parameter order, while the subclass supplies them from its slot array; the
   * root layout is kept separately in the subclass.
   */
  public BottomSheetNavigation2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutNavigate, LinearLayout layoutRouteLine, View layoutSheetHeader,
      RecyclerView rvBusSteps, TextView tvRouteSummary, TextView tvWalkDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNavigate = layoutNavigate;
    this.layoutRouteLine = layoutRouteLine;
    this.layoutSheetHeader = layoutSheetHeader;
    this.rvBusSteps = rvBusSteps;
    this.tvRouteSummary = tvRouteSummary;
    this.tvWalkDistance = tvWalkDistance;
  }

  /** Binds an included copy of this layout, whose root carries its layout tag. */
  @NonNull
  public static BottomSheetNavigation2Binding bind(@NonNull View view) {
    // The generic result is cast to this class on return, so a view whose binding belongs to a
    // different layout ends in a ClassCastException here.
    return DataBindingUtil.bind(view);
  }
}
