/*
 * Holds final references to the main screen's views: a ViewPager2, a MusicProgressView, a
 * song-name label, the music bar with its previous, play-pause, next, local-music and close
 * controls, an ad container, and for each of five tabs a container View, an ImageView icon and a
 * TextView label. A concrete binding fills every field once through the constructor.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnetra.afng2004.view.MusicProgressView;

/**
 * Base binding for the main screen: the page pager, the music bar and the five bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final View btnCloseMusic;
  @NonNull
  public final View btnLocalMusic;
  @NonNull
  public final View btnNext;
  /**
   * Typed as ImageView, unlike the other music controls, so a caller can change its image without
   * a cast.
   */
  @NonNull
  public final ImageView btnPlayPause;
  @NonNull
  public final View btnPrevious;
  /**
   * The suffix gives the tab index: ivTab1 to ivTab5, llTab1 to llTab5 and tvTab1 to tvTab5 each
   * belong to tabs 1 to 5.
   */
  @NonNull
  public final ImageView ivTab1;
  @NonNull
  public final ImageView ivTab2;
  @NonNull
  public final ImageView ivTab3;
  @NonNull
  public final ImageView ivTab4;
  @NonNull
  public final ImageView ivTab5;
  @NonNull
  public final View llTab1;
  @NonNull
  public final View llTab2;
  @NonNull
  public final View llTab3;
  @NonNull
  public final View llTab4;
  @NonNull
  public final View llTab5;
  @NonNull
  public final View musicBar;
  @NonNull
  public final MusicProgressView musicProgress;
  @NonNull
  public final TextView tvSongName;
  @NonNull
  public final TextView tvTab1;
  @NonNull
  public final TextView tvTab2;
  @NonNull
  public final TextView tvTab3;
  @NonNull
  public final TextView tvTab4;
  @NonNull
  public final TextView tvTab5;
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The twenty-five parameters are in alphabetical field order, so the tab parameters come grouped
   * by kind (all icons, then all containers, then all labels) rather than tab by tab. A call site
   * must follow that grouping.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, View btnCloseMusic, View btnLocalMusic, View btnNext,
      ImageView btnPlayPause, View btnPrevious, ImageView ivTab1, ImageView ivTab2,
      ImageView ivTab3, ImageView ivTab4, ImageView ivTab5, View llTab1, View llTab2, View llTab3,
      View llTab4, View llTab5, View musicBar, MusicProgressView musicProgress, TextView tvSongName,
      TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTab4, TextView tvTab5,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnCloseMusic = btnCloseMusic;
    this.btnLocalMusic = btnLocalMusic;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrevious = btnPrevious;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.ivTab5 = ivTab5;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTab5 = llTab5;
    this.musicBar = musicBar;
    this.musicProgress = musicProgress;
    this.tvSongName = tvSongName;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.viewPager = viewPager;
  }
}
