/*
 * Registers a new account. The username, password, repeated password and agreement checkbox are
 * checked first. Then a progress dialog opens and the credentials go to HttpManager.regis. Its
 * callback reaches onRegistered, which moves to the main thread, closes the dialog, and either
 * shows a failure toast or posts an EventRegister on EventBus and closes the screen. The
 * circleDialog field links the request to its reply.
 */
package com.pelnetra.afng2004.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mylhyl.circledialog.CircleDialog;

import com.hcsc.daohang.R;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.pelnetra.afng2004.databinding.ActivityRegisterDaohang19Binding;
import com.pelnetra.afng2004.dialog.DialogHttp;
import com.pelnetra.afng2004.net.HttpManager;
import com.pelnetra.afng2004.net.event.EventRegister;

import org.greenrobot.eventbus.EventBus;

import app.util.AppUtils;

public class RegisterDH19Activity extends BaseActivity<ActivityRegisterDaohang19Binding> {
    private String emptyNameMessage = "用户名不能为空";
    private String emptyPasswordMessage = "密码不能为空";
    /**
     * Assigned just before HttpManager.regis is called, so it is already set when onRegistered
     * dismisses it.
     */
    private BaseCircleDialog circleDialog;
    @Override
    public int getImmersionTag() {
        return 7;
    }
    @Override
    public boolean isUserADControl() {
        return true;
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register_daohang19;
    }
    @Override
    public void init() {
        findViewById(R.id.imgClickFish).setOnClickListener(v -> {
            finish();
        });
        findViewById(R.id.linClickRegister).setOnClickListener(v -> {
            finish();
        });
        viewBinding.tvUserAgreement.setOnClickListener(v -> {
            // The user-agreement label passes 1 and the privacy-policy label passes 2.
            HttpPrivacy3Activity.startIntent(this, 1);
        });
        viewBinding.tvPrivacyPolicy.setOnClickListener(v -> {
            HttpPrivacy3Activity.startIntent(this, 2);
        });
        viewBinding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure: empty username, empty
                // password, empty confirmation, mismatch, then unchecked agreement. Only input
                // that passes all five reaches the network call.
                if (TextUtils.isEmpty(viewBinding.etUsername.getText().toString())) {
                    AppUtils.showToast(RegisterDH19Activity.this, emptyNameMessage, Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etPassword.getText().toString())) {
                    AppUtils.showToast(RegisterDH19Activity.this, emptyPasswordMessage, Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etPasswordConfirm.getText().toString())) {
                    showToast("密码不能为空");
                    return;
                } else {
                    // Plain string equality with no trimming, so "abc" against "abc " counts as a
                    // mismatch.
                    if (!viewBinding.etPassword.getText().toString().equals(viewBinding.etPasswordConfirm.getText().toString())) {
                        AppUtils.showToast(RegisterDH19Activity.this, R.string.two_input_inconformity, Toast.LENGTH_SHORT);
                        return;
                    }
                    if (!viewBinding.cbAgreement.isChecked()) {
                        // An unchecked box opens DialogHttp instead of a toast, and nothing is
                        // sent until the next tap.
                        DialogHttp http = DialogHttp.newInstance();
                        http.show(getSupportFragmentManager(), "DialogHttp");
                        return;
                    }
                }
                // The dialog cannot be cancelled or closed by an outside touch, so the form cannot
                // be sent again while the request is pending; onRegistered is the only place that
                // closes it.
                circleDialog = new CircleDialog.Builder()
                        .setWidth(0.5f)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setProgressText("正在注册...")
                        .setProgressStyle(1)
                        .show(getSupportFragmentManager());

                // The field text is read again here rather than reused from the checks above. The
                // callback receives a name, empty on failure, and a message.
                HttpManager.regis(viewBinding.etUsername.getText().toString(), viewBinding.etPassword.getText().toString(), (name, msg) -> {
                    onRegistered(name, msg);
                });
            }
            private void onRegistered(String name, String msg) {
                // runOnUiThread moves the dismiss, toasts and finish onto the main thread,
                // whichever thread the callback arrives on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        circleDialog.dismiss();
                        // An empty name means failure; the server message is shown if there
                        // is one, otherwise a generic failure text.
                        if (TextUtils.isEmpty(name)) {
                            showToast(TextUtils.isEmpty(msg) ? "注册失败" : msg);
                        } else {
                            // The event is posted before finish(), so subscribers get the name and
                            // message even though this screen then closes.
                            EventBus.getDefault().post(new EventRegister(name, msg));
                            showToast("注册成功");
                            finish();
                        }
                    }
                });
            }
        });
    }
    private void showToast(String msg) {
        AppUtils.showToast(this, msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so the banner in layoutAd is requested each time the screen
        // comes back to the front.
        adControl.showBanner(viewBinding.layoutAd, this);
    }
}
