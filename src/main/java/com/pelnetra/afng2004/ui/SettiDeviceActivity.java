/*
 * Screen of map switches for traffic, zoom gestures, rotation and overlook, each stored in
 * SettingConfig. Tapping a row flips its stored value and redraws its checkbox icon from the value
 * read back. init sets the title, attaches the rotation row through setRote and the traffic row
 * inline, then setSwitchs draws the starting icons and attaches the zoom and overlook rows. When
 * the screen is destroyed it posts a DismissDialogEventBus event on the default EventBus.
 */
package com.pelnetra.afng2004.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import org.greenrobot.eventbus.EventBus;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.databinding.ActivityDeviceSettingBinding;
import com.pelnetra.afng2004.entity.DismissDialogEventBus;
import com.pelnetra.afng2004.entity.SettingConfig;

//地图设置
public class SettiDeviceActivity extends BaseActivity<ActivityDeviceSettingBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {


        getCustomTitle("地图设置");
        setRote();

        //开启关闭路况
        viewBinding.layoutTraffic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is read back from SettingConfig after the write, so it shows the stored
                // value rather than a local copy.
                SettingConfig.setTrafficEnable(!SettingConfig.isTrafficEnable());
                viewBinding.ivTraffic.setImageResource(SettingConfig.isTrafficEnable() ? R.mipmap.checkbox_s_set2 : R.mipmap.checkbox_n_set);
            }
        });


        setSwitchs();
    }
    public void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy, once each time this screen is destroyed.
        EventBus.getDefault().post(new DismissDialogEventBus());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner container is looked up by the id adLinearLayout rather than through
        // viewBinding.
        adControl.showBanner(findViewById(R.id.adLinearLayout), SettiDeviceActivity.this);
    }

    /**
     * Draws each row's starting icon from SettingConfig, the rotation and traffic ones included
     * though their listeners are attached elsewhere, and wires the zoom and overlook rows.
     */
    private void setSwitchs() {
        viewBinding.ivOverlook.setImageResource(SettingConfig.isOverlookEnable() ? R.mipmap.checkbox_s_set2 : R.mipmap.checkbox_n_set);
        viewBinding.layoutZoomGestures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingConfig.setZoomGesturesEnabled(!SettingConfig.isZoomGesturesEnabled());
                viewBinding.ivZoomGestures.setImageResource(SettingConfig.isZoomGesturesEnabled() ? R.mipmap.checkbox_s_set2 : R.mipmap.checkbox_n_set);
            }
        });
        viewBinding.ivZoomGestures.setImageResource(SettingConfig.isZoomGesturesEnabled() ? R.mipmap.checkbox_s_set2 : R.mipmap.checkbox_n_set);
        viewBinding.ivTraffic.setImageResource(SettingConfig.isTrafficEnable() ? R.mipmap.checkbox_s_set2 : R.mipmap.checkbox_n_set);
        viewBinding.ivRotate.setImageResource(SettingConfig.isRotateEnable() ? R.mipmap.checkbox_s_set2 : R.mipmap.checkbox_n_set);
        viewBinding.layoutOverlook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingConfig.setOverlookEnable(!SettingConfig.isOverlookEnable());
                viewBinding.ivOverlook.setImageResource(SettingConfig.isOverlookEnable() ? R.mipmap.checkbox_s_set2 : R.mipmap.checkbox_n_set);
            }
        });
    }

    private void setRote() {
        // Only attaches the rotation toggle; its icon is first drawn in setSwitchs.
        viewBinding.layoutRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingConfig.setRotateEnable(!SettingConfig.isRotateEnable());
                viewBinding.ivRotate.setImageResource(SettingConfig.isRotateEnable() ? R.mipmap.checkbox_s_set2 : R.mipmap.checkbox_n_set);
            }
        });
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_setting;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {

        }
    }
}
