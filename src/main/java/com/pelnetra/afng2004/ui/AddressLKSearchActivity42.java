/*
 * Searches scenic spots in one of three categories (1, 2 or 3) and shows the results in a
 * two-column grid. The query text, a provider string and a page index derived from the category
 * are sent to StreetNetEventBusAPI.getStreetListNew, and the callback fills DataListAdapter on the
 * UI thread. A new search resets pageIndex to 0 so results replace the list, and load-more
 * increments it so results are appended. Tapping an item goes through dataSet, which either shows
 * a VIP prompt or opens WebActivity42. The fields type and pageIndex are shared by the dialog,
 * search and load-more paths.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.databinding.ActivitySeaAddLkBinding;
import com.pelnetra.afng2004.dialog.DialogVipHint;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.net.StreetNetEventBusAPI;
import com.pelnetra.afng2004.net.common.vo.ScenicSpotVO;
import com.pelnetra.afng2004.net.constants.FeatureEnum;
import com.pelnetra.afng2004.ui.adapter.DataListAdapter;

import util.KeyboardUtils2;

import app.vip.VipDialog;
import dialogs.TypeSelectDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class AddressLKSearchActivity42 extends BaseActivity<ActivitySeaAddLkBinding>implements OnLoadMoreListener, View.OnClickListener {
    /**
     * Intent extra key written by startIntent and read back in init.
     */
    private static final String ARG_TYPE ="type" ;
    private DataListAdapter internallListAdapter;
    /**
     * Category code; the ternaries treat any value other than 1 or 2 the same as 3.
     */
    private int type = 1;
    /**
     * Zero-based page number; callbacks read it to choose between replacing and appending.
     */
    private int pageIndex = 0;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sea_add_lk;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }



    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, AddressLKSearchActivity42.class);
        intent.putExtra(ARG_TYPE, type);
        context.startActivity(intent);
    }
    @Override
    public void init() {
        if (getIntent() != null) {
            // A missing extra falls back to category 1.
            type = getIntent().getIntExtra(ARG_TYPE, 1);
        }
        viewBinding.etSearch.setHint(type == 1 ? "搜索国内景观." : type == 2 ? "搜索国外景观." : "搜索VR景观.");
        viewBinding.tvType.setText(type == 1 ? "国内" : type == 2 ? "国外" : "VR");
        viewBinding.ivType.setImageResource(type == 1 ? R.mipmap.gnicons
                : type == 2 ? R.mipmap.imggw_icons : R.mipmap.vricons);

        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils2.hideKeyboard(viewBinding.etSearch,AddressLKSearchActivity42.this);
                finish();
            }
        });
        viewBinding.typeSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TypeSelectDialog typeSelectDialog = new TypeSelectDialog(AddressLKSearchActivity42.this);
                typeSelectDialog.setOnSelectListener(new TypeSelectDialog.OnSelectListener() {
                    @Override
                    public void onSelected(int wh) {
                        // A value outside 1 to 3 leaves type unchanged, but the page reset and the
                        // label refresh below still run.
                        switch (wh){
                            case 1:
                                type =1;
                                viewBinding.tvType.setText("国内");
                                break;
                            case 2:
                                type =2;
                                viewBinding.tvType.setText("国外");
                                break;
                            case 3:
                                type =3;
                                viewBinding.tvType.setText("VR");
                                break;
                        }
                        // Reset so that the next callback replaces the list instead of appending
                        // to the old category's results.
                        pageIndex = 0;
                        viewBinding.ivType.setImageResource(type == 1 ? R.mipmap.gnicons
                                : type == 2 ? R.mipmap.imggw_icons : R.mipmap.vricons);
                        viewBinding.etSearch.setHint(type == 1 ? "搜索国内景观." : type == 2 ? "搜索国外景观." : "搜索VR景观.");
                        // Re-runs the search for the new category only when there is query text;
                        // with an empty field the old results stay on screen.
                        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())){
                            KeyboardUtils2.hideKeyboard(viewBinding.etSearch, AddressLKSearchActivity42.this);
                            search(false);
                        }
                    }
                });
                typeSelectDialog.show();
            }
        });
        initRecyclerView();
        initSearchViews();


        // About 300 ms after setup, the soft keyboard is shown for the search field. Any exception
        // is caught so this delayed call cannot crash the screen.
        new Handler(Looper.getMainLooper()){

            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                try {
                    KeyboardUtils.showSoftInput(viewBinding.etSearch);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }.sendEmptyMessageDelayed(1, 300);

    }
    private void initRecyclerView() {
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Item clicks in the grid are routed to dataSet.
        internallListAdapter = new DataListAdapter(this::dataSet);
        viewBinding.recyclerView.setAdapter(internallListAdapter);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is off; the refresh layout is used only for load-more paging.
        viewBinding.refreshLayout.setEnableRefresh(false);
    }

    /**
     * Blocks an item only when it is VIP, payment is required, and the BEIDOU feature cannot be
     * used. In that case a hint dialog is shown and the method returns; otherwise the keyboard is
     * hidden and the item opens in WebActivity42.
     */
    private void dataSet(ScenicSpotVO scenicSpotVO) {
        if (scenicSpotVO.isVip() && CacheUtils.isNeedPay()){
            if (!CacheUtils.canUse(FeatureEnum.BEIDOU)) {
                DialogVipHint dialogVipHint = DialogVipHint.newInstance();
                dialogVipHint.setCallBack(p -> {
                    // Only callback value "1" acts: a stored user name leads to VipDialog, and an
                    // empty one leads to the login screen.
                    if (p.equals("1")){
                        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())){
                            new VipDialog(AddressLKSearchActivity42.this){}.show();
                        }else {
                            startActivity(new Intent(AddressLKSearchActivity42.this, LoginDH19Activity.class));
                        }
                    }
                });
                dialogVipHint.show(getSupportFragmentManager(), "DialogVipHint");
                return;
            }

        }
        KeyboardUtils2.hideKeyboard(viewBinding.etSearch,AddressLKSearchActivity42.this);
        WebActivity42.startMe(AddressLKSearchActivity42.this,scenicSpotVO);
    }


    private void initSearchViews() {
        viewBinding.ivClear.setOnClickListener(this);
        viewBinding.tvSearchs.setOnClickListener(this);

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear button's space, so the layout does
                // not shift as text appears.
                viewBinding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Clearing the text hides the result views, but the adapter keeps its items until
                // the next search.
                if (s.length() == 0) {
                    viewBinding.resultLayout.setVisibility(View.GONE);
                    viewBinding.emptyView.setVisibility(View.GONE);
                    viewBinding.resultTip.setVisibility(View.GONE);
                }
            }

        });

        viewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME "done" action or a hardware Enter key triggers the search.
                if ((actionId == EditorInfo.IME_ACTION_DONE)
                        || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    KeyboardUtils2.hideKeyboard(viewBinding.etSearch, AddressLKSearchActivity42.this);
                    search(false);
                    return true;
                }
                return false;
            }
        });
    }

    private void search(boolean isLoadMore) {
        if (!isLoadMore) {
            // A fresh search starts at page 0, so its callback takes the setItems branch.
            pageIndex = 0;
        }
        String mSearch =  viewBinding.etSearch.getText().toString();
        // A blank or whitespace-only query returns before any loading dialog or request.
        if (TextUtils.isEmpty(mSearch.trim())) {
            return;
        }
        // Hiding first makes sure only one loading dialog is visible when searches overlap.
        hideLoadDialog();
        showLoadDialog(true);
        // The provider string and the boolean flag both depend on type: 2 selects the first
        // provider with the flag true, 3 selects the second, and any other value selects the
        // third; the flag is false except for type 2.
        StreetNetEventBusAPI.getStreetListNew(mSearch, type == 2 ? "google" : type == 3 ? "720yun" : "baidu", type == 2 ? true : false, pageIndex, new StreetNetEventBusAPI.ILEventBus() {
            @Override
            public void callback(List<ScenicSpotVO> result) {
                // The callback may arrive off the main thread, so all view updates are posted to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadDialog();
                        if (result != null) {
                            // pageIndex is read when the callback runs, so page 0 replaces the
                            // list and a later page appends to it.
                            if (pageIndex == 0) {
                                internallListAdapter.setItems(result);
                            } else {
                                internallListAdapter.addItems(result);
                            }
                            viewBinding.resultLayout.setVisibility(internallListAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                            viewBinding.emptyView.setVisibility(internallListAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                            viewBinding.resultTip.setVisibility(internallListAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                            // Load-more stays enabled only when a full page of at least 20 came
                            // back; for example, 15 items disables it and 20 keeps it on.
                            viewBinding.refreshLayout.setEnableLoadMore(result.size() >= 20 ? true : false);
                        } else {
                            // A null result on the first page shows the empty view; on later pages
                            // the items already shown are kept.
                            if (pageIndex == 0) {
                                viewBinding.resultLayout.setVisibility(View.GONE);
                                viewBinding.emptyView.setVisibility(View.VISIBLE);
                                viewBinding.resultTip.setVisibility(View.GONE);
                            }
                            viewBinding.refreshLayout.setEnableLoadMore(false);
                        }

                        // Both finish calls stop any running load-more or refresh indicator,
                        // whatever the result was.
                        viewBinding.refreshLayout.finishLoadMore();
                        viewBinding.refreshLayout.finishRefresh();
                    }
                });
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClear:
                viewBinding.etSearch.setText("");
                break;
            case R.id.tvSearchs:
                KeyboardUtils2.hideKeyboard(viewBinding.etSearch,this);
                search(false);
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils2.hideKeyboard(viewBinding.etSearch,this);
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before search(true), which skips the reset; after page 0 the next request
        // therefore asks for page 1.
        pageIndex = pageIndex + 1;
        KeyboardUtils2.hideKeyboard(viewBinding.etSearch,this);
        search(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested again on each resume, as on the about screen.
        adControl.showBanner(viewBinding.adContainer, this);
    }
}
