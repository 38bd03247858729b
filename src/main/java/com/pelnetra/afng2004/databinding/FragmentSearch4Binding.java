/*
 * Holds direct references to 166 views of a large search screen, all passed in one constructor
 * call in the same order as the fields are declared. The constructor forwards the binding
 * component, root and local-field count to ViewDataBinding. It then copies each argument into its
 * matching final field, so every reference is fixed for the binding's life. Being abstract, the
 * class is only created through a subclass, which must locate the views and supply them; nothing
 * here does lookup or binding.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.pelnetra.afng2004.view.LoadMoreListView;

public abstract class FragmentSearch4Binding extends ViewDataBinding {
    /**
     * The number in each field name is its position in the constructor's view parameters, from 1
     * here to 166 at the end. A new view must go in at the same position in the fields, the
     * parameters and the assignments.
     */
    @NonNull
    public final LinearLayout linearLayout1;

    /**
     * Typed exactly as ImageView, so the value passed at this position must be an ImageView or a
     * subclass of it.
     */
    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView3;

    /**
     * ImageViews 4 to 11 form an unbroken same-typed run. If two of these arguments are swapped,
     * the compiler cannot tell.
     */
    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView11;

    /**
     * The first RelativeLayout. It sits between the image run ending at 11 and the edit field at
     * 13.
     */
    @NonNull
    public final RelativeLayout relativeLayout12;

    /**
     * The only text-entry field. It is typed as AppCompatEditText, so a plain EditText is not
     * assignable here.
     */
    @NonNull
    public final AppCompatEditText editText13;

    @NonNull
    public final TextView textView14;

    /**
     * ImageViews 15 to 24 are another run of ten same-typed parameters, where order alone decides
     * which view each field gets.
     */
    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imageView20;

    @NonNull
    public final ImageView imageView21;

    @NonNull
    public final ImageView imageView22;

    @NonNull
    public final ImageView imageView23;

    @NonNull
    public final ImageView imageView24;

    @NonNull
    public final TextView textView25;

    /**
     * LinearLayouts 26 to 37, and again 39 to 49, are long same-typed runs. A misordered argument
     * there compiles and silently binds the wrong view.
     */
    @NonNull
    public final LinearLayout linearLayout26;

    @NonNull
    public final LinearLayout linearLayout27;

    @NonNull
    public final LinearLayout linearLayout28;

    @NonNull
    public final LinearLayout linearLayout29;

    @NonNull
    public final LinearLayout linearLayout30;

    @NonNull
    public final LinearLayout linearLayout31;

    @NonNull
    public final LinearLayout linearLayout32;

    @NonNull
    public final LinearLayout linearLayout33;

    @NonNull
    public final LinearLayout linearLayout34;

    @NonNull
    public final LinearLayout linearLayout35;

    @NonNull
    public final LinearLayout linearLayout36;

    @NonNull
    public final LinearLayout linearLayout37;

    /**
     * relativeLayout38 splits the LinearLayout run in two. Removing it would shift every later
     * parameter by one position.
     */
    @NonNull
    public final RelativeLayout relativeLayout38;

    @NonNull
    public final LinearLayout linearLayout39;

    @NonNull
    public final LinearLayout linearLayout40;

    @NonNull
    public final LinearLayout linearLayout41;

    @NonNull
    public final LinearLayout linearLayout42;

    @NonNull
    public final LinearLayout linearLayout43;

    @NonNull
    public final LinearLayout linearLayout44;

    @NonNull
    public final LinearLayout linearLayout45;

    @NonNull
    public final LinearLayout linearLayout46;

    @NonNull
    public final LinearLayout linearLayout47;

    @NonNull
    public final LinearLayout linearLayout48;

    @NonNull
    public final LinearLayout linearLayout49;

    /**
     * Two TextViews, 50 and 51, sit between the LinearLayout run and linearLayout52.
     */
    @NonNull
    public final TextView textView50;

    @NonNull
    public final TextView textView51;

    @NonNull
    public final LinearLayout linearLayout52;

    /**
     * From 53 to 68 the fields alternate. Each RelativeLayout at an odd number is followed by a
     * plain View at the next even number, giving eight pairs in all.
     */
    @NonNull
    public final RelativeLayout relativeLayout53;

    /**
     * Typed as plain View, so any widget can be passed here and nothing narrower may be assumed by
     * callers.
     */
    @NonNull
    public final View view54;

    @NonNull
    public final RelativeLayout relativeLayout55;

    @NonNull
    public final View view56;

    @NonNull
    public final RelativeLayout relativeLayout57;

    @NonNull
    public final View view58;

    @NonNull
    public final RelativeLayout relativeLayout59;

    @NonNull
    public final View view60;

    @NonNull
    public final RelativeLayout relativeLayout61;

    @NonNull
    public final View view62;

    @NonNull
    public final RelativeLayout relativeLayout63;

    @NonNull
    public final View view64;

    @NonNull
    public final RelativeLayout relativeLayout65;

    @NonNull
    public final View view66;

    @NonNull
    public final RelativeLayout relativeLayout67;

    @NonNull
    public final View view68;

    /**
     * imageView69 is the last ImageView, directly after the eighth RelativeLayout and View pair.
     */
    @NonNull
    public final ImageView imageView69;

    @NonNull
    public final LinearLayout linearLayout70;

    /**
     * The only NestedScrollView field. It is immediately followed by the list at 72.
     */
    @NonNull
    public final NestedScrollView scrollView71;

    /**
     * Typed as LoadMoreListView, so the value passed here must be that class or a subclass of it.
     */
    @NonNull
    public final LoadMoreListView listView72;

    @NonNull
    public final LinearLayout linearLayout73;

    @NonNull
    public final RelativeLayout relativeLayout74;

    /**
     * From textView75 through textView166 is one unbroken run of 92 TextViews, which ends the
     * parameter list.
     */
    @NonNull
    public final TextView textView75;

    @NonNull
    public final TextView textView76;

    @NonNull
    public final TextView textView77;

    @NonNull
    public final TextView textView78;

    @NonNull
    public final TextView textView79;

    @NonNull
    public final TextView textView80;

    @NonNull
    public final TextView textView81;

    @NonNull
    public final TextView textView82;

    @NonNull
    public final TextView textView83;

    @NonNull
    public final TextView textView84;

    @NonNull
    public final TextView textView85;

    @NonNull
    public final TextView textView86;

    @NonNull
    public final TextView textView87;

    @NonNull
    public final TextView textView88;

    @NonNull
    public final TextView textView89;

    @NonNull
    public final TextView textView90;

    @NonNull
    public final TextView textView91;

    @NonNull
    public final TextView textView92;

    @NonNull
    public final TextView textView93;

    @NonNull
    public final TextView textView94;

    @NonNull
    public final TextView textView95;

    @NonNull
    public final TextView textView96;

    @NonNull
    public final TextView textView97;

    @NonNull
    public final TextView textView98;

    @NonNull
    public final TextView textView99;

    @NonNull
    public final TextView textView100;

    @NonNull
    public final TextView textView101;

    @NonNull
    public final TextView textView102;

    @NonNull
    public final TextView textView103;

    @NonNull
    public final TextView textView104;

    @NonNull
    public final TextView textView105;

    @NonNull
    public final TextView textView106;

    @NonNull
    public final TextView textView107;

    @NonNull
    public final TextView textView108;

    @NonNull
    public final TextView textView109;

    @NonNull
    public final TextView textView110;

    @NonNull
    public final TextView textView111;

    @NonNull
    public final TextView textView112;

    @NonNull
    public final TextView textView113;

    @NonNull
    public final TextView textView114;

    @NonNull
    public final TextView textView115;

    @NonNull
    public final TextView textView116;

    @NonNull
    public final TextView textView117;

    @NonNull
    public final TextView textView118;

    @NonNull
    public final TextView textView119;

    @NonNull
    public final TextView textView120;

    @NonNull
    public final TextView textView121;

    @NonNull
    public final TextView textView122;

    @NonNull
    public final TextView textView123;

    @NonNull
    public final TextView textView124;

    @NonNull
    public final TextView textView125;

    @NonNull
    public final TextView textView126;

    @NonNull
    public final TextView textView127;

    @NonNull
    public final TextView textView128;

    @NonNull
    public final TextView textView129;

    @NonNull
    public final TextView textView130;

    @NonNull
    public final TextView textView131;

    @NonNull
    public final TextView textView132;

    @NonNull
    public final TextView textView133;

    @NonNull
    public final TextView textView134;

    @NonNull
    public final TextView textView135;

    @NonNull
    public final TextView textView136;

    @NonNull
    public final TextView textView137;

    @NonNull
    public final TextView textView138;

    @NonNull
    public final TextView textView139;

    @NonNull
    public final TextView textView140;

    @NonNull
    public final TextView textView141;

    @NonNull
    public final TextView textView142;

    @NonNull
    public final TextView textView143;

    @NonNull
    public final TextView textView144;

    @NonNull
    public final TextView textView145;

    @NonNull
    public final TextView textView146;

    @NonNull
    public final TextView textView147;

    @NonNull
    public final TextView textView148;

    @NonNull
    public final TextView textView149;

    @NonNull
    public final TextView textView150;

    @NonNull
    public final TextView textView151;

    @NonNull
    public final TextView textView152;

    @NonNull
    public final TextView textView153;

    @NonNull
    public final TextView textView154;

    @NonNull
    public final TextView textView155;

    @NonNull
    public final TextView textView156;

    @NonNull
    public final TextView textView157;

    @NonNull
    public final TextView textView158;

    @NonNull
    public final TextView textView159;

    @NonNull
    public final TextView textView160;

    @NonNull
    public final TextView textView161;

    @NonNull
    public final TextView textView162;

    @NonNull
    public final TextView textView163;

    @NonNull
    public final TextView textView164;

    @NonNull
    public final TextView textView165;

    @NonNull
    public final TextView textView166;

    /**
     * Parameters correspond one-to-one with the fields in declaration order. The first three go
     * unchanged to the base class.
     */
    public FragmentSearch4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout1LinearLayout, ImageView imageView2ImageView, TextView textView3TextView
        , ImageView imageView4ImageView, ImageView imageView5ImageView, ImageView imageView6ImageView
        , ImageView imageView7ImageView, ImageView imageView8ImageView, ImageView imageView9ImageView
        , ImageView imageView10ImageView, ImageView imageView11ImageView
        , RelativeLayout relativeLayout12RelativeLayout, AppCompatEditText editText13AppCompatEditText
        , TextView textView14TextView, ImageView imageView15ImageView, ImageView imageView16ImageView
        , ImageView imageView17ImageView, ImageView imageView18ImageView, ImageView imageView19ImageView
        , ImageView imageView20ImageView, ImageView imageView21ImageView, ImageView imageView22ImageView
        , ImageView imageView23ImageView, ImageView imageView24ImageView, TextView textView25TextView
        , LinearLayout linearLayout26LinearLayout, LinearLayout linearLayout27LinearLayout
        , LinearLayout linearLayout28LinearLayout, LinearLayout linearLayout29LinearLayout
        , LinearLayout linearLayout30LinearLayout, LinearLayout linearLayout31LinearLayout
        , LinearLayout linearLayout32LinearLayout, LinearLayout linearLayout33LinearLayout
        , LinearLayout linearLayout34LinearLayout, LinearLayout linearLayout35LinearLayout
        , LinearLayout linearLayout36LinearLayout, LinearLayout linearLayout37LinearLayout
        , RelativeLayout relativeLayout38RelativeLayout, LinearLayout linearLayout39LinearLayout
        , LinearLayout linearLayout40LinearLayout, LinearLayout linearLayout41LinearLayout
        , LinearLayout linearLayout42LinearLayout, LinearLayout linearLayout43LinearLayout
        , LinearLayout rowLayoutLinearLayout, LinearLayout linearLayout45LinearLayout
        , LinearLayout linearLayout46LinearLayout, LinearLayout linearLayout47LinearLayout
        , LinearLayout linearLayout48LinearLayout, LinearLayout linearLayout49LinearLayout
        , TextView textView50TextView, TextView textView51TextView, LinearLayout linearLayout52LinearLayout
        , RelativeLayout relativeLayout53RelativeLayout, View view54View
        , RelativeLayout relativeLayout55RelativeLayout, View view56View
        , RelativeLayout relativeLayout57RelativeLayout, View view58View
        , RelativeLayout relativeLayout59RelativeLayout, View view60View
        , RelativeLayout relativeLayout61RelativeLayout, View view62View
        , RelativeLayout relativeLayout63RelativeLayout, View view64View
        , RelativeLayout relativeLayout65RelativeLayout, View view66View
        , RelativeLayout relativeLayout67RelativeLayout, View view68View
        , ImageView imageView69ImageView, LinearLayout linearLayout70LinearLayout
        , NestedScrollView scrollView71NestedScrollView, LoadMoreListView listView72LoadMoreListView
        , LinearLayout linearLayout73LinearLayout, RelativeLayout relativeLayout74RelativeLayout
        , TextView textView75TextView, TextView textView76TextView, TextView textView77TextView
        , TextView textView78TextView, TextView textView79TextView, TextView textView80TextView
        , TextView textView81TextView, TextView textView82TextView, TextView textView83TextView
        , TextView textView84TextView, TextView textView85TextView, TextView textView86TextView
        , TextView textView87TextView, TextView textView88TextView, TextView textView89TextView
        , TextView textView90TextView, TextView textView91TextView, TextView textView92TextView
        , TextView textView93TextView, TextView textView94TextView, TextView textView95TextView
        , TextView textView96TextView, TextView textView97TextView, TextView textView98TextView
        , TextView textView99TextView, TextView textView100TextView, TextView textView101TextView
        , TextView textView102TextView, TextView textView103TextView, TextView textView104TextView
        , TextView textView105TextView, TextView textView106TextView, TextView textView107TextView
        , TextView textView108TextView, TextView textView109TextView, TextView textView110TextView
        , TextView textView111TextView, TextView textView112TextView, TextView textView113TextView
        , TextView textView114TextView, TextView textView115TextView, TextView textView116TextView
        , TextView textView117TextView, TextView textView118TextView, TextView textView119TextView
        , TextView textView120TextView, TextView textView121TextView, TextView textView122TextView
        , TextView textView123TextView, TextView textView124TextView, TextView textView125TextView
        , TextView textView126TextView, TextView textView127TextView, TextView textView128TextView
        , TextView textView129TextView, TextView textView130TextView, TextView textView131TextView
        , TextView textView132TextView, TextView textView133TextView, TextView textView134TextView
        , TextView textView135TextView, TextView textView136TextView, TextView textView137TextView
        , TextView textView138TextView, TextView textView139TextView, TextView textView140TextView
        , TextView textView141TextView, TextView textView142TextView, TextView textView143TextView
        , TextView textView144TextView, TextView textView145TextView, TextView textView146TextView
        , TextView textView147TextView, TextView textView148TextView, TextView textView149TextView
        , TextView textView150TextView, TextView textView151TextView, TextView textView152TextView
        , TextView textView153TextView, TextView textView154TextView, TextView textView155TextView
        , TextView textView156TextView, TextView textView157TextView, TextView textView158TextView
        , TextView textView159TextView, TextView textView160TextView, TextView textView161TextView
        , TextView textView162TextView, TextView textView163TextView, TextView textView164TextView
        , TextView textView165TextView, TextView textView166TextView
    ) {
        // The base constructor runs first, so no field is assigned until ViewDataBinding has
        // received the root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout1 = linearLayout1LinearLayout;
        this.imageView2 = imageView2ImageView;
        this.textView3 = textView3TextView;
        this.imageView4 = imageView4ImageView;
        this.imageView5 = imageView5ImageView;
        this.imageView6 = imageView6ImageView;
        this.imageView7 = imageView7ImageView;
        this.imageView8 = imageView8ImageView;
        this.imageView9 = imageView9ImageView;
        this.imageView10 = imageView10ImageView;
        this.imageView11 = imageView11ImageView;
        this.relativeLayout12 = relativeLayout12RelativeLayout;
        this.editText13 = editText13AppCompatEditText;
        this.textView14 = textView14TextView;
        this.imageView15 = imageView15ImageView;
        this.imageView16 = imageView16ImageView;
        this.imageView17 = imageView17ImageView;
        this.imageView18 = imageView18ImageView;
        this.imageView19 = imageView19ImageView;
        this.imageView20 = imageView20ImageView;
        this.imageView21 = imageView21ImageView;
        this.imageView22 = imageView22ImageView;
        this.imageView23 = imageView23ImageView;
        this.imageView24 = imageView24ImageView;
        this.textView25 = textView25TextView;
        this.linearLayout26 = linearLayout26LinearLayout;
        this.linearLayout27 = linearLayout27LinearLayout;
        this.linearLayout28 = linearLayout28LinearLayout;
        this.linearLayout29 = linearLayout29LinearLayout;
        this.linearLayout30 = linearLayout30LinearLayout;
        this.linearLayout31 = linearLayout31LinearLayout;
        this.linearLayout32 = linearLayout32LinearLayout;
        this.linearLayout33 = linearLayout33LinearLayout;
        this.linearLayout34 = linearLayout34LinearLayout;
        this.linearLayout35 = linearLayout35LinearLayout;
        this.linearLayout36 = linearLayout36LinearLayout;
        this.linearLayout37 = linearLayout37LinearLayout;
        this.relativeLayout38 = relativeLayout38RelativeLayout;
        this.linearLayout39 = linearLayout39LinearLayout;
        this.linearLayout40 = linearLayout40LinearLayout;
        this.linearLayout41 = linearLayout41LinearLayout;
        this.linearLayout42 = linearLayout42LinearLayout;
        this.linearLayout43 = linearLayout43LinearLayout;
        // The parameter here is named rowLayoutLinearLayout, unlike its neighbours, but it is
        // still the 44th view and is stored in linearLayout44.
        this.linearLayout44 = rowLayoutLinearLayout;
        this.linearLayout45 = linearLayout45LinearLayout;
        this.linearLayout46 = linearLayout46LinearLayout;
        this.linearLayout47 = linearLayout47LinearLayout;
        this.linearLayout48 = linearLayout48LinearLayout;
        this.linearLayout49 = linearLayout49LinearLayout;
        this.textView50 = textView50TextView;
        this.textView51 = textView51TextView;
        this.linearLayout52 = linearLayout52LinearLayout;
        this.relativeLayout53 = relativeLayout53RelativeLayout;
        this.view54 = view54View;
        this.relativeLayout55 = relativeLayout55RelativeLayout;
        this.view56 = view56View;
        this.relativeLayout57 = relativeLayout57RelativeLayout;
        this.view58 = view58View;
        this.relativeLayout59 = relativeLayout59RelativeLayout;
        this.view60 = view60View;
        this.relativeLayout61 = relativeLayout61RelativeLayout;
        this.view62 = view62View;
        this.relativeLayout63 = relativeLayout63RelativeLayout;
        this.view64 = view64View;
        this.relativeLayout65 = relativeLayout65RelativeLayout;
        this.view66 = view66View;
        this.relativeLayout67 = relativeLayout67RelativeLayout;
        this.view68 = view68View;
        this.imageView69 = imageView69ImageView;
        this.linearLayout70 = linearLayout70LinearLayout;
        // The scroll view and the list are assigned side by side, matching their adjacent
        // parameters.
        this.scrollView71 = scrollView71NestedScrollView;
        this.listView72 = listView72LoadMoreListView;
        this.linearLayout73 = linearLayout73LinearLayout;
        this.relativeLayout74 = relativeLayout74RelativeLayout;
        this.textView75 = textView75TextView;
        this.textView76 = textView76TextView;
        this.textView77 = textView77TextView;
        this.textView78 = textView78TextView;
        this.textView79 = textView79TextView;
        this.textView80 = textView80TextView;
        this.textView81 = textView81TextView;
        this.textView82 = textView82TextView;
        this.textView83 = textView83TextView;
        this.textView84 = textView84TextView;
        this.textView85 = textView85TextView;
        this.textView86 = textView86TextView;
        this.textView87 = textView87TextView;
        this.textView88 = textView88TextView;
        this.textView89 = textView89TextView;
        this.textView90 = textView90TextView;
        this.textView91 = textView91TextView;
        this.textView92 = textView92TextView;
        this.textView93 = textView93TextView;
        this.textView94 = textView94TextView;
        this.textView95 = textView95TextView;
        this.textView96 = textView96TextView;
        this.textView97 = textView97TextView;
        this.textView98 = textView98TextView;
        this.textView99 = textView99TextView;
        this.textView100 = textView100TextView;
        this.textView101 = textView101TextView;
        this.textView102 = textView102TextView;
        this.textView103 = textView103TextView;
        this.textView104 = textView104TextView;
        this.textView105 = textView105TextView;
        this.textView106 = textView106TextView;
        this.textView107 = textView107TextView;
        this.textView108 = textView108TextView;
        this.textView109 = textView109TextView;
        this.textView110 = textView110TextView;
        this.textView111 = textView111TextView;
        this.textView112 = textView112TextView;
        this.textView113 = textView113TextView;
        this.textView114 = textView114TextView;
        this.textView115 = textView115TextView;
        this.textView116 = textView116TextView;
        this.textView117 = textView117TextView;
        this.textView118 = textView118TextView;
        this.textView119 = textView119TextView;
        this.textView120 = textView120TextView;
        this.textView121 = textView121TextView;
        this.textView122 = textView122TextView;
        this.textView123 = textView123TextView;
        this.textView124 = textView124TextView;
        this.textView125 = textView125TextView;
        this.textView126 = textView126TextView;
        this.textView127 = textView127TextView;
        this.textView128 = textView128TextView;
        this.textView129 = textView129TextView;
        this.textView130 = textView130TextView;
        this.textView131 = textView131TextView;
        this.textView132 = textView132TextView;
        this.textView133 = textView133TextView;
        this.textView134 = textView134TextView;
        this.textView135 = textView135TextView;
        this.textView136 = textView136TextView;
        this.textView137 = textView137TextView;
        this.textView138 = textView138TextView;
        this.textView139 = textView139TextView;
        this.textView140 = textView140TextView;
        this.textView141 = textView141TextView;
        this.textView142 = textView142TextView;
        this.textView143 = textView143TextView;
        this.textView144 = textView144TextView;
        this.textView145 = textView145TextView;
        this.textView146 = textView146TextView;
        this.textView147 = textView147TextView;
        this.textView148 = textView148TextView;
        this.textView149 = textView149TextView;
        this.textView150 = textView150TextView;
        this.textView151 = textView151TextView;
        this.textView152 = textView152TextView;
        this.textView153 = textView153TextView;
        this.textView154 = textView154TextView;
        this.textView155 = textView155TextView;
        this.textView156 = textView156TextView;
        this.textView157 = textView157TextView;
        this.textView158 = textView158TextView;
        this.textView159 = textView159TextView;
        this.textView160 = textView160TextView;
        this.textView161 = textView161TextView;
        this.textView162 = textView162TextView;
        this.textView163 = textView163TextView;
        this.textView164 = textView164TextView;
        this.textView165 = textView165TextView;
        // Last assignment. Every final field must be assigned before the constructor ends, so a
        // field added without a line here fails to compile.
        this.textView166 = textView166TextView;
    }

}
