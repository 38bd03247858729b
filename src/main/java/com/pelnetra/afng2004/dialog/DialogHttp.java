/*
 * A notice dialog that inflates dialog_http and closes when either the yes button or the
 * dialogAglin1 area is tapped. It holds no callback, so nothing outside learns which tap closed
 * it.
 */
package com.pelnetra.afng2004.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hcsc.daohang.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

public class DialogHttp extends AbsBaseCircleDialog {

    public static DialogHttp newInstance(){
        DialogHttp dialog = new DialogHttp();
        dialog.setRadius(10);
        // 设置透明，四角为设置的圆角
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View createView(Context mContext, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_http, container, false);
        view.findViewById(R.id.tvClickYes).setOnClickListener(this::onConfirmClick);
        // This anonymous listener does the same as onConfirmClick: any tap on the dialogAglin1
        // area closes the dialog.
        view.findViewById(R.id.dialogAglin1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    private void onConfirmClick(View v) {
        dismiss();
    }
}
