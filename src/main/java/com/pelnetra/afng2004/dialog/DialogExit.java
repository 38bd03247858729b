/*
 * A yes/no confirmation dialog with rounded corners and a transparent background. Only the yes
 * button notifies the IDialogCallBack set through setCallBack; the other tap targets just close
 * the dialog.
 */
package com.pelnetra.afng2004.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hcsc.daohang.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.pelnetra.afng2004.entity.IDialogCallBack;

public class DialogExit extends AbsBaseCircleDialog {

    public IDialogCallBack callback;

    public static DialogExit newInstance(){
        DialogExit dialog = new DialogExit();
        dialog.setRadius(10);
        // 设置透明，四角为设置的圆角
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View createView(Context mContext, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_exit, container, false);
        // Here tvClickNo goes to onBackgroundClick and dialogAglin1 to onCancelClick. Both
        // handlers only call dismiss, so the callback never hears of either tap.
        view.findViewById(R.id.tvClickNo).setOnClickListener(this::onBackgroundClick);
        view.findViewById(R.id.dialogAglin1).setOnClickListener(this::onCancelClick);
        view.findViewById(R.id.tvClickYes).setOnClickListener(this::onConfirmClick);
        return view;
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Requires setCallBack beforehand. The callback runs before the dialog closes.
     */
    private void onConfirmClick(View v) {
        // This handler always sends the fixed string "1", so the receiver learns only that yes was
        // chosen.
        callback.ok("1");
        dismiss();
    }

    public void setCallBack(IDialogCallBack callback) {
        this.callback = callback;
    }
}
