/*
 * Runs a sound level meter. A toggle button starts or stops an AudioRecorder, and each level it
 * reports updates the current, minimum and maximum readouts, a dashboard and a wave view. Pressing
 * the toggle flips flagSwitch first and then checks permissions, so initDatas reads the new state.
 * If record-audio or write-storage permission is missing, an explanation popup shows while
 * RxPermissions asks for them. Level callbacks post to the UI thread, where they also set
 * mDecibel, which the wave view reads back through its value listener.
 */
package com.pelnetra.afng2004.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.hcsc.daohang.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelnetra.afng2004.databinding.ActivityFbyBinding;
import com.yyddjifejinzg344.jinzg344.view.RecordWaveView;

import util.KeyboardUtils2;
import app.util.PermissionHelper;

import app.vip.PermissionPopup;

import app.util.AudioRecorder;

public class FBYActivity extends BaseActivity<ActivityFbyBinding> {


    /**
     * Lowest and highest levels seen so far. A value of 0 means not yet set, so the first reading
     * sets both.
     */
    private double max;
    private double min;
    private double maxVolume = 0;
    private double minVolume = 99990;
    private AudioRecorder audioRecorder;
    /**
     * True while metering should run; it is flipped before each permission check.
     */
    private boolean flagSwitch;
    /**
     * Last rounded level, read by the wave view listener to pick its amplitude.
     */
    private int mDecibel;

    private void initViews() {
        //仪表盘设置
        viewBinding.dashboardView.setDisableAngle(99);//禁止度数
        viewBinding.dashboardView.setDisableAngleEnabled(true);//禁止度数启用
        viewBinding.dashboardView.setOffsetAngle(-220);//设置偏移度

        viewBinding.switchButton.setOnClickListener(v -> {
            flagSwitch = !flagSwitch;
            viewBinding.switchButton.setText(flagSwitch ? "关闭" : "开启");
            record();
        });

        audioRecorder = new AudioRecorder();
        viewBinding.waveView.setAmpListener(new RecordWaveView.WaveValueListener() {
            @Override
            public int getValue() {
                // Buckets the level in 20 dB steps into amplitudes 1 to 6. For example, 45 dB
                // gives 3, and 100 dB or more gives 6.
                if (mDecibel > 0 && mDecibel < 20) {
                    return 1;
                } else if (mDecibel < 40) {
                    return 2;
                } else if (mDecibel < 60) {
                    return 3;
                } else if (mDecibel < 80) {
                    return 4;
                } else if (mDecibel < 100) {
                    return 5;
                } else {
                    return 6;
                }
            }
        });

    }


    /**
     * When the switch is on, starts the recorder, attaches the level listener and hides the hint.
     * Otherwise it shows the hint and stops the recorder.
     */
    private void initDatas() {
        if (flagSwitch) {
            audioRecorder.start(this);
            audioRecorder.setListener(listener);
            viewBinding.hintView.setVisibility(View.GONE);

        } else {
            viewBinding.hintView.setVisibility(View.VISIBLE);
            audioRecorder.stop();
        }
    }

    private void checkPermissions() {
        boolean hasRecordAudio = PermissionHelper.hasPermission(this, Manifest.permission.RECORD_AUDIO);
        boolean hasWriteStorage = PermissionHelper.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasRecordAudio && hasWriteStorage) {
            initDatas();
        } else {
            PermissionPopup dialog = new PermissionPopup(this);
            dialog.setContentText("请授予应用获得录音权限、存储权限，用于分贝仪获取声音功能");
            dialog.setTitleText("录音权限、存储权限");
            dialog.show();
            // requestEach emits once per requested permission, and every emission dismisses the
            // popup. initDatas runs for each granted permission, reading flagSwitch at that time.
            new RxPermissions(this)
                    .requestEach(PERMISSIONS_RECORD)
                    .subscribe(permission -> { // will emit 2 Permission objects
                        dialog.dismiss();
                        if (permission.granted) {
                            initDatas();
                        }
                    });
        }

    }

    @Override
    public void init() {
        viewBinding.backButton.setOnClickListener(v -> finish());
        initViews();
    }

    public static FBYActivity newInstance() {
        return new FBYActivity();
    }

    @Override
    public int getImmersionTag() {
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fby;
    }

    private void record() {
        checkPermissions();
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the recorder so recording does not continue after the screen is destroyed.
        if (audioRecorder != null) {
            audioRecorder.stop();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBanner(viewBinding.adContainer, this);
    }

    /**
     * 声音强弱回调
     */
    private final AudioRecorder.LevelListener listener = new AudioRecorder.LevelListener() {
        @Override
        public void onLevel(double decibel) {
            runOnUiThread(() -> {
                double level = KeyboardUtils2.round(decibel, 1);
                // Negative readings are dropped without touching any readout.
                if (level < 0) {
                    return;
                }
                // Example: with min and max both 0, a first level of 35.2 sets both to 35.2. A
                // later 30.0 lowers only min, which then shows as 30 dB.
                if (level < min || min == 0)
                    min = level;
                if (level > max || max == 0)
                    max = level;

                viewBinding.maxText.setText((int) Math.round(max) + " dB");

                viewBinding.minText.setText((int) Math.round(min) + " dB");

                mDecibel = (int) Math.round(level);
                viewBinding.currentText.setText(mDecibel + " dB");

                int value = (int) Math.round(level);
                // The dashboard is capped at 120. A level of 130 moves it to 120, while the
                // current text still reads 130 dB.
                if (value >= 120) {
                    value = 120;
                    viewBinding.dashboardView.setProgress(value);
                } else {

                    viewBinding.dashboardView.setProgress(value);
                }
            });


        }
    };

    /**
     * 权限
     */
    public static final String[] PERMISSIONS_RECORD = {
            Manifest.permission.RECORD_AUDIO
            , Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

}
