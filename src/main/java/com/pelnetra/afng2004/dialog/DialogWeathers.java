package com.pelnetra.afng2004.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hcsc.daohang.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.pelnetra.afng2004.entity.IDialogCallBack;

/**
 * Has no newInstance() and no setter for callback. Callers assign the public callback field
 * directly and must do so before yes is tapped.
 */
public class DialogWeathers extends AbsBaseCircleDialog {

    public IDialogCallBack callback;

    public TextView  tvTextWeather, tvTextWeather2, tvTextWeather3;


    @Override
    public View createView(Context mContext, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_weathers, container, false);

        // These stay null until the view is inflated, so text can only be set on them after
        // createView() has run.
        this.tvTextWeather = (TextView) view.findViewById(R.id.tvTextWeather);
        this.tvTextWeather2 = (TextView) view.findViewById(R.id.tvTextWeather2);
        this.tvTextWeather3 = (TextView) view.findViewById(R.id.tvTextWeather3);

        view.findViewById(R.id.tvClickYes).setOnClickListener(this::onConfirmClick);
        return view;
    }



    private void onConfirmClick(View v) {
        callback.ok("1");
        dismiss();
    }
}
