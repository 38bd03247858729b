// Stand-in for CircleDialog's BaseCircleDialog (com.mylhyl:circleDialog, not served by Maven
// Central): the dialog CircleDialog.Builder shows, laid out in code (title, text or progress,
// buttons).
package com.mylhyl.circledialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BaseCircleDialog extends AbsBaseCircleDialog {
    CircleDialog.Builder builder;

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder == null) {
            // Recreated by the system without its builder: nothing to show.
            dismissAllowingStateLoss();
            return root;
        }
        int pad = dp(16);
        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = text(context, builder.title, 18, Color.BLACK);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(pad, pad, pad, pad / 2);
            root.addView(title);
            if (builder.titleParams.isShowBottomDivider) {
                root.addView(divider(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }
        if (!TextUtils.isEmpty(builder.text)) {
            TextView text = text(context, builder.text, 15, Color.DKGRAY);
            text.setPadding(pad, pad, pad, pad);
            root.addView(text);
        }
        if (builder.progressStyle >= 0) {
            ProgressBar bar = builder.progressStyle == 1
                    ? new ProgressBar(context)
                    : new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setIndeterminate(true);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    builder.progressStyle == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            lp.setMargins(pad, pad, pad, 0);
            root.addView(bar, lp);
            if (!TextUtils.isEmpty(builder.progressText)) {
                TextView text = text(context, builder.progressText, 15, Color.DKGRAY);
                text.setPadding(pad, pad / 2, pad, pad);
                root.addView(text);
            }
        }
        if (builder.negative != null || builder.positive != null) {
            root.addView(divider(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            LinearLayout buttons = new LinearLayout(context);
            if (builder.negative != null) {
                TextView negative = button(context, builder.negative, Color.GRAY);
                negative.setOnClickListener(v -> {
                    if (builder.negativeListener != null) {
                        builder.negativeListener.onClick(v);
                    }
                    dismiss();
                });
                buttons.addView(negative, new LinearLayout.LayoutParams(0, dp(48), 1));
            }
            if (builder.negative != null && builder.positive != null) {
                buttons.addView(divider(context), new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (builder.positive != null) {
                TextView positive = button(context, builder.positive, Color.rgb(0x13, 0x44, 0xB5));
                positive.setOnClickListener(v -> {
                    if (builder.positiveListener == null || builder.positiveListener.onClick(v)) {
                        dismiss();
                    }
                });
                buttons.addView(positive, new LinearLayout.LayoutParams(0, dp(48), 1));
            }
            root.addView(buttons);
        }
        return root;
    }

    private TextView text(Context context, String s, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private TextView button(Context context, String s, int color) {
        TextView view = text(context, s, 16, color);
        view.setClickable(true);
        return view;
    }

    private View divider(Context context) {
        View view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
