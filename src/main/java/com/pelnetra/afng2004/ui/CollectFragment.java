/*
 * Shows the favourite places saved under ListCacheConfig slot 0 in a vertical list and lets the
 * user tick and delete them. initData wires the header buttons and builds the CollectAdapter, and
 * onResume reloads the list from the cache whenever the fragment resumes. Edit mode has two
 * halves: setEditMode swaps the visible views, and the adapter has its own editMode flag.
 * exitEditMode resets both halves, and updateEmptyView calls it whenever the list is empty.
 * Tapping the add card or a place asks for location permission, then opens search or a route.
 */
package com.pelnetra.afng2004.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.FragmentCollectBinding;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.entity.IDialogCallBack;
import com.pelnetra.afng2004.entity.ListCacheConfig;
import com.pelnetra.afng2004.entity.PoiBean;
import com.pelnetra.afng2004.ui.adapter.CollectAdapter;

import app.util.AppUtils;
import app.util.PermissionConstants;
import app.util.PermissionHelper;

import java.util.List;

public class CollectFragment extends BaseFragment<FragmentCollectBinding> {

    /**
     * Built in initData from slot 0; the delete and empty-view logic read and change the list it
     * returns from getItems.
     */
    public CollectAdapter collectAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_collect;
    }

    @Override
    public void initData() {
        super.initData();

        viewBinding.allSelectLayout.setOnClickListener(v -> collectAdapter.checkAll());
        viewBinding.deleteLayout.setOnClickListener(v -> showDeleteDialog());
        viewBinding.cancelView.setOnClickListener(v -> {
            // Cancel leaves edit mode, then checks the list again so the no-data layout shows if
            // every row is gone.
            exitEditMode();
            updateEmptyView(collectAdapter.getItems());
        });
        viewBinding.addImageCard.setOnClickListener(v -> {
            // When isPermiss is false the tap does nothing; the rationale callback is empty, so
            // only a grant opens search with an empty query.
            if(isPermiss()) {
                PermissionHelper.requestActivityPermissions(requireActivity(), "搜索", PermissionConstants.LOCATION,
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                SearchActivityMain2.startAc(requireActivity(),"");
                            }
                            @Override
                            public void onRationaleNeeded() {
                            }
                        });
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // Slot 0 is the same key onResume and deleteFavorite use, so all three work on one
        // favourite list.
        List<PoiBean> lists = ListCacheConfig.getFavoriteList(0);
        collectAdapter = new CollectAdapter(requireActivity(), lists, new CollectAdapter.OnPoiClickListener() {
            @Override
            public void onPoiClick(PoiBean poi) {
                if(isPermiss()) {
                    PermissionHelper.requestActivityPermissions(requireActivity(), "导航", PermissionConstants.LOCATION,
                            new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    PathLineActivity.startAc(requireActivity(), MyApplication.getContext().getMyLocation(), poi, 0);
                                }
                                @Override
                                public void onRationaleNeeded() {
                                }
                            });
                }
            }
        });
        viewBinding.recyclerView.setAdapter(collectAdapter);
        viewBinding.clickEditText.setOnClickListener(v -> {
            // Old ticks are cleared so a later delete acts only on rows chosen now. If the list is
            // empty, the updateEmptyView call below runs exitEditMode at once, so edit mode never
            // shows over the no-data layout.
            setEditMode(true);
            collectAdapter.editMode = true;
            collectAdapter.uncheckAll();
            updateEmptyView(collectAdapter.getItems());
        });
        updateEmptyView(lists);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * Set on the first resume, so the banner is requested once per fragment instance rather than
     * on every return.
     */
    public boolean adShown = false;

    @Override
    public void onResume() {
        super.onResume();
        // Each resume replaces the rows and drops any half-done selection by leaving edit mode.
        // Any exception is printed and swallowed, so a failure skips the banner without crashing.
        try {
            List<PoiBean> lists = ListCacheConfig.getFavoriteList(0);
            if(collectAdapter!=null){
                collectAdapter.replaceItems(lists);
            }
            updateEmptyView(lists);
            exitEditMode();
            if (!adShown) {
                adShown = true;
                adControl.showBanner(viewBinding.adLayout, requireActivity());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void showDeleteDialog() {
        // Deletion runs only in the dialog's ok callback; with nothing ticked it shows a toast and
        // stays in edit mode.
        PublicDialog.newInstance(1).setCallBack(new IDialogCallBack() {
            @Override
            public void ok(String msg) {
                List<PoiBean> list = null;
                if (collectAdapter != null) {
                    list = collectAdapter.getCheckedItems();
                }
                if (list != null && list.size() > 0) {
                    setEditMode(false);
                    // Each ticked place is removed from the store and from the adapter's list,
                    // with one refresh after the loop. For example, ticking 2 of 5 rows leaves 3
                    // and keeps the data layout, while ticking all 5 leaves 0 and shows the
                    // no-data layout.
                    for (int i = 0; i < list.size(); i++) {
                        ListCacheConfig.deleteFavorite(list.get(i), 0);
                        collectAdapter.getItems().remove(list.get(i));
                    }
                    collectAdapter.editMode = false;
                    collectAdapter.notifyDataSetChanged();
                    updateEmptyView(collectAdapter.getItems());
                } else {
                    AppUtils.showToast(requireActivity(), "请选择要删除的地点数据");
                }
            }
        }).show(getChildFragmentManager(), "PublicDialog1");
    }

    /**
     * Resets both the header views and the adapter flag, then redraws the rows in normal mode.
     */
    public final void exitEditMode() {
        setEditMode(false);
        if (this.collectAdapter != null) {
            this.collectAdapter.editMode = false;
            this.collectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null list counts as empty.
     */
    public final void updateEmptyView(List<PoiBean> lists) {
        if (lists != null && lists.size() > 0) {
            viewBinding.noDataLayout.setVisibility(View.GONE);
            viewBinding.dataLineLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.noDataLayout.setVisibility(View.VISIBLE);
            viewBinding.dataLineLayout.setVisibility(View.GONE);
            exitEditMode();
        }
    }

    /**
     * Only toggles views; callers set collectAdapter.editMode themselves. The edit button becomes
     * INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    public final void setEditMode(boolean editing) {
        viewBinding.visibleTitlesText.setVisibility(editing ? View.GONE : View.VISIBLE);
        viewBinding.boRelaLayout.setVisibility(editing ? View.VISIBLE : View.GONE);
        viewBinding.addImageCard.setVisibility(editing ? View.GONE : View.VISIBLE);
        viewBinding.clickEditText.setVisibility(editing ? View.INVISIBLE : View.VISIBLE);
    }
}
