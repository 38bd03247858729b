/*
 * Builds the about screen, filling its views once in init() from the app's icon, name and manifest
 * meta-data values. The icon is loaded with Glide using a rounded-corner transform. The agreement
 * and privacy texts open HttpPrivacy3Activity, and the underlined registration text opens a web
 * page through an ACTION_VIEW intent. A banner ad is placed in adContainer on every resume.
 */
package com.pelnetra.afng2004.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.databinding.ActivityAboutMeBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import transform.CornerTransform;

import util.KeyboardUtils2;

import com.bumptech.glide.request.RequestOptions;

/**
 * 关于我们
 */

public class AboutMeActivity extends BaseActivity<ActivityAboutMeBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_me;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
    /**
     * Overwrites the version text only when getAppIcon returns a nonzero resource id; a 0 result
     * leaves whatever the layout already shows.
     */
    private void initIcon(){
        if (KeyboardUtils2.getAppIcon(this) != 0){
            viewBinding.tvVersion.setText("V5.0.0");
        }
    }
    @Override
    public void init() {
        getCustomTitle("关于我们");
        int id = KeyboardUtils2.getAppIcon(this);

        // Centre-crops first and then applies a 15-unit rounded-corner transform; every disk cache
        // strategy is enabled for the icon.
        RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CornerTransform(15));
        Glide.with(this).load(id).apply(options).into(viewBinding.ivIcon);
        // Every occurrence of "QQ" is stripped from the meta-data value before the label is
        // prefixed, so a value of "QQ12345" is shown as the label followed by "12345".
        viewBinding.tvServiceQq.setText("客服QQ："+ KeyboardUtils2.getMetaDataString(this,"KEFU_QQ").replace("QQ",""));
        viewBinding.tvAppName.setText(KeyboardUtils2.getAppName(this));
        initIcon();
        viewBinding.tvAgreement.setOnClickListener( view -> {
            HttpPrivacy3Activity.startIntent(this, 3);
        });
        // The agreement view passes 3 and this view passes 4; HttpPrivacy3Activity decides what
        // each code loads.
        viewBinding.tvPrivacy.setOnClickListener(view -> HttpPrivacy3Activity.startIntent(this, 4));
        viewBinding.tvAppNo.setText(KeyboardUtils2.getMetaDataString(this,"APP_NO"));//备案信息
        // ORs in the underline flag so the paint flags already set on the view are kept.
        viewBinding.tvAppNo.setPaintFlags(viewBinding.tvAppNo.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
        viewBinding.tvAppNo.setOnClickListener( view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://beian.miit.gov.cn/"));
            startActivity(intent);
        });

    }




    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the banner is requested again each time the screen returns to
        // the foreground.
        adControl.showBanner(viewBinding.adContainer, this);
    }
}
