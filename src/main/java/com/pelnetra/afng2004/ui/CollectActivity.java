/*
 * Shows the saved favorite places from ListCacheConfig list 0 in a RecyclerView, with an edit mode
 * for deleting several at once and taps that start route planning from the current location. init
 * wires the buttons and the adapter, and setNotData switches between the empty and content
 * layouts. Edit mode is made up of showEditBar together with the adapter's editMode flag, and
 * exitEditMode turns both off. onResume reloads the list from the cache each time, leaves edit
 * mode, and loads the banner ad only on the first resume. Searching and navigating both pass the
 * GPS check and the location permission request first.
 */
package com.pelnetra.afng2004.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivityCollectBinding;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.entity.IDialogCallBack;
import com.pelnetra.afng2004.entity.ListCacheConfig;
import com.pelnetra.afng2004.entity.PoiBean;
import com.pelnetra.afng2004.ui.adapter.CollectAdapter;

import app.util.AppUtils;
import app.util.PermissionConstants;
import app.util.PermissionHelper;

import java.util.List;

public class CollectActivity extends BaseActivity<ActivityCollectBinding> {

    public CollectAdapter collectAdapter;
    /**
     * Guards the banner so it is loaded once, not on every return to this screen.
     */
    private boolean mFlagIsOnResume;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collect;
    }

    /**
     * A null or empty list also forces edit mode off, so entering edit mode with no favorites
     * closes it again straight away.
     */
    private void setNotData(List<PoiBean> list) {
        if (list != null && list.size() > 0) {
            viewBinding.emptyLayout.setVisibility(View.GONE);
            viewBinding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.emptyLayout.setVisibility(View.VISIBLE);
            viewBinding.contentLayout.setVisibility(View.GONE);
            exitEditMode();
        }
    }

    private void exitEditMode() {
        showEditBar(false);
        if (collectAdapter != null) {
            collectAdapter.editMode = false;
            collectAdapter.notifyDataSetChanged();
        }
    }

    private void showEditBar(boolean isEditing) {
        viewBinding.editLayout.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        viewBinding.searchButton.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the manage button's space in the bar while editing.
        viewBinding.manageButton.setVisibility(isEditing ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void init() {
        viewBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectAdapter.checkAll();
            }
        });
        viewBinding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAll();
            }
        });
        viewBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns edit mode off, then works out the empty state again from the adapter's
                // current items.
                exitEditMode();
                setNotData(collectAdapter.getItems());
            }
        });
        // Three gates in order: GPS must be on, then location permission must be granted, and only
        // then does search open with an empty string.
        viewBinding.searchButton.setOnClickListener(v -> {
            if (isPermiss()) {
                PermissionHelper.requestActivityPermissions(CollectActivity.this, "搜索", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        SearchActivityMain2.startAc(CollectActivity.this, "");
                    }

                    @Override
                    public void onRationaleNeeded() {
                    }
                });
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        // The same list instance goes to the adapter and to the first empty-state check at the end
        // of init.
        List<PoiBean> favoriteLists = ListCacheConfig.getFavoriteList(0);
        collectAdapter = new CollectAdapter(this, favoriteLists, new CollectAdapter.OnPoiClickListener() {
            @Override
            public void onPoiClick(PoiBean poi) {
                if (isPermiss()) {
                    PermissionHelper.requestActivityPermissions(CollectActivity.this, "导航", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Starts route planning from the location held by the application
                            // object to the tapped place.
                            PathLineActivity.startAc(CollectActivity.this, MyApplication.getContext().getMyLocation(), poi, 0);
                        }

                        @Override
                        public void onRationaleNeeded() {
                        }
                    });
                }
            }
        });
        viewBinding.recyclerView.setAdapter(collectAdapter);
        viewBinding.manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditBar(true);
                // editMode is set and all checks are cleared; setNotData then exits edit mode
                // again if the list is empty.
                collectAdapter.editMode = true;
                collectAdapter.uncheckAll();
                setNotData(collectAdapter.getItems());
            }
        });
        setNotData(favoriteLists);
    }

    public void allSelected() {
        if (collectAdapter != null) {
            collectAdapter.checkAll();
        }
    }

    /**
     * Nothing is deleted until the confirmation dialog's ok callback runs.
     */
    public void deleteAll() {
        PublicDialog publicDialog = PublicDialog.newInstance(1);
        publicDialog.setCallBack(new IDialogCallBack() {
            @Override
            public void ok(String msg) {
                List<PoiBean> lists = collectAdapter != null ? collectAdapter.getCheckedItems() : null;
                if (lists != null && lists.size() > 0) {
                    showEditBar(false);
                    // Each checked item is removed from the cache and from the adapter's own list,
                    // which is changed in place before a single notifyDataSetChanged. For example,
                    // 2 of 5 checked leaves 3 rows, while 5 of 5 leaves none and setNotData shows
                    // the empty layout.
                    for (int i = 0; i < lists.size(); i++) {
                        ListCacheConfig.deleteFavorite(lists.get(i), 0);
                        collectAdapter.getItems().remove(lists.get(i));
                    }
                    collectAdapter.editMode = false;
                    collectAdapter.notifyDataSetChanged();
                    setNotData(collectAdapter.getItems());
                } else {
                    // With nothing checked, edit mode stays on so the user can pick items.
                    AppUtils.showToast(CollectActivity.this, "请选择要删除的地点数据");
                }
            }
        });
        publicDialog.show(getSupportFragmentManager(), "PublicDialog1");
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Read again on every resume so favorites changed on other screens show up here.
            List<PoiBean> favoriteList = ListCacheConfig.getFavoriteList(0);
            if (collectAdapter != null) {
                collectAdapter.replaceItems(favoriteList);
            }
            setNotData(favoriteList);
            // Edit mode is turned off on every resume, even when the list is not empty.
            exitEditMode();
            if (!mFlagIsOnResume) {
                mFlagIsOnResume = true;
                adControl.showBanner(viewBinding.adContainer, CollectActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
