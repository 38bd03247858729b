/*
 * Home tab showing the current city with its live AMap weather, a list of saved places, hot-word
 * search labels and drive, walk and ride buttons. Search, hot-word, route and saved-place taps
 * first pass isPermiss and a location permission request, then open a search or route screen.
 * queryWeather starts a weather request, and the answer arrives in onWeatherLiveSearched. The city
 * comes from the application's stored location, either in initData or, when that is still empty,
 * on the first EventSetCitys delivered to refresh. navigating and navMode remember a route tap
 * made before an address was known, so refresh can replay it once the location arrives.
 */
package com.pelnetra.afng2004.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.FragmentRipBinding;
import com.pelnetra.afng2004.entity.EventSetCitys;
import com.pelnetra.afng2004.entity.ListCacheConfig;
import com.pelnetra.afng2004.entity.PoiBean;
import com.pelnetra.afng2004.entity.RefreshPositionEvent;
import com.pelnetra.afng2004.ui.adapter.CollectAdapter;

import app.adapter.PoiSearchAltAdapter;

import app.util.AppUtils;
import app.util.PermissionConstants;
import app.util.PermissionHelper;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class RripFragment extends BaseFragment<FragmentRipBinding> implements PoiSearchAltAdapter.PoiSearchAltSelectListener, WeatherSearch.OnWeatherSearchListener {
    /**
     * Last successful live weather result; cleared in onDestroy.
     */
    public LocalWeatherLive liveWeather;
    /**
     * Built on the first refreshFavorites call and reused afterwards through replaceItems.
     */
    public CollectAdapter favoriteAdapter;
    public String city;
    /**
     * Set true on every navigateTo call and cleared only when a route screen is actually opened;
     * refresh reads it to replay the tap.
     */
    public boolean navigating;
    /**
     * Replaced on every queryWeather call, so onDestroy detaches only the most recent request.
     */
    public WeatherSearch weatherSearch;
    public WeatherSearchQuery weatherQuery;
    // Set to null once a city has been applied; refresh() only handles the first city event
    public String pendingCity = "s";
    /**
     * Route mode kept for replay: the click handlers use 0 for drive, 1 for walk and 2 for ride.
     * It is reset to 0 once the route opens.
     */
    public int navMode = 0;
    public static RripFragment newInstance() {
        return new RripFragment();
    }
    @Override
    public boolean useEventBus() {
        // refresh is an EventBus subscriber, so this fragment reports that it uses the bus.
        return true;
    }




    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rip;
    }
    @Override
    public void initData() {
        refreshFavorites();
        bindTopButtons();
        viewBinding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the label still shows the tap-to-locate text; once a city is
                // displayed, tapping the label does nothing.
                if (viewBinding.tvCity.getText().toString().equals("点击定位")) {
                    if (isPermiss()) {
                        PermissionHelper.requestActivityPermissions(requireActivity(), "定位", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // Only asks for a new position; the label itself is updated later,
                                // in refresh.
                                EventBus.getDefault().post(new RefreshPositionEvent());
                            }

                            @Override
                            public void onRationaleNeeded() {

                            }
                        });
                    }
                }
            }
        });
        // With a city already stored, its weather is requested at once; otherwise the weather
        // panel stays hidden until refresh supplies a city.
        if (!TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getCity())) {
            pendingCity = null;
            city = MyApplication.getContext().getMyLocation().getCity();
            viewBinding.tvCity.setText(city);
            queryWeather();
        } else {
            showWeatherPanel(false);
        }
    }

    public final void showWeatherPanel(boolean show) {
        viewBinding.layoutWeather.setVisibility(show ? View.VISIBLE : View.GONE);
    }
    public final void bindTopButtons() {
        bindSearchButtons();
        viewBinding.layoutNavDrive.setOnClickListener(this::onNavDriveClick);
        viewBinding.layoutNavWalk.setOnClickListener(this::onNavWalkClick);
        // The walk label has its own listener with the same mode 1 as its layout, so tapping the
        // text also opens walking.
        viewBinding.tvNavWalk.setOnClickListener(this::onNavWalkLabelClick);
        viewBinding.layoutNavRide.setOnClickListener(this::onNavRideClick);
    }
    public final void bindSearchButtons() {
        viewBinding.tvHotWord1.setOnClickListener(this::onHotWord1Click);
        viewBinding.tvHotWord2.setOnClickListener(this::onHotWord2Click);
        viewBinding.tvHotWord4.setOnClickListener(this::onHotWord4Click);
        viewBinding.tvHotWord5.setOnClickListener(this::onHotWord5Click);
        viewBinding.tvHotWord6.setOnClickListener(this::onHotWord6Click);
        viewBinding.tvHotWord7.setOnClickListener(this::onHotWord7Click);
        viewBinding.tvHotWord8.setOnClickListener(this::onHotWord8Click);
        viewBinding.tvHotWord9.setOnClickListener(this::onHotWord9Click);
        viewBinding.tvHotWord10.setOnClickListener(this::onHotWord10Click);
        viewBinding.tvHotWord11.setOnClickListener(this::onHotWord11Click);
        viewBinding.tvHotWord3.setOnClickListener(this::onHotWord3Click);
        viewBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    PermissionHelper.requestActivityPermissions(requireActivity(), "搜索", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // An empty keyword opens the search screen with no preset term, unlike
                            // the hot-word labels.
                            SearchActivityMain2.startAc(requireActivity(), "");
                        }

                        @Override
                        public void onRationaleNeeded() {

                        }
                    });
                }
            }
        });
    }
    private void onNavDriveClick(View v) {
        navigateTo(0);
    }
    private void onNavWalkClick(View v) {
        navigateTo(1);
    }
    private void onNavWalkLabelClick(View v) {
        navigateTo(1);
    }
    private void onNavRideClick(View v) {
        navigateTo(2);
    }
    /**
     * Each hot-word handler searches for its own label's current text, so the layout's label text
     * is the search term.
     */
    private void onHotWord1Click(View v) {
        searchPoi(viewBinding.tvHotWord1.getText().toString());
    }
    private void onHotWord2Click(View v) {
        searchPoi(viewBinding.tvHotWord2.getText().toString());
    }
    private void onHotWord3Click(View v) {
        searchPoi(viewBinding.tvHotWord3.getText().toString());
    }
    private void onHotWord4Click(View v) {
        searchPoi(viewBinding.tvHotWord4.getText().toString());
    }
    private void onHotWord5Click(View v) {
        searchPoi(viewBinding.tvHotWord5.getText().toString());
    }
    private void onHotWord6Click(View v) {
        searchPoi(viewBinding.tvHotWord6.getText().toString());
    }
    private void onHotWord7Click(View v) {
        searchPoi(viewBinding.tvHotWord7.getText().toString());
    }
    private void onHotWord8Click(View v) {
        searchPoi(viewBinding.tvHotWord8.getText().toString());
    }
    private void onHotWord9Click(View v) {
        searchPoi(viewBinding.tvHotWord9.getText().toString());
    }
    private void onHotWord10Click(View v) {
        searchPoi(viewBinding.tvHotWord10.getText().toString());
    }
    private void onHotWord11Click(View v) {
        searchPoi(viewBinding.tvHotWord11.getText().toString());
    }
    public final void refreshFavorites() {
        // Reloaded on every call, and both initData and onResume make this call, so changes made
        // on other screens show up on return.
        final List<PoiBean> favorites = ListCacheConfig.getFavoriteList(0);
        // The first call sets up the vertical layout manager and the adapter; later calls only
        // swap the list.
        if (favoriteAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            viewBinding.rvFavorites.setLayoutManager(layoutManager);
            favoriteAdapter = new CollectAdapter(requireActivity(), favorites, new CollectAdapter.OnPoiClickListener() {
                @Override
                public void onPoiClick(PoiBean poi) {
                    if (isPermiss()) {
                        PermissionHelper.requestActivityPermissions(requireActivity(), "导航", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // A saved place opens its route in mode 0 only when the current
                                // address is known. Otherwise a position refresh is requested and
                                // the user is asked to retry; unlike navigateTo, nothing is saved
                                // for replay.
                                if (!TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getAddress())) {
                                    PathLineActivity.startAc(requireActivity(), MyApplication.getContext().getMyLocation(), poi, 0);
                                } else {
                                    EventBus.getDefault().post(new RefreshPositionEvent());
                                    AppUtils.showToast(requireActivity(), "正在获取定位信息，请稍后再试.");
                                }
                            }

                            @Override
                            public void onRationaleNeeded() {

                            }
                        });
                    }
                }
            });
            viewBinding.rvFavorites.setAdapter(favoriteAdapter);
        } else {
            favoriteAdapter.replaceItems(favorites);
        }
        // Reads the adapter's items rather than the local list, so the empty state follows what
        // the adapter holds.
        updateEmptyState(favoriteAdapter.getItems());
    }
    public final void updateEmptyState(List<PoiBean> items) {
        // A null or zero-size list shows the empty layout and hides the list; one or more items do
        // the reverse.
        if (items == null || items.size() <= 0) {
            viewBinding.layoutEmpty.setVisibility(View.VISIBLE);
            viewBinding.layoutFavorites.setVisibility(View.GONE);
        } else {
            viewBinding.layoutEmpty.setVisibility(View.GONE);
            viewBinding.layoutFavorites.setVisibility(View.VISIBLE);
        }
    }
    public final void searchPoi(String word) {
        // Empty text is dropped before any permission request is made.
        if (TextUtils.isEmpty(word)) {
            return;
        }
        if (isPermiss()) {
            PermissionHelper.requestActivityPermissions(requireActivity(), "搜索", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    SearchActivityMain2.startAc(requireActivity(), word);
                }

                @Override
                public void onRationaleNeeded() {

                }
            });
        }
    }
    public final void navigateTo(final int mode) {
        // Set before the checks, so it stays true when isPermiss returns false or onGranted never
        // runs.
        navigating = true;
        if (isPermiss()) {
            PermissionHelper.requestActivityPermissions(requireActivity(), "导航", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    // With an address, both flags are cleared and the route opens with a null
                    // destination in the chosen mode. Without one, the mode is saved and a
                    // position refresh is requested, leaving refresh to replay the tap.
                    if (!TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getAddress())) {
                        navigating = false;
                        navMode = 0;
                        PathLineActivity.startAc(requireActivity(), MyApplication.getContext().getMyLocation(), null, mode);
                    } else {
                        navMode = mode;
                        EventBus.getDefault().post(new RefreshPositionEvent());
                    }
                }

                @Override
                public void onRationaleNeeded() {

                }
            });
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cached weather is dropped, and a pending weather query lets go of this fragment, so
        // its late reply does not reach the destroyed view.
        liveWeather = null;
        if (weatherSearch != null) {
            weatherSearch.setOnWeatherSearchListener(null);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the saved places every time the fragment returns to the front.
        refreshFavorites();
    }

    public final void queryWeather() {
        try {
            // A new query and search object are made on each call. Any exception is printed and
            // swallowed, which leaves the weather panel as it was.
            weatherQuery = new WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE);
            weatherSearch = new WeatherSearch(requireActivity());
            weatherSearch.setOnWeatherSearchListener(this);
            weatherSearch.setQuery(weatherQuery);
            weatherSearch.searchWeatherAsyn();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weather, int rCode) {
        // Any code other than success, or a missing live result, hides the panel. On success, a
        // temperature of "25" is shown as "25°C".
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (weather != null && weather.getLiveResult() != null) {
                    liveWeather = weather.getLiveResult();
                    showWeatherPanel(true);
                    viewBinding.tvTemperature.setText(liveWeather.getTemperature() + "°C");
                    viewBinding.tvWeather.setText(liveWeather.getWeather() + "");
                    viewBinding.tvHumidity.setText("湿度：" + liveWeather.getHumidity() + "%");
                    viewBinding.tvWindDirection.setText("风向：" + liveWeather.getWindDirection() + "风");
                    viewBinding.tvWindPower.setText("风力：" + liveWeather.getWindPower() + "级");
                    viewBinding.tvReportTime.setText(liveWeather.getReportTime() + "发布");
            } else {
                showWeatherPanel(false);
            }
        } else {
            showWeatherPanel(false);
        }
    }
    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int rCode) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventSetCitys event) {
        try {
            // The city is taken from the application's stored location, not from the event object.
            if (!pendingCity.isEmpty()) {
                city = MyApplication.getContext().getMyLocation().getCity();
                viewBinding.tvCity.setText(city);
                queryWeather();
            }
            pendingCity = null;
        }catch (Exception e){
            e.printStackTrace();
        }
        // A route button tapped before the address was known opens its route now, in the saved mode.
        if (navigating && !TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getAddress())) {
            // navigateTo sets navigating again and repeats the permission request. Because the
            // address is now present, it opens the route in the saved mode and clears both flags.
            navigateTo(navMode);
        }
    }

    @Override
    public void setPoiEnd(PoiBean poi) {
        // Called by the POI search adapter's selection listener. It opens the details screen
        // directly, without the permission step the other actions use.
        PoiSearchDetailsActivity.startAc(requireActivity(), poi);
    }
}
