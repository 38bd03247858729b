/*
 * Builds the tabbed pager binding. mapBindings fills a 12-slot array from the inflated tree using
 * sViewsWithIds. The array constructor casts slots 1 to 11 into the base fields, keeps the root
 * LinearLayout from slot 0 and marks the binding dirty. Afterwards the dirty-flag methods only
 * set, test or clear bit 0 of mDirtyFlags under the object's lock.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hcsc.daohang.R;

/**
 * Data binding for the activity_street layout. It declares no variables, so binding only records
 * views and clears the dirty flag.
 */
public class ActivityStreetBindingImpl extends ActivityStreetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the groups, so group n uses slots 3n-2 to 3n. For example, tabTwo is 4,
        // tvTabTwo 5 and indicatorTwo 6. btnSearch and viewPager take 10 and 11, which stay under
        // the array size of 12.
        sViewsWithIds.put(R.id.tabOne, 1);
        sViewsWithIds.put(R.id.tvTabOne, 2);
        sViewsWithIds.put(R.id.indicatorOne, 3);
        sViewsWithIds.put(R.id.tabTwo, 4);
        sViewsWithIds.put(R.id.tvTabTwo, 5);
        sViewsWithIds.put(R.id.indicatorTwo, 6);
        sViewsWithIds.put(R.id.tabThree, 7);
        sViewsWithIds.put(R.id.tvTabThree, 8);
        sViewsWithIds.put(R.id.indicatorThree, 9);
        sViewsWithIds.put(R.id.btnSearch, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityStreetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 11 the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityStreetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the base order is alphabetical, the slots read jump around: indicatorOne,
        // indicatorThree and indicatorTwo take 3, 9 and 6. Each cast throws ClassCastException if
        // its slot holds another class.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that led mapBindings to slot 0. setRootTag then records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer. This call leaves only bit 0 set
        // and schedules the pass whose executeBindings clears it.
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
            // Any set bit counts as pending.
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
        // Nothing is observed, and returning false keeps a field change from requesting a rebind.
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
