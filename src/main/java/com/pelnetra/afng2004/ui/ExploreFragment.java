/*
 * Shows an explore screen with two switchable lists. One is a two-column grid of eight
 * international spots fetched through NRequestManager with a callback. The other is a vertical
 * list of up to thirty domestic user-uploaded spots, requested through StreetViewListAPI and
 * received by getStreetListEvent as a SearchHometownListMessageEvent on the EventBus. initData
 * wires the search bar and icon, then builds the tabs, the list and the grid; each build step
 * assigns the adapter that its reply later fills. Tapping a spot opens WebActivity42 directly, or,
 * for a VIP-only spot the user cannot use, routes through a VIP hint or a login prompt depending
 * on whether a user name is cached.
 */
package com.pelnetra.afng2004.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.FragmentExploreBinding;
import com.pelnetra.afng2004.dialog.DialogVipHint;
import com.pelnetra.afng2004.entity.RefreshPositionEvent;
import com.pelnetra.afng2004.entity.StreetMessageEvent;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.net.NRequestManager;
import com.pelnetra.afng2004.net.PagedList;
import com.pelnetra.afng2004.net.StreetViewListAPI;
import com.pelnetra.afng2004.net.common.dto.SearchScenicSpotDto;
import com.pelnetra.afng2004.net.common.vo.CountryVO;
import com.pelnetra.afng2004.net.common.vo.ScenicSpotVO;
import com.pelnetra.afng2004.net.constants.FeatureEnum;
import com.pelnetra.afng2004.ui.adapter.DataListAdapter;
import com.pelnetra.afng2004.ui.adapter.MainItemSearchAdapter209;

import config.AppConfig;

import app.vip.VipDialog;

import app.util.AppUtils;
import app.util.PermissionConstants;
import app.util.PermissionHelper;

import com.mylhyl.circledialog.CircleDialog;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 探索
 */
public class ExploreFragment extends BaseFragment<FragmentExploreBinding> {

    /**
     * Created in initSearchList and filled by getStreetListEvent, so it must exist before the
     * hometown request goes out; initSearchList ensures this by calling loadHometownList only
     * after assigning it.
     */
    public MainItemSearchAdapter209 searchAdapter;

    public VipDialog vipDialog;

    /**
     * Builds the fragment with the given type stored in its arguments under the key "type".
     */
    public static ExploreFragment newInstance(int type) {
        ExploreFragment fragment = new ExploreFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public boolean useEventBus() {
        // Returning true tells BaseFragment that this fragment uses EventBus; getStreetListEvent
        // depends on that delivery.
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_explore;
    }

    /**
     * Callback from DialogVipHint, and only the value "1" acts on it. A user with a non-empty
     * cached user name gets a VipDialog; anyone else is sent to LoginDH19Activity.
     */
    private void onVipHintResult(String value) {
        if (value.equals("1")) {

            if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                //已登录状态
                new VipDialog(requireActivity()).show();
            } else {
                startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
            }
        }
    }

    /**
     * Shows DialogVipHint only when all three conditions hold: the spot is VIP-only, VIP checks
     * are active (AppConfig VIP mode or CacheUtils.isNeedPay), and the BEIDOU feature is not
     * usable. For example, a VIP spot with isNeedPay true but BEIDOU usable still opens
     * WebActivity42 directly, because the third condition fails.
     */
    public final void dataSet(ScenicSpotVO vo) {
        boolean hasVip = vo.isVip();    //是否为vip会员才可使用
        boolean showVipCheck = AppConfig.isVipMode() || CacheUtils.isNeedPay();

        boolean isNoBaidiuVip = !CacheUtils.canUse(FeatureEnum.BEIDOU);

        if (hasVip && showVipCheck && isNoBaidiuVip) {
            //是Vip的时候,才需要弹窗
            DialogVipHint dialog = DialogVipHint.newInstance();
            dialog.setCallBack(this::onVipHintResult);

            dialog.show(getChildFragmentManager(), "DialogVipHint");
        } else {
            WebActivity42.startMe(requireActivity(), vo);
        }
    }

    /**
     * Runs on the main thread and replaces the list items with the page content. A null event, a
     * null page or null content leaves the current items untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.SearchHometownListMessageEvent event) {
        if (event != null) {
            PagedList<ScenicSpotVO> pageData = event.response.getData();
            if (pageData != null && pageData.getContent() != null) {
                List<ScenicSpotVO> dataList = pageData.getContent();
                searchAdapter.setItems(dataList);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();

        viewBinding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewPagerActivity.startIntent(requireActivity(), 0);
            }
        });
        // Location permission is requested only when isPermiss() returns true. Once it is granted,
        // search opens only if a city is already known for the current location.
        viewBinding.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    PermissionHelper.requestActivityPermissions(requireActivity(), "搜索", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {

                            String cityName = MyApplication.getContext().getMyLocation().getCity();
                            if (!TextUtils.isEmpty(cityName)) {
                                Search2Activity.startAc(requireActivity(), "");
                            } else {
                                //请求位置
                                EventBus.getDefault().post(new RefreshPositionEvent());

                                // With no city yet, a location refresh has just been requested, so
                                // the user is asked to retry instead of search opening without a
                                // city.
                                AppUtils.showToast(requireActivity(), "获取数据失败，请稍后再试~");
                            }

                        }

                        @Override
                        public void onRationaleNeeded() {

                        }
                    });
                }
            }
        });

        viewBinding.titleText.setHint("请输入要搜索的地址");
        // Tabs only toggle visibility, so they can be set up before either list exists; both lists
        // start loading whichever tab is selected.
        initTabs();
        initSearchList();
        initGridList();
    }


    public DataListAdapter dataListAdapter;

    /**
     * Requests page 0 with 8 items tagged "google", international, not user-uploaded, with an
     * empty keyword. These show two per row, so a full reply fills four rows. Tapping a cell goes
     * through onGridItemClick to dataSet.
     */
    public final void initGridList() {
        dataListAdapter = new DataListAdapter(this::onGridItemClick);
        viewBinding.topRecyclerView.setAdapter(dataListAdapter);
        viewBinding.topRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        SearchScenicSpotDto searchVO = new SearchScenicSpotDto();
        searchVO.setUserUpload(false);
        searchVO.setKeyword("");
        searchVO.setTag("google");
        searchVO.setInternational(true);
        searchVO.setPageIndex(0);
        searchVO.setPageSize(8);

        NRequestManager.getStreetListNew(searchVO, new NRequestManager.MainDataCallBack() {

            @Override
            public void callBackData(List<ScenicSpotVO> spotVOList) {
                // The callback may arrive off the main thread, so the adapter is updated on the UI
                // thread. A reply that comes after the fragment has left its activity is dropped.
                FragmentActivity activity = getActivity();
                if (activity != null) activity.runOnUiThread(() -> refreshItems(spotVOList));
            }

            @Override
            public void callBackCountryData(List<CountryVO> countryVOList) {

            }

            // A null or empty reply is ignored, so the grid keeps what it showed before instead of
            // being cleared.
            private void refreshItems(List<ScenicSpotVO> spotVOList) {
                if (spotVOList != null && !spotVOList.isEmpty()) {
                    dataListAdapter.setItems(spotVOList);
                }
            }
        });

    }

    /**
     * Builds the hometown list and its click handling, then starts loading it. Unlike dataSet,
     * this click gate does not consult AppConfig VIP mode. For blocked VIP spots it shows a
     * VipDialog or a login CircleDialog directly, instead of DialogVipHint.
     */
    public final void initSearchList() {
        searchAdapter = new MainItemSearchAdapter209(new MainItemSearchAdapter209.OnItemClickListener() {

            @Override
            public void onItemClick(ScenicSpotVO vo) {
                //如果是VIP物品
                boolean hasVip = vo.isVip();    //是否为vip会员才可使用
                boolean isNoBaidiuVip = !CacheUtils.canUse(FeatureEnum.BEIDOU);
                // Opens the spot directly when any condition fails: the spot is not VIP-only,
                // payment is not needed, or BEIDOU is already usable.
                if (!hasVip || !CacheUtils.isNeedPay() || !isNoBaidiuVip) {
                    WebActivity42.startMe(requireActivity(), vo);
                    return;
                }
                // A non-empty cached user name counts as logged in. Otherwise a confirmation
                // dialog offers login, and its positive button runs onConfirmLogin.
                if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    //已登录状态
                    vipDialog = new VipDialog(requireActivity());
                    if (!vipDialog.isShowing()) {
                        vipDialog.show();
                    }
                } else {
                    //未登录
                    new CircleDialog.Builder().setTitle("提示").configTitle(params -> {
                                params.isShowBottomDivider = true;
                            }).setWidth(0.6f).setText("你还未登录，是否立即登录？")
                            .setNegative("取消", null)
                            .setPositive("登录", this::onConfirmLogin)
                            .show(requireActivity()
                                    .getSupportFragmentManager());

                }
            }

            // Opens the login screen once the user confirms, and returns true to the CircleDialog
            // positive-button listener.
            private boolean onConfirmLogin(View view) {

                startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                return true;
            }

        });
        viewBinding.bottomRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        viewBinding.bottomRecyclerView.setAdapter(searchAdapter);


        loadHometownList();
    }

    /**
     * Asks for page 0 of up to 30 domestic, user-uploaded spots tagged "baidu" with an empty
     * keyword. getStreetListEvent subscribes to the SearchHometownListMessageEvent type passed
     * here.
     */
    public final void loadHometownList() {
        SearchScenicSpotDto searchVO = new SearchScenicSpotDto();
        searchVO.setInternational(false);
        searchVO.setUserUpload(true);
        searchVO.setKeyword("");
        searchVO.setTag("baidu");
        searchVO.setPageIndex(0);
        searchVO.setPageSize(30);

        StreetViewListAPI.getStreetListNew(searchVO, new StreetMessageEvent.SearchHometownListMessageEvent());

    }

    /**
     * Two tabs take their titles from string resources. Selecting position 0 shows the hometown
     * list and hides the grid; any other position shows the grid and hides the list.
     */
    public final void initTabs() {
        final String[] mTitles = {
                getString(R.string.wyjxjj_text),
                getString(R.string.qqjzjj_text)
        };
        viewBinding.tabLayout.setTabData(mTitles);
        viewBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    viewBinding.topRecyclerView.setVisibility(View.GONE);
                    viewBinding.bottomRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.topRecyclerView.setVisibility(View.VISIBLE);
                    viewBinding.bottomRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }


    /**
     * Grid clicks reuse dataSet, so the grid goes through the DialogVipHint gate.
     */
    private void onGridItemClick(ScenicSpotVO scenicSpotVO) {
        dataSet(scenicSpotVO);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
