/*
 * A single-action prompt dialog with rounded corners and a transparent background. Tapping yes
 * sends "1" to the IDialogCallBack from setCallBack and then closes the dialog. Tapping the
 * dialogAglin1 area closes it without calling the callback.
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

public class DialogVipHint extends AbsBaseCircleDialog {

    public IDialogCallBack callback;

    public static DialogVipHint newInstance(){
        DialogVipHint dialog = new DialogVipHint();
        dialog.setRadius(10);
        // 设置透明，四角为设置的圆角
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View createView(Context mContext, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_vip_hint, container, false);
        // The yes button is the only path that reaches the callback.
        view.findViewById(R.id.tvClickYes).setOnClickListener(this::onConfirmClick);
        // This is a dismiss-only path, so a caller waiting on the callback gets no notice when the
        // user leaves this way.
        view.findViewById(R.id.dialogAglin1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    /**
     * Needs setCallBack first, because ok is invoked without a null check before the dialog
     * closes.
     */
    private void onConfirmClick(View v) {
        callback.ok("1");
        dismiss();
    }

    public boolean hintShown = false;

    public void setCallBack(IDialogCallBack callback) {
        this.callback = callback;
    }
}
