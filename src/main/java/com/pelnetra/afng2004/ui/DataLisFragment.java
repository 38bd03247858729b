/*
 * Lists scenic spots in a two-column grid chosen by the type argument: types 1 and 3 search
 * directly with different tags, and type 2 first fetches a country list into a tab column and
 * loads spots for the selected country. loadData builds a request from type, pageIndex and the
 * chosen country and shows a loading dialog. On the UI thread it then either replaces the grid for
 * page 0 or appends to it. Load-more raises pageIndex and calls loadData again, and choosing a
 * country resets the page to 0. Tapping a spot opens WebActivity42 unless the VIP gate in dataSet
 * stops it.
 */
package com.pelnetra.afng2004.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hcsc.daohang.R;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.pelnetra.afng2004.databinding.FragmentItemListTransBinding;
import com.pelnetra.afng2004.dialog.DialogVipHint;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.net.NRequestManager;
import com.pelnetra.afng2004.net.common.dto.SearchScenicSpotDto;
import com.pelnetra.afng2004.net.common.vo.CountryVO;
import com.pelnetra.afng2004.net.common.vo.ScenicSpotVO;
import com.pelnetra.afng2004.net.constants.FeatureEnum;
import com.pelnetra.afng2004.ui.adapter.DataListAdapter;
import com.pelnetra.afng2004.ui.adapter.ListTabCityAdapter;
import com.pelnetra.afng2004.util.SpacesItemDecoration;

import com.mylhyl.circledialog.CircleDialog;

import config.AppConfig;

import app.vip.VipDialog;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class DataLisFragment extends BaseFragment<FragmentItemListTransBinding> implements OnLoadMoreListener {

    /**
     * Type is stored in the arguments bundle that initData reads with getArguments, so the
     * fragment needs this factory or an equivalent bundle.
     */
    public static DataLisFragment newInstance(int type) {
        DataLisFragment fragment = new DataLisFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public DataListAdapter spotAdapter;
    public ListTabCityAdapter cityAdapter;
    /**
     * Zero-based page sent with each request; 0 makes the reply replace the grid, and higher
     * values append to it.
     */
    public int pageIndex = 0;
    public int type = 1;
    /**
     * Stays -1 until the country list arrives or a tab is picked; only type 2 requests send it.
     */
    public long countryId = -1;
    public String countryName;
    /**
     * Dialog of the latest load; null when none was shown because state was already saved.
     */
    public BaseCircleDialog loadingDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_item_list_trans;
    }

    @Override
    public void initData() {
        super.initData();
        type = getArguments().getInt("type");
        // The search bar shows only when CacheUtils.isNeedPay is true.
        viewBinding.searLineClick.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
        // Hint follows type: 1 domestic, 3 VR, any other value foreign spots.
        viewBinding.etAddress.setText(type == 1 ? "查找国内景点..." :
                type == 3 ? "查找VR景点..." : "查找国外景点...");
        initViews();
    }

    public final void initViews() {
        viewBinding.searLineClick.setOnClickListener(v ->
                AddressLKSearchActivity42.startIntent(requireActivity(), type));

        spotAdapter = new DataListAdapter(vo -> onItemClick(vo));
        viewBinding.recyclerView.setAdapter(spotAdapter);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is off, so further pages come only from load-more through onLoadMore.
        viewBinding.refreshLayout.setEnableRefresh(false);

        // 国外景点先加载国家列表
        if (type == 2) {
            initCityTabs();
        } else {
            loadData();  // 初始化数据
            viewBinding.tabGwRelRoot.setVisibility(View.GONE);
        }
    }

    public final void initCityTabs() {
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 1);
        cityAdapter = new ListTabCityAdapter(new ListTabCityAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(CountryVO country) {
                // Picking a country stores its id and name for the request and highlights it. It
                // also restarts at page 0, so the grid is replaced rather than appended.
                countryId = country.getId();
                countryName = country.getName();
                cityAdapter.setSelectedId(countryId);
                pageIndex = 0;
                loadData();
            }
        });
        viewBinding.recyclerViewTab.addItemDecoration(new SpacesItemDecoration(10));
        viewBinding.recyclerViewTab.setLayoutManager(layoutManager);
        viewBinding.recyclerViewTab.setAdapter(cityAdapter);

        NRequestManager.getCouListNet(new NRequestManager.MainDataCallBack() {
            @Override
            public void callBackCountryData(List<CountryVO> countries) {
                // A reply that comes after the fragment has left its activity is dropped.
                FragmentActivity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty reply leaves the tabs empty and loads no spots.
                        if (countries != null && countries.size() > 0) {
                            CountryVO china = null;
                            int chinaIndex = -1;
                            List<CountryVO> orderedCountries = new ArrayList<>();

                            // The loop does not stop at a match, so if "中国" appears twice the last
                            // entry is used.
                            for (int i = 0; i < countries.size(); i++) {
                                if (countries.get(i).getName().equals("中国")) {
                                    china = countries.get(i);
                                    chinaIndex = i;
                                }
                            }
                            // China moves to the front and the others keep their order; for
                            // example, [A, China, B] becomes [China, A, B].
                            if (china != null) {
                                countries.remove(chinaIndex);
                                orderedCountries.addAll(countries);
                                orderedCountries.add(0, china);
                            } else {
                                orderedCountries.addAll(countries);
                            }
                            // The first tab, China when present, is selected and loaded without a
                            // tap.
                            countryId = orderedCountries.get(0).getId();
                            cityAdapter.setItems(orderedCountries);
                            cityAdapter.setSelectedId(countryId);

                            countryName = orderedCountries.get(0).getName();
                            loadData();
                        }
                    }
                });
            }

            @Override
            public void callBackData(List<ScenicSpotVO> data) {
                
            }
        });
    }
    /**
     * 按 type 加载数据: 1 baidu, 2 google, 3 720yun
     */
    public final void loadData() {
        // Any earlier loading dialog is dismissed first, so a fast load-more does not stack a
        // second spinner over an open one. A load started while the screen is stopped (the
        // country list answering) shows none, as a dialog can no longer be added then.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        loadingDialog = getChildFragmentManager().isStateSaved() ? null : new CircleDialog.Builder()
                .setWidth(0.5f)
                .setCanceledOnTouchOutside(true).setCancelable(true)
                .setProgressText("加载中...")
                .setProgressStyle(1).show(getChildFragmentManager());
        // The three branches differ only in the request: the tag, the international flag for types
        // 1 and 2, and the country id for type 2.
        if (type == 3) {
            SearchScenicSpotDto searchScenicSpotDto = new SearchScenicSpotDto();
            searchScenicSpotDto.setUserUpload(false);
            searchScenicSpotDto.setKeyword("");
            searchScenicSpotDto.setTag("720yun");
            searchScenicSpotDto.setPageIndex(pageIndex);

            NRequestManager.getStreetListNew(searchScenicSpotDto, new NRequestManager.MainDataCallBack() {
                @Override
                public void callBackData(List<ScenicSpotVO> rdata) {
                    FragmentActivity activity = getActivity();
                    // The reply is handled on the UI thread and dropped if the fragment no longer
                    // has an activity.
                    if (activity != null) activity.runOnUiThread(() -> handleResult(rdata));
                }

                @Override
                public void callBackCountryData(List<CountryVO> data) {
                }

                // Dismisses this load's dialog and then fills the grid. Load-more stays on only
                // while a page holds at least 20 spots: 20 enables it, and 13 or an empty page
                // turns it off. The footer's spinner is stopped afterwards.
                private void handleResult(List<ScenicSpotVO> rdata) {
                    if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
                    if (!rdata.isEmpty()) {
                        if (pageIndex == 0) {
                            spotAdapter.setItems(rdata);
                        } else {
                            spotAdapter.addItems(rdata);
                        }
                        viewBinding.refreshLayout.setEnableLoadMore(rdata.size() >= 20);
                    } else {
                        viewBinding.refreshLayout.setEnableLoadMore(false);
                    }
                    viewBinding.refreshLayout.finishLoadMore();
                }
            });
        } else if (type == 1) {
            SearchScenicSpotDto searchScenicSpotDto = new SearchScenicSpotDto();
            searchScenicSpotDto.setUserUpload(false);
            searchScenicSpotDto.setKeyword("");
            searchScenicSpotDto.setTag("baidu");
            searchScenicSpotDto.setInternational(false);
            searchScenicSpotDto.setPageIndex(pageIndex);

            NRequestManager.getStreetListNew(searchScenicSpotDto, new NRequestManager.MainDataCallBack() {
                @Override
                public void callBackData(List<ScenicSpotVO> rdata) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(() -> handleResult(rdata));
                }

                @Override
                public void callBackCountryData(List<CountryVO> data) {

                }

                private void handleResult(List<ScenicSpotVO> rdata) {
                    if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
                    // A null or empty page ends paging without touching the grid.
                    if (rdata != null && !rdata.isEmpty()) {
                        if (pageIndex == 0) {
                            spotAdapter.setItems(rdata);
                        } else {
                            spotAdapter.addItems(rdata);
                        }
                        viewBinding.refreshLayout.setEnableLoadMore(rdata.size() >= 20);
                    } else {
                        viewBinding.refreshLayout.setEnableLoadMore(false);
                    }
                    viewBinding.refreshLayout.finishLoadMore();
                }
            });
        } else if (type == 2) {
            SearchScenicSpotDto searchScenicSpotDto = new SearchScenicSpotDto();
            searchScenicSpotDto.setUserUpload(false);
            searchScenicSpotDto.setKeyword("");
            // International is set true for every country except China; for China the request
            // keeps its default flag.
            if (!countryName.equals("中国")) {
                searchScenicSpotDto.setInternational(true);
            }
            searchScenicSpotDto.setCountryId(countryId);
            searchScenicSpotDto.setTag("google");
            searchScenicSpotDto.setPageIndex(pageIndex);

            NRequestManager.getStreetListNew(searchScenicSpotDto, new NRequestManager.MainDataCallBack() {
                @Override
                public void callBackData(List<ScenicSpotVO> rdata) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(() -> handleResult(rdata));
                }

                @Override
                public void callBackCountryData(List<CountryVO> data) {

                }

                private void handleResult(List<ScenicSpotVO> rdata) {
                    if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
                    if (rdata != null && !rdata.isEmpty()) {
                        if (pageIndex == 0) {
                            spotAdapter.setItems(rdata);
                        } else {
                            spotAdapter.addItems(rdata);
                        }
                        viewBinding.refreshLayout.setEnableLoadMore(rdata.size() >= 20);
                    } else {
                        viewBinding.refreshLayout.setEnableLoadMore(false);
                    }
                    viewBinding.refreshLayout.finishLoadMore();
                }
            });
        }
    }

    // 列表条目点击
    private void onItemClick(ScenicSpotVO vo) {
        // Forwards to dataSet, which applies the VIP gate.
        dataSet(vo);
    }

    private void showLoginOrPrompt(String action) {
        // Only action "1" does anything: with no saved user name it opens login, otherwise it
        // shows the VIP dialog.
        if (action.equals("1")) {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
            } else {
                new VipDialog(requireActivity()) {}.show();
            }
        }
    }

    // 判断是否是VIP
    public final void dataSet(ScenicSpotVO vo) {
        // The hint appears only when all three checks hold: the spot is VIP, payment is on by
        // config or cache, and the BEIDOU feature cannot be used. For example, a VIP spot with
        // payment off opens directly.
        if (vo.isVip() && (AppConfig.isPayEnabled() || CacheUtils.isNeedPay()) &&
                !CacheUtils.canUse(FeatureEnum.BEIDOU)) {
            DialogVipHint hint = DialogVipHint.newInstance();
            hint.setCallBack(action -> showLoginOrPrompt(action));
            hint.show(getChildFragmentManager(), "DialogVipHint");
            return;
        }
        WebActivity42.startMe(requireActivity(), vo);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number rises before loading, so the first pull fetches page 1 after the initial
        // page 0.
        pageIndex++;
        loadData();
    }

}
