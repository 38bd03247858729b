/*
 * One spinner dialog is built the first time showProgress runs and is then reused. Repeated show
 * and hide calls toggle that same window instead of stacking new ones.
 */
package app.vip;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

/**
 * Dialog base that can put a small waiting spinner over itself while a request runs.
 */
public class BaseDialog extends Dialog {
    private Dialog progressDialog;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new Dialog(getContext());
            // It is not cancelable, so back or an outside tap cannot hide it; only hideProgress
            // can.
            progressDialog.setCancelable(false);
            progressDialog.setContentView(new ProgressBar(getContext()));
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Does nothing if showProgress never ran or the spinner is already hidden.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
