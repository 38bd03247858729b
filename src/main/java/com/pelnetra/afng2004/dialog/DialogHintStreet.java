/*
 * A notice dialog with rounded corners and a transparent background and a single button that
 * closes it. It has no callback, so the caller is not told when it was acknowledged.
 */
package com.pelnetra.afng2004.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hcsc.daohang.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

public class DialogHintStreet extends AbsBaseCircleDialog {

    public static DialogHintStreet newInstance(){
        DialogHintStreet dialog = new DialogHintStreet();
        dialog.setRadius(10);
        // 设置透明，四角为设置的圆角
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View createView(Context mContext, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_street, container, false);
        // The only view wired here; tapping yes simply dismisses.
        view.findViewById(R.id.tvClickYes).setOnClickListener(this::onConfirmClick);
        return view;
    }

    private void onConfirmClick(View v) {
        dismiss();
    }
}
