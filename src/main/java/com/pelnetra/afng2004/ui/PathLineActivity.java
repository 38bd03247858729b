/*
 * Route-planning screen: the user picks a start and an end point, searches places for either
 * field, and plans drive, bus or walk routes on an AMap map view. Typing in the two boxes starts a
 * place search. A picked result goes through setPoiSearch, which fills startPoi or endPoi and
 * calls lineSearch. lineSearch dispatches on lineWay to RouteSearch or the navigation engine, and
 * their callbacks draw overlays and fill the bottom route panel. Drive and walk results that
 * arrive while paused are parked in mPausedRoute and replayed by onResume, and starting navigation
 * passes feature, VIP and usage-count checks first.
 */
package com.pelnetra.afng2004.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.Subscribe;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteGuideGroup;
import com.amap.api.navi.model.AMapNaviRouteGuideSegment;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.BaseRouteOverLay;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivityPathLineBinding;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.entity.HomeSetEvent;
import com.pelnetra.afng2004.entity.IDialogCallBack;
import com.pelnetra.afng2004.entity.ListCacheConfig;
import com.pelnetra.afng2004.entity.MapNaviDestroyEvent;
import com.pelnetra.afng2004.entity.PoiBean;
import com.pelnetra.afng2004.entity.RefreshLineEvent;
import com.pelnetra.afng2004.entity.RouteHistoryBean;
import com.pelnetra.afng2004.entity.SearchBaiduPoiModel;
import com.pelnetra.afng2004.entity.SettingConfig;
import com.pelnetra.afng2004.entity.TypePoi;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.net.constants.FeatureEnum;
import com.pelnetra.afng2004.net.util.GsonUtil;
import com.pelnetra.afng2004.net.util.HttpUtil;
import com.pelnetra.afng2004.net.util.SharePreferenceUtils;
import com.pelnetra.afng2004.ui.adapter.RouteDetailsAdapter;
import com.pelnetra.afng2004.ui.adapter.WalkDetailsAdapter;
import com.pelnetra.afng2004.view.LoadMoreListView;

import app.vip.VipDialog;

import app.adapter.BusRouteAdapter;
import app.adapter.PoiSearchAdapter;
import app.adapter.RouteHistoryAdapter;

import app.util.AppUtils;
import app.util.MapUrlUtils;
import app.util.PermissionConstants;
import app.util.PermissionHelper;
import app.util.RouteHistoryStore;

import config.AppConfig;

import util.KeyboardUtils2;

import display.DensityUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import route.BusPathHelper;
import overlay.WalkRouteOverlay;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class PathLineActivity extends BaseActivity<ActivityPathLineBinding> implements LoadMoreListView.OnLoadMoreListener,
        RouteHistoryAdapter.RouteHistoryListener, RouteSearch.OnRouteSearchListener, PoiSearchAdapter.PoiSearchSelectListener,
        PoiSearch.OnPoiSearchListener, AMapNaviListener, LocationSource, AMapLocationListener {
    /**
     * Adapter for the saved route history list. initHistoryData creates it on its first call and
     * refills it on later calls.
     */
    private RouteHistoryAdapter mHistoryAdapter;
    private int lineWay = 3;//路线样式  3：自驾  ，4：公交  1：步行

    /**
     * Box edited last: 1 for the start box, 2 for the end box. The text watchers set it, and
     * onPoiSearched reads it to drop results for a box the user has since emptied.
     */
    private int mFlagFocus;//输入框获取焦点

    /**
     * When true, the next text change in the start box counts as programmatic and starts no place
     * search. The watcher resets it to false after every change. Code that writes etStart sets
     * this first, so a picked name is not searched again.
     */
    private boolean mFlagAddress1;
    /**
     * Same one-shot guard as mFlagAddress1, for the end box and its watcher.
     */
    private boolean mFlagAddress2;//起始点目的地点监听

    private AMap aMap;//高德地图
    private MyLocationStyle myLocationStyle;//蓝点
    private AMapLocationClient mlocationClient;//声明AMapLocationClient类对象
    private AMapLocationClientOption mLocationOption;//声明AMapLocationClientOption对象
    /**
     * Mode index from the launching intent, -1 when absent. mapInit places markers only while it
     * is negative. init treats 1 as the bus tab and 2 as the walk tab, and both of these suppress
     * the default drive search at start-up.
     */
    private int index = -1;//判断界面显示start、index
    /**
     * Page of the current place search. search resets it to 1 for a fresh query and onLoadMore
     * raises it, so onPoiSearched replaces the list on page 1 and appends on later pages.
     */
    private int pageIndex = 0;

    /**
     * Picked route row, 0 to 2. It indexes routeIds for drive routes and the walk result's path
     * list for walking.
     */
    private int mTagPositionLineSelected = 0;//选中的线路
    private OnLocationChangedListener mListener;
    /**
     * Set after the first usable location fix. From then on onLocationChanged only refreshes
     * coordinates, unless the stored city is still empty.
     */
    private boolean firstFlag;//经度纬度传值判断
    private PoiBean startPoi;//定义起始点
    private PoiBean endPoi;//定义终点
    /**
     * Box the current place search belongs to: 1 start, 2 end. setPoiSearch uses it to decide
     * whether a picked place becomes the start or the end.
     */
    private int mFlag;//1 搜索起点   2 搜索终点
    private BottomSheetBehavior mBehavior;
    private RouteSearch mRouteSearch;//路径规划
    private BusRouteResult mBusRouteResult;//公交路线
    private WalkRouteResult mWalkRouteResult;//步行路线
    private List<PoiItem> poiItems;// poi数据
    /**
     * Place list handed to the result adapter when it is built. It is null until onPoiSearched
     * replaces it with the converted places of a page.
     */
    private List<PoiBean> list;//poi返回集合
    public PoiResult poiResult; // poi返回的结果
    private PoiSearch.Query query;// Poi查询条件类
    public PoiSearch poiSearch;// POI搜索
    /**
     * True only between onResume and onPause. Route callbacks that arrive while paused leave the
     * map and panels untouched until onResume.
     */
    private boolean mFlagOnResume;
    /** A route result that came while paused, acted on in onResume. */
    private Runnable mPausedRoute;
    private PoiSearchAdapter mResultAdapter;
    private BusRouteAdapter mAmapBusRouteAdapter;//查询公交的适配器
    private WalkDetailsAdapter walkDetailsAdapter;
    private RouteDetailsAdapter mRouteDetailsAdapter;

    /**
     * Drive paths from the navigation engine, keyed by route id. They are refreshed on each
     * successful calculation and looked up with ids from routeIds.
     */
    private HashMap<Integer, AMapNaviPath> paths;
    /**
     * Ids of the calculated drive routes in engine order. Row k of the route panel shows
     * paths.get(routeIds[k]).
     */
    private int[] routeIds;//进行路线查询的标识
    /**
     * Overlays of the current drive routes, keyed by route id. clearRoute takes them off the map
     * and empties this array before a new result is drawn.
     */
    private SparseArray<RouteOverLay> routeOverlays = new SparseArray<RouteOverLay>();// 路线的规划
    private AMapNavi mAMapNavi;// 高德的模型
    /**
     * Set once a drive calculation succeeds. changeRoute refuses to record a selection while it is
     * false.
     */
    private boolean calculateSuccess = false;
    private boolean mFlagIsAddListener;
    /**
     * Set by changeRoute once a drive route id has been stored. The start-navigation button hands
     * off to drive navigation only while this is true, and otherwise plans again.
     */
    private boolean chooseRouteSuccess = false;

    //点击搜索第一个参数的回调
    public void setPoiStart(PoiBean poi) {

    }

    //    点击搜索第二个参数的回调
    @Override
    public void setPoiEnd(PoiBean poi) {
        // Selection callback of the place result list. Picks for both the start and the end arrive
        // here, and mFlag decides which endpoint is filled.
        setPoiSearch(poi);
    }

    /**
     * Applies a picked place to the start (mFlag 1) or the end (any other mFlag). Once both ends
     * are set, it hides the search panes and starts route planning.
     */
    private void setPoiSearch(PoiBean poi) {
        //获得起点的点击回调
        if (mFlag == 1) {
            //判断是否有目的地
            try {
                // Rejects a start equal to the current end in name and exact coordinates; a place
                // with the same name but other coordinates passes. If the check throws, for
                // example on a null name, the error is printed and the place is still accepted.
                if (endPoi != null && poi != null && poi.getName().equals(endPoi.getName()) && poi.getLongitude() == endPoi.getLongitude() && poi.getLatitude() == endPoi.getLatitude()) {
                    AppUtils.showToast(this, "不能使用相同目的地");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            startPoi = poi;
            // Set before setText so the start box watcher does not launch a new search for the
            // picked name.
            mFlagAddress1 = true;
            viewBinding.etStart.setText(poi.getName());
        } else {
            //判断是否有起点
            try {
                if (startPoi != null && poi != null && poi.getName().equals(startPoi.getName()) && poi.getLongitude() == startPoi.getLongitude() && poi.getLatitude() == startPoi.getLatitude()) {
                    AppUtils.showToast(this, "不能使用相同目的地");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            endPoi = poi;
            // Same guard for the end box watcher before the picked name is written.
            mFlagAddress2 = true;
            viewBinding.etEnd.setText(poi.getName());
        }

        // Both ends are needed. With only one set, the pick stays in its box and the user gets a
        // prompt instead of a route search.
        if (startPoi == null || endPoi == null) {
            AppUtils.showToast(this, "未输入目的的");
            return;
        }
        viewBinding.layNoData.setVisibility(View.GONE);
        viewBinding.laySearchResult.setVisibility(View.GONE);


        goneHistoryLayout(View.GONE);

        // Moves focus off the edit boxes, first to the input layout and then to the main layout,
        // before the route results appear.
        viewBinding.layInput.requestFocus();
        viewBinding.layMain.requestFocus();
        lineSearch();//开启路线查询
    }

    /**
     * Shows or hides the history list together with its title row.
     */
    private void goneHistoryLayout(int visibility) {
        viewBinding.layHistory.setVisibility(visibility);
        viewBinding.layHistoryTitle.setVisibility(visibility);
    }

    /**
     * Searches places for the text of the start box (flag 1) or the end box (flag 2) in the given
     * city. With isLoadmore false it restarts at page 1; with true it keeps the pageIndex that
     * onLoadMore already raised. An empty box only shows a prompt and leaves even mFlag unchanged.
     */
    private void search(boolean isLoadmore, String city, int flag) {
        if (!isLoadmore) {
            pageIndex = 1;
        }
        boolean isTextEmpty = false;
        if (flag == 1) {
            isTextEmpty = TextUtils.isEmpty(viewBinding.etStart.getText().toString());
        } else {
            isTextEmpty = TextUtils.isEmpty(viewBinding.etEnd.getText().toString());
        }
        if (isTextEmpty) {
            AppUtils.showToast(this, "请输入关键字");
            return;
        }
        mFlag = flag;
        // 构造PoiSearch.Query对象
        try {
            // For this one city the search goes to an HTTP suggestion service on a plain
            // background thread, and UI changes are posted back with runOnUiThread. Every other
            // city, an empty one included, uses the AMap place search.
            if (!TextUtils.isEmpty(city) && "台湾".equals(city)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String json;
                        try {
                            // The box text is read on the worker thread when it runs, so edits
                            // made after search was called change the keyword that is sent.
                            json = HttpUtil.getJson(MapUrlUtils.buildSuggestionUrl((flag == 1 ? viewBinding.etStart.getText() : viewBinding.etEnd.getText()).toString(), city));

                            SearchBaiduPoiModel model = GsonUtil.fromJson(json, SearchBaiduPoiModel.class);
                            // Only status 0 with a non-null model is handled. Any other status, or
                            // a parse that yields null, leaves the panes as they are.
                            if (model != null && model.getStatus() == 0) {
                                List<SearchBaiduPoiModel.ResultBean> result = model.getResult();
                                if (result != null) {
                                    List<PoiBean> list = new ArrayList<>();
                                    //百度转高德
                                    CoordinateConverter converter = new CoordinateConverter(PathLineActivity.this);
                                    for (int i = 0; i < result.size(); i++) {
                                        PoiBean poiBean = new PoiBean();
                                        SearchBaiduPoiModel.ResultBean resultBean = result.get(i);
                                        if (resultBean != null) {
                                            poiBean.setName(resultBean.getName());
                                            poiBean.setAddress(resultBean.getAddress());
                                            // Results without a location are skipped, so the list
                                            // can be shorter than the service's result.
                                            if (resultBean.getLocation() != null) {
                                                converter.from(CoordinateConverter.CoordType.BAIDU);
                                                converter.coord(new LatLng(resultBean.getLocation().getLat(), resultBean.getLocation().getLng()));
                                                LatLng latLng = new LatLng(converter.convert().latitude, converter.convert().longitude);
                                                poiBean.setLatitude(latLng.latitude);
                                                poiBean.setLongitude(latLng.longitude);
                                                poiBean.setCity(resultBean.getCity());
                                                list.add(poiBean);
                                            }
                                        }
                                    }

                                    // The UI update is posted only while the activity is alive and
                                    // the adapter exists. This branch delivers everything in one
                                    // response, so load-more is switched off.
                                    if (!isDestroyed() && mResultAdapter != null) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                viewBinding.lvSearchResult.setCanLoad(false);
                                                try {
                                                    mResultAdapter.setKeyword((mFlag == 1 ? viewBinding.etStart.getText() : viewBinding.etEnd.getText()).toString());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                mResultAdapter.replaceItems(list);
                                                mResultAdapter.notifyDataSetChanged();
                                                // Either the result list or the no-data view is
                                                // shown, depending on whether any converted place
                                                // survived.
                                                viewBinding.laySearchResult.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                                                viewBinding.layNoData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                                                goneHistoryLayout(View.GONE);
                                            }
                                        });
                                    }
                                } else {
                                    if (!isDestroyed()) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                            }
                                        });
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // A network failure shows the no-data view in place of results.
                            e.printStackTrace();
                            if (!isDestroyed()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        viewBinding.laySearchResult.setVisibility(View.GONE);
                                        viewBinding.layNoData.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        }
                    }
                }).start();
            } else {
                // The query uses the chosen box's text, an empty category and the given city.
                // Results come back in onPoiSearched, which compares the returned query with this
                // field to ignore answers to older searches.
                query = new PoiSearch.Query((flag == 1 ? viewBinding.etStart.getText() : viewBinding.etEnd.getText()).toString(), "", city);
                // 设置每页最多返回多少条poiitem
                query.setPageSize(20);
                // 设置查询页码
                query.setPageNum(pageIndex);
                poiSearch = new PoiSearch(this, query);
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.searchPOIAsyn();
            }
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the result adapter and wires both boxes. Typing searches places, the keyboard action
     * searches at once, a tap brings up the keyboard, and the clear icons empty the boxes.
     */
    private void initSearch() {
        mResultAdapter = new PoiSearchAdapter(this, list);
        try {
            String keyword = "";
            if (mFlag == 1) {
                keyword = viewBinding.etStart.getText().toString();

            } else {
                keyword = viewBinding.etEnd.getText().toString();
            }
            mResultAdapter.setKeyword(keyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mResultAdapter.setOnSelectPoiListener(this);
        viewBinding.lvSearchResult.setAdapter(mResultAdapter);
        viewBinding.lvSearchResult.setOnLoadMoreListener(this);
        viewBinding.lvSearchResult.setCanLoad(true);

        viewBinding.etStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Marks the start box as edited last and shows its clear icon only while the box
                // holds text.
                mFlagFocus = 1;
                viewBinding.ivClearStart.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);

                // Text cleared by the user hides the route panel and results and brings back the
                // history list. When the clear was programmatic, the pending guard is consumed and
                // the panes stay as they are.
                if (editable.length() == 0) {
                    if (!mFlagAddress1) {
                        goneLayNavigation(View.GONE);
                        viewBinding.laySearchResult.setVisibility(View.GONE);

                        goneHistoryLayout(View.VISIBLE);

                        viewBinding.layNoData.setVisibility(View.GONE);
                    }
                    mFlagAddress1 = false;
                } else {
                    // A typed change starts a fresh page-1 search in the current location's city.
                    // A programmatic one, such as setPoiSearch writing a picked name, is skipped
                    // once. The flag then returns to false, so the next keystroke searches again.
                    if (!mFlagAddress1) {
                        viewBinding.laySearchResult.setVisibility(View.GONE);
                        search(false, MyApplication.getContext().getMyLocation().getCity(), 1);
                    }
                    mFlagAddress1 = false;
                }

            }
        });

        viewBinding.etEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirror of the start box watcher for the end box, using mFlagAddress2 and search
                // flag 2.
                mFlagFocus = 2;
                viewBinding.ivClearEnd.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);


                if (editable.length() == 0) {
                    if (!mFlagAddress2) {
                        goneLayNavigation(View.GONE);
                        viewBinding.laySearchResult.setVisibility(View.GONE);

                        goneHistoryLayout(View.VISIBLE);

                        viewBinding.layNoData.setVisibility(View.GONE);
                    }
                    mFlagAddress2 = false;
                } else {
                    if (!mFlagAddress2) {
                        viewBinding.laySearchResult.setVisibility(View.GONE);
                        search(false, MyApplication.getContext().getMyLocation().getCity(), 2);
                    }
                    mFlagAddress2 = false;
                }

            }
        });

        // Done or Enter on the start box searches immediately, whether or not its text was set
        // programmatically.
        viewBinding.etStart.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                KeyboardUtils2.hideKeyboard(viewBinding.etStart, PathLineActivity.this);
                search(false, MyApplication.getContext().getMyLocation().getCity(), 1);
                return true;
            }
            return false;
        });

        viewBinding.etEnd.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Same for the end box; the keyboard is hidden through the start box view.
                KeyboardUtils2.hideKeyboard(viewBinding.etStart, PathLineActivity.this);
                search(false, MyApplication.getContext().getMyLocation().getCity(), 2);
                return true;
            }
            return false;
        });

        viewBinding.etEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isSHowKeyboard returns true, and shows the keyboard again, when the keyboard was
                // already up. Only when it was down does a tap restore the clear icon, focus the
                // box and toggle the keyboard open.
                if (!isSHowKeyboard(PathLineActivity.this, viewBinding.etEnd)) {
                    if (viewBinding.ivClearEnd.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(viewBinding.etEnd.getText().toString())) {
                        viewBinding.ivClearEnd.setVisibility(View.VISIBLE);
                    }

                    viewBinding.etEnd.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0); //显示键盘
                }
            }
        });
        viewBinding.etStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isSHowKeyboard(PathLineActivity.this, viewBinding.etStart)) {
                    if (viewBinding.ivClearStart.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(viewBinding.etStart.getText().toString())) {
                        viewBinding.ivClearStart.setVisibility(View.VISIBLE);
                    }

                    viewBinding.etStart.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0); //显示键盘
                }
            }
        });

        viewBinding.ivClearStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires the watcher with empty text, which restores the history view
                // unless a guard flag is pending.
                viewBinding.etStart.setText("");
                viewBinding.etStart.setHint("请输入起点位置");
            }
        });

        viewBinding.ivClearEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.etEnd.setText("");
                viewBinding.etEnd.setHint("现在去哪");
            }
        });
    }

    /**
     * Reports whether the soft keyboard was showing for v's window. Hiding succeeds only when it
     * was up, and in that case it is shown again and true is returned. When it was down nothing
     * changes on screen and false is returned.
     */
    public static boolean isSHowKeyboard(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.hideSoftInputFromWindow(v.getWindowToken(), 0)) {
            imm.showSoftInput(v, 0);
            return true;
        } else {
            return false;
        }
    }

    //路线查询
    private void lineSearch() {

        // Plans a route between startPoi and endPoi in the mode held by lineWay (1 walk, 3 drive,
        // 4 bus), after resetting the panels and collapsing the bottom sheet. It then records the
        // trip in history. With either end missing it only shows a prompt.
        if (startPoi == null || endPoi == null) {
            AppUtils.showToast(this, "未输入目的的");
            return;
        }
        try {
            // Writes the end place's name back into the end box when the two differ, unless the
            // box shows the current-position label. The guard flag keeps this write from starting
            // a place search.
            if (viewBinding.etEnd.getText() != null && !endPoi.getName().equals(viewBinding.etEnd.getText().toString()) && !"当前位置".equals(viewBinding.etEnd.getText().toString())) {
                mFlagAddress2 = true;
                viewBinding.etEnd.setText(endPoi.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The loading dialog is hidden by whichever route callback answers.
        showLoadDialog(true);
        goneLayNavigation(View.GONE);
        goneHistoryLayout(View.GONE);
        viewBinding.layNoData.setVisibility(View.GONE);


        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        viewBinding.laySearchResult.setVisibility(View.GONE);
        //起点
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(startPoi.getLatitude(),
                startPoi.getLongitude()), new LatLonPoint(endPoi.getLatitude(), endPoi.getLongitude()));

        // Walk and bus go through RouteSearch and answer in onWalkRouteSearched and
        // onBusRouteSearched. Drive goes through the navigation engine via calculateLine and
        // answers in onCalculateRouteSuccess or a failure callback. Any other lineWay starts no
        // search but still saves history.
        if (lineWay == 1) { // 步行
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
            mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
        } else if (lineWay == 3) {
            calculateLine();
        } else if (lineWay == 4) {//公交
            // City for the bus query: the start's city if set, else the end's, else the current
            // location's. For example, a trip rebuilt from history has no city on either end, so
            // the current location's city is used.
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0,
                    (TextUtils.isEmpty(startPoi.getCity()) ? (TextUtils.isEmpty(endPoi.getCity()) ? MyApplication.getContext().getMyLocation() : endPoi) : startPoi).getCity(), 1);  // 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车
            mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
        }
        //保存历史数据
        if (!TextUtils.isEmpty(endPoi.getName()) && !endPoi.getName().equals("我的位置")) {
            // History is saved only when the end has a name other than the my-location label. The
            // route pair is stored only if the start also has a name, while the end place goes
            // into place history either way. A JSON failure is printed and ignored.
            RouteHistoryBean routeHistoryBean = new RouteHistoryBean();
            routeHistoryBean.setNameStart(startPoi.getName());
            routeHistoryBean.setLatStart(startPoi.getLatitude());
            routeHistoryBean.setLngStart(startPoi.getLongitude());
            routeHistoryBean.setNameEnd(endPoi.getName());
            routeHistoryBean.setLatEnd(endPoi.getLatitude());
            routeHistoryBean.setLngEnd(endPoi.getLongitude());
            routeHistoryBean.setAddressStart(startPoi.getAddress());
            routeHistoryBean.setAddressEnd(endPoi.getAddress());
            routeHistoryBean.setTime(System.currentTimeMillis());
            try {
                if (!TextUtils.isEmpty(startPoi.getName())) {
                    RouteHistoryStore.addRouteHistory(routeHistoryBean);
                }
                RouteHistoryStore.addPoiHistory(endPoi);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //请求定位权限
    public void permission() {
        // The permission request starts only when isPermiss() allows it. After a grant the
        // location layer turns on.
        if (isPermiss()) {
            PermissionHelper.requestActivityPermissions(this, "地图", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    // With the map's location layer on, the map calls activate on this activity,
                    // which starts the location client.
                    aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
                }

                @Override
                public void onRationaleNeeded() {
                }
            });
        }

    }

    //地图
    private void mapInit() {
        // Gets the map from the binding once, then sets up the route search client, the location
        // source and the blue-dot style. Gesture and traffic switches come from SettingConfig.
        if (aMap == null) {
            aMap = viewBinding.mapView.getMap();
        }

        // 路径规划
        try {
            mRouteSearch = new RouteSearch(this);
            // RouteSearch answers through this activity's OnRouteSearchListener methods. A
            // creation failure is printed and leaves mRouteSearch as it was.
            mRouteSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        // Start and end markers are drawn here only when no mode index came with the intent.
        if (index < 0) {
            setfromandtoMarker();
        }
        // 设置定位监听
        aMap.setLocationSource(this);
        // 设置默认定位按钮是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        //开启室内地图
        aMap.showIndoorMap(true);
        // 显示我的位置的蓝点
        myLocationStyle = new MyLocationStyle();
        // The blue dot refreshes every 20000 ms. The rotate-no-center type leaves the camera where
        // it is when the dot moves.
        myLocationStyle.interval(20000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.radiusFillColor(Color.argb(50, 0, 0, 180));
        myLocationStyle.strokeColor(Color.argb(50, 0, 0, 255));
        aMap.setMyLocationStyle(myLocationStyle);

        //设置地图配置
        aMap.getUiSettings().setZoomGesturesEnabled(SettingConfig.isZoomGesturesEnabled());// 设置地图手势 缩放
        aMap.getUiSettings().setTiltGesturesEnabled(SettingConfig.isOverlookEnable());// 设置俯仰角 手势
        aMap.getUiSettings().setRotateGesturesEnabled(SettingConfig.isRotateEnable());// 设置旋转角 手势
        aMap.setTrafficEnabled(SettingConfig.isTrafficEnable());

        //设置演示界面右侧的控件隐藏
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setIndoorSwitchEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);

        aMap.getUiSettings().setLogoLeftMargin(DensityUtils.dp2px(25));
        // A negative bottom margin places the logo 20 dp below its default position.
        aMap.getUiSettings().setLogoBottomMargin(DensityUtils.dp2px(-20));

    }

    @Override
    public void init() {
        // Intent extras are read first because mapInit and the mode handling below depend on
        // startPoi, endPoi and index. The navigation listener is added before any drive search so
        // its callbacks reach this activity.
        if (getIntent() != null) {
            startPoi = getIntent().getParcelableExtra("startPoi");
            endPoi = getIntent().getParcelableExtra("endPoi");
            index = getIntent().getIntExtra("index", -1);
        }
        viewBinding.tvVersion.setText(AppConfig.getVersionName(PathLineActivity.this));
        menu();
        initHistoryData();
        initHomeAndCompany();
        mBehavior = BottomSheetBehavior.from(viewBinding.layBottomSheet);
        mapInit();
        //请求定位权限
        permission();

        mFlagIsAddListener = true;
        try {
            mAMapNavi = AMapNavi.getInstance(MyApplication.getContext());
            mAMapNavi.addAMapNaviListener(this);
        } catch (com.amap.api.maps.AMapException e) {
            e.printStackTrace();
        }
        if (endPoi != null) {
            goneHistoryLayout(View.GONE);

            // This write fires no watcher, since initSearch attaches the watchers only at the end
            // of init.
            viewBinding.etEnd.setText(endPoi.getName());
            // With endPoi present the null tests are false, so the default search runs only for
            // index values other than 1 and 2. For example, index -1 plans by drive at once, while
            // index 1 skips this and lets tab1 below decide.
            if (index != 1 || (startPoi == null && endPoi == null)) {
                if (index != 2 || (startPoi == null && endPoi == null)) {
                    lineSearch();//线路查询
                }
            }
        } else {
            goneHistoryLayout(View.VISIBLE);

            viewBinding.layHistoryTitle.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager llm = new LinearLayoutManager(PathLineActivity.this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.layRouteDetail.rvRouteDetail.setLayoutManager(llm);

        if (index != -1) {
            // Bus or walk with both ends present switches the tab and searches. With an end
            // missing, only the mode and the tab look are set.
            if (index == 1) {// 1:公交
                if (startPoi != null && endPoi != null) {
                    tab1(true);//点击搜索
                } else {
                    lineWay = 4;//路线样式  3：自驾  ，4：公交  1：步行
                    tab1(false);
                }
            } else if (index == 2) {// 2: 步行
                if (startPoi != null && endPoi != null) {
                    tab2(true);
                } else {
                    lineWay = 1;//路线样式  3：自驾  ，4：公交  1：步行
                    tab2(false);
                }
            }
        }
        initSearch();
    }


    /**
     * Opens this screen with optional start and end places and a mode index. -1, or any value
     * other than 1 and 2, gives the default drive search when an end is given.
     */
    public static void startAc(Context context, PoiBean startPoi, PoiBean endPoi, int index) {
        Intent intent = new Intent(context, PathLineActivity.class);
        intent.putExtra("startPoi", startPoi);
        intent.putExtra("endPoi", endPoi);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /**
     * Same as the other overload, with an extra isDelay value in the intent.
     */
    public static void startAc(Context context, PoiBean startPoi, PoiBean endPoi, int index, int isDelay) {
        Intent intent = new Intent(context, PathLineActivity.class);
        intent.putExtra("startPoi", startPoi);
        intent.putExtra("endPoi", endPoi);
        intent.putExtra("index", index);
        intent.putExtra("isDelay", isDelay);
        context.startActivity(intent);
    }

    private void menu() {

        // Edit icons open the place picker with 1 for home and 2 for company, the same codes
        // goHomeSearch uses.
        viewBinding.tvEditHome.setOnClickListener(new View.OnClickListener() {//家

            public void onClick(View view) {
                Search3Activity.startAc(PathLineActivity.this, "", 1);
            }
        });
        viewBinding.tvEditCompany.setOnClickListener(new View.OnClickListener() {//公司
            public void onClick(View view) {
                Search3Activity.startAc(PathLineActivity.this, "", 2);
            }
        });

        viewBinding.layRouteDetail.ivExpand.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Toggles the route sheet between expanded and collapsed.
                if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewBinding.layRouteDetail.tvStartNavi.setOnClickListener(new View.OnClickListener() {//开始导航
            @Override
            public void onClick(View view) {
                // Start navigation needs isPermiss to allow it and both ends to be set.
                if (!isPermiss()) {
                    return;
                }
                if (startPoi == null || endPoi == null) {
                    AppUtils.showToast(PathLineActivity.this, "未输入目的的");
                    return;
                }
                if (lineWay == 3) {
                    // Drive navigation needs a chosen route. Gates are tried in order: the feature
                    // switch, VIP off with no payment needed, a VIP user on first navigation, then
                    // a free-use count. For example, getNumbers 3 with a stored counter of 2 lets
                    // toNa run and raise the counter to 3, so the next attempt falls to login or
                    // the VIP dialog.
                    if (chooseRouteSuccess == true) {//判断算路是否成功

                        if (CacheUtils.canUse(FeatureEnum.BEIDOU)) {//北斗提供
                            toNa();
                        } else if (!AppConfig.isVipEnabled() && !CacheUtils.isNeedPay()) {
                            toNa();
                        } else {
                            int first_navigation_add = (Integer) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                            boolean is_first_navigation = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                            if (AppConfig.isVipUser() && is_first_navigation) {//判断是否为vip用户,是否是第一次使用
                                toNa();
                            } else if (CacheUtils.getNumbers() > 0 && first_navigation_add < CacheUtils.getNumbers()) {
                                toNa();
                            } else {
                                //VIP弹窗/广告
                                if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                    startActivity(new Intent(PathLineActivity.this, LoginDH19Activity.class));
                                } else {
                                    VipDialog vipDialog = new VipDialog(PathLineActivity.this);
                                    vipDialog.show();
                                }
                            }
                        }
                    } else {//算路未成功,重新算路
                        // Without a chosen route, planning runs again and the user is asked to
                        // pick a route.
                        try {
                            lineSearch();//开启路线查询
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppUtils.showToast(PathLineActivity.this, "请重新选择导航路线！");
                    }

                } else if (lineWay == 1) {
                    // Walk navigation uses the same gates without the free-use count. Before the
                    // walk route screen opens, the shared navigation engine is stopped, unhooked
                    // and destroyed, and the first-navigation flag is cleared.
                    if (CacheUtils.canUse(FeatureEnum.BEIDOU)) {//北斗提供
                        if (mAMapNavi != null) {
                            mAMapNavi.stopNavi();
                            mAMapNavi.removeAMapNaviListener(PathLineActivity.this);
                            mAMapNavi.destroy();
                        }
                        WalkRouteCalculateActivity.startRouteCalculate(PathLineActivity.this, startPoi, endPoi);
                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                    } else if (!AppConfig.isVipEnabled() && !CacheUtils.isNeedPay()) {
                        if (mAMapNavi != null) {
                            mAMapNavi.stopNavi();
                            mAMapNavi.removeAMapNaviListener(PathLineActivity.this);
                            mAMapNavi.destroy();
                        }
                        WalkRouteCalculateActivity.startRouteCalculate(PathLineActivity.this, startPoi, endPoi);
                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                    } else {
                        boolean is_first_navigation = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                        if (AppConfig.isVipUser() && is_first_navigation) {
                            if (mAMapNavi != null) {
                                mAMapNavi.stopNavi();
                                mAMapNavi.removeAMapNaviListener(PathLineActivity.this);
                                mAMapNavi.destroy();
                            }
                            WalkRouteCalculateActivity.startRouteCalculate(PathLineActivity.this, startPoi, endPoi);
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                        } else {
                            //VIP弹窗/广告
                            if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                startActivity(new Intent(PathLineActivity.this, LoginDH19Activity.class));
                            } else {
                                VipDialog vipDialog = new VipDialog(PathLineActivity.this);
                                vipDialog.show();
                            }
                        }
                    }

                }

            }
        });


        viewBinding.layDrive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode tabs plan again right away in the new mode.
                tab0(true);
            }
        });
        viewBinding.layBus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tab1(true);
            }
        });
        viewBinding.layWalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tab2(true);
            }
        });

        viewBinding.ivSwitch.setOnClickListener(new View.OnClickListener() {//切换起始位置
            @Override
            public void onClick(View view) {
                // Swaps the two ends, or moves a half-typed keyword across; see
                // switchLinePosition.
                switchLinePosition();
            }
        });


        viewBinding.layRouteDetail.layRoute1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows 1 to 3 select index 0 to 2 and redraw that route in drive or walk mode. In
                // bus mode only the highlight changes.
                mTagPositionLineSelected = 0;
                setDiviLineTextColor(mTagPositionLineSelected);
                if (lineWay == 3) {
                    resetLineMapData();
                } else if (lineWay == 1) {
                    resetLineMapWalk();
                }
            }
        });

        viewBinding.layRouteDetail.layRoute2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTagPositionLineSelected = 1;
                setDiviLineTextColor(mTagPositionLineSelected);
                if (lineWay == 3) {
                    resetLineMapData();
                } else if (lineWay == 1) {
                    resetLineMapWalk();
                }
            }
        });
        viewBinding.layRouteDetail.layRoute3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTagPositionLineSelected = 2;
                setDiviLineTextColor(mTagPositionLineSelected);
                if (lineWay == 3) {
                    resetLineMapData();
                } else if (lineWay == 1) {
                    resetLineMapWalk();
                }
            }
        });

        viewBinding.tvClearHistory.setOnClickListener(new View.OnClickListener() {//清空历史记录
            @Override
            public void onClick(View view) {
                // After confirmation the stored route history is replaced with null and the list
                // is reloaded into its empty state.
                PublicDialog.newInstance(2).setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String pass) {
                        try {
                            RouteHistoryStore.saveRouteHistory(null);
                            initHistoryData();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).show(getSupportFragmentManager(), "CollectDialog");
            }
        });

        viewBinding.layGoHome.setOnClickListener(new View.OnClickListener() {//回家
            @Override
            public void onClick(View view) {
                // With no home stored, the picker opens to set one. Otherwise a route from the
                // current location to home is planned at once. The company button works the same
                // with type 2.
                if (ListCacheConfig.getHomePoi() == null) {
                    Search3Activity.startAc(PathLineActivity.this, "", 1);
                } else {
                    goHomeSearch(1);
                }
            }
        });
        viewBinding.layGoCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//去公司
                if (ListCacheConfig.getCompanyPoi() == null) {
                    Search3Activity.startAc(PathLineActivity.this, "", 2);
                } else {
                    goHomeSearch(2);
                }
            }
        });

    }

    /**
     * Refreshes the home and company labels when either place is set elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeSet(HomeSetEvent mHomeSetEvent) {
        try {
            initHomeAndCompany();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMaps(RefreshLineEvent mExitBusyEvent) {
        // Plans a drive route from the current location to the event's place, unless the screen is
        // finishing.
        if (isFinishing()) {
            return;
        }
        startPoi = MyApplication.getContext().getMyLocation();
        endPoi = mExitBusyEvent.bean;
        tab0(true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMaps(MapNaviDestroyEvent mMapNaviDestroyEvent) {
        if (isFinishing()) {
            return;
        }
        if (startPoi != null) {
            try {
                mAMapNavi = AMapNavi.getInstance(MyApplication.getContext());
                mAMapNavi.addAMapNaviListener(PathLineActivity.this);
            } catch (com.amap.api.maps.AMapException e) {
                e.printStackTrace();
            }
        } else {
            finish();
        }

    }

    private void initHomeAndCompany() {
        // Labels switch between the set and go wording, and the edit icons appear only once the
        // place is stored.
        if (ListCacheConfig.getHomePoi() == null) {
            viewBinding.tvEditHome.setVisibility(View.GONE);
            viewBinding.tvHome.setText("设置家");
        } else {
            viewBinding.tvEditHome.setVisibility(View.VISIBLE);
            viewBinding.tvHome.setText("回家");
        }
        if (ListCacheConfig.getCompanyPoi() == null) {
            viewBinding.tvCompany.setText("设置公司");
            viewBinding.tvEditCompany.setVisibility(View.GONE);
        } else {
            viewBinding.tvCompany.setText("去公司");
            viewBinding.tvEditCompany.setVisibility(View.VISIBLE);
        }
    }

    private void initHistoryData() {
        // Loads route history and binds it, creating the adapter on the first call and refilling
        // it afterwards. Null or empty history shows the empty view and hides the clear button. A
        // JSON failure leaves the list as it was.
        try {
            List<RouteHistoryBean> beanList = RouteHistoryStore.loadRouteHistory();
            if (beanList != null && beanList.size() > 0) {
                if (mHistoryAdapter == null) {
                    mHistoryAdapter = new RouteHistoryAdapter(PathLineActivity.this, beanList, false);
                    mHistoryAdapter.setOnRouteHistoryDeleteListener(this);
                    viewBinding.lvHistory.setAdapter(mHistoryAdapter);
                } else {
                    mHistoryAdapter.setItems(beanList, true);
                    mHistoryAdapter.notifyDataSetChanged();
                }
                viewBinding.lvHistory.setVisibility(View.VISIBLE);
                viewBinding.tvClearHistory.setVisibility(View.VISIBLE);
                viewBinding.layHistoryEmpty.setVisibility(View.GONE);
            } else {
                if (mHistoryAdapter == null) {
                    mHistoryAdapter = new RouteHistoryAdapter(PathLineActivity.this, null, false);
                    mHistoryAdapter.setOnRouteHistoryDeleteListener(this);
                    viewBinding.lvHistory.setAdapter(mHistoryAdapter);
                } else {
                    mHistoryAdapter.setItems(null, true);
                    mHistoryAdapter.notifyDataSetChanged();
                }

                viewBinding.lvHistory.setVisibility(View.GONE);
                viewBinding.tvClearHistory.setVisibility(View.GONE);
                viewBinding.layHistoryEmpty.setVisibility(View.VISIBLE);
            }
            // The three calls after this settle list, clear button and empty view from beanList
            // alone, whichever branch ran.
            viewBinding.lvHistory.setOnItemClickListener(null);
            viewBinding.lvHistory.setVisibility((beanList != null && beanList.size() > 0) ? View.VISIBLE : View.GONE);
            viewBinding.tvClearHistory.setVisibility((beanList != null && beanList.size() > 0) ? View.VISIBLE : View.GONE);
            viewBinding.layHistoryEmpty.setVisibility((beanList != null && beanList.size() > 0) ? View.GONE : View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void goHomeSearch(int type) {
        // Plans from the current location to the stored home (type 1) or company (any other type).
        // The stored place must be non-null; the button handlers check this first. Guard flags are
        // set before each setText so filling the boxes starts no place search.
        startPoi = MyApplication.getContext().getMyLocation();
        mFlagAddress1 = true;
        viewBinding.etStart.setText("我的位置");
        PoiBean poiBean;
        if (type == 1) {
            poiBean = ListCacheConfig.getHomePoi();
        } else {
            poiBean = ListCacheConfig.getCompanyPoi();
        }
        endPoi = poiBean;
        mFlagAddress2 = true;
        viewBinding.etEnd.setText(poiBean.getName());
        goneHistoryLayout(View.GONE);

        viewBinding.laySearchResult.setVisibility(View.GONE);
        //立即搜索
        lineSearch();

    }

    private void setWalkData(TextView tv_walk_time, TextView tv_walk_distance, WalkPath walkPath) {

        // Fills one route row from a walk path. Distance and duration are cast to int before
        // formatting.
        int dis = (int) walkPath.getDistance();
        int dur = (int) walkPath.getDuration();
        String des = BusPathHelper.formatTime(dur);
        String disrem = BusPathHelper.formatDistance(dis);
        tv_walk_time.setText(BusPathHelper.formatTime(dur));
        tv_walk_distance.setText(BusPathHelper.formatDistance(dis));
    }

    private void setDrivingData(TextView tv_driving_time, TextView tv_driving_distance, AMapNaviPath walkPath) {

        // Fills one route row from a drive path, using its total length and total time.
        int dis = walkPath.getAllLength();
        tv_driving_time.setText(BusPathHelper.formatTime(walkPath.getAllTime()));
        tv_driving_distance.setText(BusPathHelper.formatDistance(dis));
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int resultFlag) {
        // Bus results are applied whether or not the screen is resumed. A non-empty success fills
        // the bus list and hides the drive/walk panel. An empty or failed search shows no data and
        // hides the bus list through setLineNoDate.
        if (mFlagOnResume) {
            hideLoadDialog();
        }
        if (resultFlag == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mBusRouteResult = result;
                    //获取公交路线规划结果
                    BusPath busPath = new BusPath();
                    busPath.setCost(0);
                    busPath.setBusDistance(0);
                    busPath.setNightBus(false);
                    busPath.setWalkDistance(0);
                    busPath.setSteps(null);
                    List<BusPath> busPaths = new ArrayList<>();
                    // Copies the result's paths into a new list before handing them to the
                    // adapter.
                    busPaths.addAll(result.getPaths());
                    setBusRouteAdapter(busPaths, result);

                    goneHistoryLayout(View.GONE);

                    viewBinding.layNoData.setVisibility(View.GONE);
                    goneLayNavigation(View.GONE);
                } else {
                    setLineNoDate(true);
                }
            } else {
                setLineNoDate(true);
            }
        } else {
            setLineNoDate(true);
        }
        hideLoadDialog();
    }


    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int resultFlag) {
        // When not resumed the result is kept and acted on once the screen resumes.
        if (mFlagOnResume) {
            hideLoadDialog();
            // clear removes every overlay and marker, earlier drive routes included. The walk
            // overlay then adds its own start and end markers.
            aMap.clear();
            if (resultFlag == AMapException.CODE_AMAP_SUCCESS) {
                if (result != null && result.getPaths() != null) {
                    if (result.getPaths().size() > 0) {
                        mWalkRouteResult = result;
                        WalkPath walkPath = mWalkRouteResult.getPaths().get(0);
                        // A null first path returns with the map already cleared and the panel
                        // unchanged.
                        if (walkPath == null) {
                            return;
                        }
                        WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(PathLineActivity.this, aMap, walkPath,
                                mWalkRouteResult.getStartPos(),
                                mWalkRouteResult.getTargetPos());
                        walkRouteOverlay.addToMap();
                        walkRouteOverlay.addStartEndMarkers();
                        walkRouteOverlay.zoomToSpan();
                        goneLayNavigation(View.VISIBLE);

                        viewBinding.layNoData.setVisibility(View.GONE);

                        // Only row 1 is shown, so a row tap can only call resetLineMapWalk with
                        // index 0.
                        viewBinding.layRouteDetail.layRoute1.setVisibility(View.VISIBLE);
                        viewBinding.layRouteDetail.layRoute2.setVisibility(View.GONE);
                        viewBinding.layRouteDetail.layRoute3.setVisibility(View.GONE);
                        setWalkData(viewBinding.layRouteDetail.tvTime1, viewBinding.layRouteDetail.tvDistance1, mWalkRouteResult.getPaths().get(0));
                        // Besides showing the panel, this hides a bus list left from an earlier
                        // bus search.
                        setLineNoDate(false);
                        setWalkDetails(walkPath);

                    } else {
                        setLineNoDate(true);
                    }
                } else {
                    setLineNoDate(true);
                }
            } else {
                setLineNoDate(true);
            }
        } else {
            mPausedRoute = () -> onWalkRouteSearched(result, resultFlag);
        }
    }


    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }

    private void setLineNoDate(boolean noData) {
        // Shows either the no-data view or the route panel, depending on noData, and hides the bus
        // list in both cases.
        viewBinding.layNoData.setVisibility(noData ? View.VISIBLE : View.GONE);

        goneLayNavigation(noData ? View.GONE : View.VISIBLE);
        viewBinding.layBusRoute.setVisibility(View.GONE);
    }

    private void goneLayNavigation(int visibility) {
        // The route panel and the top bar are shown alternately. A visible panel clears the
        // content background, and a hidden one restores the app's background color.
        viewBinding.layBottomSheet.setVisibility(visibility);
        viewBinding.layTopBar.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        viewBinding.layNavigation.setVisibility(visibility);

        viewBinding.layContent.setBackgroundResource(visibility == View.VISIBLE ? 0 : R.color.color_bg);
    }


    private void setfromandtoMarker() {

        // Adds start and end markers for whichever endpoints exist. Code that clears the map calls
        // this to put them back.
        if (startPoi != null) {
            aMap.addMarker(new MarkerOptions()
                    .position(BusPathHelper.toLatLng(new LatLonPoint(startPoi.getLatitude(), startPoi.getLongitude())))
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.start)));
        }

        if (endPoi != null) {
            aMap.addMarker(new MarkerOptions()
                    .position(BusPathHelper.toLatLng(new LatLonPoint(endPoi.getLatitude(), endPoi.getLongitude())))
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.end)));
        }

    }

    // 步行数据
    private void setWalkDetails(WalkPath walkPath) {
        // 步行详细路径信息
        try {
            // Wraps the steps with one blank WalkStep at each end, so a 3-step path gives 5 items.
            // If the path's step list is null, the loop throws inside the try and the adapter
            // keeps its old items.
            List<WalkStep> stepList = new ArrayList<>();
            stepList.add(new WalkStep());
            List<WalkStep> list = walkPath.getSteps();
            for (WalkStep walkStep : list) {
                stepList.add(walkStep);
            }
            stepList.add(new WalkStep());
            if (walkDetailsAdapter == null) {
                walkDetailsAdapter = new WalkDetailsAdapter(PathLineActivity.this, stepList);
            } else {
                walkDetailsAdapter.replaceItems(stepList);
            }
            // rvRouteDetail is shared with the drive adapter, so the walk adapter is set again on
            // every call.
            viewBinding.layRouteDetail.rvRouteDetail.setAdapter(walkDetailsAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 自驾路线的导航描述
    private void showRouteDetails(AMapNaviPath path) {
        // Flattens every guide group's segments into one list of descriptions in route order. A
        // path without a guide list leaves the panel unchanged.
        List<String> list = new ArrayList<>();
        List<AMapNaviRouteGuideGroup> naviGuideList = path.getNaviGuideList();
        if (naviGuideList == null) {
            return;
        }
        for (AMapNaviRouteGuideGroup group : naviGuideList) {
            for (AMapNaviRouteGuideSegment segment : group.getSegments()) {
                list.add(segment.getDescription());
            }
        }
        setRouteDetailsAdapter(list);
    }

    // 自驾途径点
    public void setRouteDetailsAdapter(List<String> list) {
        // Shares rvRouteDetail with the walk adapter, so the drive adapter is set again on every
        // call.
        if (mRouteDetailsAdapter == null) {
            mRouteDetailsAdapter = new RouteDetailsAdapter(PathLineActivity.this, list);
        } else {
            mRouteDetailsAdapter.replaceItems(list);
            mRouteDetailsAdapter.notifyDataSetChanged();
        }
        viewBinding.layRouteDetail.rvRouteDetail.setAdapter(mRouteDetailsAdapter);

    }

    // 初始化公交路线
    private void setBusRouteAdapter(List<BusPath> paths, BusRouteResult result) {
        mBusRouteResult = result;
        if (mAmapBusRouteAdapter == null) {
            // The listener reads mBusRouteResult when tapped, so a tap always passes the latest
            // result along with the tapped path and the current end.
            mAmapBusRouteAdapter = new BusRouteAdapter(this, paths, new BusRouteAdapter.OnBusPathClickListener() {
                @Override
                public void onPathClick(BusPath path) {
                    PoiSearchDetailsActivity.startAc(PathLineActivity.this, null, endPoi, path, mBusRouteResult);
                }
            });
            viewBinding.rvBusRoute.setAdapter(mAmapBusRouteAdapter);
        } else {
            mAmapBusRouteAdapter.setItems(paths, true);
            mAmapBusRouteAdapter.notifyDataSetChanged();
        }
        viewBinding.layBusRoute.setVisibility(View.VISIBLE);
    }

    // 算路失败
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        // Shows the failure only while resumed. Otherwise the call is parked and replayed by
        // onResume.
        if (mFlagOnResume) {
            AppUtils.showToast(this, "计算路线失败");
            hideLoadDialog();
        } else {
            mPausedRoute = () -> onCalculateRouteFailure(aMapCalcRouteResult);
        }
    }

    // 定位
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // Only fixes with error code 0 and non-zero coordinates pass. Every such fix updates the
        // shared location and the cached coordinates. Address details, the my-location name, the
        // city cache, the map's blue dot and the camera move happen only on the first fix, or on
        // later fixes while the stored city is empty.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                if (aMapLocation.getLongitude() != 0 && aMapLocation.getLatitude() != 0 && aMapLocation.getLongitude() != Double.MIN_VALUE && aMapLocation.getLatitude() != Double.MIN_VALUE) {
                    MyApplication.getContext().getMyLocation().setLongitude(aMapLocation.getLongitude());//获得高德获取的经度
                    MyApplication.getContext().getMyLocation().setLatitude(aMapLocation.getLatitude());//获得高德获取的纬度
                    CacheUtils.setLongitude(aMapLocation.getLongitude() + "");//经度
                    CacheUtils.setLatitude(aMapLocation.getLatitude() + "");//纬度
                    if (!firstFlag || TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getCity())) {
                        MyApplication.getContext().getMyLocation().setAdcode(aMapLocation.getAdCode());//城区代码
                        MyApplication.getContext().getMyLocation().setAddress(aMapLocation.getAddress());//定位详细地址
                        MyApplication.getContext().getMyLocation().setAccuracy(aMapLocation.getAccuracy());//定位精度
                        MyApplication.getContext().getMyLocation().setCity(aMapLocation.getCity());//城市
                        MyApplication.getContext().getMyLocation().setName("我的位置");//我的位置
                        MyApplication.getContext().getMyLocation().setNewName(aMapLocation.getStreet());
                        MyApplication.getContext().getMyLocation().setAltitude(aMapLocation.getAltitude());
                        CacheUtils.setCity(aMapLocation.getCity());
                        mListener.onLocationChanged(aMapLocation);

                        // The camera jumps to the fix only while a start or end is missing, so a
                        // planned route stays in view.
                        if (startPoi == null || endPoi == null) {
                            toPosition();
                        }
                        firstFlag = true;
                    }

                }
            } else {
                // Failed fixes show the location client's error code and message.
                AppUtils.showToast(this, "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    public void toPosition() {
        // Once permission is granted, centers the camera on the shared location at zoom 17.
        // Coordinates that are zero or Double.MIN_VALUE are skipped.
        if (!isPermiss()) {
            return;
        }
        PermissionHelper.requestActivityPermissions(this, "地图", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                if (aMap != null) {
                    if (MyApplication.getContext().getMyLocation().getLatitude() != 0 && MyApplication.getContext().getMyLocation().getLongitude() != 0 && MyApplication.getContext().getMyLocation().getLongitude() != Double.MIN_VALUE && MyApplication.getContext().getMyLocation().getLatitude() != Double.MIN_VALUE) {
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(MyApplication.getContext().getMyLocation().getLatitude(), MyApplication.getContext().getMyLocation().getLongitude())));
                        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                    }
                }
            }

            @Override
            public void onRationaleNeeded() {
            }
        });
    }

    // poi返回
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Drops results for the last-edited box when the user has emptied it in the meantime.
        if (mFlagFocus == 1 && viewBinding.etStart.getText() != null && TextUtils.isEmpty(viewBinding.etStart.getText().toString())) {
            return;
        }
        if (mFlagFocus == 2 && viewBinding.etEnd.getText() != null && TextUtils.isEmpty(viewBinding.etEnd.getText().toString())) {
            return;
        }

        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                // Only the answer to the latest query is used. An older query's result does
                // nothing here beyond hiding the bus list at the end.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    poiItems = poiResult.getPois();
                    poiResult.getSearchSuggestionCitys();
                    if (poiItems != null && poiItems.size() > 0) {
                        list = new ArrayList<>();
                        for (PoiItem info : poiItems) {
                            String typeCode = info.getTypeCode();
                            String typeDes = info.getTypeDes();
                            PoiBean poiBean = new PoiBean();
                            poiBean.setCity(info.getCityName());
                            poiBean.setUid(info.getPoiId());
                            poiBean.setName(info.getTitle());
                            poiBean.setAddress(info.getSnippet());
                            poiBean.setInfo(info.getTel());
                            poiBean.setLatitude(info.getLatLonPoint().getLatitude());
                            poiBean.setLongitude(info.getLatLonPoint().getLongitude());
                            // Places whose type code starts with 150 are sorted by their
                            // description into subway station, bus station or plain point. All
                            // others become plain points.
                            if (!TextUtils.isEmpty(typeCode) && typeCode.startsWith("150") && !TextUtils.isEmpty(typeDes)) {
                                if (typeDes.contains("地铁站")) {
                                    poiBean.setTypePoi(TypePoi.SUBWAY_STATION);
                                } else if (typeDes.contains("公交车站")) {
                                    poiBean.setTypePoi(TypePoi.BUS_STATION);
                                } else {
                                    poiBean.setTypePoi(TypePoi.POINT);
                                }
                            } else {
                                poiBean.setTypePoi(TypePoi.POINT);
                            }

                            list.add(poiBean);
                        }

                        // Fewer than 20 items marks the last page, matching the page size set in
                        // search.
                        if (list.size() < 20) {
                            viewBinding.lvSearchResult.setCanLoad(false);
                        } else {
                            viewBinding.lvSearchResult.setCanLoad(true);
                        }
                        // Page 1 replaces the list; later pages are appended.
                        if (1 == pageIndex) {

                            try {
                                mResultAdapter.setKeyword((mFlag == 1 ? viewBinding.etStart.getText() : viewBinding.etEnd.getText()).toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mResultAdapter.replaceItems(list);
                            mResultAdapter.notifyDataSetChanged();
                        } else if (1 < pageIndex) {
                            try {
                                mResultAdapter.setKeyword((mFlag == 1 ? viewBinding.etStart.getText() : viewBinding.etEnd.getText()).toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mResultAdapter.addItems(list);
                            mResultAdapter.notifyDataSetChanged();
                        }
                        if (mResultAdapter.getCount() > 0) {
                            viewBinding.laySearchResult.setVisibility(View.VISIBLE);

                            goneHistoryLayout(View.GONE);

                            viewBinding.layNoData.setVisibility(View.GONE);
                        } else {
                            viewBinding.layNoData.setVisibility(View.VISIBLE);
                            viewBinding.laySearchResult.setVisibility(View.GONE);

                            goneHistoryLayout(View.GONE);
                        }

                        goneLayNavigation(View.GONE);
                    } else {
                        // A page with no items stops load-more. On page 1 it also shows no data,
                        // while an empty later page keeps what is already listed.
                        viewBinding.lvSearchResult.setCanLoad(false);
                        if (1 == pageIndex) {
                            viewBinding.layNoData.setVisibility(View.VISIBLE);
                            viewBinding.laySearchResult.setVisibility(View.GONE);

                            goneHistoryLayout(View.GONE);

                            goneLayNavigation(View.GONE);
                        }
                    }
                }
            } else {
                // A null result or query counts as a failed search.
                viewBinding.lvSearchResult.setCanLoad(false);
                viewBinding.layNoData.setVisibility(View.VISIBLE);

                goneLayNavigation(View.GONE);
                viewBinding.laySearchResult.setVisibility(View.GONE);

                goneHistoryLayout(View.GONE);
            }
        } else {
            viewBinding.lvSearchResult.setCanLoad(false);
            viewBinding.layNoData.setVisibility(View.VISIBLE);
            goneLayNavigation(View.GONE);
            viewBinding.laySearchResult.setVisibility(View.GONE);

            goneHistoryLayout(View.GONE);
        }
        viewBinding.layBusRoute.setVisibility(View.GONE);
    }

    @Override
    public void onHistoryItemClick(RouteHistoryBean bean) {
        // Rebuilt places carry no city, so a bus search from history falls back to the current
        // location's city.
        PoiBean start = new PoiBean();
        start.setName(bean.getNameStart());
        start.setLatitude(bean.getLatStart());
        start.setLongitude(bean.getLngStart());
        start.setAddress(bean.getAddressStart());
        PoiBean end = new PoiBean();
        end.setName(bean.getNameEnd());
        end.setLatitude(bean.getLatEnd());
        end.setLongitude(bean.getLngEnd());
        end.setAddress(bean.getAddressEnd());
        setHistoryOnClickItemData(start, end);
        lineSearch();
        goneHistoryLayout(View.GONE);
    }

    @Override
    public void onRouteHistoryDelete(RouteHistoryBean bean) {
        // Removes the entry from storage and reloads the list, which may switch it to the empty
        // view.
        try {
            RouteHistoryStore.removeRouteHistory(bean);
            initHistoryData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存地图当前的状态
        viewBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before the replay so the replayed callback takes its resumed branch.
        // Only one parked result is kept. If a success and then a failure arrived while paused,
        // only the failure runs.
        mFlagOnResume = true;
        viewBinding.mapView.onResume();
        if (mPausedRoute != null) {
            mPausedRoute.run();
            mPausedRoute = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes drive and walk results park. deactivate stops and destroys the
        // location client, so activate builds a new one later.
        mFlagOnResume = false;
        viewBinding.mapView.onPause();
        deactivate();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the navigation engine after the map view; any exception during release is
        // printed.
        viewBinding.mapView.onDestroy();
        try {
            if (mAMapNavi != null) {
                mAMapNavi.stopNavi();
                mAMapNavi.removeAMapNaviListener(this);
                mAMapNavi.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the saved bundle to the map view so it can restore what onSaveInstanceState
        // stored.
        viewBinding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Releases the shared navigation engine before the default back handling closes the
        // screen.
        if (mAMapNavi != null) {
            mAMapNavi.stopNavi();
            mAMapNavi.removeAMapNaviListener(this);
            mAMapNavi.destroy();
        }
        super.onBackPressed();
    }


    @Override
    public void onLoadMore() {
        // The page is raised before search is called with isLoadmore true, so search keeps it.
        // mFlag picks the same box as the previous search.
        pageIndex++;
        search(true, MyApplication.getContext().getMyLocation().getCity(), mFlag);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        // Builds the location client only when none exists, in high-accuracy mode, with fixes
        // delivered to onLocationChanged. A creation failure is printed and leaves the field as
        // set so far.
        mListener = listener;
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mlocationClient.setLocationListener(this);
                //设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                mlocationClient.setLocationOption(mLocationOption);
                // 开始定位
                mlocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deactivate() {
        // Drops the map's listener and destroys the client, so the next activate starts a fresh
        // one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    public void calculateLine() {
        // Asks the engine for a strategy from five flags, the first one true. A negative strategy
        // skips the calculation. If mAMapNavi is null, the conversion throws and is caught,
        // strategy stays 0, and the null check below skips the call. The result arrives in
        // onCalculateRouteSuccess or a failure callback.
        int strategy = 0;
        try {
            strategy = mAMapNavi.strategyConvert(true, false, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (strategy >= 0) {
            if (mAMapNavi != null) {
                //起点 途经点 终点
                NaviLatLng mStartLatlng = new NaviLatLng(startPoi.getLatitude(), startPoi.getLongitude());
                NaviLatLng mEndLatlng = new NaviLatLng(endPoi.getLatitude(), endPoi.getLongitude());

                // The lists are cleared and refilled each time, so exactly one start and one end
                // are sent, along with whatever mWayPointList holds.
                sList.clear();
                eList.clear();
                sList.add(mStartLatlng);
                eList.add(mEndLatlng);
                mAMapNavi.calculateDriveRoute(sList, eList, mWayPointList, strategy);
            }
        }

    }

    /**
     * Reused start and end lists for calculateLine, refilled on every call.
     */
    public final List<NaviLatLng> sList = new ArrayList<>();
    public final List<NaviLatLng> eList = new ArrayList<>();
    //高德地图路径途经点
    public List<NaviLatLng> mWayPointList = new ArrayList<>();


    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int type, String text) {

    }

    @Override
    public void onGetNavigationText(String text) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        // Hides the loading dialog only while resumed. Unlike the overload that takes a result
        // object, this one parks nothing.
        if (mFlagOnResume) {
            hideLoadDialog();
        }

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int wayID) {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void notifyParallelRoad(int parallelRoadType) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo startCameraInfo, AMapNaviCameraInfo endCameraInfo, int status) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onPlayRing(int type) {

    }

    @Override
    public int getImmersionTag() {
        return 5;
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_path_line;
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public boolean isUserADControl() {
        return false;
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Results that arrive while paused are kept and acted on once the screen resumes.
        if (mFlagOnResume) {
            // Clears the old overlays, then takes the route ids and the engine's path map. No ids
            // shows no data.
            hideLoadDialog();
            clearRoute();
            routeIds = aMapCalcRouteResult.getRouteid();
            paths = mAMapNavi.getNaviPaths();
            if (routeIds == null || routeIds.length <= 0) {
                setLineNoDate(true);
                return;
            }
            calculateSuccess = true;

            //如果算出了路线，就show出来
            goneLayNavigation(View.VISIBLE);
            viewBinding.layNoData.setVisibility(View.GONE);

            //设置算出几条路线
            if (routeIds.length == 1) {
                viewBinding.layRouteDetail.layRoute1.setVisibility(View.VISIBLE);
                viewBinding.layRouteDetail.layRoute2.setVisibility(View.GONE);
                viewBinding.layRouteDetail.layRoute3.setVisibility(View.GONE);
                setDrivingData(viewBinding.layRouteDetail.tvTime1, viewBinding.layRouteDetail.tvDistance1, paths.get(routeIds[0]));//公里 时间
            } else if (routeIds.length == 2) {
                viewBinding.layRouteDetail.layRoute1.setVisibility(View.VISIBLE);
                viewBinding.layRouteDetail.layRoute2.setVisibility(View.VISIBLE);
                viewBinding.layRouteDetail.layRoute3.setVisibility(View.GONE);
                setDrivingData(viewBinding.layRouteDetail.tvTime1, viewBinding.layRouteDetail.tvDistance1, paths.get(routeIds[0]));
                setDrivingData(viewBinding.layRouteDetail.tvTime2, viewBinding.layRouteDetail.tvDistance2, paths.get(routeIds[1]));
            } else {
                viewBinding.layRouteDetail.layRoute1.setVisibility(View.VISIBLE);
                viewBinding.layRouteDetail.layRoute2.setVisibility(View.VISIBLE);
                viewBinding.layRouteDetail.layRoute3.setVisibility(View.VISIBLE);
                setDrivingData(viewBinding.layRouteDetail.tvTime1, viewBinding.layRouteDetail.tvDistance1, paths.get(routeIds[0]));
                setDrivingData(viewBinding.layRouteDetail.tvTime2, viewBinding.layRouteDetail.tvDistance2, paths.get(routeIds[1]));
                setDrivingData(viewBinding.layRouteDetail.tvTime3, viewBinding.layRouteDetail.tvDistance3, paths.get(routeIds[2]));
            }

            // Overlays are built and stored per id but not added to the map. Only the selected one
            // is added, by drawRoutes within resetLineMapData. Tilt is reset to 0 once, before the
            // first overlay.
            for (int i = 0; i < routeIds.length; i++) {
                if (i == 0) {
                    aMap.moveCamera(CameraUpdateFactory.changeTilt(0));
                }
                int routeId = routeIds[i];
                RouteOverLay routeOverLay = new RouteOverLay(aMap, paths.get(routeIds[i]), this);
                routeOverLay.setTrafficLine(false);
                routeOverlays.put(routeId, routeOverLay);
            }
            // Selects the first route, draws it and records its id through changeRoute.
            setDiviLineTextColor(0);
            mTagPositionLineSelected = 0;
            resetLineMapData();
            setLineNoDate(false);
            changeRoute();
        } else {
            mPausedRoute = () -> onCalculateRouteSuccess(aMapCalcRouteResult);
        }
    }

    @Override
    public void onGpsSignalWeak(boolean weak) {

    }

    private void resetLineMapData() {
        // Redraws the chosen drive route. mTagPositionLineSelected must be below routeIds.length;
        // hidden rows keep taps in range. The map is cleared, markers are restored and the
        // selection is recorded. A new overlay replaces the stored one for that id, then details
        // are shown and the camera zooms.
        if (routeOverlays == null || routeOverlays.size() == 0) {
            return;
        }
        aMap.clear();
        setfromandtoMarker();
        changeRoute();
        BaseRouteOverLay routeOverLay = drawRoutes(routeIds[mTagPositionLineSelected], paths.get(routeIds[mTagPositionLineSelected]));

        showRouteDetails(paths.get(routeIds[mTagPositionLineSelected]));//途经点
        routeOverLay.zoomToSpan();
    }

    private void resetLineMapWalk() {
        // Redraws the chosen walk path with markers and step details. It returns without drawing
        // when no walk result, no path or no map is available.
        if (mWalkRouteResult == null) {
            return;
        }
        final WalkPath walkPath = mWalkRouteResult.getPaths()
                .get(mTagPositionLineSelected);
        if (walkPath == null) {
            return;
        }
        if (aMap == null) {
            return;
        }
        aMap.clear();// 清理地图上的所有覆盖物
        setfromandtoMarker();
        WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(this, aMap, walkPath, mWalkRouteResult.getStartPos(), mWalkRouteResult.getTargetPos());
        walkRouteOverlay.addToMap();
        walkRouteOverlay.addStartEndMarkers();
        walkRouteOverlay.zoomToSpan();
        setWalkDetails(walkPath);
    }

    private RouteOverLay drawRoutes(int routeId, AMapNaviPath path) {
        // Builds an overlay for one path, adds it to the map with the tilt reset, and stores it
        // under its route id, replacing any earlier overlay for that id.
        aMap.moveCamera(CameraUpdateFactory.changeTilt(0));
        RouteOverLay routeOverLay = new RouteOverLay(aMap, path, this);
        routeOverLay.setTrafficLine(false);
        routeOverLay.addToMap();
        routeOverlays.put(routeId, routeOverLay);
        return routeOverLay;
    }

    private void clearRoute() {
        // Takes every stored drive overlay off the map and empties the array.
        for (int i = 0; i < routeOverlays.size(); i++) {
            RouteOverLay routeOverlay = routeOverlays.valueAt(i);
            routeOverlay.removeFromMap();
        }
        routeOverlays.clear();
    }

    public void changeRoute() {
        // Stores the id of the selected route in CacheUtils and marks a route as chosen, whether
        // one or several routes exist. Before any successful calculation it only shows a toast.
        if (!calculateSuccess) {
            Toast.makeText(this, "请先算路", Toast.LENGTH_SHORT).show();
            return;
        }
        if (routeOverlays.size() == 1) {
            chooseRouteSuccess = true;
            CacheUtils.setrouteID(routeIds[mTagPositionLineSelected]);//获得选路后的id
            return;
        }
        chooseRouteSuccess = true;
        CacheUtils.setrouteID(routeIds[mTagPositionLineSelected]);//获得选路后的id
    }

    private void setDiviLineTextColor(int flag) {
        // The selected row's time and distance get the highlight color and the other rows get
        // grey.
        viewBinding.layRouteDetail.tvTime1.setTextColor((flag == 0) ? Color.parseColor("#155BF8") : Color.parseColor("#8a8a8a"));
        viewBinding.layRouteDetail.tvDistance1.setTextColor((flag == 0) ? Color.parseColor("#155BF8") : Color.parseColor("#8a8a8a"));
        viewBinding.layRouteDetail.tvTime2.setTextColor((flag == 1) ? Color.parseColor("#155BF8") : Color.parseColor("#8a8a8a"));
        viewBinding.layRouteDetail.tvDistance2.setTextColor((flag == 1) ? Color.parseColor("#155BF8") : Color.parseColor("#8a8a8a"));
        viewBinding.layRouteDetail.tvTime3.setTextColor((flag == 2) ? Color.parseColor("#155BF8") : Color.parseColor("#8a8a8a"));
        viewBinding.layRouteDetail.tvDistance3.setTextColor((flag == 2) ? Color.parseColor("#155BF8") : Color.parseColor("#8a8a8a"));
    }

    private void switchLinePosition() {
        // Swaps start and end. While search results are visible, a half-typed keyword in one box
        // is carried to the other box in place of the swapped place's name, and planning waits for
        // the user. Otherwise both boxes show the swapped names and a route is planned when both
        // ends exist.
        PoiBean oldStartPoi = startPoi;
        startPoi = endPoi;
        endPoi = oldStartPoi;

        String startKey = (viewBinding.etStart.getText() != null ? viewBinding.etStart.getText().toString() : "");
        String endKey = (viewBinding.etEnd.getText() != null ? viewBinding.etEnd.getText().toString() : "");
        boolean keywordMoved = false;
        // Example: start A and end B are set and the end box shows the typed word caf with results
        // open. After the swap startPoi is B, and since B differs from caf, the start box gets caf
        // and mFlag becomes 1. The end box gets A, which equals the old start text. Focus then
        // goes to the start box with the cursor at 3, and no route is planned.
        if (viewBinding.laySearchResult.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(endKey) && startPoi != null && !startPoi.getName().equals(endKey)) {
            mFlag = 1;
            keywordMoved = true;
            mFlagAddress1 = true;
            viewBinding.etStart.setText(endKey);
        } else {
            mFlagAddress1 = true;
            // With no place on this side the box gets placeholder text, not a hint.
            viewBinding.etStart.setText(startPoi == null ? "你要去哪" : startPoi.getName());
        }
        if (viewBinding.laySearchResult.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(startKey) && endPoi != null && !endPoi.getName().equals(startKey)) {
            mFlag = 2;
            keywordMoved = true;
            mFlagAddress2 = true;
            viewBinding.etEnd.setText(startKey);
        } else {
            mFlagAddress2 = true;
            viewBinding.etEnd.setText(endPoi == null ? "你要去哪" : endPoi.getName());
        }
        if (keywordMoved) {
            if (mFlag == 1) {
                viewBinding.etStart.requestFocus();
                viewBinding.etStart.setSelection(endKey.length());
            } else if (mFlag == 2) {
                viewBinding.etEnd.requestFocus();
                viewBinding.etEnd.setSelection(startKey.length());
            }
            return;
        }
        // Without both ends only a prompt is shown; otherwise the swapped trip is planned at once.
        if (startPoi == null || endPoi == null) {
            AppUtils.showToast(PathLineActivity.this, "未输入目的的");
        } else {
            lineSearch();//开启路线查询
        }
    }

    /**
     * Drive tab: updates icons and colors and sets mode 3. It searches only when doSearch is true.
     */
    private void tab0(boolean doSearch) {
        viewBinding.ivDrive.setImageResource(R.mipmap.zijia_s);
        viewBinding.ivBus.setImageResource(R.mipmap.gongjiao_n);
        viewBinding.ivWalk.setImageResource(R.mipmap.buxing_n);

        viewBinding.tvDrive.setTextColor(Color.parseColor("#155BF8"));
        viewBinding.tvBus.setTextColor(Color.parseColor("#8a8a8a"));
        viewBinding.tvWalk.setTextColor(Color.parseColor("#8a8a8a"));
        // lineWay is what lineSearch and the start-navigation button branch on.
        lineWay = 3;
        if (doSearch) {
            lineSearch();
        }
    }

    /**
     * Bus tab: mode 4. With doSearch false only the mode and look change.
     */
    private void tab1(boolean doSearch) {
        viewBinding.ivDrive.setImageResource(R.mipmap.zijia_n);
        viewBinding.ivBus.setImageResource(R.mipmap.gongjiao_s);
        viewBinding.ivWalk.setImageResource(R.mipmap.buxing_n);

        viewBinding.tvDrive.setTextColor(Color.parseColor("#8a8a8a"));
        viewBinding.tvBus.setTextColor(Color.parseColor("#155BF8"));
        viewBinding.tvWalk.setTextColor(Color.parseColor("#8a8a8a"));
        lineWay = 4;
        if (doSearch) {
            lineSearch();
        }
    }

    /**
     * Walk tab: mode 1. With doSearch false only the mode and look change.
     */
    private void tab2(boolean doSearch) {
        viewBinding.ivDrive.setImageResource(R.mipmap.zijia_n);
        viewBinding.ivBus.setImageResource(R.mipmap.gongjiao_n);
        viewBinding.ivWalk.setImageResource(R.mipmap.buxing_s);

        viewBinding.tvDrive.setTextColor(Color.parseColor("#8a8a8a"));
        viewBinding.tvBus.setTextColor(Color.parseColor("#8a8a8a"));
        viewBinding.tvWalk.setTextColor(Color.parseColor("#155BF8"));
        lineWay = 1;
        if (doSearch) {
            lineSearch();
        }
    }

    public void toNa() {
        // Releases the shared navigation engine before opening drive navigation. It then clears
        // the first-navigation flag and raises the free-use counter that the start button compares
        // with CacheUtils.getNumbers.
        if (mAMapNavi != null) {
            mAMapNavi.stopNavi();
            mAMapNavi.removeAMapNaviListener(this);
            mAMapNavi.destroy();
        }
        GPSNaviActivity.startNavi(this, startPoi, endPoi);
        SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
        int first_navigation_add = (Integer) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
        SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", first_navigation_add + 1);
    }

    public void setHistoryOnClickItemData(PoiBean start, PoiBean end) {
        // A null place or the current-position label maps to the shared current location, and any
        // other place is used as given. Guard flags are set before each write so no place search
        // starts.
        if (start != null && !"当前位置".equals(start.getName())) {
            startPoi = start;
            mFlagAddress1 = true;
            viewBinding.etStart.setText(start.getName());
            viewBinding.etStart.setHint("");
        } else {
            startPoi = MyApplication.getContext().getMyLocation();
            mFlagAddress1 = true;
            viewBinding.etStart.setText("当前位置");
            viewBinding.etStart.setHint("当前位置");
        }

        if (end != null && !"当前位置".equals(end.getName())) {
            endPoi = end;
            mFlagAddress2 = true;
            viewBinding.etEnd.setText(end.getName());
            viewBinding.etEnd.setHint("");
        } else {
            endPoi = MyApplication.getContext().getMyLocation();
            mFlagAddress2 = true;
            viewBinding.etEnd.setText("当前位置");
            viewBinding.etEnd.setHint("当前位置");
        }
        // With both ends set, the boxes are rewritten with the places' own names. For example, a
        // history end stored as the current-position label ends up showing the current location's
        // name, which onLocationChanged sets to 我的位置.
        if (startPoi != null && endPoi != null) {
            mFlagAddress1 = true;
            mFlagAddress2 = true;
            viewBinding.etStart.setText(startPoi.getName());
            viewBinding.etEnd.setText(endPoi.getName());
        }
    }

}
