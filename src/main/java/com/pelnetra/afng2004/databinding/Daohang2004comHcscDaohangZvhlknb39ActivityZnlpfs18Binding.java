/*
 * Satisfies ViewBinding by handing back a LinearLayout that callers store in the public rootView
 * field.
 */
package com.pelnetra.afng2004.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Daohang2004comHcscDaohangZvhlknb39ActivityZnlpfs18Binding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // No lookup or inflation happens here, so a reassigned rootView shows up immediately.
    return rootView;
  }

}
