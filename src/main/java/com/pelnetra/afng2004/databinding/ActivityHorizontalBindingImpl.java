/*
 * Finds the layout's two id'd views with mapBindings and a two-entry id-to-slot table, then hands
 * them to the base constructor. The root is cast to LinearLayout, stripped of its inflation tag
 * and retagged with this binding. One dirty-flag word under the instance lock marks a pending
 * pass. invalidateAll sets it and schedules the pass, and executeBindings clears it. Without
 * variables or observed fields, the setter and change hooks store nothing.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hcsc.daohang.R;

/**
 * Data binding for the activity_horizontal layout. It declares no variables, so binding only
 * records views and clears the dirty flag.
 */
public class ActivityHorizontalBindingImpl extends ActivityHorizontalBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAngle, 1);
        sViewsWithIds.put(R.id.adContainer, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * An array length of 3 covers slots 0 to 2. A new id needs both a table entry and a larger
     * count.
     */
    public ActivityHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 2 the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[2] is the FrameLayout and bindings[1] the TextView. Swapping their slots in the
     * table without swapping these casts would throw ClassCastException.
     */
    public ActivityHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags at all ones, and this call narrows it to one bit.
        // It is still nonzero, so hasPendingBindings reports true until the first executeBindings.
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
