/*
 * Login screen that starts a login request from either of two places: the login button, or an
 * EventRegister event delivered on the main thread. The button checks the username, the password
 * and the agreement checkbox in that order. The event checks the name and password it carries.
 * Each path that passes its checks shows a non-cancellable progress dialog, keeps it in
 * circleDialog, and calls NetManager.logNet. onAutoLogin then closes that dialog when an
 * AutoLoginEvent arrives, and finishes the screen on success or shows the message on failure.
 */
package com.pelnetra.afng2004.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import org.greenrobot.eventbus.Subscribe;

import com.hcsc.daohang.R;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.pelnetra.afng2004.databinding.ActivityLoginDaohang19Binding;
import com.pelnetra.afng2004.dialog.DialogHttp;
import com.pelnetra.afng2004.net.NetManager;
import com.pelnetra.afng2004.net.event.AutoLoginEvent;
import com.pelnetra.afng2004.net.event.EventRegister;

import com.mylhyl.circledialog.CircleDialog;

import app.util.AppUtils;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
public class LoginDH19Activity extends BaseActivity<ActivityLoginDaohang19Binding> {

    private String emptyNameMessage = "用户名不能为空";
    private String emptyPasswordMessage = "密码不能为空";

    /**
     * The progress dialog from the most recent login attempt, kept so onAutoLogin can dismiss it;
     * it stays null until a login has started.
     */
    private BaseCircleDialog circleDialog;

    public interface LoginCallback {
        void onLogin(String username, String password);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegistered(EventRegister register) {
        String name = register.name;
        // A null name ends the handler silently, while an empty name shows a toast.
        if (name == null) {
            return;
        }
        if (TextUtils.isEmpty(name)) {
            AppUtils.showToast(this, emptyNameMessage, Toast.LENGTH_SHORT);
            return;
        }
        // TextUtils.isEmpty treats null as empty, so a null password also gets the toast.
        if (TextUtils.isEmpty(register.password)) {
            AppUtils.showToast(this, emptyPasswordMessage, Toast.LENGTH_SHORT);
            return;
        }
        // The progress dialog can't be cancelled or dismissed by touch, so it stays up until onAutoLogin
        // receives an AutoLoginEvent.
        circleDialog = new CircleDialog.Builder()
                .setWidth(0.5f)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setProgressText("正在登陆...")
                .setProgressStyle(1)
                .show(getSupportFragmentManager());
        NetManager.logNet(register.name, register.password);
    }

    //登录状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLogin(AutoLoginEvent event) {
        // The dialog is dismissed before the null check, so it closes even when the event is null.
        if (circleDialog != null) {
            circleDialog.dismiss();
        }
        if (event == null) {
            return;
        }
        if (!event.isSuccess()) {
            // Concatenating with "" turns a null message into the text "null" rather than
            // throwing.
            showToast("" + event.getMsg());
            return;
        }
        // Only a successful login closes the screen; a failed one leaves it open for another try.
        finish();
    }

    @Override
    public int getImmersionTag() {
        return 7;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_daohang19;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public void init() {
        //自定义取消键
        findViewById(R.id.imgClickFish).setOnClickListener(v -> finish());
        //自定义注册
        viewBinding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginDH19Activity.this, RegisterDH19Activity.class));
            }
        });
        // Both links open HttpPrivacy3Activity and differ only in the integer they pass.
        viewBinding.tvUserAgreement.setOnClickListener(v -> {
            HttpPrivacy3Activity.startIntent(this, 1);
        });
        viewBinding.tvPrivacyPolicy.setOnClickListener(v -> {
            HttpPrivacy3Activity.startIntent(this, 2);
        });

        //登录
        viewBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(viewBinding.etUsername.getText().toString())) {
                    AppUtils.showToast(LoginDH19Activity.this, emptyNameMessage, Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etPassword.getText().toString())) {
                    AppUtils.showToast(LoginDH19Activity.this, emptyPasswordMessage, Toast.LENGTH_SHORT);
                    return;
                }
                // The agreement check runs after both field checks, so an empty field is reported
                // before the agreement dialog appears.
                if (!viewBinding.cbAgree.isChecked()) {
                    DialogHttp.newInstance().show(getSupportFragmentManager(), "DialogHttp");
                    return;
                }
                circleDialog = new CircleDialog.Builder()
                        .setWidth(0.5f)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setProgressText("正在登陆...")
                        .setProgressStyle(1)
                        .show(getSupportFragmentManager());
                // The fields are read again here rather than reused from the checks above, and the
                // values are passed as they are, with no trimming.
                NetManager.logNet(viewBinding.etUsername.getText().toString(), viewBinding.etPassword.getText().toString());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the banner is requested again each time the screen comes back
        // to the front.
        adControl.showBanner(viewBinding.adContainer, LoginDH19Activity.this);
    }

    private void showToast(String msg) {
        AppUtils.showToast(this, msg, Toast.LENGTH_SHORT);
    }
}
