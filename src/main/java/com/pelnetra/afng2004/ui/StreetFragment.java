/*
 * Shows three DataLisFragment pages in a ViewPager2 whose tabs are switched only by tapping, never
 * by swiping. initData calls setupPager, which builds the pages and adapter and wires the tab and
 * search clicks. highlightTab updates the tab indicators and colors. The search button, shown only
 * when payment is required, opens a search for the type of the current page.
 */
package com.pelnetra.afng2004.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.databinding.ActivityStreetBinding;
import com.pelnetra.afng2004.net.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class StreetFragment extends BaseFragment<ActivityStreetBinding> {

    /**
     * setupPager appends to this list without clearing it; the adapter reads the same list by
     * reference.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /** The pager as ViewPagerActivity hosts it; it shows the same three pages for every type. */
    public static StreetFragment newInstance(int type) {
        return new StreetFragment();
    }

    @Override
    public void initData() {
        super.initData();

        setupPager();
    }

    public final void setupPager() {


        // The search button is visible only when CacheUtils.isNeedPay() is true.
        if (CacheUtils.isNeedPay()){
            viewBinding.btnSearch.setVisibility(View.VISIBLE);
        }else{
            viewBinding.btnSearch.setVisibility(View.GONE);
        }


        // 添加 Fragment 到 ViewPager
        fragments.add(DataLisFragment.newInstance(1));
        // Page positions 0, 1 and 2 hold types 1, 2 and 3, which the search button relies on.
        fragments.add(DataLisFragment.newInstance(2));
        fragments.add(DataLisFragment.newInstance(3));


        MyPagerAdapter pagerAdapter = new MyPagerAdapter(this);
        pagerAdapter.setItems(fragments);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // With exactly three pages, a limit of 3 keeps every page alive while another one is
        // shown.
        viewBinding.viewPager.setOffscreenPageLimit(3);
        viewBinding.viewPager.setUserInputEnabled(false);  // 禁用手动滑动

        // 默认选中第一个
        viewBinding.viewPager.setCurrentItem(0);

        // The page type is the position plus one: on page 1 the search opens with type 2.
        viewBinding.btnSearch.setOnClickListener(v -> {
            int currentItem = viewBinding.viewPager.getCurrentItem();
            AddressLKSearchActivity42.startIntent(requireActivity(), currentItem+1);
        });


        // 点击分类时切换
        viewBinding.tabOne.setOnClickListener(v -> {
            highlightTab(0);
            // Switching without animation; setCurrentItem(0) in setup does not call highlightTab,
            // so the first tab's look on entry comes from the layout.
            viewBinding.viewPager.setCurrentItem(0, false);
        });

        viewBinding.tabTwo.setOnClickListener(v -> {
            highlightTab(1);
            viewBinding.viewPager.setCurrentItem(1, false);
        });

        viewBinding.tabThree.setOnClickListener(v -> {
            highlightTab(2);
            viewBinding.viewPager.setCurrentItem(2, false);
        });
    }


    // 高亮选中项
    public void highlightTab(int position) {

        // INVISIBLE keeps the indicators' space. A position outside 0 to 2 hides all three and
        // greys all labels.
        viewBinding.indicatorOne.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.indicatorTwo.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.indicatorThree.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);

        // 设置文本颜色
        viewBinding.tvTabOne.setTextColor(position == 0 ? Color.parseColor("#5c4150") : Color.parseColor("#333333"));
        viewBinding.tvTabTwo.setTextColor(position == 1 ? Color.parseColor("#5c4150") : Color.parseColor("#333333"));
        viewBinding.tvTabThree.setTextColor(position == 2 ? Color.parseColor("#5c4150") : Color.parseColor("#333333"));
    }




    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_street;
    }

    /**
     * Returns the held fragment instances by position; getItemCount is 0 until setItems is called.
     */
    public class MyPagerAdapter extends FragmentStateAdapter {
        public List<Fragment> items;

        public MyPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        public void setItems(List<Fragment> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return items.get(position);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }
    }
}
