package util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.RouteHistoryStore;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Small helpers the screens share: the soft keyboard, app facts from the manifest, number
 * rounding and formatting, and bitmap scaling for the drawn views.
 */
public class KeyboardUtils2 {

    /** Hides the soft keyboard that view (or else the activity's focused view) has opened. */
    public static void hideKeyboard(View view, Activity activity) {
        // Without an activity there is no window or service to ask, so nothing happens.
        if (activity == null) {
            return;
        }
        View target = view != null ? view : activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (target != null && imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    public static String getAppName(Context context) {
        return RouteHistoryStore.getAppName();
    }

    /** The application's icon resource id, or 0 when it has none. */
    public static int getAppIcon(Context context) {
        return context.getApplicationInfo().icon;
    }

    public static String getMetaDataString(Context context, String key) {
        return RouteHistoryStore.getMetaDataString(key);
    }

    /** The app's page in the app store, used when no download address is configured. */
    public static String getDownloadUrl(Context context) {
        return "https://a.app.qq.com/o/simple.jsp?pkgname=" + context.getPackageName();
    }

    /** The source line shown over street views. */
    public static String getStatusText(Context context) {
        return "街景数据来源：百度地图";
    }

    /** Rounds half up to scale decimal places, e.g. round(3.14159, 2) gives 3.14. */
    public static double round(double value, int scale) {
        // BigDecimal.valueOf cannot take NaN or infinities, so they are returned unchanged.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        // valueOf goes through Double.toString, so 2.675 rounds to 2.68. A negative scale rounds
        // left of the point: round(1234.5, -2) gives 1200.0.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static float round(float value, int scale) {
        // Widening keeps the float's binary error, so round(2.675f, 2) gives 2.67.
        return (float) round((double) value, scale);
    }

    /** The value with exactly scale decimal places, e.g. formatDecimal(12, 1) gives "12.0". */
    public static String formatDecimal(double value, int scale) {
        // Locale.US fixes the decimal point; scale must not be negative.
        return String.format(Locale.US, "%." + scale + "f", value);
    }

    /** A latitude or longitude in degrees with six decimal places. */
    public static String formatCoordinate(double value) {
        // Six decimals of a degree come to about 0.1 m of latitude.
        return String.format(Locale.US, "%.6f", value);
    }

    /** The bitmap at the given size; the same bitmap when it already has it or the size is empty. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0
                || (bitmap.getWidth() == width && bitmap.getHeight() == height)) {
            return bitmap;
        }
        // Scales with filtering and leaves the source bitmap as it was.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
