/*
 * Holds a direct, final reference to each view of one page layout, so callers can reach the views
 * without looking them up. The single constructor passes the binding component, root view and
 * local field count up to ViewDataBinding. It then stores each view argument in the field of the
 * same name. FragmentTag2BindingImpl supplies those views from the slots that mapBindings fills.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the trip page: search, travel modes, home and company, quick keywords and the
 * nearby lists.
 */
public abstract class FragmentTag2Binding extends ViewDataBinding {

  /**
   * The ten button fields are typed as plain View, so any view class can fill them, and callers
   * need a cast to reach subclass methods.
   */
  @NonNull
  public final View btnDrive;
  @NonNull
  public final View btnFood;
  @NonNull
  public final View btnHotel;
  @NonNull
  public final View btnLocate;
  @NonNull
  public final View btnScenic;
  @NonNull
  public final View btnSetCompany;
  @NonNull
  public final View btnSetHome;
  @NonNull
  public final View btnTransit;
  @NonNull
  public final View btnTransitAlt;
  @NonNull
  public final View btnWalk;
  /**
   * Unlike the View-typed fields, the three arrow fields are ImageView, so the subclass's cast
   * fails if the mapped slot holds another view class.
   */
  @NonNull
  public final ImageView ivArrow1;
  @NonNull
  public final ImageView ivArrow2;
  @NonNull
  public final ImageView ivArrow3;
  @NonNull
  public final View layoutCompany;
  @NonNull
  public final View layoutHome;
  @NonNull
  public final View layoutSearch;
  @NonNull
  public final View layoutSection1;
  @NonNull
  public final View layoutSection2;
  @NonNull
  public final View layoutSection3;
  /**
   * Nothing in this class sets an adapter or layout manager on the three lists; that is left to
   * whatever code uses the binding.
   */
  @NonNull
  public final RecyclerView rvFirst;
  @NonNull
  public final RecyclerView rvSecond;
  @NonNull
  public final RecyclerView rvThird;
  @NonNull
  public final TextView tvCity;
  @NonNull
  public final TextView tvCompany;
  @NonNull
  public final TextView tvHome;
  /**
   * The quick tag fields sort as text, so tvQuickTag10 to tvQuickTag14 come before tvQuickTag2,
   * and the constructor takes them in that same order.
   */
  @NonNull
  public final TextView tvQuickTag1;
  @NonNull
  public final TextView tvQuickTag10;
  @NonNull
  public final TextView tvQuickTag11;
  @NonNull
  public final TextView tvQuickTag12;
  @NonNull
  public final TextView tvQuickTag13;
  @NonNull
  public final TextView tvQuickTag14;
  @NonNull
  public final TextView tvQuickTag2;
  @NonNull
  public final TextView tvQuickTag3;
  @NonNull
  public final TextView tvQuickTag4;
  @NonNull
  public final TextView tvQuickTag5;
  @NonNull
  public final TextView tvQuickTag6;
  @NonNull
  public final TextView tvQuickTag7;
  @NonNull
  public final TextView tvQuickTag8;
  @NonNull
  public final TextView tvQuickTag9;
  /**
   * The three section fields are typed View, not TextView, so any text call on them needs a cast.
   */
  @NonNull
  public final View tvSection1;
  @NonNull
  public final View tvSection2;
  @NonNull
  public final View tvSection3;

  /**
   * Parameters are positional and follow the field order, not any layout order. For example, the
   * argument right after tvQuickTag1, the 30th, is tvQuickTag10 rather than tvQuickTag2. Swapping
   * two arguments of the same type still compiles but binds the wrong view.
   */
  public FragmentTag2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnDrive, View btnFood, View btnHotel, View btnLocate, View btnScenic,
      View btnSetCompany, View btnSetHome, View btnTransit, View btnTransitAlt, View btnWalk,
      ImageView ivArrow1, ImageView ivArrow2, ImageView ivArrow3, View layoutCompany,
      View layoutHome, View layoutSearch, View layoutSection1, View layoutSection2,
      View layoutSection3, RecyclerView rvFirst, RecyclerView rvSecond, RecyclerView rvThird,
      TextView tvCity, TextView tvCompany, TextView tvHome, TextView tvQuickTag1,
      TextView tvQuickTag10, TextView tvQuickTag11, TextView tvQuickTag12, TextView tvQuickTag13,
      TextView tvQuickTag14, TextView tvQuickTag2, TextView tvQuickTag3, TextView tvQuickTag4,
      TextView tvQuickTag5, TextView tvQuickTag6, TextView tvQuickTag7, TextView tvQuickTag8,
      TextView tvQuickTag9, View tvSection1, View tvSection2, View tvSection3) {
    // Java requires the super call first. The local field count sets how many observable fields
    // the base class tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here. No argument is checked, so the @NonNull
    // on the fields depends on the caller passing real views.
    this.btnDrive = btnDrive;
    this.btnFood = btnFood;
    this.btnHotel = btnHotel;
    this.btnLocate = btnLocate;
    this.btnScenic = btnScenic;
    this.btnSetCompany = btnSetCompany;
    this.btnSetHome = btnSetHome;
    this.btnTransit = btnTransit;
    this.btnTransitAlt = btnTransitAlt;
    this.btnWalk = btnWalk;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.layoutCompany = layoutCompany;
    this.layoutHome = layoutHome;
    this.layoutSearch = layoutSearch;
    this.layoutSection1 = layoutSection1;
    this.layoutSection2 = layoutSection2;
    this.layoutSection3 = layoutSection3;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.rvThird = rvThird;
    this.tvCity = tvCity;
    this.tvCompany = tvCompany;
    this.tvHome = tvHome;
    this.tvQuickTag1 = tvQuickTag1;
    this.tvQuickTag10 = tvQuickTag10;
    this.tvQuickTag11 = tvQuickTag11;
    this.tvQuickTag12 = tvQuickTag12;
    this.tvQuickTag13 = tvQuickTag13;
    this.tvQuickTag14 = tvQuickTag14;
    this.tvQuickTag2 = tvQuickTag2;
    this.tvQuickTag3 = tvQuickTag3;
    this.tvQuickTag4 = tvQuickTag4;
    this.tvQuickTag5 = tvQuickTag5;
    this.tvQuickTag6 = tvQuickTag6;
    this.tvQuickTag7 = tvQuickTag7;
    this.tvQuickTag8 = tvQuickTag8;
    this.tvQuickTag9 = tvQuickTag9;
    this.tvSection1 = tvSection1;
    this.tvSection2 = tvSection2;
    this.tvSection3 = tvSection3;
  }
}
