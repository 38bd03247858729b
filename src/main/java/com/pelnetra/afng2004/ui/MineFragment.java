/*
 * Runs the same account page as a fragment, with extra entries for login, favourites, local music
 * and device settings. initData attaches the listeners, and updateData sets the header from the
 * cached user name, the BEIDOU feature check and the VIP settings. onResume and the EventBus
 * handlers call updateData again. The favourites and local-music entries sit behind
 * storage-permission flows. Dialogs are shown on the host activity's fragment manager, except the
 * storage explanation, which uses this fragment's child manager.
 */
package com.pelnetra.afng2004.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.hcsc.daohang.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelnetra.afng2004.databinding.FragmentMineBinding;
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
import app.vip.PermissionPopup;

import app.util.PermissionConstants;
import app.util.AppUtils;
import app.util.PermissionHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMineBinding> {


     @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Only listeners are set here; the header content is filled in onResume.
     */
    @Override
    public void initData() {
        initListeners();
    }

    public final void initListeners(){

        viewBinding.login.setOnClickListener(v -> startActivity(new Intent(requireActivity(),LoginDH19Activity.class)));

        // Nothing happens when isPermiss() returns false. Otherwise CollectActivity opens only
        // from onGranted; onRationaleNeeded is empty, so a refusal leaves the user on this page.
        viewBinding.collect.setOnClickListener(v -> {
            if (isPermiss() ){
                PermissionHelper.requestActivityPermissions(requireActivity(),
                        "收藏",
                        PermissionConstants.STORAGE,
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                startActivity(new Intent(requireActivity(), CollectActivity.class));
                            }

                            @Override
                            public void onRationaleNeeded() {
                            }
                        });
            }
        });

        viewBinding.deviceSettings.setOnClickListener(v -> startActivity(new Intent(requireActivity(),SettiDeviceActivity.class)));
        // The check covers only WRITE_EXTERNAL_STORAGE, while the request below asks for all of
        // FBYActivity.PERMISSIONS_RECORD. When the check passes, the list opens with no dialog at
        // all.
        viewBinding.localMusic.setOnClickListener(v -> {

            if (!PermissionHelper.hasPermission(requireActivity(),"android.permission.WRITE_EXTERNAL_STORAGE")){
                PublicDialog cacheDialog = PublicDialog.newInstance(13);
                cacheDialog.setCallBack(new IDialogCallBack() {
                    // Declared to throw Exception so it fits RxJava 2's Consumer, whose accept may
                    // throw. The popup is dismissed on every answer, granted or not.
                    private void onStoragePermissionResult(PermissionPopup permissionPopup, Permission permission) throws Exception {
                        permissionPopup.dismiss();
                        if (permission.granted) {
                            startActivity(new Intent(requireActivity(),LocalMusicActivity.class));
                        }
                    }
                    @Override
                    public void ok(String msg) {
                        PermissionPopup permissionPopup = new PermissionPopup(getActivity());
                        permissionPopup.setContentText("请授予应用获得存储权限，用于获取本地音乐数据，播放本地音乐功能");
                        permissionPopup.setTitleText("存储权限");
                        permissionPopup.show();
                        // One combined answer, so the list opens once when all are granted.
                        new RxPermissions(requireActivity())
                                .requestEachCombined(FBYActivity.PERMISSIONS_RECORD)
                                .subscribe(permission -> onStoragePermissionResult(permissionPopup, permission));
                    }

                });
                // Shown on the child fragment manager, unlike every other dialog in this class.
                cacheDialog.show(getChildFragmentManager(),"PublicDialog");
            }else{
                startActivity(new Intent(requireActivity(), LocalMusicActivity.class));
            }

        });

        viewBinding.feedback.setOnClickListener(v -> startActivity(new Intent(requireActivity(),FeekCommitActivity.class)));

        viewBinding.userStatus.setOnClickListener(v -> {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName()))
                startActivity(new Intent(requireActivity(),LoginDH19Activity.class));
        });
        viewBinding.userName.setOnClickListener(v -> {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName()))
                startActivity(new Intent(requireActivity(),LoginDH19Activity.class));
        });
        viewBinding.avatar.setOnClickListener(v -> {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName()))
                startActivity(new Intent(requireActivity(),LoginDH19Activity.class));
        });
        // Same rule as the header views: logged in opens the VIP dialog, logged out routes to
        // login through PublicDialog 7.
        viewBinding.openVip.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())){
                new VipDialog(requireActivity()) {
                }.show();
                return;
            }


            PublicDialog cacheDialog = PublicDialog.newInstance(7);
            cacheDialog.setCallBack(updateDate -> startActivity(new Intent(requireActivity(),LoginDH19Activity.class)));
            cacheDialog.show(requireActivity().getSupportFragmentManager(),"PublicDialog");

        });

        viewBinding.privacyPolicy.setOnClickListener(v -> HttpPrivacy3Activity.startIntent(requireActivity(),2));
        viewBinding.userAgreement.setOnClickListener(v -> HttpPrivacy3Activity.startIntent(requireActivity(),1));
        viewBinding.shareApp.setOnClickListener(v -> startActivity(new Intent(requireActivity(),ShareAppActivity.class)));
        viewBinding.aboutMe.setOnClickListener(v ->  startActivity(new Intent(requireActivity(),AboutMeActivity.class)));


        // Password collection and confirmation go through two dialogs, as in MineActivity; an
        // empty password stops with a toast.
        viewBinding.cancelAccount.setOnClickListener(new View.OnClickListener() {
            private void confirmCancelAccount(String password) {
                if (TextUtils.isEmpty(password)  ){
                    AppUtils.showToast(requireActivity(),"请输入内容");
                    return;
                }
                DialogHintLogout  dialogHintLogout = DialogHintLogout.newInstance();
                dialogHintLogout.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String msg) {
                        // Stays up until onDeleteUser handles the DeleteUserEvent.
                        showLoadDialog(false);
                        LoginNet.logoutAccount(password);
                    }
                });
                dialogHintLogout.show(requireActivity().getSupportFragmentManager(),"DialogHintLogout");
            }


            @Override
            public void onClick(View v) {
                DialogCancel dialogCancel = DialogCancel.newInstance();
                dialogCancel.setCallBack(password -> confirmCancelAccount(password));
                dialogCancel.show(requireActivity().getSupportFragmentManager(), "DialogCancel");
            }
        });

        // Clears the cached login and refreshes the header directly after confirmation.
        viewBinding.exitLogin.setOnClickListener(v -> {
            PublicDialog cacheDialog = PublicDialog.newInstance(12);
            cacheDialog.setCallBack(new IDialogCallBack() {
                @Override
                public void ok(String msg) {
                    CacheUtils.exitLogin();
                    updateData();
                }
            });
            cacheDialog.show(requireActivity().getSupportFragmentManager(),"PublicDialog");
        });

    }



    /**
     * Unlike the activity, this toggles openVip and userStatus instead of a whole VIP row, and
     * swaps the login button with the user name. Example: logged in, VIP disabled and isNeedPay
     * false hides both openVip and userStatus, though the status text is still set.
     */
    public final void updateData(){
        boolean can = CacheUtils.canUse(FeatureEnum.BEIDOU);

        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())){
            viewBinding.userName.setText(CacheUtils.getUserPassword().getUserName());
            if (!AppConfig.isVipEnabled() && !CacheUtils.isNeedPay()){
                viewBinding.openVip.setVisibility(View.GONE);
                viewBinding.userStatus.setVisibility(View.GONE);
            }else{
                viewBinding.openVip.setVisibility(can ? View.GONE : View.VISIBLE);
                viewBinding.userStatus.setVisibility(View.VISIBLE);
            }
            viewBinding.cancelAccount.setVisibility(View.VISIBLE);
            viewBinding.exitLogin.setVisibility(View.VISIBLE);
            viewBinding.userStatus.setText(can ? "VIP会员" : "普通用户");
            viewBinding.avatar.setImageResource(R.mipmap.mineheaders2);


            // The name and the login button are always opposite: one VISIBLE, the other GONE.
            viewBinding.userName.setVisibility(View.VISIBLE);
            viewBinding.login.setVisibility(View.GONE);

        } else{
            viewBinding.login.setVisibility(View.VISIBLE);
            // The text is set even though the view is hidden on the next line.
            viewBinding.userName.setText("你还未登录...");
            viewBinding.userName.setVisibility(View.GONE);
            viewBinding.userStatus.setVisibility(View.GONE);
            viewBinding.avatar.setImageResource(R.mipmap.mineheaders);
            boolean isNeedPay = CacheUtils.isNeedPay();
            if (AppConfig.isVipEnabled() || isNeedPay){
                viewBinding.openVip.setVisibility(View.VISIBLE);
            }else {
                viewBinding.openVip.setVisibility(View.GONE);
            }

            // INVISIBLE keeps the space these buttons take in the layout.
            viewBinding.cancelAccount.setVisibility(View.INVISIBLE);
            viewBinding.exitLogin.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Unlike the activity, no banner is shown here; only the header is refreshed.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            updateData();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Only a successful payment result triggers a refresh.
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
            if (event.isSucceed()){
                updateData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A successful auto-login refreshes the header so it shows the restored user.
     */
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
     * The toasts use requireActivity, which throws if the fragment is no longer attached when the
     * event arrives. The loading dialog is hidden before the null check, so it closes on any
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteUser(DeleteUserEvent event){
        hideLoadDialog();

        if (event != null ){

            if (event.isSuccess()){
                Toast.makeText(requireActivity(),"注销成功",Toast.LENGTH_SHORT).show();
                updateData();
            }else{

                if (!TextUtils.isEmpty(event.getMsg())){
                    Toast.makeText(requireActivity(),""+event.getMsg(),Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(requireActivity(),"注销失败，请重试！",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }




}
