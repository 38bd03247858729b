/*
 * Binds the views of one layout, held in 115 array slots, to the typed fields of
 * FragmentClassfragmentBinding, with no binding variables and no observed fields. The static
 * sViewsWithIds table gives each R.id a slot number. The one-argument constructor passes that
 * table to mapBindings, which returns an Object array indexed by slot. The array constructor casts
 * each slot to its widget type and hands them over in the superclass's parameter order, takes the
 * root LinearLayout from slot 0, tags the root, and calls invalidateAll to set mDirtyFlags and
 * request a rebind. executeBindings only clears those flags, since there are no expressions to
 * evaluate.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hcsc.daohang.R;

public class FragmentClassfragmentBindingImpl extends FragmentClassfragmentBinding  {

    /**
     * Set to null in the static block, so mapBindings is given no included-layout descriptions to
     * resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from each view's R.id to its slot in the bindings array, filled once when the class
     * initializes and shared by all instances.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is read as the root LinearLayout in the array
        // constructor. The highest slot, 114, is why mapBindings is asked for 115 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.toolbab maps to slot 1, and bindings[1] is cast to RelativeLayout in the
        // array constructor, so a view of any other class there throws ClassCastException during
        // construction.
        sViewsWithIds.put(R.id.toolbab, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        // visibleWeathers takes slot 3, which the constructor casts to LinearLayout and passes as
        // the superclass's last view argument.
        sViewsWithIds.put(R.id.visibleWeathers, 3);
        // The three weather text ids are numbered 4, 5 and 6 in the order tvTextWeather2,
        // tvTextWeather4, tvTextWeather3. The constructor reads them as bindings[4], [6], [5], so
        // swapping an entry here changes which TextView reaches which field without any compile
        // error.
        sViewsWithIds.put(R.id.tvTextWeather2, 4);
        sViewsWithIds.put(R.id.tvTextWeather4, 5);
        sViewsWithIds.put(R.id.tvTextWeather3, 6);
        // rootview gets slot 7, the only slot cast to androidx NestedScrollView, so the view with
        // that id must be of that class.
        sViewsWithIds.put(R.id.rootview, 7);
        // Slots 8 to 21 alternate between a RelativeLayout title and an ImageView. For example,
        // relClickMsTitle is 8 with imgMs at 9, up to relClickYlTitle at 20 with imgYl at 21. Even
        // slots are cast to RelativeLayout and odd ones to ImageView.
        sViewsWithIds.put(R.id.relClickMsTitle, 8);
        sViewsWithIds.put(R.id.imgMs, 9);
        sViewsWithIds.put(R.id.relClickJdTitle, 10);
        sViewsWithIds.put(R.id.imgJd, 11);
        sViewsWithIds.put(R.id.relClickZsTitle, 12);
        sViewsWithIds.put(R.id.imgZs, 13);
        sViewsWithIds.put(R.id.relClickGwTitle, 14);
        sViewsWithIds.put(R.id.imgGw, 15);
        sViewsWithIds.put(R.id.relClickShTitle, 16);
        sViewsWithIds.put(R.id.imgSh, 17);
        sViewsWithIds.put(R.id.relClickCxTitle, 18);
        sViewsWithIds.put(R.id.imgCx, 19);
        sViewsWithIds.put(R.id.relClickYlTitle, 20);
        sViewsWithIds.put(R.id.imgYl, 21);
        // From slot 22 on, each group opens with a container followed by row LinearLayouts and
        // their TextViews. linMsRoot at 22 is cast to LinearLayout, while the later linVin
        // containers at 36, 47, 58, 74, 89 and 103 are cast to RelativeLayout.
        sViewsWithIds.put(R.id.linMsRoot, 22);
        sViewsWithIds.put(R.id.linMs1, 23);
        sViewsWithIds.put(R.id.tvMs, 24);
        sViewsWithIds.put(R.id.tvZc, 25);
        sViewsWithIds.put(R.id.tvHg, 26);
        sViewsWithIds.put(R.id.tvKc, 27);
        sViewsWithIds.put(R.id.linMs2, 28);
        sViewsWithIds.put(R.id.tvSk, 29);
        sViewsWithIds.put(R.id.tvNc, 30);
        sViewsWithIds.put(R.id.tvZzc, 31);
        sViewsWithIds.put(R.id.tvJb, 32);
        sViewsWithIds.put(R.id.linMs3, 33);
        sViewsWithIds.put(R.id.tvKft, 34);
        sViewsWithIds.put(R.id.tvXc, 35);
        sViewsWithIds.put(R.id.linVinJd, 36);
        sViewsWithIds.put(R.id.linJd1, 37);
        sViewsWithIds.put(R.id.tvJd, 38);
        sViewsWithIds.put(R.id.tvGy, 39);
        sViewsWithIds.put(R.id.tvMsgj, 40);
        sViewsWithIds.put(R.id.tvFjq, 41);
        sViewsWithIds.put(R.id.linJd2, 42);
        sViewsWithIds.put(R.id.tvDjc, 43);
        sViewsWithIds.put(R.id.tvDwy, 44);
        sViewsWithIds.put(R.id.tvZwy, 45);
        sViewsWithIds.put(R.id.tvBwg, 46);
        sViewsWithIds.put(R.id.linVinZs, 47);
        sViewsWithIds.put(R.id.linZs1, 48);
        sViewsWithIds.put(R.id.linZs111, 49);
        sViewsWithIds.put(R.id.tvJd2, 50);
        sViewsWithIds.put(R.id.tvBg, 51);
        sViewsWithIds.put(R.id.tvKjjd, 52);
        sViewsWithIds.put(R.id.tvXjjd, 53);
        sViewsWithIds.put(R.id.linZs222, 54);
        sViewsWithIds.put(R.id.tvTjjd, 55);
        sViewsWithIds.put(R.id.tvQnls, 56);
        sViewsWithIds.put(R.id.tvGyjd, 57);
        sViewsWithIds.put(R.id.linVinGw, 58);
        sViewsWithIds.put(R.id.linGw1, 59);
        sViewsWithIds.put(R.id.tvGw, 60);
        sViewsWithIds.put(R.id.tvSc, 61);
        sViewsWithIds.put(R.id.tvGwzx, 62);
        sViewsWithIds.put(R.id.tvDxcs, 63);
        sViewsWithIds.put(R.id.linGw2, 64);
        sViewsWithIds.put(R.id.tvBxj, 65);
        sViewsWithIds.put(R.id.tvWdgc, 66);
        sViewsWithIds.put(R.id.tvWem, 67);
        sViewsWithIds.put(R.id.tv24, 68);
        sViewsWithIds.put(R.id.linGw3, 69);
        sViewsWithIds.put(R.id.tvbgyp, 70);
        sViewsWithIds.put(R.id.tvtyyp, 71);
        sViewsWithIds.put(R.id.tvmy, 72);
        sViewsWithIds.put(R.id.tvjlf, 73);
        sViewsWithIds.put(R.id.linVinSh, 74);
        sViewsWithIds.put(R.id.linSh1, 75);
        sViewsWithIds.put(R.id.tvYy, 76);
        sViewsWithIds.put(R.id.tvCs, 77);
        sViewsWithIds.put(R.id.tvYd, 78);
        sViewsWithIds.put(R.id.tvCs2, 79);
        sViewsWithIds.put(R.id.linSh2, 80);
        sViewsWithIds.put(R.id.tvCsc, 81);
        sViewsWithIds.put(R.id.tvKd, 82);
        sViewsWithIds.put(R.id.tvWjd, 83);
        sViewsWithIds.put(R.id.tvZxg, 84);
        sViewsWithIds.put(R.id.linSh3, 85);
        sViewsWithIds.put(R.id.tvSd, 86);
        sViewsWithIds.put(R.id.tvTyg, 87);
        sViewsWithIds.put(R.id.tvxx, 88);
        sViewsWithIds.put(R.id.linVinCx, 89);
        sViewsWithIds.put(R.id.linCx1, 90);
        sViewsWithIds.put(R.id.tvJyz, 91);
        sViewsWithIds.put(R.id.tvDtz, 92);
        sViewsWithIds.put(R.id.tvTcc, 93);
        sViewsWithIds.put(R.id.tvGjz, 94);
        sViewsWithIds.put(R.id.linCx2, 95);
        sViewsWithIds.put(R.id.tvQcz, 96);
        sViewsWithIds.put(R.id.tvJqz, 97);
        sViewsWithIds.put(R.id.tvFwq, 98);
        sViewsWithIds.put(R.id.tvCdz, 99);
        sViewsWithIds.put(R.id.linCx3, 100);
        sViewsWithIds.put(R.id.tvGtz, 101);
        sViewsWithIds.put(R.id.tvHcz, 102);
        sViewsWithIds.put(R.id.linVinYl, 103);
        sViewsWithIds.put(R.id.linYl1, 104);
        sViewsWithIds.put(R.id.tvXxyl, 105);
        sViewsWithIds.put(R.id.tvWb, 106);
        sViewsWithIds.put(R.id.tvXy, 107);
        sViewsWithIds.put(R.id.tvZl, 108);
        sViewsWithIds.put(R.id.linYl2, 109);
        sViewsWithIds.put(R.id.tvDyy, 110);
        sViewsWithIds.put(R.id.tvAm, 111);
        sViewsWithIds.put(R.id.tvKTV, 112);
        sViewsWithIds.put(R.id.tvYly, 113);
        // addLine is the last and highest slot, 114. A new id would take slot 115, raise the 115
        // passed to mapBindings to 116, and need a matching cast where the superclass constructor
        // expects that view.
        sViewsWithIds.put(R.id.addLine, 114);
    }
    /**
     * Root of the inflated layout, filled from bindings slot 0 rather than through an
     * sViewsWithIds entry.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Inflation entry point. mapBindings walks root and resolves ids through sViewsWithIds into an
     * array, which the array constructor then reads, taking slot 0 as the root.
     */
    public FragmentClassfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 115 is one more than the highest slot number in sViewsWithIds (114), so every mapped
        // index fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 115, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings entry is cast to the widget type the superclass constructor expects, in that
     * constructor's parameter order, which is not slot order. A view whose real class differs from
     * its cast fails with ClassCastException here.
     */
    public FragmentClassfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count passed on to ViewDataBinding. This binding observes no
        // fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[103]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[88]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slot 0 holds the layout root. No sViewsWithIds entry uses 0, so it cannot collide with a
        // named view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops whatever tag the inflated root carried, and setRootTag then links root to this
        // binding so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the requested rebind sees a fully built binding.
        // It also overwrites the all-ones initial mDirtyFlags with 0x1, because field initializers
        // run right after super returns and before this line.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses this binding's monitor, the same lock that hasPendingBindings and executeBindings
        // use to read and clear mDirtyFlags.
        synchronized(this) {
                // Only bit 0 is used because there are no variables or observed fields to track.
                // Any non-zero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the rebind request is made without holding
        // this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the lock. Right after construction it is 0x1, so this returns
        // true until executeBindings sets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId and value while storing nothing, as this binding
        // keeps no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, consistent with the local field count of 0 given to the
        // superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every dirty bit under the lock and evaluates nothing, because there are no
        // binding expressions to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
