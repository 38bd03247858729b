/*
 * Holds final, non-null-annotated references to thirteen views of one layout, for a subclass such
 * as FragmentCollectBindingImpl to supply through the constructor. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and then assigns each view
 * field once.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCollectBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout adLayout;
  @NonNull
  public final RelativeLayout algRelLayout;
  @NonNull
  public final LinearLayout boRelaLayout;
  @NonNull
  public final CardView addImageCard;
  @NonNull
  public final LinearLayout allSelectLayout;
  @NonNull
  public final TextView cancelView;
  @NonNull
  public final RelativeLayout dataLineLayout;
  @NonNull
  public final LinearLayout deleteLayout;
  @NonNull
  public final TextView clickEditText;
  @NonNull
  public final LinearLayout noDataLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RelativeLayout topRelLayout;
  @NonNull
  public final TextView visibleTitlesText;

  /**
   * Parameter order is not field declaration order: dataLineLayout follows boRelaLayout, and
   * clickEditText follows topRelLayout. Callers such as FragmentCollectBindingImpl pass views
   * purely by position, so reordering here silently swaps views of the same type.
   */
  public FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, RelativeLayout algRelLayout, LinearLayout boRelaLayout,
      RelativeLayout dataLineLayout, CardView addImageCard, LinearLayout allSelectLayout,
      TextView cancelView, LinearLayout deleteLayout, LinearLayout noDataLayout,
      RecyclerView recyclerView, RelativeLayout topRelLayout, TextView clickEditText,
      TextView visibleTitlesText) {
    // Must come first, as Java requires. FragmentCollectBindingImpl passes 0 as _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.algRelLayout = algRelLayout;
    this.boRelaLayout = boRelaLayout;
    this.dataLineLayout = dataLineLayout;
    this.addImageCard = addImageCard;
    this.allSelectLayout = allSelectLayout;
    this.cancelView = cancelView;
    this.deleteLayout = deleteLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.topRelLayout = topRelLayout;
    this.clickEditText = clickEditText;
    this.visibleTitlesText = visibleTitlesText;
  }
}
