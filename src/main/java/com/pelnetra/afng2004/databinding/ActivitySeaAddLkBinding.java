/*
 * Holds typed references to the search screen's views: a text input, a type selector with its icon
 * and label, a RecyclerView inside a SmartRefreshLayout, empty and result areas, and an ad
 * container. The fields are final and set only by the constructor, which adds no logic, so all
 * behavior comes from ViewDataBinding and the subclass.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the scenic spot search screen.
 */
public abstract class ActivitySeaAddLkBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final View emptyView;
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final View ivBack;
  @NonNull
  public final View ivClear;
  @NonNull
  public final ImageView ivType;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * The subclass takes this from slot 10, while the RecyclerView comes from slot 11.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final View resultLayout;
  @NonNull
  public final View resultTip;
  @NonNull
  public final View tvSearchs;
  @NonNull
  public final TextView tvType;
  @NonNull
  public final View typeSelector;

  /**
   * Parameter order is alphabetical by field name and must be matched by callers; for example, the
   * subclass passes adContainer first, from slot 13.
   */
  public ActivitySeaAddLkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, View emptyView, EditText etSearch, View ivBack, View ivClear,
      ImageView ivType, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View resultLayout, View resultTip, View tvSearchs, TextView tvType, View typeSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivType = ivType;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.resultLayout = resultLayout;
    this.resultTip = resultTip;
    this.tvSearchs = tvSearchs;
    this.tvType = tvType;
    this.typeSelector = typeSelector;
  }
}
