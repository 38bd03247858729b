/*
 * Implements ViewBinding around a LinearLayout kept in a public rootView field that outside code
 * assigns directly.
 */
package com.pelnetra.afng2004.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Daohang2004comHcscDaohangZvhlknb39ActivityZqawsk10Binding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored field unchanged, without inflating or locating any view itself.
    return rootView;
  }

}
