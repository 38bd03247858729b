/*
 * Binds the route screen by walking the inflated tree once into a 41-slot array and handing 40 of
 * those views, in the base class's field order, to the base constructor, keeping the
 * CoordinatorLayout root for itself. The view in slot 40 is wrapped in its own
 * BottomSheetNavigationBinding rather than passed as a view. After construction invalidateAll sets
 * a single dirty bit and requests a rebind, and the bit stays set until executeBindings zeroes it.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hcsc.daohang.R;

/**
 * Data binding for the activity_path_line layout. It declares no variables, so binding only
 * records views and clears the dirty flag.
 */
public class ActivityPathLineBindingImpl extends ActivityPathLineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot. Slots run from 1 to 40 with no gaps, so adding a
        // view means taking slot 41 and raising the size passed to mapBindings to 42.
        sViewsWithIds.put(R.id.layMain, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.layInput, 3);
        sViewsWithIds.put(R.id.etStart, 4);
        sViewsWithIds.put(R.id.ivClearStart, 5);
        sViewsWithIds.put(R.id.etEnd, 6);
        sViewsWithIds.put(R.id.ivClearEnd, 7);
        sViewsWithIds.put(R.id.ivSwitch, 8);
        sViewsWithIds.put(R.id.layDrive, 9);
        sViewsWithIds.put(R.id.ivDrive, 10);
        sViewsWithIds.put(R.id.tvDrive, 11);
        sViewsWithIds.put(R.id.layBus, 12);
        sViewsWithIds.put(R.id.ivBus, 13);
        sViewsWithIds.put(R.id.tvBus, 14);
        sViewsWithIds.put(R.id.layWalk, 15);
        sViewsWithIds.put(R.id.ivWalk, 16);
        sViewsWithIds.put(R.id.tvWalk, 17);
        sViewsWithIds.put(R.id.mapView, 18);
        sViewsWithIds.put(R.id.layNavigation, 19);
        sViewsWithIds.put(R.id.tvVersion, 20);
        sViewsWithIds.put(R.id.layContent, 21);
        sViewsWithIds.put(R.id.layTopBar, 22);
        sViewsWithIds.put(R.id.layGoHome, 23);
        sViewsWithIds.put(R.id.tvHome, 24);
        sViewsWithIds.put(R.id.tvEditHome, 25);
        sViewsWithIds.put(R.id.layGoCompany, 26);
        sViewsWithIds.put(R.id.tvCompany, 27);
        sViewsWithIds.put(R.id.tvEditCompany, 28);
        sViewsWithIds.put(R.id.layHistoryTitle, 29);
        sViewsWithIds.put(R.id.tvClearHistory, 30);
        sViewsWithIds.put(R.id.layHistory, 31);
        sViewsWithIds.put(R.id.lvHistory, 32);
        sViewsWithIds.put(R.id.layHistoryEmpty, 33);
        sViewsWithIds.put(R.id.laySearchResult, 34);
        sViewsWithIds.put(R.id.lvSearchResult, 35);
        sViewsWithIds.put(R.id.layNoData, 36);
        sViewsWithIds.put(R.id.layBusRoute, 37);
        sViewsWithIds.put(R.id.rvBusRoute, 38);
        sViewsWithIds.put(R.id.layBottomSheet, 39);
        // Even with sIncludes null, this id's view is found like the others; the constructor then
        // wraps it with BottomSheetNavigationBinding.bind instead of casting it.
        sViewsWithIds.put(R.id.layRouteDetail, 40);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityPathLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 40 the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    public ActivityPathLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order:
        // etEnd is first and comes from slot 6, etStart from slot 4, and ivBack from slot 2. A
        // cast that does not match the view's runtime type throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[39]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[36]
            , BottomSheetNavigationBinding.bind((View) bindings[40])
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[15]
            , (android.widget.ListView) bindings[32]
            , (com.pelnetra.afng2004.view.LoadMoreListView) bindings[35]
            , (com.amap.api.maps.MapView) bindings[18]
            , (android.widget.ListView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on the root view so it
        // can be retrieved from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after every field is set; hasPendingBindings then returns
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observed fields to
                // track separately; any nonzero value means a rebind is pending.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // change is ever reported.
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
