/*
 * Builds the search binding from an inflated view tree. The two-argument constructor has
 * mapBindings fill a 13-slot array using sViewsWithIds. The array constructor casts those slots
 * into the base fields, keeps the root LinearLayout from slot 0, tags the root and requests a
 * first pass. With no variables, the remaining methods only set, test or clear bit 0 of
 * mDirtyFlags under the object's lock.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hcsc.daohang.R;

/**
 * Data binding for the activity_search_two layout. It declares no variables, so binding only
 * records views and clears the dirty flag.
 */
public class ActivitySearchTwoBindingImpl extends ActivitySearchTwoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.recommendList maps to slot 5 and R.id.historyList to slot 7, so
        // bindings[5] becomes the RecyclerView and bindings[7] the ListView. Every slot must stay
        // under the array size of 13.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.searchEdit, 2);
        sViewsWithIds.put(R.id.clearButton, 3);
        sViewsWithIds.put(R.id.searchButton, 4);
        sViewsWithIds.put(R.id.recommendList, 5);
        sViewsWithIds.put(R.id.clearHistoryButton, 6);
        sViewsWithIds.put(R.id.historyList, 7);
        sViewsWithIds.put(R.id.noHistoryLayout, 8);
        sViewsWithIds.put(R.id.resultLayout, 9);
        sViewsWithIds.put(R.id.resultList, 10);
        sViewsWithIds.put(R.id.emptyLayout, 11);
        sViewsWithIds.put(R.id.adContainer, 12);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySearchTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 12 the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySearchTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so the slots are read as 12, 1, 3, 6 and
        // onward. A slot holding another class makes its cast throw ClassCastException. The 0
        // means no observable-field listeners.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.ListView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[9]
            , (com.pelnetra.afng2004.view.LoadMoreListView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to place the root in slot 0. setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call leaves only bit
        // 0 set and schedules the pass whose executeBindings clears it.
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
            // Any set bit counts as pending, so this is true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds nothing and reports true for any id and value.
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
