/*
 * A map display settings panel that picks a base style, toggles an overlay style, traffic and
 * rotation, and saves each change at once through SettingConfig. newInstance stores the overlay
 * state in a static field. createView inflates dialog_style and hands it to initViews, which looks
 * up the views, wires each tap target and paints the current settings. Closing the dialog posts a
 * DismissDialogEventBus so that subscribers can react after the settings may have changed.
 */
package com.pelnetra.afng2004.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import com.hcsc.daohang.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.pelnetra.afng2004.entity.DismissDialogEventBus;
import com.pelnetra.afng2004.entity.SettingConfig;

public class StyleDialog extends AbsBaseCircleDialog {


    public RelativeLayout relLW, relClickXz;

    public ImageView bgmap1, bgmap2, bgmap3;

    /**
     * Static and set by newInstance, so the overlay state is shared between instances. The lin2
     * listener flips it and saves it as 1 or 0.
     */
    public static boolean mapStyleOn;
    public TextView tv1, tv2, tv3;

    /**
     * Unlike the other dialogs here, no corner radius is set. The overlookOn argument only seeds
     * mapStyleOn; nothing else from the caller is kept.
     */
    public static StyleDialog newInstance(boolean overlookOn) {
        mapStyleOn = overlookOn;
        StyleDialog dialog = new StyleDialog();
        dialog.setGravity(Gravity.CENTER);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View createView(Context mContext, LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.dialog_style, container, false);
        initViews(v);
        return v;
    }

    public final void initViews(View v) {
        v.findViewById(R.id.closeImg3).setOnClickListener(this::onCloseClick);

        tv1 = (TextView) v.findViewById(R.id.tv1);
        tv2 = (TextView) v.findViewById(R.id.tv2);
        tv3 = (TextView) v.findViewById(R.id.tv3);
        relLW = (RelativeLayout) v.findViewById(R.id.relLW);
        ImageView imgCheckbox = (ImageView) v.findViewById(R.id.imgCheckbox);
        ImageView switchRotate = (ImageView) v.findViewById(R.id.switchRotate);
        relClickXz = (RelativeLayout) v.findViewById(R.id.relClickXz);
        bgmap1 = (ImageView) v.findViewById(R.id.bgmap1);
        v.findViewById(R.id.lin1).setOnClickListener(this::onMapStyle1Click);
        bgmap2 = (ImageView) v.findViewById(R.id.bgmap2);
        v.findViewById(R.id.lin2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared flag is flipped first and then stored and redrawn from, so the saved
                // value and the UI agree. For example, starting from false, one tap stores 1 and
                // shows mapstyle_2_s with bg_12_dialog.
                mapStyleOn = !mapStyleOn;
                SettingConfig.setMapTagOverLook(mapStyleOn?1:0);
                bgmap2.setImageResource(mapStyleOn ? R.mipmap.mapstyle_2_s : R.mipmap.mapstyle_2);
                tv2.setBackgroundResource(mapStyleOn ? R.drawable.bg_12_dialog : R.drawable.blue_bg);
            }
        });
        bgmap3 = (ImageView) v.findViewById(R.id.bgmap3);
        v.findViewById(R.id.lin3).setOnClickListener(this::onMapStyle3Click);

        // The overlay is painted from the value passed to newInstance, not read back from
        // SettingConfig.
        bgmap2.setImageResource(mapStyleOn ? R.mipmap.mapstyle_2_s : R.mipmap.mapstyle_2);
        tv2.setBackgroundResource(mapStyleOn ? R.drawable.bg_12_dialog : R.drawable.blue_bg);

        int tag = SettingConfig.getMapTag();
        // This call must come after bgmap1, bgmap3, tv1 and tv3 are assigned above, because
        // updateMapStyle uses them. If the tag just read is 0 or 2, it is written back unchanged.
        updateMapStyle(tag);

        imgCheckbox.setImageResource(SettingConfig.isTrafficEnable() ? R.mipmap.checkbox_s_set : R.mipmap.checkbox_n_set);
        relLW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The setting is read back after it is written, so the checkbox shows the stored
                // value. Rotation below uses the same pattern.
                SettingConfig.setTrafficEnable(!SettingConfig.isTrafficEnable());
                imgCheckbox.setImageResource(SettingConfig.isTrafficEnable() ? R.mipmap.checkbox_s_set : R.mipmap.checkbox_n_set);
            }
        });

        switchRotate.setImageResource(!SettingConfig.isRotateEnable() ? R.mipmap.checkbox_n_set :R.mipmap.checkbox_s_set );
        relClickXz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingConfig.setRotateEnable(!SettingConfig.isRotateEnable());
                switchRotate.setImageResource(SettingConfig.isRotateEnable() ? R.mipmap.checkbox_s_set : R.mipmap.checkbox_n_set);
            }
        });
    }

    /**
     * Tag 0 selects the first style and tag 2 the third, and the selected one gets the _s image
     * and bg_12_dialog. Any other tag, such as 1, shows both as unselected and stores nothing.
     */
    public final void updateMapStyle(int tag) {
        bgmap1.setImageResource(tag == 0 ? R.mipmap.mapstyle_1_s : R.mipmap.mapstyle_1);
        bgmap3.setImageResource(tag == 2 ? R.mipmap.mapstyle_3_s : R.mipmap.mapstyle_3);

        tv1.setBackgroundResource(tag == 0 ? R.drawable.bg_12_dialog : R.drawable.blue_bg);
        tv3.setBackgroundResource(tag == 2 ? R.drawable.bg_12_dialog : R.drawable.blue_bg);

        if (tag == 0) {
            SettingConfig.setMapTag(0);
        } else if (tag == 2) {
            SettingConfig.setMapTag(2);
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onMapStyle1Click(View v) {
        updateMapStyle(0);
    }

    private void onMapStyle3Click(View v) {
        updateMapStyle(2);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // The event is posted after super.onDismiss on every dismissal, including through the
        // close image.
        EventBus.getDefault().post(new DismissDialogEventBus());
    }

}
