/*
 * Keeps one final reference to each id'd view of the layout so callers reach them without looking
 * them up. The subclass finds the views and hands them to the constructor, which first passes the
 * binding component, root and observed-field count to ViewDataBinding. It then assigns every field
 * exactly once, so the references stay fixed for the life of the binding.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelnetra.afng2004.view.ArcProgressView;
import com.yyddjifejinzg344.jinzg344.view.RecordWaveView;

/**
 * Base binding for the sound level meter: dial, readings, wave and the start/stop button.
 */
public abstract class ActivityFbyBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final View backButton;
  @NonNull
  public final TextView currentText;
  @NonNull
  public final ArcProgressView dashboardView;
  @NonNull
  public final View hintView;
  @NonNull
  public final TextView maxText;
  @NonNull
  public final TextView minText;
  @NonNull
  public final TextView switchButton;
  @NonNull
  public final RecordWaveView waveView;

  /**
   * Parameters follow the fields' alphabetical order, not the layout's. A subclass must pass each
   * view in exactly this position, because several share the plain View type and a swap would
   * still compile.
   */
  public ActivityFbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, View backButton, TextView currentText, ArcProgressView dashboardView,
      View hintView, TextView maxText, TextView minText, TextView switchButton,
      RecordWaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.currentText = currentText;
    this.dashboardView = dashboardView;
    this.hintView = hintView;
    this.maxText = maxText;
    this.minText = minText;
    this.switchButton = switchButton;
    this.waveView = waveView;
  }
}
