/*
 * Shows a single StreetFragment in a pager, using MainActivity's MyPagerAdapter fed with a
 * one-item fragment list.
 */
package com.pelnetra.afng2004.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.databinding.ActivityViewpagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a single StreetFragment (the street-view pager) built from the "type" extra passed
 * through startIntent.
 */
public class ViewPagerActivity extends BaseActivity<ActivityViewpagerBinding> {
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * This default of 1 is used only when getIntent() returns null; a launch without the extra
     * gives 0 from getIntExtra.
     */
    private int type = 1;
    public static void startIntent(Context context, int type){
        Intent intent = new Intent(context, ViewPagerActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public void init() {

        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }

        // The fragment list is filled before it is handed to the adapter, so the adapter sees
        // exactly one page.
        mFragments.add(StreetFragment.newInstance(type));
        MainActivity.MyPagerAdapter mPagerAdapter = new MainActivity.MyPagerAdapter(this);
        mPagerAdapter.setFragments(mFragments);
        viewBinding.viewPager.setAdapter(mPagerAdapter);
        viewBinding.viewPager.setOffscreenPageLimit(1);
        // Swiping is turned off, so the user cannot drag the single page.
        viewBinding.viewPager.setUserInputEnabled(false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_viewpager;
    }
}
