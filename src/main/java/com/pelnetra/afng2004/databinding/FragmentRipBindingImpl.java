/*
 * Wires a scrolling layout of thirty-three views into a typed binding. A static table maps
 * thirty-two view IDs to slots 1 to 32, and mapBindings fills a 33-slot array from the root. The
 * constructor casts each slot to its widget type and hands the views to the parent in that
 * constructor's parameter order, keeping the scroll root from slot 0 itself. Nothing is bound: the
 * dirty flag only records a requested rebind, and executeBindings clears it.
 */
package com.pelnetra.afng2004.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hcsc.daohang.R;

public class FragmentRipBindingImpl extends FragmentRipBinding {

       @Nullable
       public static final ViewDataBinding.IncludedLayouts sIncludes;

       @Nullable
       public static final SparseIntArray sViewsWithIds;
       static {
           sIncludes = null;

           // Each put ties one view ID to its slot. For example, R.id.recView goes to 31, which
           // the constructor casts to RecyclerView. Slot 0 has no entry, so the root is not found
           // through this table.
           sViewsWithIds = new SparseIntArray();
           sViewsWithIds.put(R.id.mTitle, 1);
           sViewsWithIds.put(R.id.visibleWeathers, 2);
           sViewsWithIds.put(R.id.tvTextWeather2, 3);
           sViewsWithIds.put(R.id.tvText2, 4);
           sViewsWithIds.put(R.id.tvTextWeather4, 5);
           sViewsWithIds.put(R.id.tvTextWeather3, 6);
           sViewsWithIds.put(R.id.tvTextWeather5, 7);
           sViewsWithIds.put(R.id.tvTimes, 8);
           sViewsWithIds.put(R.id.linMsRoot, 9);
           sViewsWithIds.put(R.id.linMs1, 10);
           sViewsWithIds.put(R.id.tvMs, 11);
           sViewsWithIds.put(R.id.tvZc, 12);
           sViewsWithIds.put(R.id.tvHg, 13);
           sViewsWithIds.put(R.id.tvKc, 14);
           sViewsWithIds.put(R.id.linMs2, 15);
           sViewsWithIds.put(R.id.tvSk, 16);
           sViewsWithIds.put(R.id.tvNc, 17);
           sViewsWithIds.put(R.id.tvZzc, 18);
           sViewsWithIds.put(R.id.tvJb, 19);
           sViewsWithIds.put(R.id.linMs3, 20);
           sViewsWithIds.put(R.id.tvKft, 21);
           sViewsWithIds.put(R.id.tvXc, 22);
           sViewsWithIds.put(R.id.tvClick1, 23);
           sViewsWithIds.put(R.id.tvClick2, 24);
           sViewsWithIds.put(R.id.addLine, 25);
           sViewsWithIds.put(R.id.iconlinclickZj, 26);
           sViewsWithIds.put(R.id.iconlinclickgj, 27);
           sViewsWithIds.put(R.id.iconlinclickdt, 28);
           sViewsWithIds.put(R.id.iconlinclickbx, 29);
           sViewsWithIds.put(R.id.dataLine, 30);
           sViewsWithIds.put(R.id.recView, 31);
           sViewsWithIds.put(R.id.noData, 32);
       }

       /**
        * Starts with every bit set. The constructor's call to invalidateAll replaces this with 1
        * before the constructor returns.
        */
       public long mDirtyFlags = -1L;

       @NonNull
       public final NestedScrollView scrollRoot;

       public FragmentRipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
           // 33 is the array size, one more than the largest index (32) in the table.
           this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
       }
       public FragmentRipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
           // Arguments follow the parent constructor's parameter order, not slot order: the first
           // is slot 25, the second slot 30, the third slot 26. A cast that does not match the
           // view's real type throws ClassCastException here, so the table, the casts and the
           // argument order must change together.
           super(bindingComponent,
                 root,
                 0
                 ,(LinearLayout) bindings[25]
                 ,(RelativeLayout) bindings[30]
                 ,(LinearLayout) bindings[26]
                 ,(LinearLayout) bindings[29]
                 ,(LinearLayout) bindings[28]
                 ,(LinearLayout) bindings[27]
                 ,(LinearLayout) bindings[10]
                 ,(LinearLayout) bindings[15]
                 ,(LinearLayout) bindings[20]
                 ,(LinearLayout) bindings[9]
                 ,(TextView) bindings[1]
                 ,(LinearLayout) bindings[32]
                 ,(RecyclerView) bindings[31]
                 ,(TextView) bindings[23]
                 ,(TextView) bindings[24]
                 ,(TextView) bindings[13]
                 ,(TextView) bindings[19]
                 ,(TextView) bindings[14]
                 ,(TextView) bindings[21]
                 ,(TextView) bindings[11]
                 ,(TextView) bindings[17]
                 ,(TextView) bindings[16]
                 ,(TextView) bindings[4]
                 ,(TextView) bindings[3]
                 ,(TextView) bindings[6]
                 ,(TextView) bindings[5]
                 ,(TextView) bindings[7]
                 ,(TextView) bindings[8]
                 ,(TextView) bindings[22]
                 ,(TextView) bindings[12]
                 ,(TextView) bindings[18]
                 ,(LinearLayout) bindings[2]
                 );
           // Slot 0 holds the root NestedScrollView. Its tag is cleared once mapping is done.
           this.scrollRoot = (NestedScrollView) bindings[0];
           this.scrollRoot.setTag(null);
           setRootTag(root);
           // Marks the binding dirty and schedules a rebind right after construction.
           invalidateAll();
       }

       @Override
       public void invalidateAll() {
           synchronized (this) {
                   // A value of 1 means one pending rebind. The lock pairs this write with the
                   // read in hasPendingBindings and the reset in executeBindings.
                   mDirtyFlags = 1;
           }
           requestRebind();
       }

       @Override
       public boolean hasPendingBindings() {
           synchronized (this) {
               // True for any nonzero flag, including the initial -1.
               if (mDirtyFlags != 0) {
                   return true;
               }
           }
           return false;
       }
       @Override
       public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
           // The local field count passed up is 0, so no observed change can request a rebind.
           return false;
       }



       @Override
       public void executeBindings() {
           synchronized (this) {
               // Only resets the flag to 0. No view is written, so hasPendingBindings turns false
               // and the screen is unchanged.
               mDirtyFlags = 0;
           }
       }

       @Override
       public boolean setVariable(int variableId, @Nullable Object variable)  {
             // Returns true for any id and keeps nothing.
             return true;
       }

}
