/*
 * Holds five views of a radar screen layout as final fields, so callers reach them directly
 * without lookups. Being abstract, it is only created through a subclass. That subclass locates
 * the views and passes them in with the binding component and root, which go straight to
 * ViewDataBinding.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kevin.viewtools.RadarView;

public abstract class FragmentRadarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final RelativeLayout conVisibleLayout;

    @NonNull
    public final TextView dragressText;

    @NonNull
    public final RadarView compassRadarView;

    @NonNull
    public final TextView notDatesText;

    public FragmentRadarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adLinearLayout, RelativeLayout conVisibleRelativeLayout, TextView dragressTextView
        , RadarView mCompassRadarView, TextView tvNotDatesTextView
    ) {
        // Each field takes only its matching parameter. Swapping the two TextView arguments would
        // still compile but would bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLinearLayout;
        this.conVisibleLayout = conVisibleRelativeLayout;
        this.dragressText = dragressTextView;
        this.compassRadarView = mCompassRadarView;
        this.notDatesText = tvNotDatesTextView;
    }

}
