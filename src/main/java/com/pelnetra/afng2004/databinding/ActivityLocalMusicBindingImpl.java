/*
 * Builds the local music binding in one walk of the inflated view tree. mapBindings fills one
 * array slot per id in sViewsWithIds, and the three-argument constructor casts those slots into
 * the parent's fields and claims the root. invalidateAll then asks for a rebind whose pass touches
 * no view and just zeroes mDirtyFlags, so hasPendingBindings stays true until that pass runs.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hcsc.daohang.R;

/**
 * Data binding for the activity_local_music layout. It declares no variables, so binding only
 * records views and clears the dirty flag.
 */
public class ActivityLocalMusicBindingImpl extends ActivityLocalMusicBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array; for example, R.id.e goes to
        // slot 1, which the constructor hands to field e.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.e, 1);
        sViewsWithIds.put(R.id.k, 2);
        sViewsWithIds.put(R.id.l, 3);
        sViewsWithIds.put(R.id.p, 4);
        sViewsWithIds.put(R.id.m, 5);
        sViewsWithIds.put(R.id.q, 6);
        sViewsWithIds.put(R.id.b, 7);
        sViewsWithIds.put(R.id.o, 8);
        sViewsWithIds.put(R.id.a, 9);
        sViewsWithIds.put(R.id.n, 10);
        sViewsWithIds.put(R.id.s, 11);
        sViewsWithIds.put(R.id.h, 12);
        sViewsWithIds.put(R.id.g, 13);
        sViewsWithIds.put(R.id.f, 14);
        sViewsWithIds.put(R.id.d, 15);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityLocalMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 15 the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityLocalMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no local fields are observed. Slots go in by the parent's alphabetical
        // parameter order, so slot 9 becomes a, slot 7 becomes b and slot 1 becomes e.
        super(bindingComponent, root, 0
            , (com.pelnetra.afng2004.view.MusicProgressView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.pelnetra.afng2004.view.SideBar) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.pelnetra.afng2004.view.LoadingView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag that mapBindings read to find the root, now that the root is stored.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Called only after every field is set. It lowers mDirtyFlags from its all-ones start to
        // 1, which still counts as pending.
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
     * Reports true for any variable id and stores nothing, because the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reached through executePendingBindings once the rebind asked for by requestRebind runs.
     */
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
