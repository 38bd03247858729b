/*
 * A rounded dialog with a transparent background and a text field, whose text goes to an
 * IDialogCallBack when yes is tapped. newInstance sets the corners and background. createView
 * inflates dialog_cancel and wires three tap targets. Only the yes tap reaches the callback; the
 * other two just close the dialog.
 */
package com.pelnetra.afng2004.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.hcsc.daohang.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.pelnetra.afng2004.entity.IDialogCallBack;

public class DialogCancel extends AbsBaseCircleDialog {

    public IDialogCallBack callback;

    public static DialogCancel newInstance() {
        DialogCancel dialog = new DialogCancel();
        dialog.setRadius(10);
        // 设置透明，四角为设置的圆角
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View createView(Context mContext, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_cancel, container, false);
        // The yes listener below captures this field, so the text handed to ok is whatever the
        // field holds at tap time, which may be an empty string.
        EditText mEditText   = view.findViewById(R.id.password);
        // Tapping the dialogAglin1 area closes the dialog without reporting anything to the
        // callback.
        view.findViewById(R.id.dialogAglin1).setOnClickListener(this::onBackgroundClick);
        view.findViewById(R.id.tvClickNo).setOnClickListener(this::onCancelClick);
        view.findViewById(R.id.tvClickYes).setOnClickListener(v -> onConfirmClick(mEditText, v));

        return view;
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * setCallBack must have run before this is tapped, because ok is called without a null check
     * and before dismiss.
     */
    private void onConfirmClick(EditText mEditText, View v) {
        callback.ok(mEditText.getText().toString());
        dismiss();
    }

    public void setCallBack(IDialogCallBack callback) {
        this.callback = callback;
    }
}
