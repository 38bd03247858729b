// Stand-in for CircleDialog's ConfigTitle callback (com.mylhyl:circleDialog, not served by Maven
// Central): lets the caller change the title's parameters before the dialog is built.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

public interface ConfigTitle {
    void onConfig(TitleParams params);
}
