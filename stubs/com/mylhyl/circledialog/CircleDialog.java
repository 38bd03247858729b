// Stand-in for CircleDialog's CircleDialog and its Builder (com.mylhyl:circleDialog, not served by
// Maven Central): builds a title/text/buttons dialog or a progress dialog and shows it as a
// BaseCircleDialog.
package com.mylhyl.circledialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;

public final class CircleDialog {

    private CircleDialog() {
    }

    public static class Builder {
        String title;
        final TitleParams titleParams = new TitleParams();
        String text;
        String negative;
        View.OnClickListener negativeListener;
        String positive;
        OnButtonClickListener positiveListener;
        String progressText;
        /** 0 horizontal, 1 spinner; -1 while no progress is asked for. */
        int progressStyle = -1;
        private float width = 0.9f;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(titleParams);
            return this;
        }

        /** Width as a fraction of the screen width. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /** The dialog closes after the listener (which may be null) runs. */
        public Builder setNegative(String text, View.OnClickListener listener) {
            this.negative = text;
            this.negativeListener = listener;
            return this;
        }

        /** The dialog closes when the listener returns true (or when there is none). */
        public Builder setPositive(String text, OnButtonClickListener listener) {
            this.positive = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setProgressText(String text) {
            this.progressText = text;
            if (progressStyle < 0) {
                progressStyle = 0;
            }
            return this;
        }

        public Builder setProgressStyle(int style) {
            this.progressStyle = style;
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            BaseCircleDialog dialog = new BaseCircleDialog();
            dialog.builder = this;
            dialog.setWidth(width);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.show(manager, "circleDialog");
            return dialog;
        }
    }
}
