/*
 * Makes the fragment_mine views reachable as fields. mapBindings fills a sixteen-entry array, with
 * the root in slot 0 and the fifteen id-tagged views after it, and the array constructor casts
 * those entries into the base class. The constructor then marks the binding dirty and schedules a
 * pass. executeBindings only clears that mark, so hasPendingBindings goes false after the pass.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hcsc.daohang.R;

/**
 * Data binding for the fragment_mine layout. It declares no variables, so binding only records
 * views and clears the dirty flag.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order in which the ids are put here, from 1 for avatar through 15 for
        // exitLogin. The cast list below reads them back in a different order.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.login, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.userStatus, 4);
        sViewsWithIds.put(R.id.openVip, 5);
        sViewsWithIds.put(R.id.collect, 6);
        sViewsWithIds.put(R.id.localMusic, 7);
        sViewsWithIds.put(R.id.deviceSettings, 8);
        sViewsWithIds.put(R.id.feedback, 9);
        sViewsWithIds.put(R.id.privacyPolicy, 10);
        sViewsWithIds.put(R.id.userAgreement, 11);
        sViewsWithIds.put(R.id.shareApp, 12);
        sViewsWithIds.put(R.id.aboutMe, 13);
        sViewsWithIds.put(R.id.cancelAccount, 14);
        sViewsWithIds.put(R.id.exitLogin, 15);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView rootLayout;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 15 the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor: aboutMe from slot 13, avatar from 1,
        // cancelAccount from 14, collect from 6, and last userName from 3 and userStatus from 4,
        // the two TextView casts.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // A NestedScrollView is the root, so slot 0 is cast to that type rather than to a
        // LinearLayout.
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the flag on
        // another thread.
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
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written; after this the binding reports no pending bindings until
        // invalidateAll is called.
        synchronized(this) {
            // There are no expressions, so executing only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
