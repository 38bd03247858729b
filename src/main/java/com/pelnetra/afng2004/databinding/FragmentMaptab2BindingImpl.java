/*
 * Builds the fragment_maptab2 binding. mapBindings fills a twelve-entry array with the root and
 * eleven id-tagged views, and the array constructor casts each entry into the base class,
 * including the map widget. The constructor finishes by setting the dirty bit and scheduling a
 * pass. Because there are no expressions, that pass only zeroes mDirtyFlags, which
 * hasPendingBindings then reports as false.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hcsc.daohang.R;

/**
 * Data binding for the fragment_maptab2 layout. It declares no variables, so binding only records
 * views and clears the dirty flag.
 */
public class FragmentMaptab2BindingImpl extends FragmentMaptab2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // map takes slot 1, the single entry that is cast to com.amap.api.maps.MapView below.
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.searLineClick, 2);
        sViewsWithIds.put(R.id.iconsSets, 3);
        sViewsWithIds.put(R.id.layers, 4);
        sViewsWithIds.put(R.id.trafficClick, 5);
        // traffic at slot 6 is cast to ImageView, while trafficClick at slot 5 stays a plain View.
        sViewsWithIds.put(R.id.traffic, 6);
        sViewsWithIds.put(R.id.cardSet, 7);
        sViewsWithIds.put(R.id.cardPosition, 8);
        sViewsWithIds.put(R.id.tvMapNo, 9);
        sViewsWithIds.put(R.id.cardAdd, 10);
        sViewsWithIds.put(R.id.cardSubstart, 11);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentMaptab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 11 the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMaptab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the base constructor's order: cardAdd from slot 10 first, then
        // cardPosition from 8, cardSet from 7 and cardSubstart from 11, down to tvMapNo from slot
        // 9 last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The root here is a FrameLayout, unlike the LinearLayout roots of the other pages. The
        // cast fails if the layout's top view changes type.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * Ignores both arguments and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this stays false.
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
