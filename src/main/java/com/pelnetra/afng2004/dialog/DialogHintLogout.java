/*
 * A yes/no prompt dialog built on the same pattern as the other confirm dialogs here. It inflates
 * dialog_hint_logout, closes on the no and dialogAglin1 taps, and reports a yes tap to the
 * IDialogCallBack given to setCallBack.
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

public class DialogHintLogout extends AbsBaseCircleDialog {

    public IDialogCallBack callback;

    public static DialogHintLogout newInstance(){
        DialogHintLogout dialog = new DialogHintLogout();
        dialog.setRadius(10);
        // 设置透明，四角为设置的圆角
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View createView(Context mContext, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_hint_logout, container, false);
        // The background area and the no button both just dismiss; only yes reaches the callback.
        view.findViewById(R.id.dialogAglin1).setOnClickListener(this::onBackgroundClick);
        view.findViewById(R.id.tvClickNo).setOnClickListener(this::onCancelClick);
        view.findViewById(R.id.tvClickYes).setOnClickListener(this::onConfirmClick);
        return view;
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // setCallBack must have run before yes is tapped, because ok is called without a null
        // check. It receives the constant "1" and runs before the dialog closes.
        callback.ok("1");
        dismiss();
    }

    public void setCallBack(IDialogCallBack callback) {
        this.callback = callback;
    }
}
