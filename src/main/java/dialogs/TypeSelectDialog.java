/*
 * Builds a dialog in code: a vertical list of three text rows, each led by an icon and carrying a
 * type code of 1, 2 or 3. A tap dismisses the dialog first and then passes that row's code to the
 * listener, if one is set.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hcsc.daohang.R;

/**
 * Lets the user pick which scenic spots to search: 1 domestic, 2 foreign or 3 VR. Picking one
 * closes the dialog and tells the listener.
 */
public class TypeSelectDialog extends Dialog {
    private OnSelectListener onSelectListener;

    public TypeSelectDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels. The rows and the layout use half of it vertically.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding / 2, padding, padding / 2);
        layout.addView(option(context, 1, "国内", R.mipmap.gnicons, padding));
        layout.addView(option(context, 2, "国外", R.mipmap.imggw_icons, padding));
        layout.addView(option(context, 3, "VR", R.mipmap.vricons, padding));
        setContentView(layout);
    }

    private TextView option(Context context, int type, String label, int icon, int padding) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(0, padding / 2, 0, padding / 2);
        view.setCompoundDrawablePadding(padding / 2);
        view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        // The listener is read at tap time, so it may be set after construction. If it is still
        // null, a tap only closes the dialog.
        view.setOnClickListener(v -> {
            dismiss();
            if (onSelectListener != null) {
                onSelectListener.onSelected(type);
            }
        });
        return view;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelected(int type);
    }
}
