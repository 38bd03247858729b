/*
 * Holds typed references to the register screen's views: three EditText inputs, a CheckBox, a
 * FrameLayout and three fields typed as plain View. All are final and set once by the constructor,
 * which a subclass calls with views it has already resolved.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the register screen.
 */
public abstract class ActivityRegisterDaohang19Binding extends ViewDataBinding {

  @NonNull
  public final View btnRegister;
  @NonNull
  public final CheckBox cbAgreement;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etPasswordConfirm;
  @NonNull
  public final EditText etUsername;
  @NonNull
  public final FrameLayout layoutAd;
  @NonNull
  public final View tvPrivacyPolicy;
  @NonNull
  public final View tvUserAgreement;

  /**
   * Parameters follow alphabetical field order, which the subclass must match; the three
   * View-typed ones could be swapped without any compile error.
   */
  public ActivityRegisterDaohang19Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnRegister, CheckBox cbAgreement, EditText etPassword, EditText etPasswordConfirm,
      EditText etUsername, FrameLayout layoutAd, View tvPrivacyPolicy, View tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cbAgreement = cbAgreement;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etUsername = etUsername;
    this.layoutAd = layoutAd;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }
}
