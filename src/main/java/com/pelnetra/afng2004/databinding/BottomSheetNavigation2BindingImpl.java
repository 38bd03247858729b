/*
 * Binds an inflated bottom_sheet_navigation2 tree. mapBindings gathers the root and six id-mapped
 * views into a seven-slot array, and the second constructor casts the slots into the superclass
 * fields in parameter order. Afterwards a single dirty flag is the only state: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it, both under the object's lock.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hcsc.daohang.R;

/**
 * Data binding for the bottom_sheet_navigation2 layout. It declares no variables, so binding only
 * records views and clears the dirty flag.
 */
public class BottomSheetNavigation2BindingImpl extends BottomSheetNavigation2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are the array indexes that the three-argument constructor reads; they
        // start at 1 because slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutSheetHeader, 1);
        sViewsWithIds.put(R.id.layoutRouteLine, 2);
        sViewsWithIds.put(R.id.tvRouteSummary, 3);
        sViewsWithIds.put(R.id.tvWalkDistance, 4);
        sViewsWithIds.put(R.id.rvBusSteps, 5);
        sViewsWithIds.put(R.id.layoutNavigate, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BottomSheetNavigation2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 6 the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BottomSheetNavigation2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first parameter is layoutNavigate, registered at slot 6, so bindings[6] leads,
        // followed by layoutRouteLine from slot 2 and layoutSheetHeader from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value makes
                // hasPendingBindings return true.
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
        // No observed fields are registered, since the count passed up is 0, so a field change
        // never triggers a rebind.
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
