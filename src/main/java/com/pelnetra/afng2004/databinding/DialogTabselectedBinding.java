/*
 * Serves a LinearLayout as the ViewBinding root, with getRoot returning the current value of the
 * public rootLayout field.
 */
package com.pelnetra.afng2004.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogTabselectedBinding implements ViewBinding {

  @NonNull
  public LinearLayout rootLayout;
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
