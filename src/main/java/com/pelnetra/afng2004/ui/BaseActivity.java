/*
 * Provides a data-bound base screen that styles the status bar, sets the layout, optionally
 * creates an ad controller and registers with EventBus, then hands off to the subclass's init.
 * Subclasses pick the layout with initContentView and opt into ads or events by overriding the two
 * boolean hooks, which onDestroy reads again to undo the same setup. One progress dialog is
 * tracked in circleDialog so show and hide calls pair up. Location actions go through isPermiss,
 * whose settings screen returns to onActivityResult with request code 9007, where location
 * permission is requested and a RefreshPositionEvent is posted once it is granted.
 */
package com.pelnetra.afng2004.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ad.AdControl;

import org.greenrobot.eventbus.EventBus;

import com.gyf.immersionbar.ImmersionBar;
import com.hcsc.daohang.R;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.pelnetra.afng2004.dialog.DialogVipHint;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.entity.IDialogCallBack;
import com.pelnetra.afng2004.entity.RefreshPositionEvent;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.net.constants.FeatureEnum;

import config.AppConfig;

import com.mylhyl.circledialog.CircleDialog;

import app.vip.VipDialog;

import app.util.GpsUtils;
import app.util.PermissionConstants;
import app.util.PermissionHelper;

public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Set in onCreate before init runs, so subclasses can use it from init onward.
     */
    public V viewBinding;
    private BaseCircleDialog circleDialog;
    /**
     * Stays null unless isUserADControl returned true in onCreate.
     */
    public AdControl adControl;

    public abstract int initContentView(Bundle bundle);

    /**
     * Chooses a branch of setImmersion; the default 0 gives a colored status bar with light icons
     * and content fitted below it.
     */
    public int getImmersionTag() {
        return 0;
    }

    /**
     * A value with no branch, such as 1, leaves the system bars untouched; 7 and 8 let content
     * draw under the transparent bar and differ only in dark or light icons.
     */
    private void setImmersion(int type) {
        if (type == 0) {
            ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.bg_color).fitsSystemWindows(true).navigationBarEnable(false).init();
        } else if (type == 2) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).navigationBarEnable(false).fitsSystemWindows(true).init();
        } else if (type == 3) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarEnable(false).init();
        } else if (type == 4) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.color_bg2).navigationBarEnable(false).fitsSystemWindows(true).init();
        } else if (type == 5) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.color_bg2).navigationBarEnable(false).fitsSystemWindows(true).init();
        } else if (type == 6) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.c2e86c1).navigationBarEnable(false).fitsSystemWindows(true).init();
        } else if (type == 7) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarEnable(false).fitsSystemWindows(false).init();
        } else if (type == 8) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).navigationBarEnable(false).fitsSystemWindows(false).init();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the content view is set, so getImmersionTag must not rely on viewBinding,
        // which is still null here.
        setImmersion(getImmersionTag());
        viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        if (isUserADControl()) {
            adControl = new AdControl();
        }
        // The isRegistered check keeps EventBus from throwing when this instance is already
        // registered.
        if (isUserEvent()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        // Called last, after the binding and the optional ad controller exist.
        init();
    }

    public boolean isUserADControl() {
        return false;
    }

    public boolean isUserEvent() {
        return false;
    }

    abstract void init();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any load dialog so it does not outlive the screen.
        destroyProgress();
        if (adControl != null) {
            adControl.destroy();
        }
        // The hook is read again here, so it must return the same value it gave in onCreate, or
        // the registration is left in place.
        if (isUserEvent()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    /**
     * Clearing the reference makes any later hideLoadDialog call do nothing.
     */
    public void destroyProgress() {
        hideLoadDialog();
        circleDialog = null;
    }

    /**
     * Both views are optional: a layout that lacks mTitle or imgClickFinish gets only the part it
     * has, and the close icon finishes this activity.
     */
    public void getCustomTitle(String titleStr) {
        TextView textView = findViewById(R.id.mTitle);
        ImageView mImgClickFinish = findViewById(R.id.imgClickFinish);
        if (textView != null) {
            textView.setText(titleStr);
        }
        if (mImgClickFinish != null) {
            mImgClickFinish.setOnClickListener(v -> finish());
        }
    }

    /**
     * A dialog still shown is hidden first, so overlapping loads leave one dialog, which
     * hideLoadDialog can hide.
     */
    public void showLoadDialog(boolean outSide) {
        hideLoadDialog();
        circleDialog = new CircleDialog.Builder()
                .setWidth(0.5f)
                .setCanceledOnTouchOutside(outSide)
                .setCancelable(outSide)
                .setProgressText("努力加载中")
                .setProgressStyle(1)
                .show(getSupportFragmentManager());
    }

    /**
     * A load may end while the screen is stopped, so state loss is allowed; once the fragment
     * manager is destroyed, the dialog has gone with it.
     */
    public void hideLoadDialog() {
        if (circleDialog != null && !getSupportFragmentManager().isDestroyed()) {
            circleDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Returns true when the caller may go on, and every false path has already shown a dialog. A
     * missing stored user name prompts login. If the BEIDOU feature is usable, the user passes
     * whatever the VIP settings are. Otherwise a required VIP or a pending payment shows the VIP
     * hint, whose callback opens VipDialog. Any other case passes.
     */
    public boolean loginOrVip() {
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            PublicDialog publicDialog = PublicDialog.newInstance(7);
            publicDialog.setCallBack(new IDialogCallBack() {
                @Override
                public void ok(String msg) {
                    startActivity(new Intent(BaseActivity.this, LoginDH19Activity.class));
                }
            });
            publicDialog.show(getSupportFragmentManager(), "PublicDialog");
            return false;
        } else if (CacheUtils.canUse(FeatureEnum.BEIDOU)) {
            return true;
        } else if (AppConfig.isVipRequired() || CacheUtils.isNeedPay()) {
            DialogVipHint dialogVipHint = DialogVipHint.newInstance();
            dialogVipHint.setCallBack(msg -> {
                VipDialog vipDialog = new VipDialog(BaseActivity.this);
                vipDialog.show();
            });
            dialogVipHint.show(getSupportFragmentManager(), "DialogVipHint");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9007 is the request code isPermiss uses for the location settings screen; permission is
        // requested on every return, without checking resultCode or whether GPS is now on.
        if (requestCode == 9007) {
            PermissionHelper.requestActivityPermissions(BaseActivity.this, "地图", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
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

    /**
     * Only reports the current GPS state: the dialog appears asynchronously and false returns at
     * once, so the caller drops its action and the user has to retry after enabling GPS.
     */
    public boolean isPermiss() {
        if (!GpsUtils.isGpsEnabled(BaseActivity.this)) {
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
                    .show(getSupportFragmentManager());
            return false;
        }
        return true;
    }
}
