/*
 * Shows a QR code for the app download address and a share button. The address comes from the
 * login config key "app_download_url", falling back to KeyboardUtils2.getDownloadUrl, and is drawn
 * as a 150 dp square code with rounded corners through Glide. The share button checks the same key
 * without that fallback: an empty value opens AppDownloadHelper's download dialog, any other opens
 * its download page.
 */
package com.pelnetra.afng2004.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import app.util.AppDownloadHelper;
import app.util.QrCodeUtils;

import com.bumptech.glide.Glide;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.databinding.ActivityShareAppBinding;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.view.GlideRectRound;

import util.KeyboardUtils2;

import display.DensityUtils;

//分享应用
public class ShareAppActivity extends BaseActivity<ActivityShareAppBinding> {




    @Override
    public void init() {

         getCustomTitle("分享应用");
        String appDownloadUrl = CacheUtils.getLoginData().getConfig("app_download_url", KeyboardUtils2.getDownloadUrl(this));

        // Both sides are 150 dp converted to pixels, so the code scales with screen density.
        Bitmap qrCodeBitmap = QrCodeUtils.createQrCode(appDownloadUrl, DensityUtils.dp2px(150f), DensityUtils.dp2px(150f), null);
        Glide.with(this).load(qrCodeBitmap).transform(new GlideRectRound(this, 12)).into(viewBinding.ivQrCode);

        viewBinding.btnShare.setOnClickListener(view -> share());
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBanner(viewBinding.adLayout, ShareAppActivity.this);
    }


    private void share() {
        // The empty default here means the fallback address used for the QR code does not count.
        if (TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("app_download_url", ""))) {
            AppDownloadHelper.showDownloadDialog(this);
        } else {
            AppDownloadHelper.openDownloadPage(this);
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_app;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
