/*
 * Finds thirty id'd views in one walk of the inflated tree with mapBindings and the static
 * id-to-slot table. The view in slot 30 is wrapped in the bottom-sheet binding before reaching the
 * base constructor. The root here is a CoordinatorLayout, cast, cleared of its inflation tag and
 * retagged with this binding. A dirty-flag word guarded by the instance lock records a pending
 * pass. invalidateAll sets it and schedules the pass, and executeBindings resets it.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hcsc.daohang.R;

/**
 * Data binding for the activity_line_details layout. It declares no variables, so binding only
 * records views and clears the dirty flag.
 */
public class ActivityLineDetailsBindingImpl extends ActivityLineDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null even though slot 30 is an included layout: mapBindings fills that slot as a plain
        // id'd view, and the constructor builds its binding from it.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.layoutTopBar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvSearchTitle, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.layoutPoiInfo, 6);
        sViewsWithIds.put(R.id.tvPoiName, 7);
        sViewsWithIds.put(R.id.tvPoiAddress, 8);
        sViewsWithIds.put(R.id.ivCollect, 9);
        sViewsWithIds.put(R.id.tvHeader, 10);
        sViewsWithIds.put(R.id.layoutMapTools, 11);
        sViewsWithIds.put(R.id.btnMapStyle, 12);
        sViewsWithIds.put(R.id.btnTraffic, 13);
        sViewsWithIds.put(R.id.ivTraffic, 14);
        sViewsWithIds.put(R.id.btnStreetView, 15);
        sViewsWithIds.put(R.id.btnLocation, 16);
        sViewsWithIds.put(R.id.viewMapHint, 17);
        sViewsWithIds.put(R.id.layoutZoom, 18);
        sViewsWithIds.put(R.id.btnZoomIn, 19);
        sViewsWithIds.put(R.id.btnZoomOut, 20);
        sViewsWithIds.put(R.id.layoutPoiActions, 21);
        sViewsWithIds.put(R.id.btnRoute, 22);
        sViewsWithIds.put(R.id.btnGoHere, 23);
        sViewsWithIds.put(R.id.layoutSetHome, 24);
        sViewsWithIds.put(R.id.tvHomeName, 25);
        sViewsWithIds.put(R.id.tvHomeAddress, 26);
        sViewsWithIds.put(R.id.tvSetHome, 27);
        sViewsWithIds.put(R.id.adContainer, 28);
        sViewsWithIds.put(R.id.layoutBottomSheet, 29);
        // Slot 30 holds the root view of the included layout, not a binding; the cast to View in
        // the constructor relies on that.
        sViewsWithIds.put(R.id.layoutBusDetails, 30);
    }
    /**
     * Typed CoordinatorLayout, unlike the LinearLayout roots of the other screens, so slot 0 must
     * hold one.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * 31 slots cover the thirty table entries plus the root. The count must grow with any entry
     * past slot 30.
     */
    public ActivityLineDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 30 the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityLineDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go out in the base's alphabetical parameter order, which jumps around the slots:
        // adContainer from slot 28 first, then btnGoHere from 23, then btnLocation from 16.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[28]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , BottomSheetNavigation2Binding.bind((View) bindings[30])
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[18]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[17]
            );
        // The cast must match the layout's top element; any other root type would throw
        // ClassCastException here.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with a single bit. The binding
        // therefore reports pending work until the scheduled pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields were registered, since the count passed to the base is 0, so this
     * returns false and never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so executing only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
