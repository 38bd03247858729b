/*
 * A home-screen fragment that shows keyword labels grouped under seven tabs, the user's city with
 * its live weather, and an ad banner. initData wires the tab and label listeners, then fills in
 * the city and starts a weather query if the application already knows a location; otherwise it
 * hides the weather block. A label tap sends that label's text through performSearch, which asks
 * for location permission and then opens the search screen with it. The weather reply arrives in
 * onWeatherLiveSearched, which fills or hides the weather views. A later EventSetCitys post fills
 * in the city and weather if initData could not. The fields city, pendingRefresh and weatherSearch
 * carry state between these steps.
 */
package com.pelnetra.afng2004.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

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
import com.pelnetra.afng2004.databinding.FragmentClassfragmentBinding;
import com.pelnetra.afng2004.entity.EventSetCitys;
import com.pelnetra.afng2004.entity.PoiBean;
import com.pelnetra.afng2004.entity.RefreshPositionEvent;

import app.adapter.PoiSearchAltAdapter;

import app.util.PermissionConstants;
import app.util.PermissionHelper;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for two callbacks: the adapter's POI selection, handled by setPoiEnd,
 * and the map service's weather replies, handled by the two onWeather methods.
 */
public class ClassifyMainFragment extends BaseFragment<FragmentClassfragmentBinding> implements PoiSearchAltAdapter.PoiSearchAltSelectListener ,WeatherSearch.OnWeatherSearchListener{

    // Non-null until the city has been shown once; later city events are ignored
    public String pendingRefresh = "s";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_classfragment;
    }

    @Override
    public boolean isUserADControl(){
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
    /**
     * The city last read from the application's location; requestWeather reads this field, so it
     * must be assigned before each weather request.
     */
    public String city;
    @Override
    public void initData() {
        // Registers the tab and label listeners before the location block runs, so the labels can
        // be tapped even when no city is known yet.
        setupTabListeners();

        viewBinding.tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap posts RefreshPositionEvent only while the label still reads exactly as the
                // permission prompt. Once a city has been written as "当前位置：" plus the name, the
                // text no longer matches and taps do nothing.
                if (viewBinding.tvLocation.getText().toString().equals("获得定位权限")){
                    EventBus.getDefault().post(new RefreshPositionEvent());
                }

            }
        });
        // A non-empty city means a location was already obtained, so the city and weather can be
        // shown now instead of waiting for an EventSetCitys post.
        if (!TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getCity())){
            // Clearing the marker here means refresh will not overwrite a city that initData has
            // already shown.
            pendingRefresh=null;
            city = MyApplication.getContext().getMyLocation().getCity();
            viewBinding.tvLocation.setText("当前位置："+city);
            viewBinding.tvLocation.setTextColor(Color.parseColor("#1F1D1C"));
            requestWeather();
        }else{
            // With no city there is nothing to query, so the weather block stays hidden until
            // refresh fills in a city and a reply makes it visible.
            setWeatherVisible(false);
        }

    }
    /**
     * The index of the open tab. Values 0 to 6 each match one panel and button, and
     * updateTabSelection shows the panel for this value.
     */
    public int selectedTab = 0;

    public final void setupTabListeners() {
        // The label listeners are attached here as well, so setupTabListeners is the single entry
        // point for all click wiring.
        setupButtonListeners();
        // Each tab button only stores its index and redraws. No panel is shown or hidden directly,
        // so updateTabSelection alone sets the panels' state.
        viewBinding.tabButton0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTab = 0;
                updateTabSelection();
            }
        });
        viewBinding.tabButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTab = 1;
                updateTabSelection();
            }
        });
        viewBinding.tabButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTab = 2;
                updateTabSelection();
            }
        });
        viewBinding.tabButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTab = 3;
                updateTabSelection();
            }
        });
        viewBinding.tabButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTab = 4;
                updateTabSelection();
            }
        });
        viewBinding.tabButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTab = 5;
                updateTabSelection();

            }
        });
        viewBinding.tabButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTab = 6;
                updateTabSelection();

            }
        });

    }

    public final void setupButtonListeners() {
        // Each label gets its own handler, and the handler reads the label's current text when
        // tapped. Changing a label's text in the layout or at run time therefore changes the
        // keyword that is searched.
        viewBinding.tvTag1.setOnClickListener(v -> searchTag1(v));
        viewBinding.tvTag2.setOnClickListener(v -> searchTag2(v));
        viewBinding.tvTag3.setOnClickListener(v -> searchTag3(v));
        viewBinding.tvTag4.setOnClickListener(v -> searchTag4(v));
        viewBinding.tvTag5.setOnClickListener(v -> searchTag5(v));
        viewBinding.tvTag6.setOnClickListener(v -> searchTag6(v));
        viewBinding.tvTag7.setOnClickListener(v -> searchTag7(v));
        viewBinding.tvTag8.setOnClickListener(v -> searchTag8(v));
        viewBinding.tvTag9.setOnClickListener(v -> searchTag9(v));
        viewBinding.tvTag10.setOnClickListener(v -> searchTag10(v));

        viewBinding.tvTag11.setOnClickListener(v -> searchTag11(v));
        viewBinding.tvTag12.setOnClickListener(v -> searchTag12(v));
        viewBinding.tvTag13.setOnClickListener(v -> searchTag13(v));
        viewBinding.tvTag14.setOnClickListener(v -> searchTag14(v));
        viewBinding.tvTag15.setOnClickListener(v -> searchTag15(v));
        viewBinding.tvTag16.setOnClickListener(v -> searchTag16(v));
        viewBinding.tvTag17.setOnClickListener(v -> searchTag17(v));
        viewBinding.tvTag18.setOnClickListener(v -> searchTag18(v));
        viewBinding.tvTag19.setOnClickListener(v -> searchTag19(v));
        viewBinding.tvTag20.setOnClickListener(v -> searchTag20(v));

        viewBinding.tvTag21.setOnClickListener(v -> searchTag21(v));
        viewBinding.tvTag22.setOnClickListener(v -> searchTag22(v));
        viewBinding.tvTag23.setOnClickListener(v -> searchTag23(v));
        viewBinding.tvTag24.setOnClickListener(v -> searchTag24(v));
        viewBinding.tvTag25.setOnClickListener(v -> searchTag25(v));
        viewBinding.tvTag26.setOnClickListener(v -> searchTag26(v));
        viewBinding.tvTag27.setOnClickListener(v -> searchTag27(v));
        viewBinding.tvTag28.setOnClickListener(v -> searchTag28(v));
        viewBinding.tvTag29.setOnClickListener(v -> searchTag29(v));
        viewBinding.tvTag30.setOnClickListener(v -> searchTag30(v));
        viewBinding.tvTag31.setOnClickListener(v -> searchTag31(v));
        viewBinding.tvTag32.setOnClickListener(v -> searchTag32(v));
        viewBinding.tvTag33.setOnClickListener(v -> searchTag33(v));
        viewBinding.tvTag34.setOnClickListener(v -> searchTag34(v));
        viewBinding.tvTag35.setOnClickListener(v -> searchTag35(v));
        viewBinding.tvTag36.setOnClickListener(v -> searchTag36(v));
        viewBinding.tvTag37.setOnClickListener(v -> searchTag37(v));
        viewBinding.tvTag38.setOnClickListener(v -> searchTag38(v));
        viewBinding.tvTag39.setOnClickListener(v -> searchTag39(v));

        viewBinding.tvTag40.setOnClickListener(v -> searchTag40(v));
        viewBinding.tvTag41.setOnClickListener(v -> searchTag41(v));
        viewBinding.tvTag42.setOnClickListener(v -> searchTag42(v));
        viewBinding.tvTag43.setOnClickListener(v -> searchTag43(v));
        viewBinding.tvTag44.setOnClickListener(v -> searchTag44(v));
        viewBinding.tvTag45.setOnClickListener(v -> searchTag45(v));
        viewBinding.tvTag46.setOnClickListener(v -> searchTag46(v));
        viewBinding.tvTag47.setOnClickListener(v -> searchTag47(v));
        viewBinding.tvTag48.setOnClickListener(v -> searchTag48(v));
        viewBinding.tvTag49.setOnClickListener(v -> searchTag49(v));

        viewBinding.tvTag50.setOnClickListener(v -> searchTag50(v));
        viewBinding.tvTag51.setOnClickListener(v -> searchTag51(v));
        viewBinding.tvTag52.setOnClickListener(v -> searchTag52(v));
        viewBinding.tvTag53.setOnClickListener(v -> searchTag53(v));
        viewBinding.tvTag54.setOnClickListener(v -> searchTag54(v));
        viewBinding.tvTag55.setOnClickListener(v -> searchTag55(v));
        viewBinding.tvTag56.setOnClickListener(v -> searchTag56(v));
        viewBinding.tvTag57.setOnClickListener(v -> searchTag57(v));
        viewBinding.tvTag58.setOnClickListener(v -> searchTag58(v));
        viewBinding.tvTag59.setOnClickListener(v -> searchTag59(v));

        viewBinding.tvTag60.setOnClickListener(v -> searchTag60(v));
        viewBinding.tvTag61.setOnClickListener(v -> searchTag61(v));
        viewBinding.tvTag62.setOnClickListener(v -> searchTag62(v));
        viewBinding.tvTag63.setOnClickListener(v -> searchTag63(v));
        viewBinding.tvTag64.setOnClickListener(v -> searchTag64(v));
        viewBinding.tvTag65.setOnClickListener(v -> searchTag65(v));
        viewBinding.tvTag66.setOnClickListener(v -> searchTag66(v));
    }

    /**
     * Sets the tab views from selectedTab alone. For example, with selectedTab 3, panel 3 becomes
     * VISIBLE with the #EFE7DD background on button 3, while the other six panels are GONE and
     * their buttons get #FAFAFC. Any value outside 0 to 6 hides all seven panels and leaves every
     * button unselected. initData does not call this method, so before the first tab tap the
     * panels keep whatever visibility the layout gives them.
     */
    public final void updateTabSelection() {
        viewBinding.tabPanel0.setVisibility(selectedTab == 0 ? View.VISIBLE : View.GONE);
        viewBinding.tabButton0.setBackgroundColor(selectedTab == 0 ? Color.parseColor("#EFE7DD") : Color.parseColor("#FAFAFC"));
        viewBinding.tabPanel1.setVisibility(selectedTab == 1 ? View.VISIBLE : View.GONE);
        viewBinding.tabButton1.setBackgroundColor(selectedTab == 1 ? Color.parseColor("#EFE7DD") : Color.parseColor("#FAFAFC"));
        viewBinding.tabPanel2.setVisibility(selectedTab == 2 ? View.VISIBLE : View.GONE);
        viewBinding.tabButton2.setBackgroundColor(selectedTab == 2 ? Color.parseColor("#EFE7DD") : Color.parseColor("#FAFAFC"));
        viewBinding.tabPanel3.setVisibility(selectedTab == 3 ? View.VISIBLE : View.GONE);
        viewBinding.tabButton3.setBackgroundColor(selectedTab == 3 ? Color.parseColor("#EFE7DD") : Color.parseColor("#FAFAFC"));
        viewBinding.tabPanel4.setVisibility(selectedTab == 4 ? View.VISIBLE : View.GONE);
        viewBinding.tabButton4.setBackgroundColor(selectedTab == 4 ? Color.parseColor("#EFE7DD") : Color.parseColor("#FAFAFC"));
        viewBinding.tabPanel5.setVisibility(selectedTab == 5 ? View.VISIBLE : View.GONE);
        viewBinding.tabButton5.setBackgroundColor(selectedTab == 5 ? Color.parseColor("#EFE7DD") : Color.parseColor("#FAFAFC"));
        viewBinding.tabPanel6.setVisibility(selectedTab == 6 ? View.VISIBLE : View.GONE);
        viewBinding.tabButton6.setBackgroundColor(selectedTab == 6 ? Color.parseColor("#EFE7DD") : Color.parseColor("#FAFAFC"));
    }
    private void searchTag1(View v) {
        // The keyword is the label's displayed text, converted to a String at tap time.
        performSearch(viewBinding.tvTag1.getText().toString());
    }
    private void searchTag2(View v) {
        performSearch(viewBinding.tvTag2.getText().toString());
    }
    private void searchTag3(View v) {
        performSearch(viewBinding.tvTag3.getText().toString());
    }
    private void searchTag4(View v) {
        performSearch(viewBinding.tvTag4.getText().toString());
    }
    private void searchTag5(View v) {
        performSearch(viewBinding.tvTag5.getText().toString());
    }
    private void searchTag6(View v) {
        performSearch(viewBinding.tvTag6.getText().toString());
    }
    private void searchTag7(View v) {
        performSearch(viewBinding.tvTag7.getText().toString());
    }
    private void searchTag8(View v) {
        performSearch(viewBinding.tvTag8.getText().toString());
    }
    private void searchTag9(View v) {
        performSearch(viewBinding.tvTag9.getText().toString());
    }
    private void searchTag10(View v) {
        performSearch(viewBinding.tvTag10.getText().toString());
    }
    private void searchTag11(View v) {
        performSearch(viewBinding.tvTag11.getText().toString());
    }
    private void searchTag12(View v) {
        performSearch(viewBinding.tvTag12.getText().toString());
    }
    private void searchTag13(View v) {
        performSearch(viewBinding.tvTag13.getText().toString());
    }
    private void searchTag14(View v) {
        performSearch(viewBinding.tvTag14.getText().toString());
    }
    private void searchTag15(View v) {
        performSearch(viewBinding.tvTag15.getText().toString());
    }
    private void searchTag16(View v) {
        performSearch(viewBinding.tvTag16.getText().toString());
    }
    private void searchTag17(View v) {
        performSearch(viewBinding.tvTag17.getText().toString());
    }
    private void searchTag18(View v) {
        performSearch(viewBinding.tvTag18.getText().toString());
    }
    private void searchTag19(View v) {
        performSearch(viewBinding.tvTag19.getText().toString());
    }
    private void searchTag20(View v) {
        performSearch(viewBinding.tvTag20.getText().toString());
    }
    private void searchTag21(View v) {
        performSearch(viewBinding.tvTag21.getText().toString());
    }
    private void searchTag22(View v) {
        performSearch(viewBinding.tvTag22.getText().toString());
    }
    private void searchTag23(View v) {
        performSearch(viewBinding.tvTag23.getText().toString());
    }
    private void searchTag24(View v) {
        performSearch(viewBinding.tvTag24.getText().toString());
    }
    private void searchTag25(View v) {
        performSearch(viewBinding.tvTag25.getText().toString());
    }
    private void searchTag26(View v) {
        performSearch(viewBinding.tvTag26.getText().toString());
    }
    private void searchTag27(View v) {
        performSearch(viewBinding.tvTag27.getText().toString());
    }
    private void searchTag28(View v) {
        performSearch(viewBinding.tvTag28.getText().toString());
    }
    private void searchTag29(View v) {
        performSearch(viewBinding.tvTag29.getText().toString());
    }
    private void searchTag30(View v) {
        performSearch(viewBinding.tvTag30.getText().toString());
    }
    private void searchTag31(View v) {
        performSearch(viewBinding.tvTag31.getText().toString());
    }
    private void searchTag32(View v) {
        performSearch(viewBinding.tvTag32.getText().toString());
    }
    private void searchTag33(View v) {
        performSearch(viewBinding.tvTag33.getText().toString());
    }
    private void searchTag34(View v) {
        performSearch(viewBinding.tvTag34.getText().toString());
    }
    private void searchTag35(View v) {
        performSearch(viewBinding.tvTag35.getText().toString());
    }
    private void searchTag36(View v) {
        performSearch(viewBinding.tvTag36.getText().toString());
    }
    private void searchTag37(View v) {
        performSearch(viewBinding.tvTag37.getText().toString());
    }
    private void searchTag38(View v) {
        performSearch(viewBinding.tvTag38.getText().toString());
    }
    private void searchTag39(View v) {
        performSearch(viewBinding.tvTag39.getText().toString());
    }
    private void searchTag40(View v) {
        performSearch(viewBinding.tvTag40.getText().toString());
    }
    private void searchTag41(View v) {
        performSearch(viewBinding.tvTag41.getText().toString());
    }
    private void searchTag42(View v) {
        performSearch(viewBinding.tvTag42.getText().toString());
    }
    private void searchTag43(View v) {
        performSearch(viewBinding.tvTag43.getText().toString());
    }
    private void searchTag44(View v) {
        performSearch(viewBinding.tvTag44.getText().toString());
    }
    private void searchTag45(View v) {
        performSearch(viewBinding.tvTag45.getText().toString());
    }
    private void searchTag46(View v) {
        performSearch(viewBinding.tvTag46.getText().toString());
    }
    private void searchTag47(View v) {
        performSearch(viewBinding.tvTag47.getText().toString());
    }
    private void searchTag48(View v) {
        performSearch(viewBinding.tvTag48.getText().toString());
    }
    private void searchTag49(View v) {
        performSearch(viewBinding.tvTag49.getText().toString());
    }
    private void searchTag50(View v) {
        performSearch(viewBinding.tvTag50.getText().toString());
    }
    private void searchTag51(View v) {
        performSearch(viewBinding.tvTag51.getText().toString());
    }
    private void searchTag52(View v) {
        performSearch(viewBinding.tvTag52.getText().toString());
    }
    private void searchTag53(View v) {
        performSearch(viewBinding.tvTag53.getText().toString());
    }
    private void searchTag54(View v) {
        performSearch(viewBinding.tvTag54.getText().toString());
    }
    private void searchTag55(View v) {
        performSearch(viewBinding.tvTag55.getText().toString());
    }
    private void searchTag56(View v) {
        performSearch(viewBinding.tvTag56.getText().toString());
    }
    private void searchTag57(View v) {
        performSearch(viewBinding.tvTag57.getText().toString());
    }
    private void searchTag58(View v) {
        performSearch(viewBinding.tvTag58.getText().toString());
    }
    private void searchTag59(View v) {
        performSearch(viewBinding.tvTag59.getText().toString());
    }
    private void searchTag60(View v) {
        performSearch(viewBinding.tvTag60.getText().toString());
    }
    private void searchTag61(View v) {
        performSearch(viewBinding.tvTag61.getText().toString());
    }
    private void searchTag62(View v) {
        performSearch(viewBinding.tvTag62.getText().toString());
    }
    private void searchTag63(View v) {
        performSearch(viewBinding.tvTag63.getText().toString());
    }
    private void searchTag64(View v) {
        performSearch(viewBinding.tvTag64.getText().toString());
    }
    private void searchTag65(View v) {
        performSearch(viewBinding.tvTag65.getText().toString());
    }
    private void searchTag66(View v) {
        performSearch(viewBinding.tvTag66.getText().toString());
    }

    public final void performSearch(String keyword) {
        // An empty label text starts nothing. The check on isPermiss must also pass before the
        // permission request begins.
        if (!TextUtils.isEmpty(keyword) && isPermiss()) {
            // The location permission is requested with "搜索" as its purpose text. The search
            // screen opens only from onGranted, so a denied request leaves the user on this
            // fragment.
            PermissionHelper.requestActivityPermissions(requireActivity(), "搜索", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    SearchActivityMain2.startAc(requireActivity(), keyword);
                }

                @Override
                public void onRationaleNeeded() {}
            });
        }
    }

    /**
     * The cached live weather is dropped when the fragment is destroyed. A new result is needed
     * before it is set again. A pending weather query lets go of the fragment, so its late reply
     * does not reach the destroyed view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.liveWeather = null;
        if (this.weatherSearch != null) {
            this.weatherSearch.setOnWeatherSearchListener(null);
        }
    }
    @Override
    public void setPoiEnd(PoiBean mPoiBean) {
        // Called when the POI adapter reports a chosen place; the whole PoiBean is handed to the
        // details screen unchanged.
        PoiSearchDetailsActivity.startAc(requireActivity(), mPoiBean);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested on every resume, not only once, and it is placed into
        // adContainer in this fragment's view.
        adControl.showBanner(viewBinding.adContainer,requireActivity());
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    public final void setWeatherVisible(boolean visible) {
            // Uses GONE rather than INVISIBLE, so a hidden weather block takes up no room in the
            // layout.
            viewBinding.weatherLayout.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    /**
     * The query built by the most recent requestWeather call; each call replaces it.
     */
    public WeatherSearchQuery weatherQuery;
    /**
     * Only the latest search object is kept, so onDestroy can detach just the listener of the most
     * recent request.
     */
    public WeatherSearch weatherSearch;
    /**
     * The last successful live reading, replaced on each successful reply and cleared in
     * onDestroy.
     */
    public LocalWeatherLive liveWeather;
    public final void requestWeather() {
        try {
            // Live weather is requested, which is why only onWeatherLiveSearched handles
            // results and the forecast callback is empty. A blank city is still sent; the result
            // callback then decides visibility.
            this.weatherQuery = new WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE);
            // A new WeatherSearch is created on each call, and it uses requireActivity, which
            // throws if the fragment is not attached. That exception is caught below.
            this.weatherSearch = new WeatherSearch(requireActivity());
            this.weatherSearch.setOnWeatherSearchListener(this);
            this.weatherSearch.setQuery(this.weatherQuery);
            this.weatherSearch.searchWeatherAsyn();
        }catch (Exception e){
            // A failure while building or starting the query is only printed. The weather block
            // keeps its current visibility and no callback follows.
            e.printStackTrace();
        }
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int rCode) {
        // Views are filled only when the reply has the success code and a non-null live result.
        // Every other reply hides the weather block, so a failed query never shows stale numbers.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {

            if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {

                // The live result is cached before it is shown, and the text views below read from
                // this field.
                this.liveWeather = localWeatherLiveResult.getLiveResult();
                setWeatherVisible(true);
                // For example, a temperature of "25" and a humidity of "60" are shown as "气温：25°"
                // and "湿度：60%". The service returns both values as strings, which are joined
                // without any parsing.
                viewBinding.tvTemperature.setText("气温：" + this.liveWeather.getTemperature() + "°");
                viewBinding.tvHumidity.setText("湿度：" + this.liveWeather.getHumidity() + "%");
                // Weather, wind direction with "风" and wind power with "级" are joined by five
                // spaces each, giving something like "晴     东风     3级" on a single line.
                viewBinding.tvWeather.setText(this.liveWeather.getWeather() + "     " + this.liveWeather.getWindDirection() + "风     " + this.liveWeather.getWindPower() + "级");
            } else {
                setWeatherVisible(false);
            }
        } else {
            setWeatherVisible(false);
        }
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int rCode) {

    }

    /**
     * Delivered on the main thread, so this handler can update views and start the weather query
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventSetCitys eventSetCitys){
        try{
        // While pendingRefresh still holds its initial text, the city is read fresh from the
        // application and the label and weather are filled in. After the field has been set to
        // null, this call throws inside the try block. The catch only prints the exception, so the
        // label and weather keep what they already show.
        if (!pendingRefresh.isEmpty()){
        city =MyApplication.getContext().getMyLocation().getCity();
        viewBinding.tvLocation.setText("当前位置："+city);
        viewBinding.tvLocation.setTextColor(Color.parseColor("#1F1D1C"));
        requestWeather();
        }
        // Cleared after the first event, whether or not the branch ran. From then on, later
        // EventSetCitys posts leave city and weather unchanged.
        pendingRefresh =null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
