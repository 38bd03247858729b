/*
 * Binds the magnetic page by mapping ten ids to slots 1 to 10 of an eleven-slot array, casting
 * those slots into the parent's fields and clearing the root tag. Construction ends with
 * invalidateAll, so one rebind is pending. Its executeBindings writes zero to mDirtyFlags and
 * touches no view.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hcsc.daohang.R;

/**
 * Data binding for the activity_magnetic layout. It declares no variables, so binding only records
 * views and clears the dirty flag.
 */
public class ActivityMagneticBindingImpl extends ActivityMagneticBinding  {

    /**
     * Null, because there are no included layouts and so no nested bindings are created.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 1);
        sViewsWithIds.put(R.id.tvCurrent, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.tvMax, 4);
        sViewsWithIds.put(R.id.tvMin, 5);
        sViewsWithIds.put(R.id.tvX, 6);
        sViewsWithIds.put(R.id.tvY, 7);
        sViewsWithIds.put(R.id.tvZ, 8);
        sViewsWithIds.put(R.id.tvLongitude, 9);
        sViewsWithIds.put(R.id.tvLatitude, 10);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMagneticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 10 the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityMagneticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 10, mapped from tvLatitude, goes third and
        // slot 9, from tvLongitude, goes fourth, matching the alphabetical field list.
        super(bindingComponent, root, 0
            , (com.pelnetra.afng2004.view.ArcProgressView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root tag that mapBindings read, once the root has been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0x1 is enough, since any nonzero value counts as pending.
                // The constructor's call also replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the requested executeBindings clears the flags, then false
        // until invalidateAll runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and its value dropped, since the layout defines no variables.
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
