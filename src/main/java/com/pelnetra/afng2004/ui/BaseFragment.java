/*
 * Gives fragments the same data-bound setup as BaseActivity, but keeps the inflated root view
 * across view recreations, so the layout, binding and ad controller are built once for each
 * fragment instance. onCreateView detaches a cached root from its old parent before returning it,
 * onViewCreated then calls the initData hook, and onDestroy releases the ad controller and the
 * EventBus registration. The GPS prompt and the load dialog use the child fragment manager. The
 * settings screen is launched through the fragment, so request 9007 comes back to this class's
 * onActivityResult.
 */
package com.pelnetra.afng2004.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import ad.AdControl;

import org.greenrobot.eventbus.EventBus;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.pelnetra.afng2004.entity.RefreshPositionEvent;

import com.mylhyl.circledialog.CircleDialog;

import app.util.GpsUtils;
import app.util.PermissionConstants;
import app.util.PermissionHelper;

public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {

    public View rootView;
    public V viewBinding;
    private BaseCircleDialog circleDialog;
    public Context context;
    /**
     * Set to true in every onCreateView; nothing here resets it.
     */
    public boolean mFlagInit;
    public AdControl adControl;

    public boolean isPermiss() {
        // requireActivity throws when the fragment is not attached, so call this only while it is
        // attached.
        if (!GpsUtils.isGpsEnabled(requireActivity())) {
            new CircleDialog.Builder()
                    .setTitle("提示")
                    .configTitle(params -> params.isShowBottomDivider = true)
                    .setWidth(0.8f)
                    .setText("您的GPS未打开，某些功能不能使用，请打开GPS")
                    .setNegative("暂不", null)
                    .setPositive("打开", v -> {
                        Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(i, 9007);
                        return true;
                    })
                    .show(getChildFragmentManager());
            return false;
        }
        return true;
    }

    public boolean isGpsEnabled() {
        return GpsUtils.isGpsEnabled(requireActivity());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9007) {
            PermissionHelper.requestFragmentPermissions(BaseFragment.this, "地图", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    EventBus.getDefault().post(new RefreshPositionEvent());
                }

                @Override
                public void onRationaleNeeded() {
                }
            });
        }
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public boolean isUserADControl() {
        return false;
    }

    public boolean useEventBus() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After the old view is destroyed, a cached root is still a child of the previous
        // container; a view can have only one parent, so it must be removed before it is returned.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Inflated with attachToRoot false so the fragment manager does the attaching;
            // DataBindingUtil.bind then builds the binding for that root.
            rootView = inflater.inflate(initContentView(inflater, container, savedInstanceState), container, false);
            viewBinding = DataBindingUtil.bind(rootView);
            if (isUserADControl()) {
                adControl = new AdControl();
            }
        }
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            // A recreated view finds the fragment still registered, as unregistering happens only
            // in onDestroy.
            EventBus.getDefault().register(this);
        }
        // Refreshed on each view creation; it is null if the fragment is detached at that moment.
        context = getContext();
        mFlagInit = true;
        // This is the binding's root, which is the cached rootView.
        return viewBinding.getRoot();
    }

    /**
     * Runs on every view creation, including when the cached root is reused, so overrides must
     * tolerate repeated calls.
     */
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyProgress();
        if (adControl != null) {
            adControl.destroy();
            // Nulled after destroy so no later call reaches a destroyed controller.
            adControl = null;
        }
        if (useEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void showLoadDialog(boolean outSide) {
        // A dialog still shown is hidden first, so overlapping loads leave one dialog.
        hideLoadDialog();
        circleDialog = new CircleDialog.Builder()
                .setWidth(0.5f)
                .setCanceledOnTouchOutside(outSide)
                .setCancelable(outSide)
                .setProgressText("努力加载中")
                .setProgressStyle(1)
                .show(getChildFragmentManager());
    }

    public void hideLoadDialog() {
        // As in BaseActivity: state loss is allowed, and a destroyed child manager took the dialog.
        if (circleDialog != null && !getChildFragmentManager().isDestroyed()) {
            circleDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Unlike BaseActivity, the dialog reference is kept after hiding.
     */
    public void destroyProgress() {
        hideLoadDialog();
    }
}
