/*
 * Holds the about screen's views as final fields that callers read directly. The constructor takes
 * them in alphabetical order of field name, not layout order, so a subclass must put each found
 * view at its matching argument.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the about screen: app icon, name, version, service QQ, the two list links and
 * the record number.
 */
public abstract class ActivityAboutMeBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final ImageView ivIcon;
  /**
   * tvAgreement and tvPrivacy are typed as plain View, so only view-level calls such as click
   * listeners work on them without a cast.
   */
  @NonNull
  public final View tvAgreement;
  @NonNull
  public final TextView tvAppName;
  @NonNull
  public final TextView tvAppNo;
  @NonNull
  public final View tvPrivacy;
  @NonNull
  public final TextView tvServiceQq;
  @NonNull
  public final TextView tvVersion;

  public ActivityAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView ivIcon, View tvAgreement, TextView tvAppName,
      TextView tvAppNo, View tvPrivacy, TextView tvServiceQq, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivIcon = ivIcon;
    this.tvAgreement = tvAgreement;
    this.tvAppName = tvAppName;
    this.tvAppNo = tvAppNo;
    this.tvPrivacy = tvPrivacy;
    this.tvServiceQq = tvServiceQq;
    this.tvVersion = tvVersion;
  }
}
