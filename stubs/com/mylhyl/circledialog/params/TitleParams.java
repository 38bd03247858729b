// Stand-in for CircleDialog's TitleParams (com.mylhyl:circleDialog, not served by Maven Central):
// the title's parameters the app sets.
package com.mylhyl.circledialog.params;

public class TitleParams {
    /** Draws a divider line under the title. */
    public boolean isShowBottomDivider;
}
