package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the include_bar title bar that the radar layout includes. The bar is not a
 * data-binding layout, so binding only wraps its root; its back button and title are found by id.
 */
public final class IncludeBarBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private IncludeBarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBarBinding bind(@NonNull View rootView) {
    return new IncludeBarBinding((RelativeLayout) rootView);
  }
}
