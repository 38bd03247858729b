// Stand-in for CircleDialog's OnButtonClickListener (com.mylhyl:circleDialog, not served by Maven
// Central): a button listener whose result says whether the dialog closes.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnButtonClickListener {
    /** Returns true to close the dialog. */
    boolean onClick(View v);
}
