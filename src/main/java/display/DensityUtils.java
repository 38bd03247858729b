package display;

import android.content.res.Resources;

/** Converts density-independent pixels to screen pixels. */
public class DensityUtils {

    /**
     * Uses the system density, e.g. at 2.75, 16 dp gives 44 px.
     */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
