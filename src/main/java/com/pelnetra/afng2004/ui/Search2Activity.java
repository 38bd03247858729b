/*
 * Lets the user look up places by keyword, from typed text, a recommended category, a history
 * entry or text passed in at launch, and shows the results in a paged list. search() either sends
 * an AMap POI query of 20 items for the current pageIndex, or, for a city containing 台湾, calls
 * GeoSearcher for one unpaged result set. onPoiSearched turns each PoiItem into a PoiBean and
 * either replaces or appends the adapter's items, and onLoadMore drives later pages.
 * showViewResult switches among the result, empty and recommendation panels. Launch extras change
 * the input hint, what back does, and what picking a result does.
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
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivitySearchTwoBinding;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.entity.PoiBean;
import com.pelnetra.afng2004.entity.SearchItemBean;
import com.pelnetra.afng2004.entity.TypePoi;
import com.pelnetra.afng2004.ui.adapter.SearchItemAdapter;
import com.pelnetra.afng2004.util.SpaceItemDecoration;
import com.pelnetra.afng2004.view.LoadMoreListView;

import app.adapter.PoiSearchAltAdapter;
import app.adapter.SearchHistoryAdapter;
import app.util.AppUtils;
import app.util.GeoSearcher;
import app.util.PermissionConstants;
import app.util.PermissionHelper;
import app.util.SearchHistory;

import util.KeyboardUtils2;
import display.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class Search2Activity extends BaseActivity<ActivitySearchTwoBinding> implements LoadMoreListView.OnLoadMoreListener, PoiSearch.OnPoiSearchListener, PoiSearchAltAdapter.PoiSearchAltSelectListener, SearchHistoryAdapter.SearchHistoryListener {
    /**
     * Shared by both search paths: page 1 and the GeoSearcher path replace its items, while later
     * AMap pages append to them.
     */
    private PoiSearchAltAdapter mResultAdapter;
    /**
     * One-based page number put into each AMap query. It stays 0 until the first search, every new
     * search resets it to 1, and onLoadMore raises it before asking for the next page.
     */
    private int pageIndex = 0;
    /**
     * Read from the "str2" extra; when true, back with text in the field can close the screen
     * instead of clearing it.
     */
    private boolean exitOnBack;

    public PoiSearch poiSearch;
    /**
     * The last query sent. onPoiSearched compares each result's query to it with equals and
     * ignores results that do not match.
     */
    private PoiSearch.Query query;
    public PoiResult poiResult;
    private List<PoiItem> poiItems;
    /**
     * PoiBeans built from the most recent AMap page; replaced by a new list on every successful
     * callback.
     */
    private List<PoiBean> list;
    public int reservedIndexA, reservedIndexB;

    /**
     * Any value other than -1 keeps the recommendation grid hidden, because showViewResult only
     * touches it when flag is -1. It is also passed on to the details screen.
     */
    private int flag = -1;//搜索时使用==家 -1 == 其他,1 == 家 2 == 公司

    private SearchHistoryAdapter searchHistoryAdapter;//搜索历史适配器

    private String poiName;//从其他页面移动过来的值
    private SearchItemAdapter searchItemAdapter;
    private String mCity;

    /**
     * Back-press state read and changed by the back button and isExitClearEdittext; starts at 0.
     */
    public int number;

    public void setPoiStart(PoiBean poi) {
    }

    /**
     * Reuses the existing adapter when there is one, and otherwise creates it and registers this
     * activity for delete and click events. Called from onResume, after deleting one entry, and
     * after clearing all entries.
     */
    private void getHistoryKeyword() { //获取历史搜索词
        List<String> histories = SearchHistory.loadHistory();//加载历史记录
        // A null or empty history shows the "no history" layout.
        if (histories != null && histories.size() > 0) {
            if (searchHistoryAdapter == null) {
                searchHistoryAdapter = new SearchHistoryAdapter(this, histories);
                searchHistoryAdapter.setOnSearchHistoryDeleteListener(this);
                viewBinding.historyList.setAdapter(searchHistoryAdapter);
            } else {
                searchHistoryAdapter.setItems(histories, true);
                searchHistoryAdapter.notifyDataSetChanged();
            }
            viewBinding.historyList.setVisibility(View.VISIBLE);
            viewBinding.clearHistoryButton.setVisibility(View.VISIBLE);
            viewBinding.noHistoryLayout.setVisibility(View.GONE);
        } else {
            if (searchHistoryAdapter == null) {
                searchHistoryAdapter = new SearchHistoryAdapter(this, null);
                searchHistoryAdapter.setOnSearchHistoryDeleteListener(this);
                viewBinding.historyList.setAdapter(searchHistoryAdapter);
            } else {
                searchHistoryAdapter.setItems(null, true);
                searchHistoryAdapter.notifyDataSetChanged();
            }
            viewBinding.noHistoryLayout.setVisibility(View.VISIBLE);
            viewBinding.historyList.setVisibility(View.GONE);
            viewBinding.clearHistoryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the field held text, whether it was cleared or the screen was finished,
     * and false when it was empty, so callers can finish on false. It also runs from onStop, so
     * leaving the screen with text typed clears it, or finishes the screen when exitOnBack is set
     * and number is -1.
     */
    private boolean isExitClearEdittext() {//如果有输入的文字点击返回首先清空输入框
        if (viewBinding.searchEdit.getText() != null && !TextUtils.isEmpty(viewBinding.searchEdit.getText()
                .toString())) {//如果有搜索内容清空内容
            // With exitOnBack set, text can only be cleared while number is not -1. Otherwise the
            // screen closes.
            if (exitOnBack) {
                if (number == -1) finish();
                else {
                    viewBinding.searchEdit.setText("");
                    viewBinding.clearButton.setVisibility(View.GONE);
                    showViewResult(2);
                    number++;
                }
            } else {
                viewBinding.searchEdit.setText("");
                viewBinding.clearButton.setVisibility(View.GONE);
                showViewResult(2);
                number++;
            }
            return true;
        } else return false;
    }

    /**
     * Takes the keyword from the search field. A blank field only shows a toast, and pageIndex is
     * still reset to 1 for a new search.
     */
    private void search(boolean isLoadMore, String city) {
        // Load-more calls keep the pageIndex that onLoadMore already raised.
        if (!isLoadMore) pageIndex = 1;
        if (viewBinding.searchEdit.getText()
                .toString()
                .isEmpty()) {
            AppUtils.showToast(this, "请输入关键字");
            return;
        }
        // Cities whose name contains 台湾 go through GeoSearcher. That path turns paging off, and
        // its keyword is not added to the history.
        if (!TextUtils.isEmpty(mCity) && mCity.contains("台湾")) {
            GeoSearcher.searchPoisAsync(this, viewBinding.searchEdit.getText()
                    .toString(), mCity, poiBeans -> {
                // The callback may run off the main thread, so adapter and view updates go through
                // runOnUiThread. Results are dropped if the adapter is not set yet.
                if (mResultAdapter != null) runOnUiThread(() -> {
                    viewBinding.resultList.setCanLoad(false);
                    try {
                        mResultAdapter.setKeyword(viewBinding.searchEdit.getText()
                                .toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mResultAdapter.replaceItems(poiBeans);
                    mResultAdapter.notifyDataSetChanged();
                    showViewResult(mResultAdapter.getCount() > 0 ? 1 : 0);
                });
            });
        } else {
            try {
                // The query uses an empty type and mCity as the city; mCity stays unset when the
                // location had no city.
                query = new PoiSearch.Query(viewBinding.searchEdit.getText()
                        .toString(), "", mCity);
                // Twenty items per page. A page with items turns load-more back on in
                // onPoiSearched.
                query.setPageSize(20);
                query.setPageNum(pageIndex);
                poiSearch = new PoiSearch(this, query);
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.searchPOIAsyn();
                // Saved right after the async search is sent, before any result comes back. This
                // runs for load-more pages too.
                SearchHistory.addHistory(viewBinding.searchEdit.getText()
                        .toString());//保存本地
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /*
    0 显示空页面
    1 显示结果页面
    2 显示推荐也
    3 什么也没有
    */
    private void showViewResult(int type) {
        viewBinding.resultLayout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        viewBinding.emptyLayout.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        if (flag == -1) viewBinding.recommendList.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_two;
    }

    /**
     * The overloads set only the "str" text, text plus flag, or text plus exitOnBack. Missing
     * extras default to -1 and false in init.
     */
    public static void startAc(Context context, String str) {
        Intent intent = new Intent(context, Search2Activity.class);
        intent.putExtra("str", str);
        context.startActivity(intent);
    }

    public static void startAc(Context context, String str, int flag) {
        Intent intent = new Intent(context, Search2Activity.class);
        intent.putExtra("str", str);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    public static void startAc(Context context, String str, boolean exitOnBack) {
        Intent intent = new Intent(context, Search2Activity.class);
        intent.putExtra("str", str);
        // The boolean goes under the "str2" key, which init reads back into exitOnBack.
        intent.putExtra("str2", exitOnBack);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        poiName = intent.getStringExtra("str");
        flag = intent.getIntExtra("flag", -1);
        exitOnBack = intent.getBooleanExtra("str2", false);
        // mCity keeps its previous value, unset on first launch, when the location has no city
        // name.
        if (!TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getCity())) mCity = MyApplication.getContext()
                .getMyLocation()
                .getCity();
        if (flag == 1) {
            viewBinding.recommendList.setVisibility(View.GONE);
            viewBinding.searchEdit.setHint("请输入家庭地址");
        } else if (flag == 2) {
            viewBinding.recommendList.setVisibility(View.GONE);
            viewBinding.searchEdit.setHint("请输入公司地址");
        } else if (!TextUtils.isEmpty(poiName)) showViewResult(3);
        // This local list shadows the field of the same name. The grid shows the twelve items in
        // the order they are added, not the order they are created, so 新闻出版 comes first and 中餐厅
        // last, which fills three rows of four.
        List<SearchItemBean> list = new ArrayList<>();
        SearchItemBean item_restaurant = new SearchItemBean("中餐厅");
        SearchItemBean item_starHotel = new SearchItemBean("星级酒店");
        SearchItemBean item_mall = new SearchItemBean("购物中心");
        SearchItemBean item_businessHall = new SearchItemBean("营业厅");
        SearchItemBean item_buffet = new SearchItemBean("自助餐");
        SearchItemBean item_park = new SearchItemBean("公园");
        SearchItemBean item_scenicSpot = new SearchItemBean("景点");
        SearchItemBean item_resort = new SearchItemBean("度假村");
        SearchItemBean item_stadium = new SearchItemBean("体育场馆");
        SearchItemBean item_middleSchool = new SearchItemBean("中学");
        SearchItemBean item_press = new SearchItemBean("新闻出版");
        SearchItemBean item_carSales = new SearchItemBean("汽车销售");
        list.add(item_press);
        list.add(item_stadium);
        list.add(item_resort);
        list.add(item_scenicSpot);
        list.add(item_starHotel);
        list.add(item_middleSchool);
        list.add(item_businessHall);
        list.add(item_mall);
        list.add(item_buffet);
        list.add(item_park);
        list.add(item_carSales);
        list.add(item_restaurant);
        // Tapping a category puts its text in the field, hides the keyboard and runs a fresh
        // first-page search.
        searchItemAdapter = new SearchItemAdapter((poiRemarks -> {
            viewBinding.searchEdit.setText(poiRemarks);
            KeyboardUtils2.hideKeyboard(viewBinding.searchEdit, this);
            search(false, mCity);
        }));
        //这里我将它设置了九宫格形示 可以设置LinearLayoutManager 设置水平布局
        viewBinding.recommendList.setLayoutManager(new GridLayoutManager(this, 4));
        //给RecycleView设置条目间距
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(DensityUtils.dp2px(12));
        viewBinding.recommendList.addItemDecoration(spaceItemDecoration);
        viewBinding.recommendList.setAdapter(searchItemAdapter);
        searchItemAdapter.setList(list);

        // No search has filled the list field at this point; results reach the adapter later
        // through replaceItems or addItems.
        mResultAdapter = new PoiSearchAltAdapter(this, this.list);
        mResultAdapter.setOnSelectPoiListener(this);
        viewBinding.resultList.setAdapter(mResultAdapter);
        viewBinding.resultList.setOnLoadMoreListener(this);
        // Load-more starts off and is turned on only after an AMap page returns items.
        viewBinding.resultList.setCanLoad(false);

        viewBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewBinding.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Edited text is searched only when submitted, so the old keyword's pages stop.
                viewBinding.resultList.setCanLoad(false);
                if (s.length() == 0) showViewResult(2);
            }
        });
        viewBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Either the DONE action or an Enter key event starts a search. Returning true
            // consumes the event; other actions fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                //隐藏输入法
                KeyboardUtils2.hideKeyboard(viewBinding.searchEdit, this);
                //执行搜索
                search(false, mCity);
                return true;
            }
            return false;
        });
        viewBinding.searchButton.setOnClickListener(v -> {
            KeyboardUtils2.hideKeyboard(viewBinding.searchEdit, this); //隐藏输入法
            search(false, mCity);
        });
        // Setting empty text fires afterTextChanged, which hides this button and shows the
        // recommendations.
        viewBinding.clearButton.setOnClickListener(v -> viewBinding.searchEdit.setText(""));
        // The watcher runs on this setText too, before the search is sent.
        if (!TextUtils.isEmpty(poiName)) {//设置进来的值
            viewBinding.searchEdit.setText(poiName);
            KeyboardUtils2.hideKeyboard(viewBinding.searchEdit, this); //隐藏输入法
            search(false, mCity);
        }
        viewBinding.backButton.setOnClickListener(v -> {//返回
            // The back button uses number as a state flag. A first press with number 0 marks it
            // -1. If the screen was opened with exitOnBack, a field holding text then closes the
            // screen at once. Otherwise the text is cleared, recommendations are shown, and number
            // goes back to 0. The next press on an empty field finishes.
            if (number == 0) number = -1;
            if (!isExitClearEdittext()) finish();
        });
        // Asks for confirmation before wiping the history; the dialog's string argument is
        // ignored.
        viewBinding.clearHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicDialog dialog = PublicDialog.newInstance(2);
                dialog.setCallBack(s -> clearHistory(s));
                dialog.show(getSupportFragmentManager(), "PublicDialog");
            }

            private void clearHistory(String text) {
                // Stores an empty history, then reloads it so the list, clear button and empty
                // layout match what is stored.
                SearchHistory.saveHistory(null);
                getHistoryKeyword();
            }
        });
        showKeyboard(viewBinding.searchEdit);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        search(true, mCity);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        try {
            viewBinding.resultList.loadComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // A result with no query behind it disables paging and shows the empty view.
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // A result for an older query, such as one sent before the user searched again,
                // fails this check and is dropped without touching the views.
                if (poiResult.getQuery()
                        .equals(query)) {// 是否是同一条

                    this.poiResult = poiResult;
                    poiItems = poiResult.getPois();// 取得poiitem数据
                    poiResult.getSearchSuggestionCitys();// 获取搜索建议城市
                    if (poiItems != null && poiItems.size() > 0) {
                        list = new ArrayList<>();
                        for (PoiItem rData : poiItems) {
                            String typeCode = rData.getTypeCode();
                            String typeDes = rData.getTypeDes();

                            PoiBean publicBean = new PoiBean();
                            publicBean.setCity(rData.getCityName());
                            publicBean.setUid(rData.getPoiId());
                            publicBean.setName(rData.getTitle());
                            publicBean.setAddress(rData.getSnippet());
                            publicBean.setInfo(rData.getTel());
                            publicBean.setLatitude(rData.getLatLonPoint()
                                    .getLatitude());
                            publicBean.setLongitude(rData.getLatLonPoint()
                                    .getLongitude());
                            // 150 开头的类型编码为交通设施
                            if (!TextUtils.isEmpty(typeCode) && typeCode.startsWith("150") && !TextUtils.isEmpty(
                                    typeDes)) {
                                if (typeDes.contains("地铁站")) {
                                    publicBean.setTypePoi(TypePoi.SUBWAY_STATION);
                                } else if (typeDes.contains("公交车站")) {
                                    publicBean.setTypePoi(TypePoi.BUS_STATION);
                                } else {
                                    publicBean.setTypePoi(TypePoi.POINT);
                                }
                            } else {
                                publicBean.setTypePoi(TypePoi.POINT);
                            }
                            list.add(publicBean);
                        }
                        // A non-empty page means more may follow, so scrolling to the end can
                        // request the next page.
                        viewBinding.resultList.setCanLoad(true);
                        // Page 1 replaces the list and scrolls back to the top. Later pages
                        // append, so page 3 adds up to 20 more items after the first 40.
                        if (1 == pageIndex) {
                            try {
                                mResultAdapter.setKeyword(viewBinding.searchEdit.getText()
                                        .toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mResultAdapter.replaceItems(list);
                            mResultAdapter.notifyDataSetChanged();
                            viewBinding.resultList.scrollTo(0, 0);
                        } else if (1 < pageIndex) {
                            try {
                                mResultAdapter.setKeyword(viewBinding.searchEdit.getText()
                                        .toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mResultAdapter.addItems(list);
                            mResultAdapter.notifyDataSetChanged();
                        }
                        // The view is chosen from the adapter's total count, not just this page.
                        if (mResultAdapter.getCount() > 0) {
                            showViewResult(1);
                        } else {
                            showViewResult(0);
                        }
                    } else {
                        // An empty later page only stops paging and leaves the pages already
                        // shown; an empty first page shows the empty view.
                        viewBinding.resultList.setCanLoad(false);
                        if (1 == pageIndex) {
                            showViewResult(0);
                        }
                    }
                }
            } else {
                viewBinding.resultList.setCanLoad(false);
                showViewResult(0);
            }
        } else {
            // A non-success code shows the empty view, even when earlier pages were on screen.
            viewBinding.resultList.setCanLoad(false);
            showViewResult(0);
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onSearchHistoryDelete(String content) {//删除指定的数据
        try {
            SearchHistory.removeHistory(content);
            getHistoryKeyword();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSearchHistoryClick(String content) {
        viewBinding.searchEdit.setText(content);
        KeyboardUtils2.hideKeyboard(viewBinding.searchEdit, this); //隐藏输入法
        search(false, mCity);
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Errors while clearing the field during onStop are logged so the lifecycle call still
            // completes.
            isExitClearEdittext();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Focus is requested before showSoftInput so the keyboard attaches to this view. Nothing
     * happens when the input service is unavailable.
     */
    public void showKeyboard(View editView) {
        InputMethodManager imm = (InputMethodManager) editView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            editView.requestFocus();
            imm.showSoftInput(editView, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBanner(viewBinding.adContainer, this);
        try {
            getHistoryKeyword();//获取历史搜索词
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPoiEnd(PoiBean poi) {
        if (isPermiss()) {
            PermissionHelper.requestActivityPermissions(this, "详情", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    if (flag == -1)//默认不设置
                        PoiSearchDetailsActivity.startAc(Search2Activity.this, poi);
                    else {
                        PoiSearchDetailsActivity.startAc(Search2Activity.this, flag, poi);
                        finish();
                    }
                }

                @Override
                public void onRationaleNeeded() {
                }
            });

        }

    }

    /**
     * Uses the same isPermiss() and location-permission gate as setPoiEnd, then starts
     * PathLineActivity with the given start, end and type.
     */
    private void toPathLineActivity(Context context, PoiBean start, PoiBean end, int type) {
        if (isPermiss()) {
            PermissionHelper.requestActivityPermissions(Search2Activity.this, "导航", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    PathLineActivity.startAc(context, start, end, type);
                }

                @Override
                public void onRationaleNeeded() {
                }
            });
        }
    }
}
