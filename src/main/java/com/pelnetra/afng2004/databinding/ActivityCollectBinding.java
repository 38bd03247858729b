/*
 * Holds the favourites screen's views as final fields for callers to read. Arguments arrive in
 * alphabetical order of field name, which differs from layout order, so a subclass must pass each
 * view at its matching position.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the favourites screen: the list, its empty view and the edit bar.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;
  /**
   * backButton, like every button here, is a plain View, so any view type the layout uses for it
   * fits.
   */
  @NonNull
  public final View backButton;
  @NonNull
  public final View cancelButton;
  @NonNull
  public final View contentLayout;
  @NonNull
  public final View deleteButton;
  @NonNull
  public final View editLayout;
  @NonNull
  public final View emptyLayout;
  @NonNull
  public final View manageButton;
  /**
   * recyclerView is the only specially typed view. The buttons, the edit bar and the empty and
   * content layouts are plain View, which is enough for visibility changes and click listeners
   * without casts.
   */
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final View searchButton;
  @NonNull
  public final View selectAllButton;

  public ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, View backButton, View cancelButton, View contentLayout,
      View deleteButton, View editLayout, View emptyLayout, View manageButton,
      RecyclerView recyclerView, View searchButton, View selectAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.deleteButton = deleteButton;
    this.editLayout = editLayout;
    this.emptyLayout = emptyLayout;
    this.manageButton = manageButton;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.selectAllButton = selectAllButton;
  }
}
