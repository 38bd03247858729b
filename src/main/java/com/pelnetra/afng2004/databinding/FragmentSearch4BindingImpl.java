/*
 * Wraps the inflated fragment_search_4 tree. mapBindings fills a 167-entry array, with the root at
 * slot 0 and the 166 id-tagged views at the slots given in sViewsWithIds, and the array
 * constructor casts every entry into the base class. The constructor then sets the dirty bit and
 * schedules a pass. executeBindings only clears that bit, and hasPendingBindings reports whether
 * it is still set. The slot numbers, the 167 passed to mapBindings and the cast list must change
 * together, or a view lands in the wrong field or a cast fails.
 */
package com.pelnetra.afng2004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hcsc.daohang.R;

/**
 * Data binding for the fragment_search_4 layout. It declares no variables, so binding only records
 * views and clears the dirty flag. Each view's id is its field name.
 */
public class FragmentSearch4BindingImpl extends FragmentSearch4Binding  {

    /**
     * Null because no included layout is declared, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once in the static block and read by each instance's mapBindings call.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values run from 1 to 166 in put order, so the highest slot is 166 and the array needs
        // 167 entries, with slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the put order here, while the constructor's casts follow the number
        // that ends each id, from linearLayout1 up to textView166. The two orders differ, which is
        // why the cast list jumps around.
        sViewsWithIds.put(R.id.relativeLayout74, 1);
        // imageView16 at slot 2 is the fifteenth argument, after imageView15 from slot 16.
        sViewsWithIds.put(R.id.imageView16, 2);
        // linearLayout73 at slot 3 and relativeLayout74 at slot 1 reach the cast list only after
        // listView72 from slot 19, following the numbers in their ids.
        sViewsWithIds.put(R.id.linearLayout73, 3);
        // textView117 sits at slot 4 but is passed between textView116 from slot 90 and
        // textView118 from slot 91, because the cast list goes by the number in the id.
        sViewsWithIds.put(R.id.textView117, 4);
        // imageView2 at slot 5 is the second argument, right after linearLayout1.
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.linearLayout37, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.textView82, 8);
        sViewsWithIds.put(R.id.linearLayout70, 9);
        sViewsWithIds.put(R.id.imageView69, 10);
        sViewsWithIds.put(R.id.linearLayout47, 11);
        // editText13 at slot 12 is cast to androidx AppCompatEditText, so the layout must declare
        // a view of that type.
        sViewsWithIds.put(R.id.editText13, 12);
        sViewsWithIds.put(R.id.imageView24, 13);
        // textView125 also takes an early slot, 14, yet is passed between textView124 from slot
        // 103 and textView126 from slot 104.
        sViewsWithIds.put(R.id.textView125, 14);
        sViewsWithIds.put(R.id.linearLayout52, 15);
        sViewsWithIds.put(R.id.imageView15, 16);
        sViewsWithIds.put(R.id.textView50, 17);
        sViewsWithIds.put(R.id.relativeLayout12, 18);
        // listView72 at slot 19 is cast to com.pelnetra.afng2004.view.LoadMoreListView, so the
        // view with this id must be of that class.
        sViewsWithIds.put(R.id.listView72, 19);
        sViewsWithIds.put(R.id.relativeLayout38, 20);
        // scrollView71 at slot 21 is cast to androidx NestedScrollView.
        sViewsWithIds.put(R.id.scrollView71, 21);
        // From here, as the casts show, slots repeat one pattern: a RelativeLayout, one or two
        // ImageViews, LinearLayout rows each followed by TextViews, and a plain View closing the
        // group. This first group covers slots 22 to 42.
        sViewsWithIds.put(R.id.relativeLayout59, 22);
        sViewsWithIds.put(R.id.imageView17, 23);
        sViewsWithIds.put(R.id.imageView7, 24);
        sViewsWithIds.put(R.id.linearLayout34, 25);
        sViewsWithIds.put(R.id.textView14, 26);
        sViewsWithIds.put(R.id.textView25, 27);
        sViewsWithIds.put(R.id.textView51, 28);
        sViewsWithIds.put(R.id.textView75, 29);
        sViewsWithIds.put(R.id.textView76, 30);
        sViewsWithIds.put(R.id.linearLayout35, 31);
        sViewsWithIds.put(R.id.textView77, 32);
        sViewsWithIds.put(R.id.textView78, 33);
        sViewsWithIds.put(R.id.textView79, 34);
        sViewsWithIds.put(R.id.textView80, 35);
        sViewsWithIds.put(R.id.textView81, 36);
        sViewsWithIds.put(R.id.linearLayout36, 37);
        sViewsWithIds.put(R.id.textView83, 38);
        sViewsWithIds.put(R.id.textView84, 39);
        sViewsWithIds.put(R.id.textView85, 40);
        sViewsWithIds.put(R.id.textView86, 41);
        // view60 at slot 42 closes the first group; the base constructor receives it directly
        // after that group's RelativeLayout from slot 22.
        sViewsWithIds.put(R.id.view60, 42);
        // The second group covers slots 43 to 57 and has two rows instead of three.
        sViewsWithIds.put(R.id.relativeLayout57, 43);
        sViewsWithIds.put(R.id.imageView18, 44);
        sViewsWithIds.put(R.id.imageView6, 45);
        sViewsWithIds.put(R.id.linearLayout32, 46);
        sViewsWithIds.put(R.id.textView87, 47);
        sViewsWithIds.put(R.id.textView88, 48);
        sViewsWithIds.put(R.id.textView89, 49);
        sViewsWithIds.put(R.id.textView90, 50);
        sViewsWithIds.put(R.id.textView91, 51);
        sViewsWithIds.put(R.id.linearLayout33, 52);
        sViewsWithIds.put(R.id.textView92, 53);
        sViewsWithIds.put(R.id.textView93, 54);
        sViewsWithIds.put(R.id.textView94, 55);
        sViewsWithIds.put(R.id.textView95, 56);
        // view58 at slot 57 follows relativeLayout57 from slot 43 in the cast list, the same
        // RelativeLayout-then-View pairing.
        sViewsWithIds.put(R.id.view58, 57);
        // The group of slots 58 to 72 again has two rows, starting at slots 61 and 67.
        sViewsWithIds.put(R.id.relativeLayout67, 58);
        sViewsWithIds.put(R.id.imageView19, 59);
        sViewsWithIds.put(R.id.imageView11, 60);
        sViewsWithIds.put(R.id.linearLayout48, 61);
        sViewsWithIds.put(R.id.textView96, 62);
        sViewsWithIds.put(R.id.textView97, 63);
        sViewsWithIds.put(R.id.textView98, 64);
        sViewsWithIds.put(R.id.textView99, 65);
        sViewsWithIds.put(R.id.textView100, 66);
        sViewsWithIds.put(R.id.linearLayout49, 67);
        sViewsWithIds.put(R.id.textView101, 68);
        sViewsWithIds.put(R.id.textView102, 69);
        sViewsWithIds.put(R.id.textView103, 70);
        sViewsWithIds.put(R.id.textView104, 71);
        sViewsWithIds.put(R.id.view68, 72);
        // The group of slots 73 to 92 has three rows. Its third row, from slot 87, maps
        // textView114, 115, 116 and 118, since textView117 took slot 4 earlier.
        sViewsWithIds.put(R.id.relativeLayout61, 73);
        sViewsWithIds.put(R.id.imageView20, 74);
        sViewsWithIds.put(R.id.imageView8, 75);
        sViewsWithIds.put(R.id.linearLayout39, 76);
        sViewsWithIds.put(R.id.textView105, 77);
        sViewsWithIds.put(R.id.textView106, 78);
        sViewsWithIds.put(R.id.textView107, 79);
        sViewsWithIds.put(R.id.textView108, 80);
        sViewsWithIds.put(R.id.textView109, 81);
        sViewsWithIds.put(R.id.linearLayout40, 82);
        sViewsWithIds.put(R.id.textView110, 83);
        sViewsWithIds.put(R.id.textView111, 84);
        sViewsWithIds.put(R.id.textView112, 85);
        sViewsWithIds.put(R.id.textView113, 86);
        sViewsWithIds.put(R.id.linearLayout41, 87);
        sViewsWithIds.put(R.id.textView114, 88);
        sViewsWithIds.put(R.id.textView115, 89);
        sViewsWithIds.put(R.id.textView116, 90);
        sViewsWithIds.put(R.id.textView118, 91);
        sViewsWithIds.put(R.id.view62, 92);
        // The group of slots 93 to 112 has three rows; the second row, from slot 102, skips
        // textView125, which is mapped at slot 14.
        sViewsWithIds.put(R.id.relativeLayout55, 93);
        sViewsWithIds.put(R.id.imageView21, 94);
        sViewsWithIds.put(R.id.imageView5, 95);
        sViewsWithIds.put(R.id.linearLayout29, 96);
        sViewsWithIds.put(R.id.textView119, 97);
        sViewsWithIds.put(R.id.textView120, 98);
        sViewsWithIds.put(R.id.textView121, 99);
        sViewsWithIds.put(R.id.textView122, 100);
        sViewsWithIds.put(R.id.textView123, 101);
        sViewsWithIds.put(R.id.linearLayout30, 102);
        sViewsWithIds.put(R.id.textView124, 103);
        sViewsWithIds.put(R.id.textView126, 104);
        sViewsWithIds.put(R.id.textView127, 105);
        sViewsWithIds.put(R.id.textView128, 106);
        sViewsWithIds.put(R.id.linearLayout31, 107);
        sViewsWithIds.put(R.id.textView129, 108);
        sViewsWithIds.put(R.id.textView130, 109);
        sViewsWithIds.put(R.id.textView131, 110);
        sViewsWithIds.put(R.id.textView132, 111);
        sViewsWithIds.put(R.id.view56, 112);
        // The group of slots 113 to 131 has three rows of four TextViews each.
        sViewsWithIds.put(R.id.relativeLayout63, 113);
        sViewsWithIds.put(R.id.imageView22, 114);
        sViewsWithIds.put(R.id.imageView9, 115);
        sViewsWithIds.put(R.id.linearLayout42, 116);
        sViewsWithIds.put(R.id.textView133, 117);
        sViewsWithIds.put(R.id.textView134, 118);
        sViewsWithIds.put(R.id.textView135, 119);
        sViewsWithIds.put(R.id.textView136, 120);
        sViewsWithIds.put(R.id.linearLayout43, 121);
        sViewsWithIds.put(R.id.textView137, 122);
        sViewsWithIds.put(R.id.textView138, 123);
        sViewsWithIds.put(R.id.textView139, 124);
        sViewsWithIds.put(R.id.textView140, 125);
        sViewsWithIds.put(R.id.linearLayout44, 126);
        sViewsWithIds.put(R.id.textView141, 127);
        sViewsWithIds.put(R.id.textView142, 128);
        sViewsWithIds.put(R.id.textView143, 129);
        sViewsWithIds.put(R.id.textView144, 130);
        sViewsWithIds.put(R.id.view64, 131);
        // In the group of slots 132 to 151, the first row has five TextViews and the next two have
        // four each.
        sViewsWithIds.put(R.id.relativeLayout53, 132);
        sViewsWithIds.put(R.id.imageView23, 133);
        sViewsWithIds.put(R.id.imageView4, 134);
        sViewsWithIds.put(R.id.linearLayout26, 135);
        sViewsWithIds.put(R.id.textView145, 136);
        sViewsWithIds.put(R.id.textView146, 137);
        sViewsWithIds.put(R.id.textView147, 138);
        sViewsWithIds.put(R.id.textView148, 139);
        sViewsWithIds.put(R.id.textView149, 140);
        sViewsWithIds.put(R.id.linearLayout27, 141);
        sViewsWithIds.put(R.id.textView150, 142);
        sViewsWithIds.put(R.id.textView151, 143);
        sViewsWithIds.put(R.id.textView152, 144);
        sViewsWithIds.put(R.id.textView153, 145);
        sViewsWithIds.put(R.id.linearLayout28, 146);
        sViewsWithIds.put(R.id.textView154, 147);
        sViewsWithIds.put(R.id.textView155, 148);
        sViewsWithIds.put(R.id.textView156, 149);
        sViewsWithIds.put(R.id.textView157, 150);
        // view54 at slot 151 is passed right after relativeLayout53 from slot 132; that pair is
        // the first of the eight RelativeLayout-View pairs in the cast list.
        sViewsWithIds.put(R.id.view54, 151);
        // The last group, slots 152 to 165, has only one ImageView, imageView10 at slot 153, so
        // its first row begins at slot 154.
        sViewsWithIds.put(R.id.relativeLayout65, 152);
        sViewsWithIds.put(R.id.imageView10, 153);
        sViewsWithIds.put(R.id.linearLayout45, 154);
        sViewsWithIds.put(R.id.textView158, 155);
        sViewsWithIds.put(R.id.textView159, 156);
        sViewsWithIds.put(R.id.textView160, 157);
        sViewsWithIds.put(R.id.textView161, 158);
        sViewsWithIds.put(R.id.textView162, 159);
        sViewsWithIds.put(R.id.linearLayout46, 160);
        sViewsWithIds.put(R.id.textView163, 161);
        sViewsWithIds.put(R.id.textView164, 162);
        sViewsWithIds.put(R.id.textView165, 163);
        sViewsWithIds.put(R.id.textView166, 164);
        // view66 at slot 165 closes the last group and is passed with relativeLayout65 from slot
        // 152 as the seventh pair.
        sViewsWithIds.put(R.id.view66, 165);
        // linearLayout1 gets the last slot, 166, yet is the first view handed to the base
        // constructor because its id carries the lowest number.
        sViewsWithIds.put(R.id.linearLayout1, 166);
    }
    /**
     * The root of the tree, read from slot 0 rather than through sViewsWithIds.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings scans the tree under root for the mapped ids; a slot whose id is not found stays
     * null.
     */
    public FragmentSearch4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 166 the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 167, sIncludes, sViewsWithIds));
    }
    /**
     * bindings must hold at least 167 entries laid out as sViewsWithIds says; a shorter array
     * throws on the high indexes, and a different layout makes the casts read the wrong views or
     * fail.
     */
    public FragmentSearch4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because there are no observable expressions to watch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[166]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[134]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.ImageView) bindings[153]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[135]
            , (android.widget.LinearLayout) bindings[141]
            , (android.widget.LinearLayout) bindings[146]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.LinearLayout) bindings[121]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.LinearLayout) bindings[154]
            , (android.widget.LinearLayout) bindings[160]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[132]
            , (android.view.View) bindings[151]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.view.View) bindings[112]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.view.View) bindings[57]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[42]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.view.View) bindings[92]
            , (android.widget.RelativeLayout) bindings[113]
            , (android.view.View) bindings[131]
            , (android.widget.RelativeLayout) bindings[152]
            , (android.view.View) bindings[165]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.view.View) bindings[72]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (com.pelnetra.afng2004.view.LoadMoreListView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[156]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[158]
            , (android.widget.TextView) bindings[159]
            , (android.widget.TextView) bindings[161]
            , (android.widget.TextView) bindings[162]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[164]
            );
        // Slot 0 is cast to LinearLayout, the type of the layout's top view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Mapping is done, so the root's tag is cleared before setRootTag links this binding to
        // the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, since the pass it schedules reaches executeBindings. It
        // also replaces the all-ones start value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    /**
     * Sets the single flag bit under the lock, then asks the base class to schedule a rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll call until executeBindings has run.
     */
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
     * No variable exists, so nothing is stored; the result is true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so no field change can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass; this class never writes to any of the 166 mapped
     * views.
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
