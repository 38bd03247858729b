/*
 * Lets the user look up a place by keyword, shows matching places in a paged list, and hands the
 * picked place to PoiSearchDetailsActivity together with the home or company flag it was started
 * with, then closes. init wires the input box, buttons and lists, and may search at once. search
 * starts either a GeoSearcher lookup or an AMap PoiSearch, whose answer arrives in onPoiSearched.
 * showViewResult switches between the result, no-result and history panels. pageIndex, query, list
 * and mResultAdapter are shared between search, onPoiSearched and onLoadMore, and the saved
 * history list is loaded by initHistoryHomeAndData.
 */
package com.pelnetra.afng2004.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.PoiSearchAltAdapter;
import app.adapter.SearchHistoryAdapter;
import app.util.AppUtils;
import app.util.GeoSearcher;
import app.util.PermissionConstants;
import app.util.PermissionHelper;
import app.util.RouteHistoryStore;
import app.util.SearchHistory;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivitySearch3Binding;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.entity.PoiBean;
import com.pelnetra.afng2004.entity.TypePoi;
import com.pelnetra.afng2004.ui.adapter.HomeHistoryAdapter;
import com.pelnetra.afng2004.view.LoadMoreListView;

import util.KeyboardUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 输入关键字地址搜索
 */
public class Search3Activity extends BaseActivity<ActivitySearch3Binding> implements LoadMoreListView.OnLoadMoreListener, PoiSearch.OnPoiSearchListener,
        PoiSearchAltAdapter.PoiSearchAltSelectListener, SearchHistoryAdapter.SearchHistoryListener {

    public PoiSearch poiSearch;                              //sdk 提供的poi检索类
    /**
     * Replaced on every AMap search; onPoiSearched compares each response's query with it, so only
     * the answer to the latest request is shown.
     */
    private PoiSearch.Query query;                            //sdk 提供的poi 检索条件类
    public PoiResult poiResult;                              //sdk 提供的poi 检索结果类
    /**
     * search sets this to 1 for a new search, and onLoadMore raises it before fetching, so
     * load-more requests ask for page 2, 3 and so on.
     */
    private int pageIndex = 0;                               //当前页号
    private String poiName;
    /**
     * Read from the "flag" extra; it picks the input hint and is passed on to
     * PoiSearchDetailsActivity.
     */
    private int flag = -1;//1家 2公司
    private PoiSearchAltAdapter mResultAdapter;
    /**
     * City of the current location, left null when that city is empty; it limits the AMap query
     * and selects the GeoSearcher path for Taiwan.
     */
    private String mCity;

    private SearchHistoryAdapter searchHistoryAdapter;

    public HomeHistoryAdapter mHistoryAdapter;

    private List<PoiItem> poiItems;
    /**
     * Rebuilt from each non-empty AMap page in onPoiSearched; the adapter receives this field once
     * in init, and later pages reach it through replaceItems or addItems.
     */
    private List<PoiBean> list;
    public int number;
    public int unusedCounterOne;
    public int unusedCounterTwo;


    @Override
    public void init() {
        // Extras written by startAc: "str" is an optional keyword to search on open, and "flag"
        // defaults to -1 when absent.
        Intent mIntent = getIntent();
        poiName = mIntent.getStringExtra("str");
        flag = mIntent.getIntExtra("flag", -1);
        if (!TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getCity())) {
            mCity = MyApplication.getContext().getMyLocation().getCity();
        }

        // Flag values other than 1 or 2 keep the layout's own hint.
        if (flag == 1) {  //设置提示文本
            viewBinding.etSearch.setHint("请输入家庭地址");
        } else if (flag == 2) {
            viewBinding.etSearch.setHint("请输入公司地址");
        }


        //poi 结果适配器
        mResultAdapter = new PoiSearchAltAdapter(this, list);
        mResultAdapter.setOnSelectPoiListener(this);
        viewBinding.lvResult.setAdapter(mResultAdapter);
        viewBinding.lvResult.setOnLoadMoreListener(this);

        // Load-more stays off until onPoiSearched receives a non-empty AMap page.
        viewBinding.lvResult.setCanLoad(false);
        //内容改变，显示叉叉
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Emptying the box, by typing or by the clear icon, hides the icon and returns to
                // the history panel through showViewResult(2).
                viewBinding.ivClear.setVisibility(editable.length() > 0
                        ? View.VISIBLE : View.GONE);
                if (editable.length() == 0) {
                    showViewResult(2);
                }
            }
        });

        //edit  搜索事件
        viewBinding.etSearch.setOnEditorActionListener((view, actionId, keyEvent) -> {
                    // Searches on the IME Done action or a hardware Enter key; keyEvent can be
                    // null when the action comes from the IME, hence the check. Returning true
                    // consumes the event.
                    if (actionId == EditorInfo.IME_ACTION_DONE
                            || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        KeyboardUtils2.hideKeyboard(viewBinding.etSearch, Search3Activity.this);//隐藏软键盘
                        search(false, mCity);
                        return true;
                    }
                    return false;
                }
        );
        //   搜索按钮
        viewBinding.tvSearch.setOnClickListener(view -> {
            KeyboardUtils2.hideKeyboard(viewBinding.etSearch, Search3Activity.this);//隐藏软键盘
            search(false, mCity);
        });


        //   清除叉叉
        viewBinding.ivClear.setOnClickListener(view -> viewBinding.etSearch.setText(""));

        //   文字搜索
        if (!TextUtils.isEmpty(poiName)) {
            // A keyword from the "str" extra fills the box and starts the first page at once,
            // before the history list is loaded at the end of init.
            viewBinding.etSearch.setText(poiName);
            KeyboardUtils2.hideKeyboard(viewBinding.etSearch, Search3Activity.this);
            search(false, mCity);
        }

        viewBinding.ivBack.setOnClickListener(view -> {
            // While number is 0, the first press sets it to -1, so isExitClearEdittext then
            // finishes even with text present; any other value makes a non-empty box be cleared
            // first. An empty box makes isExitClearEdittext return false, so the screen finishes
            // here.
            if (number == 0) {
                number = -1;
            }
            if (!isExitClearEdittext()) {
                Search3Activity.this.finish();
            }
        });

        viewBinding.tvClearHistory.setOnClickListener(new View.OnClickListener() {
            // Ignores the dialog's string; it clears the stored POI history by saving null and
            // then reloads the history panel.
            private void clearHistory(String history) {
                try {
                    // 清空POI搜索历史
                    RouteHistoryStore.savePoiHistory(null);

                    initHistoryHomeAndData();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            public void onClick(View v) {

                // History is cleared only when the dialog calls back.
                PublicDialog dialog = PublicDialog.newInstance(2);
                dialog.setCallBack(s1 -> clearHistory(s1));
                dialog.show(getSupportFragmentManager(), "PublicDialog");
            }
        });


        // Runs last so the history adapter and panel are set up after every listener is attached.
        initHistoryHomeAndData();
    }

    /**
     * 回退时是否先清空输入框
     */
    private boolean isExitClearEdittext() {
        // Returns true when the box held text, meaning the press was handled here by finishing or
        // by clearing. Example: number 3 with text "park" clears the box, shows history and leaves
        // number at 4.
        if (viewBinding.etSearch.getText() != null && !TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {

            if (number == -1) {
                Search3Activity.this.finish();
            } else {
                viewBinding.etSearch.setText("");
                viewBinding.ivClear.setVisibility(View.GONE);
                showViewResult(2);
                number++;
            }

            return true;
        }
        return false;
    }

    /**
     * 开始搜索方法
     *
     * @param isLoadMore true-加载  false：第一次加载
     * @param city       城市
     */
    private void search(boolean isLoadMore, String city) {

        // A fresh search restarts at page 1; load-more keeps the pageIndex that onLoadMore already
        // raised.
        if (!isLoadMore) {
            pageIndex = 1;
        }
        String key = viewBinding.etSearch.getText().toString();
        // An empty box stops here with a toast, before any request or history entry.
        if (key.isEmpty()) {
            AppUtils.showToast(this, "请输入关键字");
            return;
        }
        // The Taiwan check uses mCity, not the city argument. Such cities go through GeoSearcher:
        // its whole list replaces the adapter contents, paging stays off, and the result or
        // no-result panel follows the adapter count. The update is posted with runOnUiThread
        // because it touches views. This branch neither sets query nor saves search history.
        if (!TextUtils.isEmpty(mCity) && mCity.contains("台湾")) {
            GeoSearcher.searchPoisAsync(this, viewBinding.etSearch.getText().toString(), mCity, list -> {
                if (mResultAdapter != null) {
                    runOnUiThread(() -> {
                        viewBinding.lvResult.setCanLoad(false);
                        try {
                            mResultAdapter.setKeyword(viewBinding.etSearch.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mResultAdapter.replaceItems(list);
                        mResultAdapter.notifyDataSetChanged();
                        showViewResult(mResultAdapter.getCount() > 0 ? 1 : 0);
                    });
                }
            });
            return;
        }
        //构造Query对象
        try {
            query = new PoiSearch.Query(viewBinding.etSearch.getText().toString(), "", city); //第一个参数为关键字，第三个参数为城市
            // 20 results per page; pageIndex picks which page.
            query.setPageSize(20);
            query.setPageNum(pageIndex);
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // The answer arrives later in onPoiSearched; the keyword is then added to
            // SearchHistory, on load-more pages as well as the first.
            poiSearch.searchPOIAsyn();

            //保存搜索历史
            SearchHistory.addHistory(viewBinding.etSearch.getText().toString());

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 根据搜索结果控制显示界面
     */
    private void showViewResult(int flag) {

        // Codes: 1 shows the result list, 0 the no-result panel, 2 and 3 the history panel. Code 3
        // forces the empty-history view, while 2 shows the list and clear button only if
        // mHistoryAdapter has items, otherwise the empty view too. Other codes hide all three
        // panels.
        viewBinding.layoutResult.setVisibility(flag == 1 ? View.VISIBLE : View.GONE);
        viewBinding.layoutNoResult.setVisibility(flag == 0 ? View.VISIBLE : View.GONE);
        viewBinding.layoutHistory.setVisibility(flag == 2 || flag == 3 ? View.VISIBLE : View.GONE);
        if (flag == 3) {
            viewBinding.tvClearHistory.setVisibility(View.GONE);
            viewBinding.rvHistory.setVisibility(View.GONE);
            viewBinding.layoutNoHistory.setVisibility(View.VISIBLE);
        } else if (flag == 2) {
            if (mHistoryAdapter != null && mHistoryAdapter.getItemCount() > 0) {
                viewBinding.tvClearHistory.setVisibility(View.VISIBLE);
                viewBinding.rvHistory.setVisibility(View.VISIBLE);
                viewBinding.layoutNoHistory.setVisibility(View.GONE);

            } else {
                viewBinding.tvClearHistory.setVisibility(View.GONE);
                viewBinding.rvHistory.setVisibility(View.GONE);
                viewBinding.layoutNoHistory.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * POI 搜索回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        try {
            // Ends the list's loading state first, whatever the outcome.
            viewBinding.lvResult.loadComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {//该函数将会搜索得到的结果经过封装返回
                // Responses to an older query are dropped, so a slow earlier search cannot
                // overwrite the current results.
                if (result.getQuery().equals(query)) {
                    poiResult = result;
                    poiItems = poiResult.getPois();// 取表第一页的poiitem对象
                    poiResult.getSearchSuggestionCitys(); //当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    if (poiItems != null && poiItems.size() > 0) {

                        list = new ArrayList<>();

                        for (PoiItem sug : poiItems) {

                            String typeCode = sug.getTypeCode();// poi 的分类码
                            String typeDes = sug.getTypeDes();

                            PoiBean bean = new PoiBean();
                            bean.setCity(sug.getCityName());
                            bean.setUid(sug.getPoiId());
                            bean.setName(sug.getTitle());
                            bean.setAddress(sug.getSnippet());
                            bean.setInfo(sug.getTel());
                            bean.setLatitude(sug.getLatLonPoint().getLatitude());
                            bean.setLongitude(sug.getLatLonPoint().getLongitude());
                            // Only a type code starting with "150" plus a non-empty description
                            // can give a station type. Example: code "150xxx" with a description
                            // containing 公交车站 gives BUS_STATION, while the same description under
                            // a code starting with "060" gives POINT.
                            if (TextUtils.isEmpty(typeCode) || !typeCode.startsWith("150") || TextUtils.isEmpty(typeDes)) {
                                bean.setTypePoi(TypePoi.POINT);
                            } else {
                                if (typeDes.contains("地铁站")) {
                                    bean.setTypePoi(TypePoi.SUBWAY_STATION);
                                } else if (typeDes.contains("公交车站")) {
                                    bean.setTypePoi(TypePoi.BUS_STATION);
                                } else {
                                    bean.setTypePoi(TypePoi.POINT);
                                }
                            }

                            list.add(bean);

                        }

                        // A non-empty page turns load-more on for the next page.
                        viewBinding.lvResult.setCanLoad(true);

                        // Page 1 replaces the list and scrolls to the top; later pages append. The
                        // keyword is handed to the adapter either way.
                        if (1 == pageIndex) {
                            try {
                                mResultAdapter.setKeyword(viewBinding.etSearch.getText().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mResultAdapter.replaceItems(list);
                            mResultAdapter.notifyDataSetChanged();
                            viewBinding.lvResult.scrollTo(0, 0);
                        } else if (1 < pageIndex) {
                            try {
                                mResultAdapter.setKeyword(viewBinding.etSearch.getText().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mResultAdapter.addItems(list);
                            mResultAdapter.notifyDataSetChanged();
                        }


                        if (mResultAdapter.getCount() > 0) {
                            showViewResult(1);
                        } else {
                            showViewResult(0);
                        }
                    } else {
                        //没有结果
                        viewBinding.lvResult.setCanLoad(false);
                        // An empty later page only stops paging and leaves the loaded items
                        // visible.
                        if (1 == pageIndex) {
                            showViewResult(0);
                        }
                    }
                }

            } else {
                //没有结果
                viewBinding.lvResult.setCanLoad(false);
                // A success code with a null result or query shows the no-result panel on any
                // page.
                showViewResult(0);
            }
        } else {
            //没有结果
            viewBinding.lvResult.setCanLoad(false);
            // A failed request shows the no-result panel only for the first page.
            if (1 == pageIndex) {
                showViewResult(0);
            }
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    public void setPoiStart(PoiBean poiBean) {

    }

    @Override
    public void setPoiEnd(PoiBean poiBean) {
        // Called when a result is picked; opens the details page with the same flag and closes
        // this screen.
        PoiSearchDetailsActivity.startAc(this, flag, poiBean);
        this.finish();
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * 启动搜索页面
     */

    public static void startAc(Context context, String name, int flag) {
        // Both extras are read back in init; a non-empty name triggers a search at once.
        Intent intent = new Intent(context, Search3Activity.class);
        intent.putExtra("str", name);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    private void toPathLineActivity(Context context, final PoiBean start, final PoiBean end, int flag) {
        // PathLineActivity opens only when isPermiss() is true and location permission is then
        // granted.
        if (isPermiss()) {
            PermissionHelper.requestActivityPermissions(this, "导航", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    PathLineActivity.startAc(context, start, end, flag);
                }


                @Override
                public void onRationaleNeeded() {

                }
            });
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_3;
    }

    @Override
    public void onLoadMore() {
        // Raised before search(true) so the query asks for the next page, which onPoiSearched
        // appends.
        pageIndex++;
        search(true, mCity);
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBanner(viewBinding.adLayout, this);
    }


    /**
     * Loads saved POI history from RouteHistoryStore, showing it or the empty-history view when
     * the load gives null or nothing. The adapter and its click listener are created only on the
     * first call; later calls swap items through setItems. A tapped entry asks for location
     * permission when isPermiss() is true, then opens the details page with flag and closes.
     * Exceptions are printed, and the panel stays as it was.
     */
    public void initHistoryHomeAndData() {

        try {

            List<PoiBean> beans = RouteHistoryStore.loadPoiHistory();
            if (beans != null && beans.size() > 0) {

                if (mHistoryAdapter == null) {
                    mHistoryAdapter = new HomeHistoryAdapter(this, beans);
                    mHistoryAdapter.setOnItemClickListener(poi -> {
                        if (isPermiss()) {
                            PermissionHelper.requestActivityPermissions(Search3Activity.this, "详情", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    PoiSearchDetailsActivity.startAc(Search3Activity.this, flag, poi);
                                    Search3Activity.this.finish();
                                }

                                @Override
                                public void onRationaleNeeded() {

                                }
                            });

                        }
                    });
                } else {
                    mHistoryAdapter.setItems(beans, false);
                }
                showViewResult(2);
            } else {
                if (mHistoryAdapter == null) {
                    mHistoryAdapter = new HomeHistoryAdapter(this, null);
                    mHistoryAdapter.setOnItemClickListener(poi -> {
                        if (isPermiss()) {
                            PermissionHelper.requestActivityPermissions(Search3Activity.this, "详情", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    PoiSearchDetailsActivity.startAc(Search3Activity.this, flag, poi);
                                    Search3Activity.this.finish();
                                }


                                @Override
                                public void onRationaleNeeded() {

                                }
                            });

                        }

                    });
                } else {
                    mHistoryAdapter.setItems(null, true);
                }
                showViewResult(3);
            }
            // Layout manager and adapter are set again on every call, reloads after clearing
            // included.
            viewBinding.rvHistory.setLayoutManager(new LinearLayoutManager(this));
            viewBinding.rvHistory.setAdapter(mHistoryAdapter);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSearchHistoryClick(String query) {
        // Fills the box with the chosen history text and runs a fresh first-page search.
        viewBinding.etSearch.setText(query);
        KeyboardUtils2.hideKeyboard(viewBinding.etSearch, Search3Activity.this);
        search(false, mCity);

    }

    public void onSearchHistoryDelete(String query) {

    }

}
