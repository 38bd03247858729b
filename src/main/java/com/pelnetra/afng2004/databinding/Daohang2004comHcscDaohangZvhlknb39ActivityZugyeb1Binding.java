/*
 * Presents a LinearLayout as the root of a ViewBinding, keeping it in a publicly writable rootView
 * field.
 */
package com.pelnetra.afng2004.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Daohang2004comHcscDaohangZvhlknb39ActivityZugyeb1Binding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Simply reads rootView, so each call reflects the most recent assignment to that field.
    return rootView;
  }

}
