/*
 * Binds the measuring screen. mapBindings places seventeen id-mapped views in slots 1 to 17 and
 * the root in slot 0 of an 18-slot array. The array constructor casts them into the parent's
 * fields and marks the root, and invalidateAll leaves one pending rebind whose executeBindings
 * does nothing but zero mDirtyFlags.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hcsc.daohang.R;

/**
 * Data binding for the activity_measure layout. It declares no variables, so binding only records
 * views and clears the dirty flag.
 */
public class ActivityMeasureBindingImpl extends ActivityMeasureBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each put pairs an id with a slot; for example, R.id.a maps to slot 17, which the constructor
     * passes to field a.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.e, 1);
        sViewsWithIds.put(R.id.o, 2);
        sViewsWithIds.put(R.id.n, 3);
        sViewsWithIds.put(R.id.i, 4);
        sViewsWithIds.put(R.id.t, 5);
        sViewsWithIds.put(R.id.l, 6);
        sViewsWithIds.put(R.id.r, 7);
        sViewsWithIds.put(R.id.s, 8);
        sViewsWithIds.put(R.id.h, 9);
        sViewsWithIds.put(R.id.b, 10);
        sViewsWithIds.put(R.id.d, 11);
        sViewsWithIds.put(R.id.c, 12);
        sViewsWithIds.put(R.id.g, 13);
        sViewsWithIds.put(R.id.f, 14);
        sViewsWithIds.put(R.id.u, 15);
        sViewsWithIds.put(R.id.m, 16);
        sViewsWithIds.put(R.id.a, 17);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 17 the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must hold a com.amap.api.maps.MapView and slot 17 a FrameLayout. A different view
        // type in either makes the cast throw ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[16]
            , (com.amap.api.maps.MapView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag used for mapping now that the root is stored.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last so every field is assigned before any rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes 0x1 under the lock that hasPendingBindings and executeBindings also take, so
        // readers see the new value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind instead of binding at once; until executeBindings runs, the flag stays
        // nonzero.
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
        // True for any id; the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field id, since nothing is observed.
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
