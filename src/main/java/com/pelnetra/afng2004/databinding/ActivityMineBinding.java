/*
 * Holds final references to the account screen's fourteen views: a back control, an avatar image,
 * name and status labels, a VIP layout and its open control, an ad container, and controls for
 * feedback, the two policy texts, sharing, about, account cancellation and logout. A concrete
 * binding's constructor sets each of them once.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the account screen.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {

  @NonNull
  public final View aboutMe;
  @NonNull
  public final FrameLayout adContainer;
  /**
   * The only ImageView here; ten of the fourteen fields are plain View, so any type-specific call
   * on them needs a cast.
   */
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final View back;
  @NonNull
  public final View cancelAccount;
  @NonNull
  public final View exitLogin;
  @NonNull
  public final View feedback;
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
  @NonNull
  public final View vipLayout;

  /**
   * Alphabetical parameter order puts aboutMe first and vipLayout last. Since ten parameters are
   * plain View, only their positions keep them apart.
   */
  public ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboutMe, FrameLayout adContainer, ImageView avatar, View back, View cancelAccount,
      View exitLogin, View feedback, View openVip, View privacyPolicy, View shareApp,
      View userAgreement, TextView userName, TextView userStatus, View vipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMe = aboutMe;
    this.adContainer = adContainer;
    this.avatar = avatar;
    this.back = back;
    this.cancelAccount = cancelAccount;
    this.exitLogin = exitLogin;
    this.feedback = feedback;
    this.openVip = openVip;
    this.privacyPolicy = privacyPolicy;
    this.shareApp = shareApp;
    this.userAgreement = userAgreement;
    this.userName = userName;
    this.userStatus = userStatus;
    this.vipLayout = vipLayout;
  }
}
