/*
 * Holds static helpers: a lookup from SBAS satellite number to system name, and Toast shortcuts in
 * which the two-argument String form defaults to Toast.LENGTH_SHORT.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

public class AppUtils {

    /**
     * 根据卫星编号返回对应的 SBAS 系统名称
     */
    public static String getSbasType(int sbasId) {
        // Several numbers map to each name; for example 131 returns WAAS and 129 returns MSAS, and
        // any number not listed returns UNKNOWN.
        switch (sbasId) {
            case 120:
            case 123:
            case 126:
            case 136:
                return "EGNOS";
            case 125:
            case 140:
            case 141:
                return "SDCM";
            case 130:
            case 143:
            case 144:
                return "BDSBAS";
            case 131:
            case 133:
            case 135:
            case 138:
                return "WAAS";
            case 127:
            case 128:
            case 139:
                return "GAGAN";
            case 129:
            case 137:
                return "MSAS";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * 弹出Toast
     */
    public static void showToast(Context context, int resId, int duration) {
        // Shows the string resource resId at once, passing duration straight to Toast.
        Toast.makeText(context, resId, duration).show();
    }

    /**
     * 弹出Toast
     */
    public static void showToast(Context context, String content) {
        showToast(context, content, Toast.LENGTH_SHORT);
    }

    /**
     * 弹出Toast
     */
    public static void showToast(Context context, String content, int duration) {
        Toast.makeText(context, content, duration).show();
    }

}
