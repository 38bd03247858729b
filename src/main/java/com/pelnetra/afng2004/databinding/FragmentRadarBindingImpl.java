/*
 * Builds the radar layout binding from an inflated root. A static table maps view IDs to slots,
 * and mapBindings collects the views into an eight-slot array. The constructor then casts each
 * slot into the parent's fields or its own. No variables or observable fields are bound, so the
 * dirty flag only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.pelnetra.afng2004.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hcsc.daohang.R;
import com.kevin.viewtools.RadarView;

public class FragmentRadarBindingImpl extends FragmentRadarBinding {

       @Nullable
       public static final ViewDataBinding.IncludedLayouts sIncludes;

       @Nullable
       public static final SparseIntArray sViewsWithIds;
       static {
           sIncludes = null;

           // Each put ties a view ID to a slot index; for example, R.id.dragress maps to 3, and
           // the constructor casts slot 3 to TextView for dragressText. Slots 0 to 2 have no
           // entry, so they are not located through this table.
           sViewsWithIds = new SparseIntArray();
           sViewsWithIds.put(R.id.dragress, 3);
           sViewsWithIds.put(R.id.conVisible, 4);
           sViewsWithIds.put(R.id.mCompassRadarView, 5);
           sViewsWithIds.put(R.id.tvNotDates, 6);
           sViewsWithIds.put(R.id.adLin, 7);
       }

       /**
        * Starting at -1 sets every bit. The constructor's invalidateAll replaces it with 1, and
        * executeBindings resets it to 0.
        */
       public long mDirtyFlags = -1L;

       @NonNull
       public final LinearLayout topLayout;

       @NonNull
       public final LinearLayout bottomLayout;
           // included layout
           @Nullable
       public final IncludeBarBinding barBinding;

       public FragmentRadarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
           // 8 is the slot count, covering indices 0 to 7, which reaches the largest value (7) in
           // the table.
           this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
       }
       public FragmentRadarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
           super(bindingComponent,
                 root,
                 0
                 ,(LinearLayout) bindings[7]
                 ,(RelativeLayout) bindings[4]
                 ,(TextView) bindings[3]
                 ,(RadarView) bindings[5]
                 ,(TextView) bindings[6]
                 );
           this.topLayout = (LinearLayout) bindings[0];
           this.topLayout.setTag(null);
           this.bottomLayout = (LinearLayout) bindings[1];
           this.bottomLayout.setTag(null);
               // Slot 2 may be empty. In that case barBinding stays null, so callers must check it
               // before use.
               this.barBinding = bindings[2] != null ? IncludeBarBinding.bind((View) bindings[2]) : null;
           setRootTag(root);
           // Leaves the flag at 1 and schedules a rebind, so hasPendingBindings reports true until
           // executeBindings runs.
           invalidateAll();
       }

       @Override
       public void invalidateAll() {
           synchronized (this) {
                   mDirtyFlags = 1;
           }
           requestRebind();
       }

       @Override
       public boolean hasPendingBindings() {
           synchronized (this) {
               // Any nonzero value counts as pending, including the initial -1.
               if (mDirtyFlags != 0) {
                   return true;
               }
           }
           return false;
       }
       @Override
       public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
           // The local field count is 0, so nothing is observed and no change ever asks for a
           // rebind.
           return false;
       }



       @Override
       public void executeBindings() {
           synchronized (this) {
               // Only the flag is cleared. No view is written, so a rebind leaves the UI as it
               // was.
               mDirtyFlags = 0;
           }
       }

       @Override
       public boolean setVariable(int variableId, @Nullable Object variable)  {
             // Reports every variable id as handled without storing the value.
             return true;
       }

}
