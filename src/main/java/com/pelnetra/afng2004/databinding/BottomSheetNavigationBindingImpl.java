/*
 * Binds an inflated bottom_sheet_navigation tree. mapBindings gathers the root and twelve
 * id-mapped views into a thirteen-slot array, and the three-argument constructor casts each slot
 * into the superclass field for the same view. The dirty flag is then the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it and hasPendingBindings
 * reports it, each step taking the object's lock.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hcsc.daohang.R;

/**
 * Data binding for the bottom_sheet_navigation layout. It declares no variables, so binding only
 * records views and clears the dirty flag.
 */
public class BottomSheetNavigationBindingImpl extends BottomSheetNavigationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each numbered route set takes three consecutive slots, route view first, then time, then
        // distance: slots 2 to 4, 5 to 7 and 8 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivExpand, 1);
        sViewsWithIds.put(R.id.layRoute1, 2);
        sViewsWithIds.put(R.id.tvTime1, 3);
        sViewsWithIds.put(R.id.tvDistance1, 4);
        sViewsWithIds.put(R.id.layRoute2, 5);
        sViewsWithIds.put(R.id.tvTime2, 6);
        sViewsWithIds.put(R.id.tvDistance2, 7);
        sViewsWithIds.put(R.id.layRoute3, 8);
        sViewsWithIds.put(R.id.tvTime3, 9);
        sViewsWithIds.put(R.id.tvDistance3, 10);
        sViewsWithIds.put(R.id.rvRouteDetail, 11);
        sViewsWithIds.put(R.id.tvStartNavi, 12);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BottomSheetNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 12 the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public BottomSheetNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameters, which are grouped by kind rather than by slot:
        // the three route views come from slots 2, 5 and 8, the distances from 4, 7 and 10, and
        // the times from 3, 6 and 9.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, replacing the all-ones field initializer that ran before this
        // body, so exactly one bit is pending before the first executeBindings.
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
        // Any variable id is answered with true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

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
