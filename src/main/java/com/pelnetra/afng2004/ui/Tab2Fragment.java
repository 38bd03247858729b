/*
 * A tab of the main screen that turns taps into searches and route planning. initData wires every
 * click listener. Each user action passes the same gate before it launches an activity:
 * isPermiss(), then a location permission request through PermissionHelper, then a check that the
 * cached location in MyApplication has a city or an address. When that field is empty, the action
 * posts RefreshPositionEvent and shows a toast instead of launching. The three lists and clickPoi
 * read the same POI lists owned by MainActivity's mapFragment, and the home and company labels are
 * refreshed from ListCacheConfig in onResume and on HomeSetEvent.
 */
package com.pelnetra.afng2004.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.FragmentTag2Binding;
import com.pelnetra.afng2004.entity.HomeSetEvent;
import com.pelnetra.afng2004.entity.ListCacheConfig;
import com.pelnetra.afng2004.entity.PoiBean;
import com.pelnetra.afng2004.entity.RefreshPositionEvent;
import com.pelnetra.afng2004.ui.adapter.MainTccRecyclerViewAdapter;

import app.util.AppUtils;
import app.util.PermissionConstants;
import app.util.PermissionHelper;

import org.greenrobot.eventbus.ThreadMode;

public class Tab2Fragment extends BaseFragment<FragmentTag2Binding> {

    /**
     * Overwritten in initData with the "type" argument, so the default of 1 holds only before
     * initData runs.
     */
    public int tabType = 1;
    public long lastUpdateTime = -1;
    public boolean firstLoad = true;
    /**
     * Each adapter stays null until its matching setupXList method runs with a MainActivity whose
     * mapFragment is set.
     */
    public MainTccRecyclerViewAdapter firstAdapter;
    public MainTccRecyclerViewAdapter secondAdapter;
    public MainTccRecyclerViewAdapter thirdAdapter;
    /**
     * 0 means expanded (up arrow, section visible) and 1 means collapsed. A flag only reaches the
     * views on its first toggle, so section 1 starting at 0 makes its first tap collapse it, while
     * sections 2 and 3 starting at 1 make their first tap expand them.
     */
    public int section1Collapsed;
    public int section2Collapsed = 1;
    public int section3Collapsed = 1;

    /**
     * The type is stored under "type" and read back in initData. A fragment created any other way
     * has null arguments, and initData would fail on getArguments().
     */
    public static Tab2Fragment newInstance(int type) {
        Tab2Fragment fragment = new Tab2Fragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tag2;
    }

    @Override
    public boolean useEventBus() {
        // Turns EventBus use on for this fragment; the @Subscribe handler onHomeSet below needs
        // it.
        return true;
    }

    /**
     * Unlike searchKeyword, this does not check the cached location once permission is granted. It
     * opens the search page with an empty keyword right away.
     */
    private void openSearchPage(View view) {
        // When isPermiss() is false, nothing happens at all and no permission request is made.
        if (!isPermiss()) return;
        PermissionHelper.requestActivityPermissions(requireActivity(), "搜索", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                SearchActivityMain2.startAc(requireActivity(), "");
            }

            // When a rationale is needed, nothing is shown and no page opens; the user has to tap
            // again.
            @Override
            public void onRationaleNeeded() {

            }
        });
    }

    public final void toggleSection1() {
        // Flips between 0 and 1, then derives both the arrow and the visibility from the new
        // value. Example: 1 becomes 0, which shows the up arrow and makes the layout VISIBLE.
        section1Collapsed = (section1Collapsed == 0) ? 1 : 0;
        viewBinding.ivArrow1.setImageResource(section1Collapsed == 0 ? R.mipmap.up_arrow : R.mipmap.down_arrow);
        viewBinding.layoutSection1.setVisibility(section1Collapsed == 0 ? View.VISIBLE : View.GONE);
    }

    public final void toggleSection2() {
        section2Collapsed = (section2Collapsed == 0) ? 1 : 0;
        viewBinding.ivArrow2.setImageResource(section2Collapsed == 0 ? R.mipmap.up_arrow : R.mipmap.down_arrow);
        viewBinding.layoutSection2.setVisibility(section2Collapsed == 0 ? View.VISIBLE : View.GONE);
    }

    public final void toggleSection3() {
        section3Collapsed = (section3Collapsed == 0) ? 1 : 0;
        viewBinding.ivArrow3.setImageResource(section3Collapsed == 0 ? R.mipmap.up_arrow : R.mipmap.down_arrow);
        viewBinding.layoutSection3.setVisibility(section3Collapsed == 0 ? View.VISIBLE : View.GONE);
    }

    public final void bindToggleListeners() {
        // The title and the arrow of each section both toggle it, so tapping one of them flips the
        // state once.
        viewBinding.tvSection1.setOnClickListener(v -> toggleSection1());
        viewBinding.ivArrow1.setOnClickListener(v -> toggleSection1());
        viewBinding.tvSection2.setOnClickListener(v -> toggleSection2());
        viewBinding.ivArrow2.setOnClickListener(v -> toggleSection2());
        viewBinding.tvSection3.setOnClickListener(v -> toggleSection3());
        viewBinding.ivArrow3.setOnClickListener(v -> toggleSection3());
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before any handler that could rely on tabType. It requires the arguments that
        // newInstance sets.
        tabType = getArguments().getInt("type");
        bindToggleListeners();
        // The locate button needs a non-empty city before it opens the search page with the
        // keyword "-1". Otherwise it asks for a location refresh, and nothing is queued, so the
        // user must tap again.
        viewBinding.btnLocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isPermiss()) return;
                PermissionHelper.requestActivityPermissions(requireActivity(), "定位", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // 检查城市信息
                        if (!TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getCity())) {
                            SearchActivityMain2.startAc(requireActivity(), "-1");
                        } else {
                            // 触发定位更新
                            EventBus.getDefault().post(new RefreshPositionEvent());
                            AppUtils.showToast(requireActivity(), "正在获取定位信息，请稍后再试.");
                        }
                    }

                    @Override
                    public void onRationaleNeeded() {

                    }
                });
            }
        });
        // Each quick tag searches for its own label text as read at tap time, so changing a
        // label's text changes what that tag searches for.
        viewBinding.tvQuickTag1.setOnClickListener(this::searchQuickTag1);
        viewBinding.tvQuickTag2.setOnClickListener(this::searchQuickTag2);
        viewBinding.tvQuickTag3.setOnClickListener(this::searchQuickTag3);
        viewBinding.tvQuickTag4.setOnClickListener(this::searchQuickTag4);
        viewBinding.tvQuickTag5.setOnClickListener(this::searchQuickTag5);
        viewBinding.tvQuickTag6.setOnClickListener(this::searchQuickTag6);
        viewBinding.tvQuickTag7.setOnClickListener(this::searchQuickTag7);
        viewBinding.tvQuickTag8.setOnClickListener(this::searchQuickTag8);
        viewBinding.tvQuickTag9.setOnClickListener(this::searchQuickTag9);
        viewBinding.tvQuickTag10.setOnClickListener(this::searchQuickTag10);
        viewBinding.tvQuickTag11.setOnClickListener(this::searchQuickTag11);
        viewBinding.tvQuickTag12.setOnClickListener(this::searchQuickTag12);
        viewBinding.tvQuickTag13.setOnClickListener(this::searchQuickTag13);
        viewBinding.tvQuickTag14.setOnClickListener(this::searchQuickTag14);
        // The search bar goes through openSearchPage, which skips the location check.
        viewBinding.layoutSearch.setOnClickListener(this::openSearchPage);
        bindNavigationListeners();
        bindCategoryListeners();
    }

    /**
     * The mode values are 0 for drive, 1 for transit and 2 for walk; both transit buttons pass 1.
     * The set-home and set-company buttons open Search3Activity with type 1 and type 2
     * respectively.
     */
    public final void bindNavigationListeners() {
        viewBinding.btnDrive.setOnClickListener(v -> clickNavigation(0));
        viewBinding.btnTransit.setOnClickListener(v -> clickNavigation(1));
        viewBinding.btnTransitAlt.setOnClickListener(v -> clickNavigation(1));
        viewBinding.btnWalk.setOnClickListener(v -> clickNavigation(2));
        viewBinding.btnSetHome.setOnClickListener(v -> startNavigationPage("", 1));
        viewBinding.btnSetCompany.setOnClickListener(v -> startNavigationPage("", 2));
        viewBinding.layoutHome.setOnClickListener(v -> {
            // Whether home is set is judged by the label text, not by the cache. This only works
            // while the strings here match those written in onResume and onHomeSet.
            if (viewBinding.tvHome.getText().equals("设置家")) {
                startNavigationPage("", 1);
            } else {
                // The route starts at the cached current location and ends at the cached home POI,
                // with mode -1 passed through to PathLineActivity.
                startNavigation(requireActivity(), MyApplication.getContext().getMyLocation(), ListCacheConfig.getHomePoi(), -1);
            }
        });
        viewBinding.layoutCompany.setOnClickListener(v -> {
            // Same label-based check as for home. It must match the "设置公司" text written in
            // onResume and onHomeSet.
            if (viewBinding.tvCompany.getText().equals("设置公司")) {
                startNavigationPage("", 2);
            } else {
                startNavigation(requireActivity(), MyApplication.getContext().getMyLocation(), ListCacheConfig.getCompanyPoi(), -1);
            }
        });
    }

    public final void bindCategoryListeners() {
        viewBinding.btnHotel.setOnClickListener(v -> {
            // The keyword also forms the permission label (keyword + "搜索") inside
            // startCategorySearch.
            startCategorySearch("酒店");
        });
        viewBinding.btnScenic.setOnClickListener(v -> {
            startCategorySearch("景点");
        });
        viewBinding.btnFood.setOnClickListener(v -> {
            startCategorySearch("美食");
        });
    }

    // ---------------- 事件监听 ----------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeSet(HomeSetEvent event) {
        // Rewrites both labels whichever one changed. These exact strings are what the layoutHome
        // and layoutCompany listeners compare against, so all three places must change together.
        viewBinding.tvHome.setText(ListCacheConfig.getHomePoi() == null ? "设置家" : "回家");
        viewBinding.tvCompany.setText(ListCacheConfig.getCompanyPoi() == null ? "设置公司" : "去公司");
    }

    /**
     * 设置第一个列表
     */
    public void setupFirstList() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity. A
        // null activity or mapFragment builds nothing and leaves firstAdapter unchanged.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null && mainActivity.mapFragment != null) {
            // The adapter is given the mapFragment's own hotelPois list, so the row positions it
            // reports index straight into the list that clickPoi reads.
            firstAdapter = new MainTccRecyclerViewAdapter(requireActivity(), mainActivity.mapFragment.hotelPois);
            firstAdapter.setOnItemClickListener(new MainTccRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    clickPoi(position, 1);
                }
            });
            viewBinding.rvFirst.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
            viewBinding.rvFirst.setAdapter(firstAdapter);
        }
    }


    /**
     * 设置第二个列表
     */
    public void setupSecondList() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null && mainActivity.mapFragment != null) {
            // Built on scenicPois, and row taps pass type 2 to clickPoi.
            secondAdapter = new MainTccRecyclerViewAdapter(requireActivity(), mainActivity.mapFragment.scenicPois);
            secondAdapter.setOnItemClickListener(new MainTccRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {

                    clickPoi(position, 2);
                }
            });
            viewBinding.rvSecond.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
            viewBinding.rvSecond.setAdapter(secondAdapter);
        }
    }

    /**
     * 设置第三个列表
     */
    public void setupThirdList() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null && mainActivity.mapFragment != null) {
            // Built on foodPois, and row taps pass type 3 to clickPoi.
            thirdAdapter = new MainTccRecyclerViewAdapter(requireActivity(), mainActivity.mapFragment.foodPois);
            thirdAdapter.setOnItemClickListener(new MainTccRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    clickPoi(position, 3);
                }
            });
            viewBinding.rvThird.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
            viewBinding.rvThird.setAdapter(thirdAdapter);
        }
    }

    /**
     * Builds a destination from the tapped row and opens route planning from the current position.
     * type 1, 2 and 3 pick hotelPois, scenicPois and foodPois; any other value reads the
     * third list for the fields below but starts no activity. position must be valid in the chosen
     * list, since the adapters are built on these same list objects and report raw row positions.
     */
    public final void clickPoi(int position, int type) {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null && mainActivity.mapFragment != null) {
            PoiBean poiBean = new PoiBean();
            // Each field re-selects the list with the same type test and calls get(position). An
            // out-of-range position throws here, before any activity starts.
            poiBean.setLatitude(
                    (type == 1 ? mainActivity.mapFragment.hotelPois :
                            type == 2 ? mainActivity.mapFragment.scenicPois : mainActivity.mapFragment.foodPois)
                            .get(position).getLatLonPoint().getLatitude());
            poiBean.setLongitude(
                    (type == 1 ? mainActivity.mapFragment.hotelPois :
                            type == 2 ? mainActivity.mapFragment.scenicPois : mainActivity.mapFragment.foodPois)
                            .get(position).getLatLonPoint().getLongitude());
            poiBean.setName((type == 1 ? mainActivity.mapFragment.hotelPois :
                    type == 2 ? mainActivity.mapFragment.scenicPois : mainActivity.mapFragment.foodPois)
                    .get(position).getTitle());
            // The address is filled from the row title as well, so name and address hold the same
            // text.
            poiBean.setAddress((type == 1 ? mainActivity.mapFragment.hotelPois :
                    type == 2 ? mainActivity.mapFragment.scenicPois : mainActivity.mapFragment.foodPois)
                    .get(position).getTitle());

            // A distance above 300 passes mode 0 and anything else passes mode 2, the same values
            // the drive and walk buttons use. Example: 301 gives 0, while exactly 300 gives 2.
            if (type == 1) {
                if (mainActivity.mapFragment.hotelPois.get(position).getDistance() > 300) {
                    PathLineActivity.startAc(requireActivity(), MyApplication.getContext().getMyLocation(), poiBean, 0);
                } else {
                    PathLineActivity.startAc(requireActivity(), MyApplication.getContext().getMyLocation(), poiBean, 2);
                }
            } else if (type == 2) {
                if (mainActivity.mapFragment.scenicPois.get(position).getDistance() > 300) {
                    PathLineActivity.startAc(requireActivity(), MyApplication.getContext().getMyLocation(), poiBean, 0);
                } else {
                    PathLineActivity.startAc(requireActivity(), MyApplication.getContext().getMyLocation(), poiBean, 2);
                }
            } else if (type == 3) {
                if (mainActivity.mapFragment.foodPois.get(position).getDistance() > 300) {
                    PathLineActivity.startAc(requireActivity(), MyApplication.getContext().getMyLocation(), poiBean, 0);
                } else {
                    PathLineActivity.startAc(requireActivity(), MyApplication.getContext().getMyLocation(), poiBean, 2);
                }
            }
        }
    }

    // 从当前位置出发的路线规划
    private void clickNavigation(int jiaoTongType) {
        // The gate checks the address rather than the city, and the route is launched with null as
        // the destination.
        if (!isPermiss()) return;
        PermissionHelper.requestActivityPermissions(requireActivity(), "导航", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // 检查location是否获取成功
                if (!TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getAddress())) {
                    PathLineActivity.startAc(requireActivity(), MyApplication.getContext().getMyLocation(), null, jiaoTongType);
                } else {
                    // 触发位置更新
                    EventBus.getDefault().post(new RefreshPositionEvent());
                    AppUtils.showToast(requireActivity(), "正在获取定位信息，请稍后再试.");
                }
            }

            @Override
            public void onRationaleNeeded() {

            }
        });
    }

    // --- 统一方法 ---

    public final void startCategorySearch(String keyword) {
        // Gated on a non-empty city. The keyword goes to Search2Activity, whereas quick tags go to
        // SearchActivityMain2.
        if (!isPermiss()) return;
        PermissionHelper.requestActivityPermissions(requireActivity(), keyword + "搜索", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // 检查城市信息
                if (!TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getCity())) {
                    Search2Activity.startAc(requireActivity(), keyword);
                } else {
                    AppUtils.showToast(requireActivity(), "正在获取位置信息，请稍后再试.");
                    EventBus.getDefault().post(new RefreshPositionEvent());
                }
            }

            @Override
            public void onRationaleNeeded() {

            }
        });
    }

    /**
     * The context argument is used only for the launch. The permission request and the toast use
     * requireActivity(), so the fragment must be attached for either path.
     */
    public final void startNavigation(Context context, PoiBean start, PoiBean end, int jiaoTongType) {
        if (!isPermiss()) return;
        PermissionHelper.requestActivityPermissions(requireActivity(), "搜索", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // 检查城市信息
                if (!TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getCity())) {
                    // start and end are passed through as given. The city check reads
                    // MyApplication's location, not the start argument.
                    PathLineActivity.startAc(context, start, end, jiaoTongType);
                } else {
                    AppUtils.showToast(requireActivity(), "正在获取定位信息，请稍后再试.");
                    // 触发定位更新
                    EventBus.getDefault().post(new RefreshPositionEvent());
                }
            }

            @Override
            public void onRationaleNeeded() {

            }
        });
    }

    /**
     * Callers here always pass an empty keyword, with type 1 for home and 2 for company. The gate
     * checks the address rather than the city.
     */
    private void startNavigationPage(String keyword, int type) {
        if (!isPermiss()) return;
        PermissionHelper.requestActivityPermissions(requireActivity(), "搜索", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // 检查location是否获取成功
                if (!TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getAddress())) {
                    Search3Activity.startAc(requireActivity(), keyword, type);
                } else {
                    // 触发位置更新
                    EventBus.getDefault().post(new RefreshPositionEvent());
                    AppUtils.showToast(requireActivity(), "正在获取定位信息，请稍后再试.");
                }
            }

            @Override
            public void onRationaleNeeded() {

            }
        });
    }

    /**
     * Used by all fourteen quick tags. It needs a non-empty cached address before
     * SearchActivityMain2 opens with the keyword.
     */
    public final void searchKeyword(String keyword) {
        if (!isPermiss()) return;
        PermissionHelper.requestActivityPermissions(requireActivity(), "搜索", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // 检查location是否获取成功
                if (!TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getAddress())) {
                    SearchActivityMain2.startAc(requireActivity(), keyword);
                } else {
                    // 触发位置更新
                    EventBus.getDefault().post(new RefreshPositionEvent());
                    AppUtils.showToast(requireActivity(), "正在获取定位信息，请稍后再试.");
                }
            }

            @Override
            public void onRationaleNeeded() {

            }
        });
    }


    // --- 点击事件 ---

    private void searchQuickTag1(View view) {
        // The clicked view is ignored, and the keyword comes from the bound label instead.
        searchKeyword(viewBinding.tvQuickTag1.getText().toString());
    }

    private void searchQuickTag2(View view) {
        searchKeyword(viewBinding.tvQuickTag2.getText().toString());
    }

    private void searchQuickTag3(View view) {
        searchKeyword(viewBinding.tvQuickTag3.getText().toString());
    }

    private void searchQuickTag4(View view) {
        searchKeyword(viewBinding.tvQuickTag4.getText().toString());
    }

    private void searchQuickTag5(View view) {
        searchKeyword(viewBinding.tvQuickTag5.getText().toString());
    }

    private void searchQuickTag6(View view) {
        searchKeyword(viewBinding.tvQuickTag6.getText().toString());
    }

    private void searchQuickTag7(View view) {
        searchKeyword(viewBinding.tvQuickTag7.getText().toString());
    }

    private void searchQuickTag8(View view) {
        searchKeyword(viewBinding.tvQuickTag8.getText().toString());
    }

    private void searchQuickTag9(View view) {
        searchKeyword(viewBinding.tvQuickTag9.getText().toString());
    }

    private void searchQuickTag10(View view) {
        searchKeyword(viewBinding.tvQuickTag10.getText().toString());
    }

    private void searchQuickTag11(View view) {
        searchKeyword(viewBinding.tvQuickTag11.getText().toString());
    }

    private void searchQuickTag12(View view) {
        searchKeyword(viewBinding.tvQuickTag12.getText().toString());
    }

    private void searchQuickTag13(View view) {
        searchKeyword(viewBinding.tvQuickTag13.getText().toString());
    }

    private void searchQuickTag14(View view) {
        // The last quick tag follows the same pattern as the others; each one maps to its own
        // label only.
        searchKeyword(viewBinding.tvQuickTag14.getText().toString());
    }


    @Override
    public void onResume() {
        // The location and cache are re-read on every resume, so labels changed while another
        // activity was in front show up here.
        super.onResume();

        // An empty city leaves whatever text the city label already had.
        if (!TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getCity())) {
            viewBinding.tvCity.setText(MyApplication.getContext().getMyLocation().getCity());
        }
        // An exception from either cache lookup is printed and skips the remaining label update,
        // so resume continues with the old text on that label.
        try {
            viewBinding.tvHome.setText(ListCacheConfig.getHomePoi() == null ? "设置家" : "回家");
            viewBinding.tvCompany.setText(ListCacheConfig.getCompanyPoi() == null ? "设置公司" : "去公司");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
