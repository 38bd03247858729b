/*
 * Holds the fifteen views of the mine page as final fields, each filled once from the constructor
 * argument in the same position.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the mine page: the account header and the menu.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

  @NonNull
  public final View aboutMe;
  /**
   * avatar is the only ImageView, and userName and userStatus are the only TextViews. All other
   * fields are plain View.
   */
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final View cancelAccount;
  @NonNull
  public final View collect;
  @NonNull
  public final View deviceSettings;
  @NonNull
  public final View exitLogin;
  @NonNull
  public final View feedback;
  @NonNull
  public final View localMusic;
  @NonNull
  public final View login;
  @NonNull
  public final View openVip;
  @NonNull
  public final View privacyPolicy;
  @NonNull
  public final View shareApp;
  @NonNull
  public final View userAgreement;
  @NonNull
  public final TextView userName;
  @NonNull
  public final TextView userStatus;

  /**
   * Twelve parameters are plain View and are matched only by position, so passing exitLogin where
   * cancelAccount belongs compiles and silently swaps the two entries.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboutMe, ImageView avatar, View cancelAccount, View collect, View deviceSettings,
      View exitLogin, View feedback, View localMusic, View login, View openVip, View privacyPolicy,
      View shareApp, View userAgreement, TextView userName, TextView userStatus) {
    // The fields are final, so these views cannot be replaced after construction; a different view
    // tree needs a new binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMe = aboutMe;
    this.avatar = avatar;
    this.cancelAccount = cancelAccount;
    this.collect = collect;
    this.deviceSettings = deviceSettings;
    this.exitLogin = exitLogin;
    this.feedback = feedback;
    this.localMusic = localMusic;
    this.login = login;
    this.openVip = openVip;
    this.privacyPolicy = privacyPolicy;
    this.shareApp = shareApp;
    this.userAgreement = userAgreement;
    this.userName = userName;
    this.userStatus = userStatus;
  }
}
