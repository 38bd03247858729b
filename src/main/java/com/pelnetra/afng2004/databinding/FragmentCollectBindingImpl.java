/*
 * Fills FragmentCollectBinding's view fields from a 14-slot array built by mapBindings, using
 * sViewsWithIds to give each R.id its slot, and keeps the root LinearLayout from slot 0. The
 * layout has no variables or observed fields, so the dirty-flag methods only track whether a
 * rebind is pending. invalidateAll sets bit 0 and requests a rebind, and executeBindings clears
 * it.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hcsc.daohang.R;

public class FragmentCollectBindingImpl extends FragmentCollectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 13, with 0 left for the root. For example, R.id.imgAdd gets slot 2,
        // which is cast to CardView in the array constructor, and R.id.tvClickEdit gets slot 4,
        // which reaches the clickEditText parameter.
        sViewsWithIds.put(R.id.topRel, 1);
        sViewsWithIds.put(R.id.imgAdd, 2);
        sViewsWithIds.put(R.id.tvVisibieTitles, 3);
        sViewsWithIds.put(R.id.tvClickEdit, 4);
        sViewsWithIds.put(R.id.dataLine, 5);
        sViewsWithIds.put(R.id.recView, 6);
        sViewsWithIds.put(R.id.noData, 7);
        sViewsWithIds.put(R.id.boRela, 8);
        sViewsWithIds.put(R.id.algRel5, 9);
        sViewsWithIds.put(R.id.linAllselecete, 10);
        sViewsWithIds.put(R.id.linCancel, 11);
        sViewsWithIds.put(R.id.linDelete, 12);
        // adLin is the highest slot, 13, hence the 14 passed to mapBindings.
        sViewsWithIds.put(R.id.adLin, 13);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. Slot 13 comes first, and
        // slot 5 comes fourth for dataLineLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root view, cast to LinearLayout. No sViewsWithIds entry uses 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x1 and requests the first rebind once
        // every field is set.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
