/*
 * Shows a map screen for a place or for one transit route, with the mode chosen in init from the
 * launching intent's extras. With a "busPath" extra it lists the route as chips, a summary and a
 * step list in a bottom sheet, and draws the route overlay once location permission is granted.
 * With a "str" extra it swaps the destination for the current location and checks for a street
 * panorama. Otherwise it shows the place with map tools, favorite and street-view actions, or a
 * home/company setup panel when a flag is given. Location fixes from AMapLocationClient arrive
 * through the LocationSource activate/deactivate pair and are written into the app-wide location
 * bean. The route button is gated by pay settings, then plans a drive route with AMapNavi; a
 * result is acted on only while the activity is resumed.
 */
package com.pelnetra.afng2004.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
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
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;
import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivityLineDetailsBinding;
import com.pelnetra.afng2004.dialog.DialogHintStreet;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.dialog.StyleDialog;
import com.pelnetra.afng2004.entity.BusRouteModel;
import com.pelnetra.afng2004.entity.BusStepModel;
import com.pelnetra.afng2004.entity.BusType;
import com.pelnetra.afng2004.entity.DismissDialogEventBus;
import com.pelnetra.afng2004.entity.HomeSetEvent;
import com.pelnetra.afng2004.entity.IDialogCallBack;
import com.pelnetra.afng2004.entity.ListCacheConfig;
import com.pelnetra.afng2004.entity.PoiBean;
import com.pelnetra.afng2004.entity.RouteHistoryBean;
import com.pelnetra.afng2004.entity.SchemeBusStep;
import com.pelnetra.afng2004.entity.SettingConfig;
import com.pelnetra.afng2004.entity.TypePoi;
import com.pelnetra.afng2004.net.AppExecutors;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.net.constants.FeatureEnum;
import com.pelnetra.afng2004.net.util.SharePreferenceUtils;
import com.pelnetra.afng2004.ui.adapter.BusDetailsAdapter;

import app.vip.VipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.AppConfig;

import app.adapter.PoiSearchAltAdapter;

import app.util.AppUtils;
import app.util.PermissionConstants;
import app.util.PermissionHelper;
import app.util.RouteHistoryStore;

import java.util.ArrayList;
import java.util.List;

import route.BusPathHelper;
import route.BusRouteOverlay;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import display.DensityUtils;

/**
 * 路线详情
 */
public class PoiSearchDetailsActivity extends BaseActivity<ActivityLineDetailsBinding> implements PoiSearchAltAdapter.PoiSearchAltSelectListener, LocationSource, AMapLocationListener, AMapNaviListener, AMap.OnMarkerClickListener {

    /**
     * Obtained in init from the MapView and fetched again in mapInit if still null; most map calls
     * below check it for null first.
     */
    private AMap aMap;
    /**
     * Created lazily in activate and destroyed and nulled in deactivate, so each activate after a
     * pause builds a fresh client.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private AMapNavi mAMapNavi;
    /**
     * Route start, from the "startPoi" extra or, when that is absent, the app-wide
     * current-location bean.
     */
    private PoiBean poiBeanStart;
    /**
     * Destination shown on screen; setPoiEnd replaces it, and street mode overwrites it with the
     * current location.
     */
    private PoiBean endPoi;
    private String poiName;
    /**
     * Listener handed over by the map in activate and cleared in deactivate; onLocationChanged
     * ignores fixes while it is null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private MyLocationStyle myLocationStyle;
    private BusPath busPath;
    private BusRouteResult mBusRouteResult;
    private BusRouteOverlay mBusrouteOverlay;
    /**
     * False until the first valid fix, which alone copies address and city data and may move the
     * camera.
     */
    private boolean firstFlag;
    /**
     * Assigned as the last step of init; the sheet-header click handler reads it only when
     * clicked, after that assignment.
     */
    private BottomSheetBehavior mBehavior;
    private BusDetailsAdapter mRouteDetailsAdapter;
    /**
     * Whether endPoi is a type-0 favorite; set once in init and flipped by the collect button's
     * add and delete results.
     */
    public boolean mFlagIsCollect;
    private boolean mFlagSet;
    private int lineWay = 3;
    /**
     * -1 means no home/company setup; in init 1 selects home and any other value selects company,
     * while setPoiEnd treats only negative values as plain place mode.
     */
    private int mFlag = -1;
    /**
     * Only its nullness matters here: a non-null "str" extra selects street mode.
     */
    private String mStreetIntent = null;
    /**
     * Written by the background task in hasStreetView and read on tap; it stays false until that
     * lookup succeeds, so early taps get the no-panorama path.
     */
    private boolean mFlagHasJieJing = false;

    /**
     * Passed as the waypoint list to calculateDriveRoute; this class only reads it.
     */
    public List<NaviLatLng> mWayPointList = new ArrayList<>();//途经点
    /**
     * sList and eList are refilled with exactly one point each on every calculateLine call.
     */
    public final List<NaviLatLng> sList = new ArrayList<>();
    public final List<NaviLatLng> eList = new ArrayList<>();
    /**
     * True between onResume and onPause; both route-calculation callbacks branch on it.
     */
    private boolean mFlagOnResume;
    /** A route result that came while paused, acted on in onResume. */
    private Runnable mPausedRoute;

    @Override
    public int getImmersionTag() {
        return 7;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_line_details;
    }

    /**
     * Appends one chip per model and an arrow between neighbours, so n models give 2n-1 views; for
     * example 3 models add chip, arrow, chip, arrow, chip.
     */
    private void addRouteView(ViewGroup viewGroup, List<BusRouteModel> models) {

        for (int i = 0; i < models.size(); i++) {
            viewGroup.addView(getBusTextView(viewGroup, i, models.get(i)));

            //最后一个不需要加箭头
            if (i != models.size() - 1) {
                ImageView imageView = new ImageView(this);

                // The arrow gets 8dp of top padding and no other spacing of its own.
                imageView.setImageDrawable(getResources().getDrawable(R.mipmap.white_positionbus));

                imageView.setPadding(0, DensityUtils.dp2px(8), 0, 0);

                viewGroup.addView(imageView);
            }
        }
    }

    /**
     * 路线和价格时间的设置
     */
    private void dataSet() {
        // Fills the chip row and the summary line only when the path has a step list; otherwise
        // both views keep their layout defaults.
        if (busPath.getSteps() != null) {

            List<BusRouteModel> models = BusPathHelper.getRouteModels(busPath);
            addRouteView(viewBinding.layoutBusDetails.layoutRouteLine, models);
            BusStepModel model = BusPathHelper.getStepModel(busPath);
            // The station count is shown as is, except that exactly "0站" is shown as "1站", and the
            // cost part is left out when the cost is 0. Example: stationNum "0站", time "25分钟",
            // cost 0 gives "1站-25分钟"; with a float cost of 4 the text is "1站-4.0元-25分钟".
            if (busPath.getCost() == 0) {
                viewBinding.layoutBusDetails.tvRouteSummary.setText((TextUtils.isEmpty(model.getStationNum()) || !model.getStationNum().equals("0站") ? model.getStationNum() : "1站") + "-" + model.getTime());
            } else {
                viewBinding.layoutBusDetails.tvRouteSummary.setText((TextUtils.isEmpty(model.getStationNum()) || !model.getStationNum().equals("0站") ? model.getStationNum() : "1站") + "-" + busPath.getCost() + "元" + "-" + model.getTime());
            }
            viewBinding.layoutBusDetails.tvWalkDistance.setText(model.getWalkDis());

        }
    }

    /**
     * 路线
     */
    private TextView getBusTextView(View viewGroup, int i, BusRouteModel model) {
        // The index i is the chip's position in the whole route, so only a subway chip that is the
        // very first chip gets the start background; later subway chips get the end background.
        TextView textView = new TextView(viewGroup.getContext());
        textView.setPadding(DensityUtils.dp2px(6), DensityUtils.dp2px(3), DensityUtils.dp2px(6), DensityUtils.dp2px(3));
        textView.setText(model.getRouteName());
        // The size is given in pixels as the pixel value of 6dp, so the text scales with density,
        // not with the user's font-size setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(6));
        if (model.getBusType() == BusType.subway) {
            textView.setTextColor(viewGroup.getContext().getResources().getColor(R.color.white));
            if (i == 0) {
                textView.setBackground(viewGroup.getContext().getResources().getDrawable(R.drawable.subway_start_bg));
            } else {
                textView.setBackground(viewGroup.getContext().getResources().getDrawable(R.drawable.subway_end_bg));
            }
        } else {
            // Non-subway chips share one text colour and background regardless of their position.
            textView.setTextColor(viewGroup.getContext().getResources().getColor(R.color.c_1344b5));
            textView.setBackground(viewGroup.getContext().getResources().getDrawable(R.drawable.primary_bg));
        }
        return textView;
    }

    /**
     * Reads every extra first, then picks one of three modes: bus route (busPath present), street
     * (str present), or place, with home/company setup inside place mode when flag is not -1.
     */
    @Override
    public void init() {
        if (getIntent() != null) {
            poiBeanStart = getIntent().getParcelableExtra("startPoi");
            endPoi = getIntent().getParcelableExtra("endPoi");
            busPath = getIntent().getParcelableExtra("busPath");
            mBusRouteResult = getIntent().getParcelableExtra("mBusRouteResult");
            mFlag = getIntent().getIntExtra("flag", -1);
            mStreetIntent = getIntent().getStringExtra("str");
        }
        // Without a "startPoi" extra the route start is the app-wide current-location bean.
        if (poiBeanStart == null) {
            poiBeanStart = MyApplication.getContext().getMyLocation();
        }
        // The map's buttons work before location is granted; mapInit sets the map up once it is.
        aMap = viewBinding.mapView.getMap();
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewBinding.tvHeader.setText(AppConfig.getTitleText(this));
        // Bus-route mode: permission is requested first so that mapInit, once granted, can draw
        // the route overlay; the route and navigate controls are hidden and the bottom sheet is
        // shown.
        if (busPath != null) {
            permission();
            viewBinding.layoutBusDetails.layoutNavigate.setVisibility(View.INVISIBLE);
            viewBinding.btnRoute.setVisibility(View.GONE);
            viewBinding.layoutBottomSheet.setVisibility(View.VISIBLE);
            // Tapping the sheet header toggles between expanded and collapsed; any other state,
            // such as hidden or dragging, goes to expanded.
            viewBinding.layoutBusDetails.layoutSheetHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            });
            // dataSet builds the header, setBusDetails attaches the step adapter, and the layout
            // manager is set afterwards; RecyclerView lays items out once both are present.
            dataSet();
            setBusDetails(busPath);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            viewBinding.layoutBusDetails.rvBusSteps.setLayoutManager(linearLayoutManager);
        } else {
            // Street mode returns early, so the zoom, traffic, route and go-here listeners are
            // never set, AMapNavi is not obtained and mBehavior stays null.
            if (mStreetIntent != null) {
                permission();
                endPoi = MyApplication.getContext().getMyLocation();
                hasStreetView();
                return;
            }
            permission();
            if (endPoi != null) {
                viewBinding.tvSearchTitle.setText(endPoi.getName());
            }
            viewBinding.layoutZoom.setVisibility(View.VISIBLE);
            viewBinding.btnZoomIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Zooming in is only requested while below the map's maximum level, and
                    // zooming out only while above its minimum, so taps at a limit do nothing.
                    if (aMap.getMaxZoomLevel() > aMap.getCameraPosition().zoom) {
                        aMap.animateCamera(CameraUpdateFactory.zoomIn());
                    }
                }
            });
            viewBinding.btnZoomOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (aMap.getMinZoomLevel() < aMap.getCameraPosition().zoom) {
                        aMap.animateCamera(CameraUpdateFactory.zoomOut());
                    }
                }
            });
            viewBinding.btnLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toPosition();
                }
            });
            viewBinding.btnMapStyle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is told whether the overlook setting is 1; refresh further down
                    // re-reads all layer settings when a DismissDialogEventBus arrives.
                    StyleDialog.newInstance(SettingConfig.getMapTagOverLook() == 1).show(getSupportFragmentManager(), "StyleDialog");
                }
            });

            viewBinding.btnTraffic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (aMap != null) {
                        // Flips the live traffic layer, saves the new state so mapInit and
                        // setLayerSet restore it, and swaps the icon to match.
                        boolean flag = !aMap.isTrafficEnabled();
                        aMap.setTrafficEnabled(flag);
                        SettingConfig.setTrafficEnable(flag);
                        viewBinding.ivTraffic.setImageResource(flag ? R.mipmap.set_lk_s : R.mipmap.set_lk);
                    }
                }
            });

            // Setup mode: flag 1 labels the button for home, any other value for company and also
            // swaps in the company icon.
            if (mFlag != -1) {
                viewBinding.tvSetHome.setText(mFlag == 1 ? "设置为家" : "设置为公司");
                if (mFlag != 1) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.main_company_icon_white);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    viewBinding.tvSetHome.setCompoundDrawables(drawable, null, null, null);
                }
                // Saves endPoi into the home or company slot, posts HomeSetEvent for other
                // screens, then closes this one.
                viewBinding.tvSetHome.setOnClickListener(view -> {
                    if (mFlag == 1) {
                        ListCacheConfig.setHomePoi(endPoi);
                    } else {
                        ListCacheConfig.setCompanyPoi(endPoi);
                    }
                    EventBus.getDefault().post(new HomeSetEvent());
                    finish();
                });
                // setPoiHomeDate reads endPoi's name and address, so setup mode needs an endPoi
                // extra.
                setPoiHomeDate();
                viewBinding.layoutMapTools.setVisibility(View.VISIBLE);
                viewBinding.btnLocation.setVisibility(View.VISIBLE);
            } else {
                // Plain place mode: replaces the top bar with the place info panel and shows the
                // location, action and traffic controls.
                if (endPoi != null) {
                    viewBinding.layoutTopBar.setVisibility(View.INVISIBLE);
                    viewBinding.layoutPoiInfo.setVisibility(View.VISIBLE);
                    viewBinding.btnLocation.setVisibility(View.VISIBLE);
                    viewBinding.layoutPoiActions.setVisibility(View.VISIBLE);
                    mFlagSet = true;
                    viewBinding.layoutMapTools.setVisibility(View.VISIBLE);
                    viewBinding.btnTraffic.setVisibility(View.VISIBLE);
                    viewBinding.ivCollect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Adding goes through a confirmation dialog of type 5; removing
                            // happens at once without one.
                            if (!mFlagIsCollect) {
                                PublicDialog revomeDialog = PublicDialog.newInstance(5);
                                revomeDialog.setCallBack(new IDialogCallBack() {
                                    @Override
                                    public void ok(String str) {

                                        // A result above 0 counts as added; anything else leaves
                                        // the state unchanged and shows the failure toast.
                                        if (ListCacheConfig.addFavorite(endPoi, 0) > 0) {
                                            AppUtils.showToast(PoiSearchDetailsActivity.this, "收藏成功");
                                            mFlagIsCollect = true;
                                            viewBinding.ivCollect.setImageResource(R.mipmap.coll_img);
                                        } else {
                                            AppUtils.showToast(PoiSearchDetailsActivity.this, "收藏失败，请尝试修改名称");
                                        }
                                    }
                                });
                                revomeDialog.show(getSupportFragmentManager(), "PublicDialog");
                            } else {
                                if (ListCacheConfig.deleteFavorite(endPoi, 0)) {
                                    viewBinding.ivCollect.setImageResource(R.mipmap.coll_img_n);
                                    mFlagIsCollect = false;
                                } else {
                                    AppUtils.showToast(PoiSearchDetailsActivity.this, "取消收藏失败，请重试！");
                                }
                            }
                        }
                    });

                    viewBinding.btnStreetView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The permission request is made only when isPermiss() returns true;
                            // otherwise the tap does nothing.
                            if (isPermiss()) {
                                PermissionHelper.requestActivityPermissions(PoiSearchDetailsActivity.this, "街景", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        if (mFlagHasJieJing) {
                                            Bundle bundle = new Bundle();
                                            // Only latitude, longitude and address of endPoi are
                                            // copied into the bean handed to the panorama screen.
                                            PoiBean poiStart = new PoiBean();

                                            poiStart.setLatitude(endPoi.getLatitude());
                                            poiStart.setLongitude(endPoi.getLongitude());
                                            poiStart.setAddress(endPoi.getAddress());
                                            bundle.putParcelable("poi", poiStart);
                                            Intent intent = new Intent(PoiSearchDetailsActivity.this, PanoramaActivity.class);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        } else {
                                            DialogHintStreet.newInstance().show(getSupportFragmentManager(), "DialogHintStreet");
                                        }
                                    }

                                    @Override
                                    public void onRationaleNeeded() {

                                    }
                                });
                            }
                        }
                    });
                    // Applies the saved traffic, rotation, tilt and map-type settings to the map.
                    setLayerSet();
                }
            }


            try {
                // Gets the shared AMapNavi instance with the application context and registers
                // this activity for route results; if this throws, mAMapNavi stays null and
                // calculateLine reports "请重试".
                mAMapNavi = AMapNavi.getInstance(MyApplication.getContext());
                mAMapNavi.addAMapNaviListener(this);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            viewBinding.btnRoute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If the BEIDOU feature is usable the search runs at once; if neither pay flag
                    // is set it also runs freely; only the pay branch counts uses.
                    if (CacheUtils.canUse(FeatureEnum.BEIDOU)) {
                        lineSearch();
                    } else if (AppConfig.isPayEnabled() || CacheUtils.isNeedPay()) {
                        int isFirstAdd = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                        boolean isFirstNavigation = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);

                        // In the pay branch the first navigation is free when configured; after
                        // that a search is allowed while the stored counter is below getNumbers().
                        if (AppConfig.isFirstNavigationFree() && isFirstNavigation) {
                            lineSearch();
                        } else {

                            // Example with getNumbers() 3 and first-free on: the free use moves
                            // the counter to 1, two more uses move it to 2 and 3, and the fourth
                            // tap goes to login or the VIP dialog.
                            if (CacheUtils.getNumbers() > 0 && isFirstAdd < CacheUtils.getNumbers()) {
                                lineSearch();
                            } else {
                                // Blocked users without a user id go to login, others see the VIP
                                // dialog; both return before the counter is touched.
                                if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                    startActivity(new Intent(PoiSearchDetailsActivity.this, LoginDH19Activity.class));
                                    return;
                                } else {
                                    new VipDialog(PoiSearchDetailsActivity.this).show();
                                    return;
                                }
                            }

                        }
                        // Reached only after lineSearch ran in the pay branch: clears the
                        // first-navigation mark and adds one to the use counter.
                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0) + 1);

                    } else {
                        lineSearch();
                    }
                }
            });

            // Evaluated for whatever endPoi is at this point, including the setup-mode
            // destination.
            mFlagIsCollect = ListCacheConfig.isContainerFavorite(endPoi, 0);
            viewBinding.ivCollect.setImageResource(mFlagIsCollect ? R.mipmap.coll_img : R.mipmap.coll_img_n);


            if (endPoi != null) {
                viewBinding.tvPoiName.setText(endPoi.getName());
                viewBinding.tvPoiAddress.setText(endPoi.getAddress());
                try {
                    TypePoi typePoi = endPoi.getTypePoi();
                    // Bus and subway stations get no route button; an exception while reading the
                    // type is caught, so the button stays as it was.
                    if (typePoi == TypePoi.BUS_STATION || typePoi == TypePoi.SUBWAY_STATION) {
                        viewBinding.btnRoute.setVisibility(View.GONE);
                        viewBinding.layoutBusDetails.layoutNavigate.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Starts the background panorama lookup that sets mFlagHasJieJing.
                hasStreetView();
            }
        }
        // Registered in bus-route and place modes; street mode returned before this point.
        viewBinding.btnGoHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPermiss()) {
                    PermissionHelper.requestActivityPermissions(PoiSearchDetailsActivity.this, "导航", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            if (mAMapNavi != null) {
                                // Stops navigation, unhooks this listener and destroys the
                                // AMapNavi instance before handing off, so no more route callbacks
                                // reach this activity.
                                mAMapNavi.stopNavi();
                                mAMapNavi.removeAMapNaviListener(PoiSearchDetailsActivity.this);
                                AMapNavi.destroy();
                            }
                            // Opens the route screen from poiBeanStart to endPoi and closes this
                            // one.
                            PathLineActivity.startAc(PoiSearchDetailsActivity.this, poiBeanStart, endPoi, -1, 1);
                            finish();
                        }

                        @Override
                        public void onRationaleNeeded() {

                        }
                    });
                }
            }
        });
        mBehavior = BottomSheetBehavior.from(viewBinding.layoutBottomSheet);
    }

    /**
     * mapInit runs only after a grant; if isPermiss() is false or permission is denied the map
     * never gets its location setup, markers or overlay.
     */
    public void permission() {
        if (isPermiss()) {
            PermissionHelper.requestActivityPermissions(this, "地图", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    mapInit();
                }

                @Override
                public void onRationaleNeeded() {

                }
            });
        }
    }

    /**
     * 地图初始化
     */
    private void mapInit() {
        // The hint view's visibility comes from app config, not from map state.
        viewBinding.viewMapHint.setVisibility(AppConfig.isShowMapHint() ? View.VISIBLE : View.INVISIBLE);

        if (aMap == null) {
            aMap = viewBinding.mapView.getMap();
        }

        registerListener();
        // 自定义系统定位蓝点
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.showIndoorMap(true);
        // 设置定位蓝点的Style
        myLocationStyle = new MyLocationStyle();
        // The blue dot's location interval is 10 × 60 × 1000 = 600000 ms, i.e. ten minutes.
        myLocationStyle.interval(10 * 60 * 1000);
        // The dot rotates with the device heading but the camera is not re-centred on each fix.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setIndoorSwitchEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);
        aMap.setTrafficEnabled(SettingConfig.isTrafficEnable());
        aMap.getUiSettings().setZoomGesturesEnabled(SettingConfig.isZoomGesturesEnabled());
        aMap.getUiSettings().setTiltGesturesEnabled(SettingConfig.isOverlookEnable());
        aMap.getUiSettings().setLogoLeftMargin(DensityUtils.dp2px(25));
        // A negative margin of 20dp places the map logo below the usual bottom edge.
        aMap.getUiSettings().setLogoBottomMargin(DensityUtils.dp2px(-20));

        // The destination marker is drawn before location starts; in bus-route mode setOvlay then
        // clears the map, so only the route overlay remains.
        if (endPoi != null) {
            setfromandtoMarker();
        }
        // Enabling my-location makes the map call activate, which starts the location client.
        aMap.setMyLocationEnabled(true);
        if (busPath != null) {
            setOvlay();
        }

    }

    private void registerListener() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Opens the panorama for the current location held in the app-wide bean, not for the
        // tapped marker; without a panorama it only shows a toast.
        if (mFlagHasJieJing) {
            Bundle bundle = new Bundle();

            PoiBean poiStart = new PoiBean();

            poiStart.setLatitude(MyApplication.getContext().getMyLocation().getLatitude());
            poiStart.setLongitude(MyApplication.getContext().getMyLocation().getLongitude());
            bundle.putParcelable("poi", poiStart);
            Intent intent = new Intent(this, PanoramaActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            AppUtils.showToast(this, "暂无街景");
        }

        // Returning false lets the map also run its default marker-click behaviour.
        return false;
    }


    /**
     * 设置地图倾斜角度
     *
     * @param isEnable true为倾斜
     */
    private void setAMapAngel(boolean isEnable) {
        // Animates the camera tilt to 45 degrees when enabled and back to 0 when not.
        if (aMap != null) {
            if (isEnable) {
                aMap.animateCamera(CameraUpdateFactory.changeTilt(45));
            } else {
                aMap.animateCamera(CameraUpdateFactory.changeTilt(0));
            }
        }
    }

    private void setOvlay() {
        if (aMap != null) {
            // Clears every marker and overlay first; the route start and end come from
            // mBusRouteResult, so bus-route mode needs that extra as well as busPath.
            aMap.clear();
            mBusrouteOverlay = new BusRouteOverlay(this, aMap, busPath,
                    mBusRouteResult.getStartPos(),
                    mBusRouteResult.getTargetPos());
            mBusrouteOverlay.addToMap();
            // Moves the camera so the whole route fits on screen.
            mBusrouteOverlay.zoomToSpan();
        }
    }


    /**
     * 设置组件
     */
    private void setBusDetails(BusPath busPath) {
        // Builds adapter rows as: a start row, then for each step up to four rows in the fixed
        // order walk, bus, railway, taxi, then an end row. Example: step 1 walks 300 m and takes a
        // bus, step 2 walks 0 m and takes a railway, giving start, walk, bus, railway, end.
        try {
            List<SchemeBusStep> steps = new ArrayList<>();
            //每一段公交线路
            SchemeBusStep start = new SchemeBusStep(null);
            start.setStart(true);
            steps.add(start);
            for (BusStep busStep : busPath.getSteps()) {
                // A walk with distance 0 gets no row of its own.
                if (busStep.getWalk() != null && busStep.getWalk().getDistance() > 0) {
                    SchemeBusStep item = new SchemeBusStep(busStep);
                    item.setWalk(true);
                    steps.add(item);
                }
                if (busStep.getBusLine() != null) {
                    SchemeBusStep item = new SchemeBusStep(busStep);
                    item.setBus(true);
                    steps.add(item);
                }
                if (busStep.getRailway() != null) {
                    SchemeBusStep item = new SchemeBusStep(busStep);
                    item.setRailway(true);
                    steps.add(item);
                }
                if (busStep.getTaxi() != null) {
                    SchemeBusStep item = new SchemeBusStep(busStep);
                    item.setTaxi(true);
                    steps.add(item);
                }
            }
            SchemeBusStep end = new SchemeBusStep(null);
            end.setEnd(true);
            steps.add(end);
            // The adapter is created once; later calls replace its items rather than attaching a
            // new adapter.
            if (mRouteDetailsAdapter == null) {
                mRouteDetailsAdapter = new BusDetailsAdapter(this, steps);
                viewBinding.layoutBusDetails.rvBusSteps.setAdapter(mRouteDetailsAdapter);
            } else {
                mRouteDetailsAdapter.replaceItems(steps);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 实时路况
     */
    private void setLayerSet() {
        // Re-applies saved settings to the live map; a map tag of 0 selects normal, 2 satellite,
        // and any other value leaves the map type unchanged.
        try {
            if (aMap != null) {
                viewBinding.ivTraffic.setImageResource(SettingConfig.isTrafficEnable() ? R.mipmap.set_lk_s : R.mipmap.set_lk);
                aMap.setTrafficEnabled(SettingConfig.isTrafficEnable());
                aMap.getUiSettings().setRotateGesturesEnabled(SettingConfig.isRotateEnable());
                // Tilt follows the overlook setting: 45 degrees when it is 1, flat otherwise.
                setAMapAngel(SettingConfig.getMapTagOverLook() == 1);
                if (SettingConfig.getMapTag() == 0) {
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                } else if (SettingConfig.getMapTag() == 2) {
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPoiEnd(PoiBean item) {
        // Selection callback from the alternative-results list; negative mFlag updates the place
        // panel, otherwise the home/company panel.
        if (mFlag < 0) {
            endPoi = item;
            viewBinding.tvPoiName.setText(endPoi.getName());
            viewBinding.tvPoiAddress.setText(endPoi.getAddress());
            TypePoi typePoi = item.getTypePoi();
            if (typePoi == TypePoi.BUS_STATION || typePoi == TypePoi.SUBWAY_STATION) {
                viewBinding.btnRoute.setVisibility(View.GONE);
                viewBinding.layoutBusDetails.layoutNavigate.setVisibility(View.INVISIBLE);
            } else {
                viewBinding.btnRoute.setVisibility(View.VISIBLE);
                viewBinding.layoutBusDetails.layoutNavigate.setVisibility(View.VISIBLE);
                if (aMap != null) {
                    // For a non-station place the map is cleared and re-centred at zoom 17 on the
                    // new destination, without adding a marker for it.
                    aMap.clear();
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new com.amap.api.maps.model.LatLng(endPoi.getLatitude(), endPoi.getLongitude())));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                }
            }
        } else {
            endPoi = item;
            setPoiHomeDate();
        }
    }

    public void setPoiStart(PoiBean bean) {
    }

    /**
     * Shows the setup panel with endPoi's name and address; endPoi must be non-null here.
     */
    private void setPoiHomeDate() {
        viewBinding.layoutSetHome.setVisibility(View.VISIBLE);
        viewBinding.tvHomeName.setText(endPoi.getName());
        viewBinding.tvHomeAddress.setText(endPoi.getAddress());
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are only handled between activate and deactivate, and only with error code 0;
        // other codes show a toast with the code and message.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                // An exact 0 or Double.MIN_VALUE in either coordinate is treated as no fix and
                // dropped without touching any state.
                if (amapLocation.getLongitude() == 0 || amapLocation.getLatitude() == 0
                        || amapLocation.getLongitude() == Double.MIN_VALUE
                        || amapLocation.getLatitude() == Double.MIN_VALUE) {
                    return;
                }

                MyApplication.getContext().getMyLocation().setLongitude(amapLocation.getLongitude());//设置当前位置经度
                MyApplication.getContext().getMyLocation().setLatitude(amapLocation.getLatitude());//设置当前位置维度
                // The coordinates are also stored as strings through CacheUtils, e.g. "116.397"
                // for that longitude.
                CacheUtils.setLongitude("" + amapLocation.getLongitude());
                CacheUtils.setLatitude("" + amapLocation.getLatitude());

                // Only the first valid fix copies address, city, accuracy, street and altitude and
                // stores the city; later fixes update coordinates only.
                if (!firstFlag) {
                    MyApplication.getContext().getMyLocation().setAdcode(amapLocation.getAdCode());
                    MyApplication.getContext().getMyLocation().setAddress(amapLocation.getAddress());
                    MyApplication.getContext().getMyLocation().setAccuracy(amapLocation.getAccuracy());
                    MyApplication.getContext().getMyLocation().setCity(amapLocation.getCity());
                    MyApplication.getContext().getMyLocation().setName("我的位置");
                    MyApplication.getContext().getMyLocation().setNewName(amapLocation.getStreet());
                    MyApplication.getContext().getMyLocation().setAltitude(amapLocation.getAltitude());
                    CacheUtils.setCity(amapLocation.getCity());
                    // With no route and no destination the first fix centres the map at zoom 17
                    // and drops a marker at the current location.
                    if (busPath == null && endPoi == null && aMap != null) {
                        if (MyApplication.getContext().getMyLocation().getLatitude() != 0 && MyApplication.getContext().getMyLocation().getLongitude() != 0
                                && MyApplication.getContext().getMyLocation().getLongitude() != Double.MIN_VALUE
                                && MyApplication.getContext().getMyLocation().getLatitude() != Double.MIN_VALUE) {
                            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new com.amap.api.maps.model.LatLng(MyApplication.getContext().getMyLocation().getLatitude(), MyApplication.getContext().getMyLocation().getLongitude())));
                            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                            aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(),
                                            R.mipmap.position_marker)))
                                    .position(new com.amap.api.maps.model.LatLng(MyApplication.getContext().getMyLocation().getLatitude(), MyApplication.getContext().getMyLocation().getLongitude())));
                        }
                    }
                    // Set even when the camera move was skipped, so the centring is tried on the
                    // first valid fix only.
                    firstFlag = true;
                }
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                AppUtils.showToast(this, errText);
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // A repeated activate while a client exists only swaps the listener; a new client is built
        // only after deactivate nulled the old one.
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
              mlocationClient.startLocation();
          }catch (Exception e){
              e.printStackTrace();
          }
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Also called from onPause; the client is destroyed, not just stopped, so location updates
        // end until the next activate.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

        // When paused, a closure that re-calls this method is stored instead; a later stored
        // result replaces an earlier one, so only the newest runs on resume.
        if (mFlagOnResume) {
            AppUtils.showToast(this, "计算路线失败");
            hideLoadDialog();
        } else {
            mPausedRoute = () -> onCalculateRouteFailure(aMapCalcRouteResult);
        }
    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onGetNavigationText(int type, String text) {

    }

    @Override
    public void onGetNavigationText(String text) {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onPlayRing(int type) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onArrivedWayPoint(int wayID) {

    }

    @Override
    public void onGpsSignalWeak(boolean weak) {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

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
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo startCameraInfo, AMapNaviCameraInfo endCameraInfo, int status) {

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
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // The navigation screen opens only when this activity is in the foreground; a result that
        // arrives while paused is kept and acted on when the activity resumes.
        if (mFlagOnResume) {
            hideLoadDialog();
            // Only the first route id is stored; with a null or empty id array the dialog is
            // hidden and nothing else happens.
            int[] ids = aMapCalcRouteResult.getRouteid();
            if (ids != null && ids.length > 0) {
                CacheUtils.setrouteID(ids[0]);
                // Navigation is not started from an activity that is already finishing.
                if (!isFinishing()) {
                    startGps();
                }
            }
        } else {
            mPausedRoute = () -> onCalculateRouteSuccess(aMapCalcRouteResult);
        }
    }

    /**
     * 开启gps
     */
    private void startGps() {
        // Tears down the shared navigator and this listener before opening the GPS navigation
        // screen for poiBeanStart and endPoi.
        if (mAMapNavi != null) {
            mAMapNavi.stopNavi();
            mAMapNavi.removeAMapNaviListener(PoiSearchDetailsActivity.this);
            AMapNavi.destroy();
        }

        GPSNaviActivity.startNavi(PoiSearchDetailsActivity.this, poiBeanStart, endPoi);
        // Marks the first navigation as used, matching the route button's pay branch.
        SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
        finish();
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


    /**
     * Plans a drive route from poiBeanStart to endPoi; the result arrives later through
     * onCalculateRouteSuccess or onCalculateRouteFailure.
     */
    public void calculateLine() {
        int strategy = 0;
        // If mAMapNavi is null the call throws, the exception is caught and strategy stays 0, so
        // the null branch below hides the dialog and shows "请重试".
        try {
            //最后一个参数为true时代表多路径，否则代表单路径
            strategy = mAMapNavi.strategyConvert(true, false, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A negative strategy means the library rejected the option set; only a toast is shown in
        // that case.
        if (strategy >= 0) {
            if (mAMapNavi != null) {
                // Both poiBeanStart and endPoi must be non-null here.
                NaviLatLng start = new NaviLatLng(poiBeanStart.getLatitude(), poiBeanStart.getLongitude());
                NaviLatLng end = new NaviLatLng(endPoi.getLatitude(), endPoi.getLongitude());
                sList.clear();
                eList.clear();
                sList.add(start);
                eList.add(end);
                mAMapNavi.calculateDriveRoute(sList, eList, mWayPointList, strategy);  //路线规划
            } else {
                hideLoadDialog();
                Toast.makeText(PoiSearchDetailsActivity.this, "请重试", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(PoiSearchDetailsActivity.this, "规划路线失败 calculateLine() ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 开始导航
     */
    private void lineSearch() {
        // Requires a city name and a latitude that is neither 0 nor Double.MIN_VALUE in the
        // app-wide location; otherwise it stops with a toast before any dialog shows.
        if (TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getCity()) || MyApplication.getContext().getMyLocation().getLatitude() == Double.MIN_VALUE || MyApplication.getContext().getMyLocation().getLatitude() == 0) {
            AppUtils.showToast(PoiSearchDetailsActivity.this, "未获取到城市数据！");
            return;
        }
        // The destination check applies only while the place info panel is visible.
        if (viewBinding.layoutPoiInfo.getVisibility() == View.VISIBLE && endPoi == null) {
            AppUtils.showToast(PoiSearchDetailsActivity.this, "未获取到poi数据！");
            return;
        }
        showLoadDialog(true);
        // calculateLine returns before the route is known, so the history entry below is saved
        // whether planning succeeds or fails.
        calculateLine();
        RouteHistoryBean bean = new RouteHistoryBean();
        bean.setNameStart(poiBeanStart.getName());
        bean.setLatStart(poiBeanStart.getLatitude());
        bean.setLngStart(poiBeanStart.getLongitude());
        bean.setNameEnd(endPoi.getName());
        bean.setLatEnd(endPoi.getLatitude());
        bean.setLngEnd(endPoi.getLongitude());
        bean.setAddressStart(poiBeanStart.getAddress());
        bean.setAddressEnd(endPoi.getAddress());
        bean.setTime(System.currentTimeMillis());
        // A JSONException while saving history is only logged; the route request already went out.
        try {
            RouteHistoryStore.addRouteHistory(bean);
            RouteHistoryStore.addPoiHistory(endPoi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化高德地图
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Baidu engine is initialised before super.onCreate; the MapView then gets the saved
        // state, matching onSaveInstanceState below.
        initEngineManager(MyApplication.getContext());
        super.onCreate(savedInstanceState);
        viewBinding.mapView.onCreate(savedInstanceState);
    }

    /**
     * 在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
     */
    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before the stored callback runs, so the re-invoked route callback takes
        // its resumed branch instead of storing itself again.
        mFlagOnResume = true;
        viewBinding.mapView.onResume();
        // The banner is requested again on every resume.
        adControl.showBanner(viewBinding.adContainer, this);
        if (mPausedRoute != null) {
            mPausedRoute.run();
            mPausedRoute = null;
        }
    }

    /**
     * the method of map
     */
    @Override
    public void onPause() {
        super.onPause();
        // Route-calculation callbacks check this flag, so a route that finishes while the screen
        // is paused shows its toast or opens the navigation screen only once it resumes.
        mFlagOnResume = false;
        viewBinding.mapView.onPause();
        // Stops and destroys the location client while the screen is not visible.
        deactivate();
    }

    /**
     * 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        viewBinding.mapView.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Unlike startGps and the go-here button, this stops navigation and removes the listener
        // without destroying the AMapNavi instance; errors are only logged.
        super.onDestroy();
        viewBinding.mapView.onDestroy();
        try{
            if (mAMapNavi != null) {
                mAMapNavi.stopNavi();
                mAMapNavi.removeAMapNaviListener(PoiSearchDetailsActivity.this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The manager is created once per activity instance, but init is called on every call; a false
     * result shows a long error toast.
     */
    public void initEngineManager(Context context) {
        if (mBMapManager == null) {
            mBMapManager = new BMapManager(context);
        }

        if (!mBMapManager.init(new MKGeneralListener() {

            @Override
            public void onGetPermissionState(int iError) {

            }
        })) {
            Toast.makeText(MyApplication.getContext().getApplicationContext(),
                    "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts as null when the instance is built, before onCreate calls initEngineManager.
     */
    private BMapManager mBMapManager = null;

    private void hasStreetView() {
        // The panorama service takes Baidu (BD-09) coordinates, so endPoi is converted first.
        CoordinateConverter converter = new CoordinateConverter();
        // 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.COMMON);
        // 待转换坐标点
        converter.coord(new LatLng(endPoi.getLatitude(), endPoi.getLongitude()));

        // The converted point keeps the same place in Baidu's coordinate system.
        LatLng baiduPoint = converter.convert();
        double latitude = baiduPoint.latitude;
        double longitude = baiduPoint.longitude;
        // The panorama lookup runs on the network executor; it only sets mFlagHasJieJing and
        // updates no view, and any exception leaves the flag as it was.
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                try {
                    PanoramaRequest mPanoramaRequest = PanoramaRequest.getInstance(PoiSearchDetailsActivity.this);
                    // The Baidu request takes longitude first, then latitude.
                    BaiduPanoData mPanoData = mPanoramaRequest.getPanoramaInfoByLatLon(longitude, latitude);
                    mFlagHasJieJing = mPanoData.hasStreetPano();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 跳转到当前位置
     */
    public void toPosition() {
        // Runs only when isPermiss() returns true, and acts only after permission is granted.
        if (isPermiss()) {
            PermissionHelper.requestActivityPermissions(this, "地图", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    // Nothing happens if the current location is unset, i.e. 0 or Double.MIN_VALUE
                    // in either coordinate.
                    if (aMap != null && MyApplication.getContext().getMyLocation().getLatitude() != 0 && MyApplication.getContext().getMyLocation().getLongitude() != 0
                            && MyApplication.getContext().getMyLocation().getLongitude() != Double.MIN_VALUE
                            && MyApplication.getContext().getMyLocation().getLatitude() != Double.MIN_VALUE) {
                        // Clearing removes the destination marker and any route overlay before the
                        // current-location marker is added.
                        aMap.clear();
                        aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                                        R.mipmap.position_marker)))
                                .position(new com.amap.api.maps.model.LatLng(MyApplication.getContext().getMyLocation().getLatitude(), MyApplication.getContext().getMyLocation().getLongitude())));
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new com.amap.api.maps.model.LatLng(MyApplication.getContext().getMyLocation().getLatitude(), MyApplication.getContext().getMyLocation().getLongitude())));
                        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                    }

                }

                @Override
                public void onRationaleNeeded() {

                }
            });
        }
    }


    /**
     * Draws the destination marker and centres on it at zoom 17; only mapInit calls it, after aMap
     * has been set.
     */
    private void setfromandtoMarker() {
        aMap.addMarker(new MarkerOptions()
                .position(BusPathHelper.toLatLng(new LatLonPoint(endPoi.getLatitude(), endPoi.getLongitude())))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.position_marker)));
        if (aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new com.amap.api.maps.model.LatLng(endPoi.getLatitude(), endPoi.getLongitude())));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        }

    }

    /**
     * Opens place mode with a flag; any flag other than -1 shows the home/company setup panel.
     */
    public static void startAc(Context context, int flag, PoiBean poiBean) {
        Intent intent = new Intent(context, PoiSearchDetailsActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("endPoi", poiBean);
        context.startActivity(intent);
    }

    /**
     * Opens bus-route mode; the route result must be present because setOvlay reads its start and
     * target positions.
     */
    public static void startAc(Context context, PoiBean poiBeanStart, PoiBean poiBean, BusPath busPath, BusRouteResult busRouteResult) {
        Intent intent = new Intent(context, PoiSearchDetailsActivity.class);
        intent.putExtra("startPoi", poiBeanStart);
        intent.putExtra("endPoi", poiBean);
        intent.putExtra("busPath", busPath);
        intent.putExtra("mBusRouteResult", busRouteResult);
        context.startActivity(intent);
    }

    /**
     * Opens street mode; the passed place is replaced by the current location in init.
     */
    public static void startAc(Context context, PoiBean poiBean, String str) {
        Intent intent = new Intent(context, PoiSearchDetailsActivity.class);
        intent.putExtra("endPoi", poiBean);
        intent.putExtra("str", str);
        context.startActivity(intent);
    }

    /**
     * Opens plain place mode for the given destination.
     */
    public static void startAc(Context context, PoiBean poiBean) {
        Intent intent = new Intent(context, PoiSearchDetailsActivity.class);
        intent.putExtra("endPoi", poiBean);
        context.startActivity(intent);
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * Runs on the main thread and re-applies the saved map-layer settings; exceptions are only
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DismissDialogEventBus event) {
        try {
            setLayerSet();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
