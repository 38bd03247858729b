/*
 * Stores the page's 114 views as final fields, each set once by a single constructor that a
 * concrete binding calls with the views it has found. Parameters and fields correspond by
 * position, not by name: the body copies argument n into field n, renaming where needed.
 * Reordering the parameters, the fields or the assignments without the others would shift views
 * into the wrong fields. The numbered tag fields run from tvTag1 to tvTag66 with each number used
 * once, but their declaration order is unrelated to their numbers.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the category page: location and weather at the top, seven category tabs with
 * one panel of keyword tags each. The parameters follow the ids in ASCII order; fields that the
 * page reads have the page's names, the others keep their ids.
 */
public abstract class FragmentClassfragmentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout adContainer;
  /**
   * There are seven ImageViews, one for each two-letter suffix that the tab parameters also use:
   * Cx, Gw, Jd, Ms, Sh, Yl and Zs.
   */
  @NonNull
  public final ImageView imgCx;
  @NonNull
  public final ImageView imgGw;
  @NonNull
  public final ImageView imgJd;
  @NonNull
  public final ImageView imgMs;
  @NonNull
  public final ImageView imgSh;
  @NonNull
  public final ImageView imgYl;
  @NonNull
  public final ImageView imgZs;
  /**
   * These groups come in threes for Cx, Gw, Ms and Sh and in twos for Jd and Yl, while the Zs
   * groups are the three fields linZs1, linZs111 and linZs222.
   */
  @NonNull
  public final LinearLayout linCx1;
  @NonNull
  public final LinearLayout linCx2;
  @NonNull
  public final LinearLayout linCx3;
  @NonNull
  public final LinearLayout linGw1;
  @NonNull
  public final LinearLayout linGw2;
  @NonNull
  public final LinearLayout linGw3;
  @NonNull
  public final LinearLayout linJd1;
  @NonNull
  public final LinearLayout linJd2;
  @NonNull
  public final LinearLayout linMs1;
  @NonNull
  public final LinearLayout linMs2;
  @NonNull
  public final LinearLayout linMs3;
  @NonNull
  public final LinearLayout tabPanel0;
  @NonNull
  public final LinearLayout linSh1;
  @NonNull
  public final LinearLayout linSh2;
  @NonNull
  public final LinearLayout linSh3;
  @NonNull
  public final RelativeLayout tabPanel5;
  @NonNull
  public final RelativeLayout tabPanel3;
  @NonNull
  public final RelativeLayout tabPanel1;
  @NonNull
  public final RelativeLayout tabPanel4;
  @NonNull
  public final RelativeLayout tabPanel6;
  @NonNull
  public final RelativeLayout tabPanel2;
  @NonNull
  public final LinearLayout linYl1;
  @NonNull
  public final LinearLayout linYl2;
  @NonNull
  public final LinearLayout linZs1;
  @NonNull
  public final LinearLayout linZs111;
  @NonNull
  public final LinearLayout linZs222;
  @NonNull
  public final RelativeLayout tabButton5;
  @NonNull
  public final RelativeLayout tabButton3;
  @NonNull
  public final RelativeLayout tabButton1;
  @NonNull
  public final RelativeLayout tabButton0;
  @NonNull
  public final RelativeLayout tabButton4;
  @NonNull
  public final RelativeLayout tabButton6;
  @NonNull
  public final RelativeLayout tabButton2;
  /**
   * This is the scrolling root of the page, typed as a NestedScrollView; like toolbab below, it
   * keeps its parameter name.
   */
  @NonNull
  public final NestedScrollView rootview;
  @NonNull
  public final RelativeLayout toolbab;
  /**
   * Tag numbers follow neither declaration nor parameter order: the first tag field, tvTag33, is
   * filled from tv24.
   */
  @NonNull
  public final TextView tvTag33;
  @NonNull
  public final TextView tvTag64;
  @NonNull
  public final TextView tvTag20;
  @NonNull
  public final TextView tvTag18;
  @NonNull
  public final TextView tvTag30;
  @NonNull
  public final TextView tvTag56;
  @NonNull
  public final TextView tvTag39;
  @NonNull
  public final TextView tvTag41;
  @NonNull
  public final TextView tvTag42;
  @NonNull
  public final TextView tvTag15;
  @NonNull
  public final TextView tvTag50;
  @NonNull
  public final TextView tvTag16;
  @NonNull
  public final TextView tvTag29;
  @NonNull
  public final TextView tvTag63;
  @NonNull
  public final TextView tvTag14;
  @NonNull
  public final TextView tvTag55;
  @NonNull
  public final TextView tvTag52;
  @NonNull
  public final TextView tvTag57;
  @NonNull
  public final TextView tvTag26;
  @NonNull
  public final TextView tvTag28;
  @NonNull
  public final TextView tvTag12;
  @NonNull
  public final TextView tvTag25;
  @NonNull
  public final TextView tvTag58;
  @NonNull
  public final TextView tvTag3;
  @NonNull
  public final TextView tvTag8;
  @NonNull
  public final TextView tvTag11;
  @NonNull
  public final TextView tvTag19;
  @NonNull
  public final TextView tvTag54;
  @NonNull
  public final TextView tvTag49;
  @NonNull
  public final TextView tvTag65;
  @NonNull
  public final TextView tvTag4;
  @NonNull
  public final TextView tvTag43;
  @NonNull
  public final TextView tvTag9;
  @NonNull
  public final TextView tvTag21;
  @NonNull
  public final TextView tvTag1;
  @NonNull
  public final TextView tvTag13;
  @NonNull
  public final TextView tvLocation;
  @NonNull
  public final TextView tvTag6;
  @NonNull
  public final TextView tvTag53;
  @NonNull
  public final TextView tvTag24;
  @NonNull
  public final TextView tvTag27;
  @NonNull
  public final TextView tvTag46;
  @NonNull
  public final TextView tvTag5;
  @NonNull
  public final TextView tvTag51;
  @NonNull
  public final TextView tvTemperature;
  @NonNull
  public final TextView tvWeather;
  @NonNull
  public final TextView tvHumidity;
  @NonNull
  public final TextView tvTag23;
  @NonNull
  public final TextView tvTag47;
  @NonNull
  public final TextView tvTag60;
  @NonNull
  public final TextView tvTag31;
  @NonNull
  public final TextView tvTag32;
  @NonNull
  public final TextView tvTag44;
  @NonNull
  public final TextView tvTag10;
  @NonNull
  public final TextView tvTag22;
  @NonNull
  public final TextView tvTag59;
  @NonNull
  public final TextView tvTag61;
  @NonNull
  public final TextView tvTag40;
  @NonNull
  public final TextView tvTag66;
  @NonNull
  public final TextView tvTag38;
  @NonNull
  public final TextView tvTag2;
  @NonNull
  public final TextView tvTag62;
  @NonNull
  public final TextView tvTag17;
  @NonNull
  public final TextView tvTag45;
  @NonNull
  public final TextView tvTag7;
  @NonNull
  public final TextView tvTag34;
  @NonNull
  public final TextView tvTag37;
  @NonNull
  public final TextView tvTag36;
  @NonNull
  public final TextView tvTag35;
  @NonNull
  public final TextView tvTag48;
  @NonNull
  public final LinearLayout weatherLayout;

  /**
   * Takes 114 views after the three base arguments and assigns each one to exactly one of the 114
   * fields. Many neighbouring parameters share a type, so a caller that shifts one argument still
   * compiles and moves every later view into the wrong field.
   */
  public FragmentClassfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addLine, ImageView imgCx, ImageView imgGw, ImageView imgJd, ImageView imgMs,
      ImageView imgSh, ImageView imgYl, ImageView imgZs, LinearLayout linCx1, LinearLayout linCx2,
      LinearLayout linCx3, LinearLayout linGw1, LinearLayout linGw2, LinearLayout linGw3,
      LinearLayout linJd1, LinearLayout linJd2, LinearLayout linMs1, LinearLayout linMs2,
      LinearLayout linMs3, LinearLayout linMsRoot, LinearLayout linSh1, LinearLayout linSh2,
      LinearLayout linSh3, RelativeLayout linVinCx, RelativeLayout linVinGw,
      RelativeLayout linVinJd, RelativeLayout linVinSh, RelativeLayout linVinYl,
      RelativeLayout linVinZs, LinearLayout linYl1, LinearLayout linYl2, LinearLayout linZs1,
      LinearLayout linZs111, LinearLayout linZs222, RelativeLayout relClickCxTitle,
      RelativeLayout relClickGwTitle, RelativeLayout relClickJdTitle,
      RelativeLayout relClickMsTitle, RelativeLayout relClickShTitle,
      RelativeLayout relClickYlTitle, RelativeLayout relClickZsTitle, NestedScrollView rootview,
      RelativeLayout toolbab, TextView tv24, TextView tvAm, TextView tvBg, TextView tvBwg,
      TextView tvBxj, TextView tvCdz, TextView tvCs, TextView tvCs2, TextView tvCsc, TextView tvDjc,
      TextView tvDtz, TextView tvDwy, TextView tvDxcs, TextView tvDyy, TextView tvFjq,
      TextView tvFwq, TextView tvGjz, TextView tvGtz, TextView tvGw, TextView tvGwzx, TextView tvGy,
      TextView tvGyjd, TextView tvHcz, TextView tvHg, TextView tvJb, TextView tvJd, TextView tvJd2,
      TextView tvJqz, TextView tvJyz, TextView tvKTV, TextView tvKc, TextView tvKd, TextView tvKft,
      TextView tvKjjd, TextView tvMs, TextView tvMsgj, TextView tvName, TextView tvNc,
      TextView tvQcz, TextView tvQnls, TextView tvSc, TextView tvSd, TextView tvSk, TextView tvTcc,
      TextView tvTextWeather2, TextView tvTextWeather3, TextView tvTextWeather4, TextView tvTjjd,
      TextView tvTyg, TextView tvWb, TextView tvWdgc, TextView tvWem, TextView tvWjd, TextView tvXc,
      TextView tvXjjd, TextView tvXxyl, TextView tvXy, TextView tvYd, TextView tvYly, TextView tvYy,
      TextView tvZc, TextView tvZl, TextView tvZwy, TextView tvZxg, TextView tvZzc, TextView tvbgyp,
      TextView tvjlf, TextView tvmy, TextView tvtyyp, TextView tvxx, LinearLayout visibleWeathers) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the first renamed view: the addLine argument is stored as adContainer, a
    // LinearLayout.
    this.adContainer = addLine;
    // From here through linZs222, each argument goes to the field of the same name, except for the
    // tab panels.
    this.imgCx = imgCx;
    this.imgGw = imgGw;
    this.imgJd = imgJd;
    this.imgMs = imgMs;
    this.imgSh = imgSh;
    this.imgYl = imgYl;
    this.imgZs = imgZs;
    this.linCx1 = linCx1;
    this.linCx2 = linCx2;
    this.linCx3 = linCx3;
    this.linGw1 = linGw1;
    this.linGw2 = linGw2;
    this.linGw3 = linGw3;
    this.linJd1 = linJd1;
    this.linJd2 = linJd2;
    this.linMs1 = linMs1;
    this.linMs2 = linMs2;
    this.linMs3 = linMs3;
    // tabPanel0 comes from linMsRoot and is the only LinearLayout among the panels; tabPanel1 to
    // tabPanel6 are RelativeLayouts, so only a common supertype such as ViewGroup can hold all
    // seven.
    this.tabPanel0 = linMsRoot;
    this.linSh1 = linSh1;
    this.linSh2 = linSh2;
    this.linSh3 = linSh3;
    // Panels are assigned in parameter order, not by number: 5, 3, 1, 4, 6 and 2 come from
    // linVinCx, linVinGw, linVinJd, linVinSh, linVinYl and linVinZs.
    this.tabPanel5 = linVinCx;
    this.tabPanel3 = linVinGw;
    this.tabPanel1 = linVinJd;
    this.tabPanel4 = linVinSh;
    this.tabPanel6 = linVinYl;
    this.tabPanel2 = linVinZs;
    this.linYl1 = linYl1;
    this.linYl2 = linYl2;
    this.linZs1 = linZs1;
    this.linZs111 = linZs111;
    this.linZs222 = linZs222;
    // Each button pairs with a panel through the suffix their parameters share: tabButton5 comes
    // from relClickCxTitle and tabPanel5 from linVinCx, and tabButton0 comes from relClickMsTitle
    // and tabPanel0 from linMsRoot.
    this.tabButton5 = relClickCxTitle;
    this.tabButton3 = relClickGwTitle;
    this.tabButton1 = relClickJdTitle;
    this.tabButton0 = relClickMsTitle;
    this.tabButton4 = relClickShTitle;
    this.tabButton6 = relClickYlTitle;
    this.tabButton2 = relClickZsTitle;
    this.rootview = rootview;
    this.toolbab = toolbab;
    this.tvTag33 = tv24;
    this.tvTag64 = tvAm;
    this.tvTag20 = tvBg;
    this.tvTag18 = tvBwg;
    this.tvTag30 = tvBxj;
    this.tvTag56 = tvCdz;
    this.tvTag39 = tvCs;
    this.tvTag41 = tvCs2;
    this.tvTag42 = tvCsc;
    this.tvTag15 = tvDjc;
    this.tvTag50 = tvDtz;
    this.tvTag16 = tvDwy;
    this.tvTag29 = tvDxcs;
    this.tvTag63 = tvDyy;
    this.tvTag14 = tvFjq;
    this.tvTag55 = tvFwq;
    this.tvTag52 = tvGjz;
    this.tvTag57 = tvGtz;
    this.tvTag26 = tvGw;
    this.tvTag28 = tvGwzx;
    this.tvTag12 = tvGy;
    this.tvTag25 = tvGyjd;
    this.tvTag58 = tvHcz;
    // Tags 1 to 3 come from tvMs, tvZc and tvHg, three arguments far apart in the list.
    this.tvTag3 = tvHg;
    this.tvTag8 = tvJb;
    this.tvTag11 = tvJd;
    this.tvTag19 = tvJd2;
    this.tvTag54 = tvJqz;
    this.tvTag49 = tvJyz;
    this.tvTag65 = tvKTV;
    this.tvTag4 = tvKc;
    this.tvTag43 = tvKd;
    this.tvTag9 = tvKft;
    this.tvTag21 = tvKjjd;
    // Because tvTag1 is filled this deep in the list, the tag fields cannot be walked in parameter
    // order to reach them in number order.
    this.tvTag1 = tvMs;
    this.tvTag13 = tvMsgj;
    // tvLocation is filled from tvName and sits among the tags only because the parameters are
    // sorted by id; it is one of the four TextViews here that is not a tag.
    this.tvLocation = tvName;
    this.tvTag6 = tvNc;
    this.tvTag53 = tvQcz;
    this.tvTag24 = tvQnls;
    this.tvTag27 = tvSc;
    this.tvTag46 = tvSd;
    this.tvTag5 = tvSk;
    this.tvTag51 = tvTcc;
    // tvTemperature, tvWeather and tvHumidity come from tvTextWeather2, tvTextWeather3 and
    // tvTextWeather4, in that order.
    this.tvTemperature = tvTextWeather2;
    this.tvWeather = tvTextWeather3;
    this.tvHumidity = tvTextWeather4;
    this.tvTag23 = tvTjjd;
    this.tvTag47 = tvTyg;
    this.tvTag60 = tvWb;
    this.tvTag31 = tvWdgc;
    this.tvTag32 = tvWem;
    this.tvTag44 = tvWjd;
    this.tvTag10 = tvXc;
    this.tvTag22 = tvXjjd;
    this.tvTag59 = tvXxyl;
    this.tvTag61 = tvXy;
    this.tvTag40 = tvYd;
    this.tvTag66 = tvYly;
    this.tvTag38 = tvYy;
    this.tvTag2 = tvZc;
    this.tvTag62 = tvZl;
    this.tvTag17 = tvZwy;
    this.tvTag45 = tvZxg;
    this.tvTag7 = tvZzc;
    // The last five tags come from the lower-case parameters tvbgyp, tvjlf, tvmy, tvtyyp and tvxx,
    // which sort after tvZzc because lower-case letters follow capitals in ASCII.
    this.tvTag34 = tvbgyp;
    this.tvTag37 = tvjlf;
    this.tvTag36 = tvmy;
    this.tvTag35 = tvtyyp;
    this.tvTag48 = tvxx;
    // weatherLayout is filled from visibleWeathers, the last parameter, which closes the
    // positional match between the 114 arguments and the 114 fields.
    this.weatherLayout = visibleWeathers;
  }
}
