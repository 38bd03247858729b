/*
 * Binds the main screen with one pass of mapBindings over the inflated root into a 26-slot array,
 * where slot 0 is the root LinearLayout and slots 1 to 25 come from sViewsWithIds. The array
 * constructor then casts each slot into the parent's fields, tags the root with this binding and
 * requests one rebind. That rebind does no view work and ends with mDirtyFlags at zero.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hcsc.daohang.R;

/**
 * Data binding for the activity_main layout. It declares no variables, so binding only records
 * views and clears the dirty flag.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Null, since activity_main includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run tab by tab as container, icon, label, so tab n uses slots 3n+8, 3n+9 and 3n+10.
     * For tab 2 that is 14, 15 and 16.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.musicBar, 2);
        sViewsWithIds.put(R.id.musicProgress, 3);
        sViewsWithIds.put(R.id.tvSongName, 4);
        sViewsWithIds.put(R.id.btnPrevious, 5);
        sViewsWithIds.put(R.id.btnPlayPause, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
        sViewsWithIds.put(R.id.btnLocalMusic, 8);
        sViewsWithIds.put(R.id.btnCloseMusic, 9);
        sViewsWithIds.put(R.id.adContainer, 10);
        sViewsWithIds.put(R.id.llTab1, 11);
        sViewsWithIds.put(R.id.ivTab1, 12);
        sViewsWithIds.put(R.id.tvTab1, 13);
        sViewsWithIds.put(R.id.llTab2, 14);
        sViewsWithIds.put(R.id.ivTab2, 15);
        sViewsWithIds.put(R.id.tvTab2, 16);
        sViewsWithIds.put(R.id.llTab3, 17);
        sViewsWithIds.put(R.id.ivTab3, 18);
        sViewsWithIds.put(R.id.tvTab3, 19);
        sViewsWithIds.put(R.id.llTab4, 20);
        sViewsWithIds.put(R.id.ivTab4, 21);
        sViewsWithIds.put(R.id.tvTab4, 22);
        sViewsWithIds.put(R.id.llTab5, 23);
        sViewsWithIds.put(R.id.ivTab5, 24);
        sViewsWithIds.put(R.id.tvTab5, 25);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 25 the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are grouped as icons, containers, labels, so the slots arrive out of order.
        // They are 12, 15, 18, 21 and 24 for ivTab1 to ivTab5, then 11 to 23 in steps of three for
        // the containers, and 13 to 25 in steps of three for the labels.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[2]
            , (com.pelnetra.afng2004.view.MusicProgressView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // The root is read from slot 0 and cast to LinearLayout, so the layout's root must be one.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used. mDirtyFlags starts at all ones, and the
                // constructor's call brings it down to 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag value means a rebind is still owed; the lock matches the one the
        // writers hold.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call returns true and keeps nothing, since no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is observed, so a change notification never triggers a rebind.
     */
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
