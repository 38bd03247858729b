/*
 * Runs the launch sequence: a first-run privacy dialog, an automatic login or config load, then
 * map, analytics and ad setup, and finally the switch to MainActivity. Control goes from init to
 * autoLogin, either directly or after consent. It resumes in loginEvent and spreads out in
 * initAll. A 7 s handler message acts as a fallback: a shown ad cancels it, and a dismissed ad
 * that was clicked arms it again. The isOnStop and isToMain flags hold the switch back while the
 * activity is stopped and replay it in onResume.
 */
package com.pelnetra.afng2004.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

import com.amap.api.maps.MapsInitializer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.hcsc.daohang.R;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivitySplLaunchBinding;
import com.pelnetra.afng2004.dialog.HttpDialogNew;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.net.InterfaceManager.LoginNet;
import com.pelnetra.afng2004.net.event.AutoLoginEvent;
import com.pelnetra.afng2004.net.util.SharePreferenceUtils;

import app.util.ClickThrottle;

import config.AppConfig;

import util.KeyboardUtils2;

import common.AdListener;

import transform.CornerTransform;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import state.AppState;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.request.RequestOptions;

/**
 * Splash flow: privacy consent, then login, then SDK setup and the splash ad, ending in
 * MainActivity. Every handler message leads to startMainActivity().
 */
public class SplashActivity extends BaseActivity<ActivitySplLaunchBinding> {

    /**
     * Keeps initAds from starting a second config-loading thread while one is still before its
     * final reset.
     */
    private final AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Set by onAdClick. It makes onAdDismiss arm the 7 s fallback instead of leaving at once, and
     * it makes onResume call jumpDelay.
     */
    private boolean isClickAd = false;
    public HttpDialogNew privacyPolicyDialog;
    /**
     * True between onStop and onResume; startMainActivity does nothing else while it is set.
     */
    public boolean isOnStop = false;
    /**
     * Counts splash-ad errors. Errors 1 to 3 retry the ad and the 4th gives up: each error
     * increments first, so only a count of 4 passes the > 3 test.
     */
    private int failCount;
    /**
     * Set on every call to startMainActivity, even a deferred one, so that onResume can finish the
     * switch later.
     */
    private boolean isToMain = false;

    /**
     * With no saved user name, only the configs are loaded; otherwise the stored name and password
     * are used to log in. Either way the flow continues when loginEvent receives an
     * AutoLoginEvent.
     */
    private void autoLogin() {
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            LoginNet.loadConfigs();
        } else {
            LoginNet.login(CacheUtils.getUserPassword().getUserName(), CacheUtils.getUserPassword().getPassword());
        }
    }

    @Override
    public void init() {


        initIcon();


        // The flag defaults to false, so the dialog appears on first launch. Accepting stores the
        // flag and calls autoLogin, so both branches reach the same point.
        if (!(boolean) SharePreferenceUtils.get("isReadPrivacy", false)) {
            showPrivacyDialog();
        } else {
            autoLogin();
        }

    }


    /**
     * Delivered on the main thread. initAll runs whatever the event holds, including a null event,
     * so the splash continues after a failed login too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent event) {
        if (event != null) {
            event.isSuccess();
        }

        initAll();

    }

    /**
     * Map privacy setup comes first, then the fallback timer is armed before analytics and ads are
     * set up.
     */
    private void initAll() {

        initMap();

        // Message 2 opens MainActivity after 7 s unless onAdShow removes it first.
        handler.sendEmptyMessageDelayed(2, 7000);
        MyApplication.getContext().initServices();

        initUmeng();

        initAds();
    }

    private void initAds() {


        // The check and set both run on the main thread, since initAds is only reached from
        // loginEvent.
        if (isLoading.get()) return;

        isLoading.set(true);
        CrashReport.initCrashReport(getApplicationContext(), "", false);

        new Thread(() -> {
            // Loaded off the main thread; isShowAd is only read after this returns, inside the
            // posted runnable.
            AppConfig.load(SplashActivity.this, "daohang", "BEIDOU");


            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (AppConfig.isShowAd()) {


                        adControl.showSplashAd(SplashActivity.this, viewBinding.splashContainer, null, listener);

                    } else {

                        jumpDelay();
                    }
                }
            });


            // Runs on the worker right after posting, so it can clear the flag before the posted
            // runnable has run.
            isLoading.set(false);
        }).start();

    }

    private void initUmeng() {
        String umengChannel = KeyboardUtils2.getMetaDataString(this, "UMENG_CHANNEL");
        // The channel value becomes a meta-data key for the lookup on the next call, with "360"
        // mapped to "c360". Example: UMENG_CHANNEL "360" leads to reading the meta-data entry
        // named "c360" as the channel.
        if ("360".equals(umengChannel)) {
            umengChannel = "c360";
        }

        // Consent and the disabled device-identifier collection are set before UMConfigure.init,
        // so they apply from the start.
        UMConfigure.submitPolicyGrantResult(this, true);
        UMConfigure.enableImsiCollection(false);
        UMConfigure.enableIccidCollection(false);
        UMConfigure.enableImeiCollection(false);

        UMConfigure.init(this, KeyboardUtils2.getMetaDataString(this, "UMENG_APPKEY"), KeyboardUtils2.getMetaDataString(this, umengChannel), UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);


    }


    /**
     * Loads the launcher icon with Glide, using center crop and a corner transform of 15, and
     * shows the app name under it.
     */
    private void initIcon() {

        int defaultLogo = KeyboardUtils2.getAppIcon(this);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CornerTransform(15));
        ImageView view = this.findViewById(R.id.imgIcons2);


        Glide.with(this)
                .load(defaultLogo)
                .apply(options)
                .into(view);

        viewBinding.tvAppName.setText(KeyboardUtils2.getAppName(this));
    }

    /**
     * The AMap SDK expects its privacy show and agree calls before its services start, so these
     * come before initMapServices.
     */
    private void initMap() {

        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        MyApplication.getContext().initMapServices();
    }

    @Override
    public int getImmersionTag() {
        return 3;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }


    public AdListener listener = new AdListener() {
        @Override
        public void onAdDismiss() {
            if (!isClickAd) {
                jumpDelay();
            } else {
                // After an ad click the user may still be on the ad's page; onResume then calls
                // jumpDelay, and this 7 s message covers the case where that does not happen.
                handler.sendEmptyMessageDelayed(2, 7000);
            }
        }

        @Override
        public void onAdError(String message) {

            failCount++;
            if (failCount > 3) {
                jumpDelay();
            } else {
                // Retries with the same listener, so each further error comes back here and adds
                // to failCount.
                adControl.showSplashAd(SplashActivity.this, viewBinding.splashContainer, null, listener);
            }
        }

        @Override
        public void onAdShow() {

            // A visible ad cancels the 7 s fallback; dismiss, error or resume handling then
            // decides when to leave.
            handler.removeMessages(2);

        }

        @Override
        public void onAdClick() {
            Log.i("RSplashActivity", "onAdClick");

            isClickAd = true;
        }

        @Override
        public void onAdTick(long millisUntilFinished) {

        }
    };

    /**
     * Runs on the main looper, so startMainActivity runs on the UI thread. Message 1 comes from
     * jumpDelay and message 2 from the fallback timer.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            startMainActivity();
        }
    };

    /**
     * Caches the stored "ISGiveHaoping" flag in AppState before leaving.
     */
    private void jumpDelay() {
        SharedPreferences prefs = this.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        AppState.hasGivenReview = prefs.getBoolean("ISGiveHaoping", false);

        // When tryAcquire returns false, this call sends nothing and leaves the switch to another
        // path.
        if (ClickThrottle.tryAcquire()) {
            handler.sendEmptyMessage(1);

        }
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires requestWindowFeature before any content view is set, so both window
        // calls run ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing pending messages keeps a delayed message 1 or 2 from launching MainActivity
        // after the activity is gone.
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeCallbacksAndMessages(null);

    }

    @Override
    public void onResume() {
        super.onResume();
        isOnStop = false;

        // A switch deferred while stopped is replayed first; failing that, returning from a
        // clicked ad moves on through jumpDelay.
        if (isToMain) {
            startMainActivity();
        } else if (isClickAd) {
            jumpDelay();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        isOnStop = true;
    }

    /**
     * isToMain is set before the stopped check so that onResume can retry. finish removes the
     * splash from the back stack.
     */
    private void startMainActivity() {
        isToMain = true;
        if (isOnStop) {
            return;
        }

        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_spl_launch;
    }

    private void showPrivacyDialog() {
        // The dialog is reused across calls; an existing one is dismissed before its listener is
        // replaced and it is shown again.
        if (privacyPolicyDialog == null) {
            privacyPolicyDialog = HttpDialogNew.create();

        } else {
            privacyPolicyDialog.dismiss();
        }

        privacyPolicyDialog.setDialog(new HttpDialogNew.AgreementListener() {
            @Override
            public void onAgree() {

                SharePreferenceUtils.put("isReadPrivacy", true);

                autoLogin();
            }

            @Override
            public void onRefuse() {

                // Refusing leaves isReadPrivacy unset, so the dialog appears again on the next
                // launch.
                finish();

            }
        });
        privacyPolicyDialog.show(getSupportFragmentManager(), "HttpDialogNew");


    }
}
