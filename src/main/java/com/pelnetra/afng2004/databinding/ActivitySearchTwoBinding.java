/*
 * Gives callers typed, final handles on twelve views of a search screen. The views are an
 * EditText, a ListView, a RecyclerView, a LoadMoreListView, a FrameLayout and seven plain Views. A
 * subclass finds the views and passes them in. The constructor hands the binding component, root
 * and observable-field count to ViewDataBinding before storing each view once.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnetra.afng2004.view.LoadMoreListView;

/**
 * Base binding for the place search screen.
 */
public abstract class ActivitySearchTwoBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final View backButton;
  @NonNull
  public final View clearButton;
  @NonNull
  public final View clearHistoryButton;
  @NonNull
  public final View emptyLayout;
  @NonNull
  public final ListView historyList;
  @NonNull
  public final View noHistoryLayout;
  @NonNull
  public final RecyclerView recommendList;
  @NonNull
  public final View resultLayout;
  @NonNull
  public final LoadMoreListView resultList;
  @NonNull
  public final View searchButton;
  @NonNull
  public final EditText searchEdit;

  /**
   * Seven parameters share the type View, so their order, which matches the fields, is all that
   * keeps views such as clearButton and clearHistoryButton apart. A swap would still compile.
   */
  public ActivitySearchTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, View backButton, View clearButton, View clearHistoryButton,
      View emptyLayout, ListView historyList, View noHistoryLayout, RecyclerView recommendList,
      View resultLayout, LoadMoreListView resultList, View searchButton, EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.clearHistoryButton = clearHistoryButton;
    this.emptyLayout = emptyLayout;
    this.historyList = historyList;
    this.noHistoryLayout = noHistoryLayout;
    this.recommendList = recommendList;
    this.resultLayout = resultLayout;
    this.resultList = resultList;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
  }
}
