package com.pelnetra.afng2004.entity;

/** Called when the user confirms a dialog; msg carries the dialog's answer. */
public interface IDialogCallBack {
    void ok(String msg);
}
