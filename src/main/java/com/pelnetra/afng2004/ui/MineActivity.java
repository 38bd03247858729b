/*
 * Runs the account page as a full activity: a header showing login and VIP state, plus links to
 * other screens and account actions. initViews only attaches click handlers. updateData fills the
 * header from the cached user name, the BEIDOU feature check and the VIP settings, and is re-run
 * by onResume, by logging out and by the event handlers. Cancelling the account chains two dialogs
 * and then a network call, and its result returns later as a DeleteUserEvent handled in
 * onDeleteUser.
 */
package com.pelnetra.afng2004.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.databinding.ActivityMineBinding;
import com.pelnetra.afng2004.dialog.DialogCancel;
import com.pelnetra.afng2004.dialog.DialogHintLogout;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.entity.IDialogCallBack;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.net.InterfaceManager.LoginNet;
import com.pelnetra.afng2004.net.constants.FeatureEnum;
import com.pelnetra.afng2004.net.event.AutoLoginEvent;
import com.pelnetra.afng2004.net.event.DeleteUserEvent;
import com.pelnetra.afng2004.net.event.PayEvent;
import com.pelnetra.afng2004.net.event.PayResultEvent;

import config.AppConfig;

import app.vip.VipDialog;

import app.util.AppUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineActivity extends BaseActivity<ActivityMineBinding>{

    @Override
    public int getImmersionTag() {
        return 4;
    }



    @Override
    public void init() {
        initViews();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine;
    }
    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * Subscribing is needed for the event handlers below to receive anything; returning false
     * would leave the header stale after payment, auto-login or account deletion.
     */
    @Override
    public boolean isUserEvent() {
        return true;
    }



    /**
     * Only attaches listeners and leaves the header unfilled; onResume runs updateData after this,
     * so changes to the header text belong there.
     */
    private void initViews(){


        viewBinding.back.setOnClickListener(v -> finish());

        viewBinding.feedback.setOnClickListener(v -> startActivity(new Intent(this,FeekCommitActivity.class)));


        // An empty cached user name means logged out (TextUtils.isEmpty treats null and "" alike),
        // so the avatar, name and status views open login only then and do nothing when logged in.
        viewBinding.userStatus.setOnClickListener(v -> {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName()))
                startActivity(new Intent(this,LoginDH19Activity.class));
        });
        viewBinding.userName.setOnClickListener(v -> {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName()))
                startActivity(new Intent(this,LoginDH19Activity.class));
        });
        viewBinding.avatar.setOnClickListener(v -> {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName()))
                startActivity(new Intent(this,LoginDH19Activity.class));
        });
        // A logged-in user gets the VIP dialog straight away; a logged-out user first sees
        // PublicDialog 7, whose callback ignores its argument and opens login.
        viewBinding.openVip.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())){
                new VipDialog(this) {
                }.show();
                return;
            }


            PublicDialog cacheDialog = PublicDialog.newInstance(7);
            cacheDialog.setCallBack(updateDate -> startActivity(new Intent(this,LoginDH19Activity.class)));
            cacheDialog.show(getSupportFragmentManager(),"PublicDialog");

        });

        viewBinding.privacyPolicy.setOnClickListener(v -> HttpPrivacy3Activity.startIntent(this,2));
        viewBinding.userAgreement.setOnClickListener(v -> HttpPrivacy3Activity.startIntent(this,1));
        viewBinding.shareApp.setOnClickListener(v -> startActivity(new Intent(this,ShareAppActivity.class)));
        viewBinding.aboutMe.setOnClickListener(v ->  startActivity(new Intent(this,AboutMeActivity.class)));


        // Two steps: DialogCancel collects a password and passes it to confirmCancelAccount, which
        // asks again through DialogHintLogout before calling the server.
        viewBinding.cancelAccount.setOnClickListener(new View.OnClickListener() {
            private void confirmCancelAccount(String password) {
                // Empty or null input shows a toast and stops before the confirmation dialog
                // opens.
                if (TextUtils.isEmpty(password)  ){
                    AppUtils.showToast(MineActivity.this,"请输入内容");
                    return;
                }
                DialogHintLogout  dialogHintLogout = DialogHintLogout.newInstance();
                dialogHintLogout.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String msg) {
                        // The loading dialog stays up until onDeleteUser receives the DeleteUserEvent and
                        // hides it.
                        showLoadDialog(false);
                        LoginNet.logoutAccount(password);
                    }
                });
                dialogHintLogout.show(getSupportFragmentManager(),"DialogHintLogout");
            }


            @Override
            public void onClick(View v) {
                DialogCancel dialogCancel = DialogCancel.newInstance();
                dialogCancel.setCallBack(password -> confirmCancelAccount(password));
                dialogCancel.show(getSupportFragmentManager(), "DialogCancel");
            }
        });

        // After the user confirms, the cached login is cleared and the header is refreshed at
        // once, so it does not wait for the next onResume.
        viewBinding.exitLogin.setOnClickListener(v -> {
            PublicDialog cacheDialog = PublicDialog.newInstance(12);
            cacheDialog.setCallBack(new IDialogCallBack() {
                @Override
                public void ok(String str) {
                    CacheUtils.exitLogin();
                    updateData();
                }
            });
            cacheDialog.show(getSupportFragmentManager(),"PublicDialog");
        });

    }



    /**
     * Example: logged in with VIP disabled in AppConfig and isNeedPay false hides vipLayout
     * whatever the BEIDOU check says; if either is true, vipLayout hides only when that check
     * passes. Logged out shows vipLayout when either is true.
     */
    private void updateData(){
        // Read once per refresh and used for both the VIP row and the status text.
        boolean can = CacheUtils.canUse(FeatureEnum.BEIDOU);

        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())){
            viewBinding.userName.setText(CacheUtils.getUserPassword().getUserName());
            if (!AppConfig.isVipEnabled() && !CacheUtils.isNeedPay()){
                viewBinding.vipLayout.setVisibility(View.GONE);
            }else{
                viewBinding.vipLayout.setVisibility(can ? View.GONE : View.VISIBLE);
            }
            viewBinding.cancelAccount.setVisibility(View.VISIBLE);
            viewBinding.exitLogin.setVisibility(View.VISIBLE);
            viewBinding.userStatus.setText(can ? "VIP用户(享受会员专属权益)" : "尚未开通VIP，无法享受会员权益");
            viewBinding.avatar.setImageResource(R.mipmap.imgheader_s);
        } else{
            viewBinding.avatar.setImageResource(R.mipmap.imgheader);
            viewBinding.userName.setText("登录/注册");
            viewBinding.userStatus.setText("尚未登录，无法享受全部功能");

            if (AppConfig.isVipEnabled() || CacheUtils.isNeedPay()){
                viewBinding.vipLayout.setVisibility(View.VISIBLE);
            }else {
                viewBinding.vipLayout.setVisibility(View.GONE);
            }

            // INVISIBLE rather than GONE, so these buttons keep their space in the layout.
            viewBinding.cancelAccount.setVisibility(View.INVISIBLE);
            viewBinding.exitLogin.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If showBanner throws, updateData is skipped for this resume and the exception is only
        // logged.
        try {
            adControl.showBanner(viewBinding.adContainer,this);
            updateData();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * A failed payment result leaves the header as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eve1(PayResultEvent event){
        try {
            if (event != null && event.isSuccess())
                updateData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eve2(PayEvent event){
        try {
            // Unlike eve1 and onAutoLogin this does not check for null; a null event throws inside the
            // try and is only logged.
            if (event.isSucceed()){
                updateData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLogin(AutoLoginEvent event){
        try {
            if (event != null && event.isSuccess())
                updateData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The loading dialog is hidden first for any event, null included, so it never stays open
     * after a reply. On failure the server's message is shown, or a fixed text when it is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteUser(DeleteUserEvent event){
        hideLoadDialog();

        if (event != null ){

            if (event.isSuccess()){
                Toast.makeText(this,"注销成功",Toast.LENGTH_SHORT).show();
                updateData();
            }else{

                if (!TextUtils.isEmpty(event.getMsg())){
                    Toast.makeText(this,""+event.getMsg(),Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(this,"注销失败，请重试！",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
