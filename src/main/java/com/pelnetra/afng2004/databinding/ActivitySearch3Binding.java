/*
 * Gives callers typed, final handles on twelve views of a search screen, so they need no lookups
 * by id. The views are an EditText, a LoadMoreListView, a RecyclerView, a FrameLayout and eight
 * plain Views. A subclass finds the views and passes them in. The constructor first hands the
 * binding component, root and observable-field count to ViewDataBinding, then stores each view
 * once.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnetra.afng2004.view.LoadMoreListView;

/**
 * Base binding for the home and company address search screen.
 */
public abstract class ActivitySearch3Binding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adLayout;
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final View ivBack;
  @NonNull
  public final View ivClear;
  @NonNull
  public final View layoutHistory;
  @NonNull
  public final View layoutNoHistory;
  @NonNull
  public final View layoutNoResult;
  @NonNull
  public final View layoutResult;
  @NonNull
  public final LoadMoreListView lvResult;
  @NonNull
  public final RecyclerView rvHistory;
  @NonNull
  public final View tvClearHistory;
  @NonNull
  public final View tvSearch;

  /**
   * Parameters follow the field order. Most of them share the type View, so passing two in swapped
   * order would still compile but would leave, say, ivBack holding the view meant for ivClear.
   */
  public ActivitySearch3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, EditText etSearch, View ivBack, View ivClear, View layoutHistory,
      View layoutNoHistory, View layoutNoResult, View layoutResult, LoadMoreListView lvResult,
      RecyclerView rvHistory, View tvClearHistory, View tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.layoutHistory = layoutHistory;
    this.layoutNoHistory = layoutNoHistory;
    this.layoutNoResult = layoutNoResult;
    this.layoutResult = layoutResult;
    this.lvResult = lvResult;
    this.rvHistory = rvHistory;
    this.tvClearHistory = tvClearHistory;
    this.tvSearch = tvSearch;
  }
}
