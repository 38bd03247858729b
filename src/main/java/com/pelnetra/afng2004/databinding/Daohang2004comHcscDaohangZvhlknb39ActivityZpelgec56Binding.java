/*
 * Wraps a LinearLayout as a ViewBinding, with the layout held in a public field that callers set.
 */
package com.pelnetra.afng2004.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Daohang2004comHcscDaohangZvhlknb39ActivityZpelgec56Binding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The getter reads rootView on each call, so whatever was last assigned is returned.
    return rootView;
  }

}
