/*
 * Holds final references to the layout's four id'd views, filled once by the subclass through the
 * constructor. The constructor passes the binding component, root and observed-field count on to
 * ViewDataBinding before storing them.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the feedback screen: the text field, its counter and the submit button.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final EditText contentEdit;
  @NonNull
  public final TextView countText;
  @NonNull
  public final View submitButton;

  /**
   * A view passed in the wrong position would land in the wrong field, since the order is
   * alphabetical rather than the layout's.
   */
  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, EditText contentEdit, TextView countText, View submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.contentEdit = contentEdit;
    this.countText = countText;
    this.submitButton = submitButton;
  }
}
