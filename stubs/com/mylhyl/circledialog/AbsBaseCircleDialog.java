// Stand-in for CircleDialog's AbsBaseCircleDialog (com.mylhyl:circleDialog, not served by Maven
// Central): a DialogFragment whose subclass builds its view in createView, shown in a window with
// rounded corners, a background colour, a gravity and a width given as a fraction of the screen.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public abstract class AbsBaseCircleDialog extends DialogFragment {
    private int radius = 10;
    private int backgroundColor = Color.WHITE;
    private int gravity = Gravity.CENTER;
    private float width = 0.9f;
    private boolean canceledOnTouchOutside = true;

    /** Builds the dialog's content view. */
    public abstract View createView(Context context, LayoutInflater inflater, ViewGroup container);

    /** Corner radius in dp. */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /** Width as a fraction of the screen width. */
    public void setWidth(float width) {
        this.width = width;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(requireContext(), inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        // Dialog.setCanceledOnTouchOutside(true) would also make a non-cancelable dialog cancelable.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside && isCancelable());
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(radius * density);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(background);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * width);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
