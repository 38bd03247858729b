/*
 * Holds thirty-two views of the trip page as final fields. The constructor copies them from its
 * arguments by position, renaming most of them on the way, so the subclass can pass them in
 * layout-id order while callers read the page names.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the trip page: city and weather, hot search words, travel modes and the
 * favourites. The parameters follow the ids in ASCII order; fields that the page reads have the
 * page's names, the others keep their ids.
 */
public abstract class FragmentRipBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout addLine;
  @NonNull
  public final RelativeLayout layoutFavorites;
  @NonNull
  public final LinearLayout layoutNavDrive;
  @NonNull
  public final LinearLayout layoutNavRide;
  /**
   * Despite its tv prefix, this field is a LinearLayout filled from iconlinclickdt. It is separate
   * from layoutNavWalk, which comes from iconlinclickgj.
   */
  @NonNull
  public final LinearLayout tvNavWalk;
  @NonNull
  public final LinearLayout layoutNavWalk;
  @NonNull
  public final LinearLayout linMs1;
  @NonNull
  public final LinearLayout linMs2;
  @NonNull
  public final LinearLayout linMs3;
  @NonNull
  public final LinearLayout linMsRoot;
  @NonNull
  public final TextView tvCity;
  @NonNull
  public final LinearLayout layoutEmpty;
  @NonNull
  public final RecyclerView rvFavorites;
  /**
   * Hot word numbers follow neither field nor parameter order: tvHotWord11 comes from tvClick1,
   * tvHotWord1 from tvMs and tvHotWord2 from tvZc. Check the assignment in the constructor before
   * relying on a number's position.
   */
  @NonNull
  public final TextView tvHotWord11;
  /**
   * Filled from tvClick2, the parameter right after the one that feeds tvHotWord11.
   */
  @NonNull
  public final TextView tvSearch;
  @NonNull
  public final TextView tvHotWord3;
  @NonNull
  public final TextView tvHotWord8;
  @NonNull
  public final TextView tvHotWord4;
  @NonNull
  public final TextView tvHotWord9;
  @NonNull
  public final TextView tvHotWord1;
  @NonNull
  public final TextView tvHotWord6;
  @NonNull
  public final TextView tvHotWord5;
  @NonNull
  public final TextView tvWeather;
  @NonNull
  public final TextView tvTemperature;
  @NonNull
  public final TextView tvWindDirection;
  @NonNull
  public final TextView tvHumidity;
  @NonNull
  public final TextView tvWindPower;
  @NonNull
  public final TextView tvReportTime;
  @NonNull
  public final TextView tvHotWord10;
  @NonNull
  public final TextView tvHotWord2;
  @NonNull
  public final TextView tvHotWord7;
  @NonNull
  public final LinearLayout layoutWeather;

  /**
   * Sixteen of the TextView parameters sit next to each other and share one type, so reordering
   * two of them compiles and quietly swaps the views they fill.
   */
  public FragmentRipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addLine, RelativeLayout dataLine, LinearLayout iconlinclickZj,
      LinearLayout iconlinclickbx, LinearLayout iconlinclickdt, LinearLayout iconlinclickgj,
      LinearLayout linMs1, LinearLayout linMs2, LinearLayout linMs3, LinearLayout linMsRoot,
      TextView mTitle, LinearLayout noData, RecyclerView recView, TextView tvClick1,
      TextView tvClick2, TextView tvHg, TextView tvJb, TextView tvKc, TextView tvKft, TextView tvMs,
      TextView tvNc, TextView tvSk, TextView tvText2, TextView tvTextWeather2,
      TextView tvTextWeather3, TextView tvTextWeather4, TextView tvTextWeather5, TextView tvTimes,
      TextView tvXc, TextView tvZc, TextView tvZzc, LinearLayout visibleWeathers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLine = addLine;
    // From here on, most fields take a name different from their parameter's; the left-hand name
    // is the one callers use.
    this.layoutFavorites = dataLine;
    this.layoutNavDrive = iconlinclickZj;
    this.layoutNavRide = iconlinclickbx;
    this.tvNavWalk = iconlinclickdt;
    this.layoutNavWalk = iconlinclickgj;
    this.linMs1 = linMs1;
    this.linMs2 = linMs2;
    this.linMs3 = linMs3;
    this.linMsRoot = linMsRoot;
    this.tvCity = mTitle;
    this.layoutEmpty = noData;
    this.rvFavorites = recView;
    this.tvHotWord11 = tvClick1;
    this.tvSearch = tvClick2;
    this.tvHotWord3 = tvHg;
    this.tvHotWord8 = tvJb;
    this.tvHotWord4 = tvKc;
    this.tvHotWord9 = tvKft;
    this.tvHotWord1 = tvMs;
    this.tvHotWord6 = tvNc;
    this.tvHotWord5 = tvSk;
    // The weather values arrive as tvText2 and tvTextWeather2 to tvTextWeather5, and become
    // weather, temperature, wind direction, humidity and wind power, in that order.
    this.tvWeather = tvText2;
    this.tvTemperature = tvTextWeather2;
    this.tvWindDirection = tvTextWeather3;
    this.tvHumidity = tvTextWeather4;
    this.tvWindPower = tvTextWeather5;
    this.tvReportTime = tvTimes;
    this.tvHotWord10 = tvXc;
    this.tvHotWord2 = tvZc;
    this.tvHotWord7 = tvZzc;
    this.layoutWeather = visibleWeathers;
  }
}
