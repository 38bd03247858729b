/*
 * Holds the six views of a list page that the generated subclass finds by id. They are fixed once
 * in the constructor, so callers reach them as fields.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for a scenic spot list page: search bar, city tabs and the paged grid.
 */
public abstract class FragmentItemListTransBinding extends ViewDataBinding {

  @NonNull
  public final TextView etAddress;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RecyclerView recyclerViewTab;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final View searLineClick;
  @NonNull
  public final View tabGwRelRoot;

  /**
   * Arguments are stored by position. Two RecyclerView parameters and two plain View parameters
   * share a type, so swapping either pair at a call site compiles but wires the wrong view.
   */
  public FragmentItemListTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etAddress, RecyclerView recyclerView, RecyclerView recyclerViewTab,
      SmartRefreshLayout refreshLayout, View searLineClick, View tabGwRelRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.recyclerView = recyclerView;
    this.recyclerViewTab = recyclerViewTab;
    this.refreshLayout = refreshLayout;
    this.searLineClick = searLineClick;
    this.tabGwRelRoot = tabGwRelRoot;
  }
}
