package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the street view screen; the web container is looked up by id.
 */
public abstract class ActivityPanoramaBinding extends ViewDataBinding {

  @NonNull
  public final TextView statusBar;
  @NonNull
  public final TextView tipText;

  /**
   * Parameters follow the alphabetical order of the field names, not slot order; the subclass
   * passes views in exactly this order.
   */
  public ActivityPanoramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusBar, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.tipText = tipText;
  }
}
