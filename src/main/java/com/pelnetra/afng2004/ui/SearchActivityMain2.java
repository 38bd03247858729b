/*
 * Runs a keyword search for points of interest on a screen that switches between a main layout of
 * collapsible, tappable labels and a result list. A search can start from typed text, a tapped
 * label, a history entry or the "str" launch extra, and every path ends in search. For a city
 * containing "台湾", search calls GeoSearcher; otherwise it sends a paged AMap PoiSearch query whose
 * answer arrives in onPoiSearched. The fields query and pageIndex tie each answer to the latest
 * request, so answers to an older query are dropped, page 1 replaces the list and later pages are
 * appended. initData must run before any search, because it builds the adapter that both result
 * paths fill.
 */
package com.pelnetra.afng2004.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.weather.LocalWeatherLive;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.FragmentSearch4Binding;
import com.pelnetra.afng2004.entity.PoiBean;
import com.pelnetra.afng2004.entity.TypePoi;
import com.pelnetra.afng2004.view.LoadMoreListView;

import app.adapter.PoiSearchAltAdapter;
import app.adapter.SearchHistoryAdapter;

import app.util.AppUtils;
import app.util.GeoSearcher;
import app.util.SearchHistory;

import util.KeyboardUtils2;

import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets its callbacks from four listeners: the list view calls onLoadMore, AMap calls onPoiSearched
 * and onPoiItemSearched, the result adapter calls setPoiEnd and setPoiStart when a row is chosen,
 * and the history adapter calls onSearchHistoryClick and onSearchHistoryDelete. The base class
 * supplies viewBinding and adControl and calls init and initContentView.
 */
public class SearchActivityMain2 extends BaseActivity<FragmentSearch4Binding> implements LoadMoreListView.OnLoadMoreListener, PoiSearch.OnPoiSearchListener, PoiSearchAltAdapter.PoiSearchAltSelectListener, SearchHistoryAdapter.SearchHistoryListener {
    /**
     * Each of the eight flag fields holds the state of one collapsible section built in clickSing.
     * A value of 0 means the rows are shown with an up arrow, and 1 means they are hidden with a
     * down arrow; the fields start at 0 and are only ever flipped between the two values.
     */
    private int flagCx;
    private int flagGw;
    private int flagJd;
    private int flagMs;
    private int flagSh;
    private int flagYh;
    private int flagYl;
    private int flagZs;
    /**
     * Counted up by isExitClearEdittext each time it empties a search box that held text.
     */
    public int number;
    private String poiName;
    public LocalWeatherLive weatherlive;
    /**
     * One-based page number sent with every AMap query. It stays 0 until the first search sets it
     * to 1, and onLoadMore raises it before asking for more. For example, a fresh search followed
     * by three load-mores requests pages 1, 2, 3 and 4.
     */
    private int pageIndex = 0;
    /**
     * Toggled by linearLayout52. When it is true, search ignores mCity and uses the located city
     * plus a circular bound around the located point.
     */
    private boolean mFlagCityNear = false;
    /**
     * Holds the last AMap result whose query matched the current query; responses to older queries
     * are never stored here.
     */
    public PoiResult poiResult;

    private PoiSearchAltAdapter mResultAdapter;
    /**
     * Holds the beans built from the latest matching page only. Each matching response assigns a
     * new list, and that page is then passed to the adapter by replaceItems or addItems.
     */
    private List<PoiBean> list;
    private List<PoiItem> poiItems;
    /**
     * The most recent AMap query. onPoiSearched compares each result's query with it, so a slow
     * answer to an older request, such as a page-2 load arriving after the user typed a new word,
     * leaves the screen unchanged.
     */
    private PoiSearch.Query query;
    public PoiSearch poiSearch;
    private SearchHistoryAdapter searchHistoryAdapter;

    /**
     * City used to scope searches. It is set from the current location, the address picker or the
     * location button. While it is null, the AMap path sends an empty city, so the search is not
     * limited to one city.
     */
    private String mCity;

    /**
     * Wires the collapsible sections of the main layout. setNearData runs first, so the label
     * listeners exist whatever the sections' visibility. For each header, the listener flips its
     * flag and sets that section's rows, divider and arrow from it. The performClick right after
     * each registration runs the listener once, moving every flag from 0 to 1, so each section
     * starts collapsed with a down arrow.
     */
    private void clickSing() {
        setNearData();
        this.viewBinding.relativeLayout59.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One tap turns 0 into 1 and hides the rows; the next tap turns 1 back into 0,
                // which shows the three rows and view60 again and sets the up arrow.
                SearchActivityMain2.this.flagMs = SearchActivityMain2.this.flagMs == 0 ? 1 : 0;
                SearchActivityMain2.this.viewBinding.linearLayout34.setVisibility(SearchActivityMain2.this.flagMs == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.linearLayout35.setVisibility(SearchActivityMain2.this.flagMs == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.linearLayout36.setVisibility(SearchActivityMain2.this.flagMs == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.view60.setVisibility(SearchActivityMain2.this.flagMs == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.imageView7.setImageResource(SearchActivityMain2.this.flagMs == 0 ? R.mipmap.up_arrow : R.mipmap.down_arrow);
            }
        });
        // Runs the listener just registered, so this section opens collapsed: flagMs goes from 0
        // to 1.
        this.viewBinding.relativeLayout59.performClick();
        this.viewBinding.relativeLayout57.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for flagJd, but this section has only two rows plus view58.
                SearchActivityMain2.this.flagJd = SearchActivityMain2.this.flagJd == 0 ? 1 : 0;
                SearchActivityMain2.this.viewBinding.linearLayout32.setVisibility(SearchActivityMain2.this.flagJd == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.linearLayout33.setVisibility(SearchActivityMain2.this.flagJd == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.view58.setVisibility(SearchActivityMain2.this.flagJd == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.imageView6.setImageResource(SearchActivityMain2.this.flagJd == 0 ? R.mipmap.up_arrow : R.mipmap.down_arrow);
            }
        });
        this.viewBinding.relativeLayout57.performClick();
        this.viewBinding.relativeLayout67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for flagZs, which drives two rows, view68 and imageView11.
                SearchActivityMain2.this.flagZs = SearchActivityMain2.this.flagZs == 0 ? 1 : 0;
                SearchActivityMain2.this.viewBinding.linearLayout48.setVisibility(SearchActivityMain2.this.flagZs == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.linearLayout49.setVisibility(SearchActivityMain2.this.flagZs == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.view68.setVisibility(SearchActivityMain2.this.flagZs == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.imageView11.setImageResource(SearchActivityMain2.this.flagZs == 0 ? R.mipmap.up_arrow : R.mipmap.down_arrow);
            }
        });
        this.viewBinding.relativeLayout67.performClick();
        this.viewBinding.relativeLayout61.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.flagSh = SearchActivityMain2.this.flagSh == 0 ? 1 : 0;
                SearchActivityMain2.this.viewBinding.linearLayout39.setVisibility(SearchActivityMain2.this.flagSh == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.linearLayout40.setVisibility(SearchActivityMain2.this.flagSh == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.linearLayout41.setVisibility(SearchActivityMain2.this.flagSh == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.view62.setVisibility(SearchActivityMain2.this.flagSh == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.imageView8.setImageResource(SearchActivityMain2.this.flagSh == 0 ? R.mipmap.up_arrow : R.mipmap.down_arrow);
            }
        });
        this.viewBinding.relativeLayout61.performClick();
        this.viewBinding.relativeLayout55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.flagGw = SearchActivityMain2.this.flagGw == 0 ? 1 : 0;
                SearchActivityMain2.this.viewBinding.linearLayout29.setVisibility(SearchActivityMain2.this.flagGw == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.linearLayout30.setVisibility(SearchActivityMain2.this.flagGw == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.linearLayout31.setVisibility(SearchActivityMain2.this.flagGw == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.view56.setVisibility(SearchActivityMain2.this.flagGw == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.imageView5.setImageResource(SearchActivityMain2.this.flagGw == 0 ? R.mipmap.up_arrow : R.mipmap.down_arrow);
            }
        });
        this.viewBinding.relativeLayout55.performClick();
        this.viewBinding.relativeLayout63.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.flagYh = SearchActivityMain2.this.flagYh == 0 ? 1 : 0;
                SearchActivityMain2.this.viewBinding.linearLayout42.setVisibility(SearchActivityMain2.this.flagYh == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.linearLayout43.setVisibility(SearchActivityMain2.this.flagYh == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.linearLayout44.setVisibility(SearchActivityMain2.this.flagYh == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.view64.setVisibility(SearchActivityMain2.this.flagYh == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.imageView9.setImageResource(SearchActivityMain2.this.flagYh == 0 ? R.mipmap.up_arrow : R.mipmap.down_arrow);
            }
        });
        this.viewBinding.relativeLayout63.performClick();
        this.viewBinding.relativeLayout53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.flagCx = SearchActivityMain2.this.flagCx == 0 ? 1 : 0;
                SearchActivityMain2.this.viewBinding.linearLayout26.setVisibility(SearchActivityMain2.this.flagCx == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.linearLayout27.setVisibility(SearchActivityMain2.this.flagCx == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.linearLayout28.setVisibility(SearchActivityMain2.this.flagCx == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.view54.setVisibility(SearchActivityMain2.this.flagCx == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.imageView4.setImageResource(SearchActivityMain2.this.flagCx == 0 ? R.mipmap.up_arrow : R.mipmap.down_arrow);
            }
        });
        this.viewBinding.relativeLayout53.performClick();
        this.viewBinding.relativeLayout65.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for flagYl, which drives two rows, view66 and imageView10.
                SearchActivityMain2.this.flagYl = SearchActivityMain2.this.flagYl == 0 ? 1 : 0;
                SearchActivityMain2.this.viewBinding.linearLayout45.setVisibility(SearchActivityMain2.this.flagYl == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.linearLayout46.setVisibility(SearchActivityMain2.this.flagYl == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.view66.setVisibility(SearchActivityMain2.this.flagYl == 0 ? View.VISIBLE : View.GONE);
                SearchActivityMain2.this.viewBinding.imageView10.setImageResource(SearchActivityMain2.this.flagYl == 0 ? R.mipmap.up_arrow : R.mipmap.down_arrow);
            }
        });
        this.viewBinding.relativeLayout65.performClick();
    }

    /**
     * Returns false and changes nothing when the box's text is null or empty. Otherwise it empties
     * the box, hides the clear icon, hides both the result panel and the empty panel through
     * showViewResult(2), raises number and returns true. Setting the text to "" also fires the
     * TextWatcher, which would hide imageView24 on its own.
     */
    private boolean isExitClearEdittext() {
        if (this.viewBinding.editText13.getText() == null || TextUtils.isEmpty(this.viewBinding.editText13.getText().toString())) {
            return false;
        }
        this.viewBinding.editText13.setText("");
        this.viewBinding.imageView24.setVisibility(View.GONE);
        showViewResult(2);
        this.number++;
        return true;
    }

    /**
     * Starts a search for the box's current text. The Taiwan branch returns its whole answer
     * through a callback. The AMap branch builds a paged query, stores it in query and sends it
     * asynchronously, and the answer arrives in onPoiSearched. Only the AMap path reaches the
     * history call at the end.
     */
    private void search(boolean isLoadMore, String city) {
        // A new search resets paging to page 1. On the load-more path, onLoadMore has already
        // raised pageIndex, so the value is kept. The reset happens before the empty-text check,
        // so even a rejected empty search sets pageIndex to 1.
        if (!isLoadMore) {
            this.pageIndex = 1;
        }
        // With an empty box it shows the toast "请输入关键字" and stops: no query is sent and no history
        // entry is added.
        if (this.viewBinding.editText13.getText().toString().isEmpty()) {
            AppUtils.showToast(this, "请输入关键字");
            return;
        }
        // Any mCity containing "台湾" goes to GeoSearcher instead of AMap. That branch returns
        // before SearchHistory.addHistory, so keywords searched there are never added to the
        // history.
        if (!TextUtils.isEmpty(this.mCity) && this.mCity.contains("台湾")) {
            // The callback is not assumed to run on the main thread, so the UI work is posted with
            // runOnUiThread. The adapter is checked, before and when it runs, because onDestroy
            // clears it.
            GeoSearcher.searchPoisAsync(this, this.viewBinding.editText13.getText().toString(), this.mCity, pois -> {
                if (SearchActivityMain2.this.mResultAdapter != null) {
                    SearchActivityMain2.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (SearchActivityMain2.this.mResultAdapter == null) {
                                return;
                            }
                            // This branch has no page number to advance, so loading more is
                            // switched off on the list.
                            SearchActivityMain2.this.viewBinding.listView72.setCanLoad(false);
                            try {
                                // The keyword is set before the items are replaced, so the adapter
                                // holds the current text when it renders them. A failure in
                                // setKeyword is printed and the items are still replaced.
                                SearchActivityMain2.this.mResultAdapter.setKeyword(SearchActivityMain2.this.viewBinding.editText13.getText().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            SearchActivityMain2.this.mResultAdapter.replaceItems(pois);
                            SearchActivityMain2.this.mResultAdapter.notifyDataSetChanged();
                            // The panel is chosen from the adapter's count: any item shows the
                            // result panel (1), and none shows the empty panel (0).
                            if (SearchActivityMain2.this.mResultAdapter.getCount() > 0) {
                                SearchActivityMain2.this.showViewResult(1);
                            } else {
                                SearchActivityMain2.this.showViewResult(0);
                            }
                        }
                    });
                }
            });
            return;
        }
        // An exception while building or sending the query is printed and swallowed. Execution
        // then falls through to the history call, so the keyword is still recorded.
        try {
            if (this.mFlagCityNear) {
                // In nearby mode the city comes from the current location rather than from mCity,
                // and the page holds 20 items.
                this.query = new PoiSearch.Query(this.viewBinding.editText13.getText().toString(), "", MyApplication.getContext().getMyLocation().getCity());
                this.query.setPageSize(20);
                // The page number comes from pageIndex. With 20 items a page, page 3 asks for
                // results 41 to 60.
                this.query.setPageNum(this.pageIndex);
                // A new PoiSearch is built on every call, with this activity as its listener, so
                // each answer is delivered to onPoiSearched.
                this.poiSearch = new PoiSearch(this, this.query);
                this.poiSearch.setOnPoiSearchListener(this);
                // Limits the nearby search to a circle centred on the located latitude and
                // longitude with a radius of 20000.
                this.poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(MyApplication.getContext().getMyLocation().getLatitude(), MyApplication.getContext().getMyLocation().getLongitude()), 20000, true));
                this.poiSearch.searchPOIAsyn();
            } else {
                // The Macau full name is shortened before querying. Without a city the search is
                // not limited to one.
                this.query = new PoiSearch.Query(this.viewBinding.editText13.getText().toString(), "", this.mCity == null ? "" : this.mCity.replace("澳门特别行政区", "澳门"));
                // Same page size and page number as the nearby branch, so paging works the same
                // way in both modes.
                this.query.setPageSize(20);
                this.query.setPageNum(this.pageIndex);
                this.poiSearch = new PoiSearch(this, this.query);
                // Registered again on each new PoiSearch, because the previous one is replaced at
                // this point.
                this.poiSearch.setOnPoiSearchListener(this);
                this.poiSearch.searchPOIAsyn();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs for load-more requests too, so every extra page asks SearchHistory to add the
        // same keyword again.
        SearchHistory.addHistory(this.viewBinding.editText13.getText().toString());
    }

    /**
     * Gives each label on the main layout a click listener that passes the label's own text to
     * toActivityDetails. The text shown on a label is the exact keyword searched, and it is read
     * at click time, so editing a label's text in the layout changes what it searches for.
     */
    private void setNearData() {
        this.viewBinding.textView160.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the label text when clicked, not when the listener is registered.
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView160.getText().toString());
            }
        });
        this.viewBinding.textView156.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView156.getText().toString());
            }
        });
        this.viewBinding.textView157.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView157.getText().toString());
            }
        });
        this.viewBinding.textView158.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView158.getText().toString());
            }
        });
        this.viewBinding.textView150.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView150.getText().toString());
            }
        });
        this.viewBinding.textView94.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView94.getText().toString());
            }
        });
        this.viewBinding.textView151.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView151.getText().toString());
            }
        });
        this.viewBinding.textView163.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView163.getText().toString());
            }
        });
        this.viewBinding.textView51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView51.getText().toString());
            }
        });
        this.viewBinding.textView25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView25.getText().toString());
            }
        });
        this.viewBinding.textView166.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView166.getText().toString());
            }
        });
        this.viewBinding.textView14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView14.getText().toString());
            }
        });
        this.viewBinding.textView164.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView164.getText().toString());
            }
        });
        this.viewBinding.textView162.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView162.getText().toString());
            }
        });
        this.viewBinding.textView165.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView165.getText().toString());
            }
        });
        this.viewBinding.textView155.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView155.getText().toString());
            }
        });
        this.viewBinding.textView159.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView159.getText().toString());
            }
        });
        this.viewBinding.textView153.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView153.getText().toString());
            }
        });
        this.viewBinding.textView152.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView152.getText().toString());
            }
        });
        this.viewBinding.textView154.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView154.getText().toString());
            }
        });
        this.viewBinding.textView161.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView161.getText().toString());
            }
        });
        this.viewBinding.textView115.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView115.getText().toString());
            }
        });
        this.viewBinding.textView142.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView142.getText().toString());
            }
        });
        this.viewBinding.textView102.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView102.getText().toString());
            }
        });
        this.viewBinding.textView111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView111.getText().toString());
            }
        });
        this.viewBinding.textView126.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView126.getText().toString());
            }
        });
        this.viewBinding.textView118.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView118.getText().toString());
            }
        });
        this.viewBinding.textView149.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView149.getText().toString());
            }
        });
        this.viewBinding.textView103.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView103.getText().toString());
            }
        });
        this.viewBinding.textView113.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView113.getText().toString());
            }
        });
        this.viewBinding.textView134.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView134.getText().toString());
            }
        });
        this.viewBinding.textView104.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView104.getText().toString());
            }
        });
        this.viewBinding.textView99.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView99.getText().toString());
            }
        });
        this.viewBinding.textView116.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView116.getText().toString());
            }
        });
        this.viewBinding.textView91.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView91.getText().toString());
            }
        });
        this.viewBinding.textView86.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView86.getText().toString());
            }
        });
        this.viewBinding.textView88.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView88.getText().toString());
            }
        });
        this.viewBinding.textView147.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView147.getText().toString());
            }
        });
        this.viewBinding.textView79.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView79.getText().toString());
            }
        });
        this.viewBinding.textView105.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView105.getText().toString());
            }
        });
        this.viewBinding.textView78.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView78.getText().toString());
            }
        });
        this.viewBinding.textView114.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView114.getText().toString());
            }
        });
        this.viewBinding.textView135.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView135.getText().toString());
            }
        });
        this.viewBinding.textView128.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView128.getText().toString());
            }
        });
        this.viewBinding.textView122.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView122.getText().toString());
            }
        });
        this.viewBinding.textView100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView100.getText().toString());
            }
        });
        this.viewBinding.textView141.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView141.getText().toString());
            }
        });
        this.viewBinding.textView83.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView83.getText().toString());
            }
        });
        this.viewBinding.textView138.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView138.getText().toString());
            }
        });
        this.viewBinding.textView84.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView84.getText().toString());
            }
        });
        this.viewBinding.textView85.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView85.getText().toString());
            }
        });
        this.viewBinding.textView112.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView112.getText().toString());
            }
        });
        this.viewBinding.textView133.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView133.getText().toString());
            }
        });
        this.viewBinding.textView148.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView148.getText().toString());
            }
        });
        this.viewBinding.textView124.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView124.getText().toString());
            }
        });
        this.viewBinding.textView129.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView129.getText().toString());
            }
        });
        this.viewBinding.textView97.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView97.getText().toString());
            }
        });
        this.viewBinding.textView123.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView123.getText().toString());
            }
        });
        this.viewBinding.textView98.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView98.getText().toString());
            }
        });
        this.viewBinding.textView89.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView89.getText().toString());
            }
        });
        this.viewBinding.textView80.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView80.getText().toString());
            }
        });
        this.viewBinding.textView131.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView131.getText().toString());
            }
        });
        this.viewBinding.textView132.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView132.getText().toString());
            }
        });
        this.viewBinding.textView75.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView75.getText().toString());
            }
        });
        this.viewBinding.textView139.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView139.getText().toString());
            }
        });
        this.viewBinding.textView76.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView76.getText().toString());
            }
        });
        this.viewBinding.textView143.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView143.getText().toString());
            }
        });
        this.viewBinding.textView107.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView107.getText().toString());
            }
        });
        this.viewBinding.textView95.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView95.getText().toString());
            }
        });
        this.viewBinding.textView146.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView146.getText().toString());
            }
        });
        this.viewBinding.textView119.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView119.getText().toString());
            }
        });
        this.viewBinding.textView108.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView108.getText().toString());
            }
        });
        this.viewBinding.textView144.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView144.getText().toString());
            }
        });
        this.viewBinding.textView120.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView120.getText().toString());
            }
        });
        this.viewBinding.textView109.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView109.getText().toString());
            }
        });
        this.viewBinding.textView87.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView87.getText().toString());
            }
        });
        this.viewBinding.textView127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView127.getText().toString());
            }
        });
        this.viewBinding.textView93.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView93.getText().toString());
            }
        });
        this.viewBinding.textView121.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView121.getText().toString());
            }
        });
        this.viewBinding.textView106.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView106.getText().toString());
            }
        });
        this.viewBinding.textView92.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView92.getText().toString());
            }
        });
        this.viewBinding.textView81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView81.getText().toString());
            }
        });
        this.viewBinding.textView96.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView96.getText().toString());
            }
        });
        this.viewBinding.textView101.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView101.getText().toString());
            }
        });
        this.viewBinding.textView136.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView136.getText().toString());
            }
        });
        this.viewBinding.textView130.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView130.getText().toString());
            }
        });
        this.viewBinding.textView137.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView137.getText().toString());
            }
        });
        this.viewBinding.textView145.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView145.getText().toString());
            }
        });
        this.viewBinding.textView90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView90.getText().toString());
            }
        });
        this.viewBinding.textView77.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView77.getText().toString());
            }
        });
        this.viewBinding.textView110.setOnClickListener(new View.OnClickListener() {
            // These last two listeners have no @Override, but the method still implements
            // View.OnClickListener.onClick and behaves like the others.
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView110.getText().toString());
            }
        });
        this.viewBinding.textView140.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SearchActivityMain2.this.toActivityDetails(SearchActivityMain2.this.viewBinding.textView140.getText().toString());
            }
        });
    }

    /**
     * Builds a new address picker on every call. The choice updates mCity and the label
     * textView117 but starts no search; the next search picks up the new city.
     */
    private void showPicker() {
        AddressPicker picker = new AddressPicker(this);
        // The picker offers provinces and cities only.
        picker.setAddressMode(AddressMode.PROVINCE_CITY);
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                // If no city name comes back, the province name is used instead. If neither has a
                // name, mCity and the label keep their previous values.
                if (city == null || TextUtils.isEmpty(city.getName())) {
                    if (province != null && !TextUtils.isEmpty(province.getName())) {
                        SearchActivityMain2.this.mCity = province.getName();
                        SearchActivityMain2.this.viewBinding.textView117.setText(SearchActivityMain2.this.mCity);
                    }
                    return;
                }
                SearchActivityMain2.this.mCity = city.getName();
                SearchActivityMain2.this.viewBinding.textView117.setText(SearchActivityMain2.this.mCity);
            }
        });
        // The pick arrives later through the listener, not on return from show.
        picker.show();
    }

    /**
     * The "str" extra is read by initData: "-1" opens the city picker, and any other non-empty
     * text is searched at once.
     */
    public static void startAc(Context context, String str) {
        Intent intent = new Intent(context, SearchActivityMain2.class);
        intent.putExtra("str", str);
        context.startActivity(intent);
    }

    /**
     * Switches to the result layout, puts the keyword into the box, hides the keyboard and starts
     * a fresh search. setText has to come before search, because search reads the keyword from the
     * box, not from the name argument.
     */
    private void toActivityDetails(String name) {
        isShowMainLayout(false);
        this.viewBinding.editText13.setText(name);
        KeyboardUtils2.hideKeyboard(this.viewBinding.editText13, this);
        search(false, this.mCity);
    }

    /**
     * Ignores a null or empty name. Otherwise it does the same as toActivityDetails; the text is
     * set and the keyboard hidden a second time, which changes nothing.
     */
    private void toSearch(String name) {
        if (!TextUtils.isEmpty(name)) {
            this.viewBinding.editText13.setText(name);
            toActivityDetails(name);
            KeyboardUtils2.hideKeyboard(this.viewBinding.editText13, this);
        }
    }

    public void setPoiStart(PoiBean poiBean) {
    }

    public void onSearchHistoryDelete(String content) {
    }

    /**
     * Sets up the screen in this order: the section and label listeners, the header controls, the
     * default city, the adapter and list listeners, the input listeners, and then the launch
     * extra. The launch search comes after mCity and mResultAdapter are set, so it uses the
     * located city and has an adapter to fill.
     */
    public void initData() {
        this.poiName = getIntent().getStringExtra("str");
        clickSing();
        this.viewBinding.textView82.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the toast "定位成功" and copies the city that MyApplication already holds into
                // mCity. This code does not request a new location.
                AppUtils.showToast(SearchActivityMain2.this, "定位成功");
                SearchActivityMain2.this.mCity = MyApplication.getContext().getMyLocation().getCity();
                SearchActivityMain2.this.viewBinding.textView117.setText(SearchActivityMain2.this.mCity);
            }
        });
        this.viewBinding.linearLayout73.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same picker that a "-1" launch extra opens.
                SearchActivityMain2.this.showPicker();
            }
        });
        this.viewBinding.imageView16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityMain2.this.finish();
            }
        });
        this.viewBinding.linearLayout52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips nearby mode and shows check_c when it is on, check_n when it is
                // off. The next search reads the flag; a result already shown is not re-fetched.
                SearchActivityMain2.this.mFlagCityNear = !SearchActivityMain2.this.mFlagCityNear;
                SearchActivityMain2.this.viewBinding.imageView15.setImageResource(SearchActivityMain2.this.mFlagCityNear ? R.mipmap.check_c : R.mipmap.check_n);
            }
        });
        this.viewBinding.linearLayout37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the result layout, then focuses the box and asks the input method to
                // show the keyboard with no flags.
                SearchActivityMain2.this.isShowMainLayout(false);
                SearchActivityMain2.this.viewBinding.editText13.requestFocus();
                ((InputMethodManager) SearchActivityMain2.this.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(SearchActivityMain2.this.viewBinding.editText13, 0);
            }
        });
        // Uses the located city as the default only when it is non-empty. Otherwise mCity keeps
        // its current value, which is null on first launch.
        if (!TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getCity())) {
            this.mCity = MyApplication.getContext().getMyLocation().getCity();
            this.viewBinding.textView117.setText(this.mCity);
        }
        // Built before any search can run. onDestroy later sets this field to null, and the
        // GeoSearcher callback and the onPause handler check for that.
        this.mResultAdapter = new PoiSearchAltAdapter(this, this.list);
        this.mResultAdapter.setOnSelectPoiListener(this);
        this.viewBinding.listView72.setAdapter(this.mResultAdapter);
        this.viewBinding.listView72.setOnLoadMoreListener(this);
        // Loading more stays off until an AMap page with items arrives in onPoiSearched.
        this.viewBinding.listView72.setCanLoad(false);
        this.viewBinding.editText13.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box holds text. This also runs when the
                // text is set from code, so clearing the box in isShowMainLayout hides the icon as
                // well.
                SearchActivityMain2.this.viewBinding.imageView24.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        this.viewBinding.editText13.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME Done action, or any key event carrying the Enter key code.
                // Anything else returns false, so the editor's default handling goes on.
                if (actionId != EditorInfo.IME_ACTION_DONE && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
                KeyboardUtils2.hideKeyboard(SearchActivityMain2.this.viewBinding.editText13, SearchActivityMain2.this);
                SearchActivityMain2.this.search(false, SearchActivityMain2.this.mCity);
                // Returning true marks the action as consumed after the search starts.
                return true;
            }
        });
        this.viewBinding.textView125.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils2.hideKeyboard(SearchActivityMain2.this.viewBinding.editText13, SearchActivityMain2.this);
                // The search button does the same as pressing Done.
                SearchActivityMain2.this.search(false, SearchActivityMain2.this.mCity);
            }
        });
        this.viewBinding.imageView24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the text. The TextWatcher then hides the icon, and the current
                // results stay on screen.
                SearchActivityMain2.this.viewBinding.editText13.setText("");
            }
        });
        // A launch extra of "-1" opens the city picker instead of searching. Any other non-empty
        // value is searched right away, and null or empty does nothing.
        if (!TextUtils.isEmpty(this.poiName) && this.poiName.equals("-1")) {
            showPicker();
        } else if (!TextUtils.isEmpty(this.poiName)) {
            this.viewBinding.editText13.setText(this.poiName);
            toActivityDetails(this.poiName);
            KeyboardUtils2.hideKeyboard(this.viewBinding.editText13, this);
        }
        this.viewBinding.imageView69.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the main layout, which also empties the box and hides both result
                // panels.
                KeyboardUtils2.hideKeyboard(SearchActivityMain2.this.viewBinding.editText13, SearchActivityMain2.this);
                SearchActivityMain2.this.isShowMainLayout(true);
            }
        });
    }

    /**
     * With true, shows scrollView71 and relativeLayout74, hides linearLayout70, empties the box
     * and hides both panels. With false, it only swaps the three containers, leaving the text and
     * panels as they were.
     */
    public void isShowMainLayout(boolean isShow) {
        // The result container is visible by default and is hidden only when the main layout is
        // shown.
        int resultsVisibility = View.VISIBLE;
        this.viewBinding.scrollView71.setVisibility(isShow ? View.VISIBLE : View.GONE);
        this.viewBinding.relativeLayout74.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            this.viewBinding.editText13.setText("");
            showViewResult(2);
        }
        if (isShow) {
            resultsVisibility = View.GONE;
        }
        this.viewBinding.linearLayout70.setVisibility(resultsVisibility);
    }

    @Override
    public void init() {
        // All setup runs from initData, which the base class reaches through init.
        initData();
    }

    /**
     * The adapter is set to null after super.onDestroy. Later callbacks that check mResultAdapter,
     * the GeoSearcher callback and the delayed onPause handler, then leave the screen alone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.weatherlive = null;
        this.mResultAdapter = null;
    }

    /**
     * Raises the page and then searches with isLoadMore true so search keeps the value. For
     * example, after page 1 this asks for page 2 with the same keyword and scope.
     */
    @Override
    public void onLoadMore() {
        this.pageIndex++;
        search(true, this.mCity);
    }

    /**
     * Each pause posts a message that arrives 1000 ms later on the main looper. If the activity is
     * not finishing and the adapter is still set, the handler returns to the main layout, which
     * empties the box. So after opening a result's details and coming back, the screen shows the
     * main layout again. The message is sent even if the activity resumes within that second.
     */
    @Override
    public void onPause() {
        super.onPause();
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                try {
                    // Skips the reset once the activity is finishing or onDestroy has cleared the
                    // adapter. Any exception from the view changes is printed and swallowed.
                    if (!SearchActivityMain2.this.isFinishing() && SearchActivityMain2.this.mResultAdapter != null) {
                        SearchActivityMain2.this.isShowMainLayout(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    /**
     * Receives the AMap answer for the query sent in search. Failed or empty answers disable
     * load-more and may show the empty panel. An answer to an older query is ignored. A matching
     * answer is mapped to PoiBean items, which replace the list on page 1 and are appended on
     * later pages.
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        try {
            // Ends the list's loading state first, in its own try, so a failure here does not stop
            // the result handling below.
            this.viewBinding.listView72.loadComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Any result code other than success turns load-more off and shows the empty panel,
            // whatever page was asked for.
            if (rCode != AMapException.CODE_AMAP_SUCCESS) {
                this.viewBinding.listView72.setCanLoad(false);
                showViewResult(0);
            } else if (result == null || result.getQuery() == null) {
                this.viewBinding.listView72.setCanLoad(false);
                showViewResult(0);
            } else if (result.getQuery().equals(this.query)) {
                this.poiResult = result;
                this.poiItems = result.getPois();
                this.poiResult.getSearchSuggestionCitys();
                if (this.poiItems != null && this.poiItems.size() > 0) {
                    // A fresh list for this page only; earlier pages live in the adapter, not in
                    // this field.
                    this.list = new ArrayList<>();
                    for (PoiItem item : this.poiItems) {
                        String typeCode = item.getTypeCode();
                        String typeDes = item.getTypeDes();
                        PoiBean poiBean = new PoiBean();
                        poiBean.setCity(item.getCityName());
                        poiBean.setUid(item.getPoiId());
                        poiBean.setName(item.getTitle());
                        poiBean.setAddress(item.getSnippet());
                        poiBean.setInfo(item.getTel());
                        poiBean.setLatitude(item.getLatLonPoint().getLatitude());
                        poiBean.setLongitude(item.getLatLonPoint().getLongitude());
                        // A type code starting with "150" and a non-empty description selects a
                        // station type by text. For example, a description containing "地铁站" gives
                        // SUBWAY_STATION, one containing "公交车站" gives BUS_STATION, and any other
                        // description gives POINT. Any other code, or an empty code or
                        // description, gives POINT.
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
                        this.list.add(poiBean);
                    }
                    // A page with items allows the list to ask for the next one.
                    this.viewBinding.listView72.setCanLoad(true);
                    // Page 1 replaces the adapter's items and scrolls the list to the top. Pages
                    // above 1 append, so after pages 1 and 2 with 20 items each, the adapter holds
                    // 40.
                    if (1 == this.pageIndex) {
                        try {
                            this.mResultAdapter.setKeyword(this.viewBinding.editText13.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        this.mResultAdapter.replaceItems(this.list);
                        this.mResultAdapter.notifyDataSetChanged();
                        this.viewBinding.listView72.scrollTo(0, 0);
                    } else if (1 < this.pageIndex) {
                        try {
                            this.mResultAdapter.setKeyword(this.viewBinding.editText13.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        this.mResultAdapter.addItems(this.list);
                        this.mResultAdapter.notifyDataSetChanged();
                    }
                    // The panel is chosen from the adapter's total count, not from this page
                    // alone.
                    if (this.mResultAdapter.getCount() > 0) {
                        showViewResult(1);
                    } else {
                        showViewResult(0);
                    }
                } else {
                    // An empty page turns load-more off, but the empty panel is shown only for
                    // page 1. For example, an empty page 3 leaves the 40 items from pages 1 and 2
                    // on screen.
                    this.viewBinding.listView72.setCanLoad(false);
                    if (1 == this.pageIndex) {
                        showViewResult(0);
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions from mapping or from updating the adapter are printed and swallowed.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks adControl to show a banner in linearLayout1 on every resume.
        adControl.showBanner(this.viewBinding.linearLayout1, this);
    }

    @Override
    public void onSearchHistoryClick(String content) {
        // A history entry is searched the same way as typed text: it is put into the box, the
        // keyboard is hidden and a fresh search starts.
        this.viewBinding.editText13.setText(content);
        KeyboardUtils2.hideKeyboard(this.viewBinding.editText13, this);
        search(false, this.mCity);
    }

    /**
     * Type 1 shows the result panel, type 0 shows the empty panel, and any other value, such as
     * the 2 used when clearing, hides both.
     */
    private void showViewResult(int type) {
        this.viewBinding.relativeLayout12.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        this.viewBinding.relativeLayout38.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout that viewBinding wraps.
        return R.layout.fragment_search_4;
    }

    public boolean isShowLayouts() {
        // True while the main scroll view is hidden, which is the case whenever the result layout
        // is showing.
        return this.viewBinding.scrollView71.getVisibility() == View.GONE;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void setPoiEnd(PoiBean poiBean) {
        // Opens the details screen for the chosen row. This activity then pauses, so the onPause
        // handler resets it to the main layout about a second later.
        PoiSearchDetailsActivity.startAc(this, poiBean);
    }

    /**
     * Same as the single-text starter, and also puts the int extra "flag".
     */
    public static void startAc(Context context, String str, int flag) {
        Intent intent = new Intent(context, SearchActivityMain2.class);
        intent.putExtra("str", str);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    /**
     * Same as the single-text starter, and also puts the boolean extra "str2".
     */
    public static void startAc(Context context, String str, boolean isFlag) {
        Intent intent = new Intent(context, SearchActivityMain2.class);
        intent.putExtra("str", str);
        intent.putExtra("str2", isFlag);
        context.startActivity(intent);
    }
}
