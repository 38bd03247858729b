/*
 * Connects the fragment_tag2 view tree to the fields of FragmentTag2Binding and tracks whether a
 * rebind is pending. A static table maps 42 view ids to slots, and the public constructor has
 * mapBindings walk the root into a 43-slot array. The second constructor casts each slot into the
 * base-class fields, keeps slot 0 as the root LinearLayout and calls invalidateAll. Pending state
 * lives in mDirtyFlags: invalidateAll sets it to 0x1 and requests a rebind, hasPendingBindings
 * tests it for nonzero, and executeBindings zeroes it.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hcsc.daohang.R;

/**
 * Data binding for the fragment_tag2 layout. It declares no variables, so binding only records
 * views and clears the dirty flag.
 */
public class FragmentTag2BindingImpl extends FragmentTag2Binding  {

    /**
     * Null tells mapBindings that the layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes into the array that mapBindings returns.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table is built once when the class loads and shared by every instance. Slot 0 is
        // reserved for the root, so the ids take slots 1 to 42, each unique and below the array
        // size of 43.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, tvCity goes to slot 1, so mapBindings stores that view at bindings[1],
        // which the second constructor casts to TextView and passes as the tvCity argument.
        sViewsWithIds.put(R.id.tvCity, 1);
        sViewsWithIds.put(R.id.btnLocate, 2);
        sViewsWithIds.put(R.id.layoutSearch, 3);
        sViewsWithIds.put(R.id.btnDrive, 4);
        sViewsWithIds.put(R.id.btnTransit, 5);
        sViewsWithIds.put(R.id.btnTransitAlt, 6);
        sViewsWithIds.put(R.id.btnWalk, 7);
        sViewsWithIds.put(R.id.layoutHome, 8);
        sViewsWithIds.put(R.id.tvHome, 9);
        sViewsWithIds.put(R.id.btnSetHome, 10);
        sViewsWithIds.put(R.id.layoutCompany, 11);
        sViewsWithIds.put(R.id.tvCompany, 12);
        sViewsWithIds.put(R.id.btnSetCompany, 13);
        sViewsWithIds.put(R.id.btnFood, 14);
        sViewsWithIds.put(R.id.btnHotel, 15);
        sViewsWithIds.put(R.id.btnScenic, 16);
        sViewsWithIds.put(R.id.tvQuickTag1, 17);
        sViewsWithIds.put(R.id.tvQuickTag2, 18);
        sViewsWithIds.put(R.id.tvQuickTag3, 19);
        sViewsWithIds.put(R.id.tvQuickTag4, 20);
        sViewsWithIds.put(R.id.tvQuickTag5, 21);
        sViewsWithIds.put(R.id.tvQuickTag6, 22);
        sViewsWithIds.put(R.id.tvQuickTag7, 23);
        sViewsWithIds.put(R.id.tvQuickTag8, 24);
        sViewsWithIds.put(R.id.tvQuickTag9, 25);
        sViewsWithIds.put(R.id.tvQuickTag10, 26);
        sViewsWithIds.put(R.id.tvQuickTag11, 27);
        sViewsWithIds.put(R.id.tvQuickTag12, 28);
        sViewsWithIds.put(R.id.tvQuickTag13, 29);
        sViewsWithIds.put(R.id.tvQuickTag14, 30);
        // Each section takes four consecutive slots for its tvSection, ivArrow, layoutSection and
        // rv views in turn, so section 1 uses 31 to 34 and section 3 uses 39 to 42.
        sViewsWithIds.put(R.id.tvSection1, 31);
        sViewsWithIds.put(R.id.ivArrow1, 32);
        sViewsWithIds.put(R.id.layoutSection1, 33);
        sViewsWithIds.put(R.id.rvFirst, 34);
        sViewsWithIds.put(R.id.tvSection2, 35);
        sViewsWithIds.put(R.id.ivArrow2, 36);
        sViewsWithIds.put(R.id.layoutSection2, 37);
        sViewsWithIds.put(R.id.rvSecond, 38);
        sViewsWithIds.put(R.id.tvSection3, 39);
        sViewsWithIds.put(R.id.ivArrow3, 40);
        sViewsWithIds.put(R.id.layoutSection3, 41);
        sViewsWithIds.put(R.id.rvThird, 42);
    }
    /**
     * Holds slot 0, the root view; the cast in the second constructor throws ClassCastException if
     * the layout's root is not a LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentTag2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 42 the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments must follow the base constructor's parameter order, not slot order: the first view
     * passed is bindings[4] (btnDrive), and the one after bindings[17] (tvQuickTag1) is
     * bindings[26] (tvQuickTag10). Field initializers, including mDirtyFlags, run after the super
     * call returns and before the next statement.
     */
    public FragmentTag2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[39]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears any tag on the root before setRootTag(root) associates this binding with the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind, so
        // hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // After construction, every read and write of the flags in this class happens under the
        // instance lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the base class schedules the pass that calls
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, such as 0x1 after invalidateAll; there are no
            // child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value, since there is nowhere to store
        // it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing under the lock means hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            // There are no expressions, so executing only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
