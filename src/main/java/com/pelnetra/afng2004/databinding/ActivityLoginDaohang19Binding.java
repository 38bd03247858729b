/*
 * Keeps final references to the eight login-screen views: the two text fields, the agreement check
 * box, the ad container and four plain View controls. A concrete binding's constructor fills each
 * of them once.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the login screen.
 */
public abstract class ActivityLoginDaohang19Binding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final View btnLogin;
  @NonNull
  public final CheckBox cbAgree;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etUsername;
  @NonNull
  public final View tvPrivacyPolicy;
  @NonNull
  public final View tvRegister;
  @NonNull
  public final View tvUserAgreement;

  /**
   * Parameters run in alphabetical field order, which is why etPassword comes before etUsername.
   * Both are EditText, so swapping them at a call site would still compile.
   */
  public ActivityLoginDaohang19Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, View btnLogin, CheckBox cbAgree, EditText etPassword,
      EditText etUsername, View tvPrivacyPolicy, View tvRegister, View tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.tvUserAgreement = tvUserAgreement;
  }
}
