/*
 * Persists two most-recent-first histories, routes and searched places, as preference strings of
 * JSON objects joined by "<#>" under separate keys. Each add loads the list, drops an equal entry,
 * puts the new one first and saves, and saving trims to 20 entries. An empty stored string loads
 * as null, not as an empty list. Helpers also read the app label and meta-data and open this app's
 * system settings screen.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.entity.PoiBean;
import com.pelnetra.afng2004.entity.RouteHistoryBean;
import com.pelnetra.afng2004.net.util.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RouteHistoryStore {

    /**
     * 增加一条最新的路线导航
     */
    public static void addRouteHistory(RouteHistoryBean routeHistoryBean) throws JSONException {
        LinkedList<RouteHistoryBean> history = loadRouteHistory();

        // A null load means nothing is stored yet, so the add starts from an empty list.
        if (history == null) history = new LinkedList<RouteHistoryBean>();

        // Matching uses RouteHistoryBean.equals, so adding B to [A, B, C] gives [B, A, C] rather
        // than a duplicate.
        if (history.contains(routeHistoryBean)) {
            Log.e("remove", "remove = " + history.remove(routeHistoryBean));
        }

        history.addFirst(routeHistoryBean);

        saveRouteHistory(history);
    }

    /**
     * 增加一个最新的poi检索
     */
    public static void addPoiHistory(PoiBean poiBean) throws JSONException {
        // Follows the same move-to-front rule as routes, against the POI key.
        LinkedList<PoiBean> history = loadPoiHistory();

        if (history == null) history = new LinkedList<PoiBean>();

        if (history.contains(poiBean)) {
            Log.e("remove", "remove = " + history.remove(poiBean));
        }

        history.addFirst(poiBean);

        savePoiHistory(history);
    }

    /**
     * 删除一条路线导航
     */
    public static void removeRouteHistory(RouteHistoryBean routeHistoryBean) throws JSONException {
        // A null bean or an absent history returns without writing anything.
        if (routeHistoryBean == null) return;

        LinkedList<RouteHistoryBean> history = loadRouteHistory();

        if (history == null) return;

        history.remove(routeHistoryBean);

        saveRouteHistory(history);
    }

    /**
     * 取应用名
     */
    public static String getAppName() {
        PackageManager pm = MyApplication.getContext().getPackageManager();
        try {
            // Falls back to "" when the package lookup fails.
            return (String) pm.getApplicationLabel(pm.getApplicationInfo(
                    MyApplication.getContext().getPackageName(),
                    PackageManager.GET_META_DATA
            ));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 读取路线导航历史记录
     */
    public static LinkedList<RouteHistoryBean> loadRouteHistory() throws JSONException {
        String str = (String) SharePreferenceUtils.get("route_history", "");

        // An empty preference gives null rather than an empty list, so callers must check for
        // null.
        if (!TextUtils.isEmpty(str)) {
            String[] spl = StringUtils.split(str, "<#>");
            if (spl.length > 0) {
                LinkedList<RouteHistoryBean> history = new LinkedList<RouteHistoryBean>();
                for (String x : spl) {
                    RouteHistoryBean bn = new RouteHistoryBean();
                    // An entry that is not valid JSON throws JSONException out of this load, and
                    // so out of the add and remove methods that call it.
                    bn.fromJSON(new JSONObject(x));
                    history.add(bn);
                }
                return history;
            }
        }

        return null;
    }

    /**
     * 读取poi检索历史记录
     */
    public static LinkedList<PoiBean> loadPoiHistory() throws JSONException {
        String str = (String) SharePreferenceUtils.get("route_history_2", "");

        if (!TextUtils.isEmpty(str)) {
            String[] spl = StringUtils.split(str, "<#>");
            if (spl.length > 0) {
                LinkedList<PoiBean> history = new LinkedList<PoiBean>();
                for (String x : spl) {
                    PoiBean bn = new PoiBean();
                    bn.fromJSON(new JSONObject(x));
                    history.add(bn);
                }
                return history;
            }
        }

        return null;
    }

    /**
     * 打开应用详情设置页
     */
    public static void openAppSettings(Fragment self) {
        try {
            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Opens the system details screen for this package; with a detached fragment
            // getActivity returns null, and the resulting exception is only printed.
            localIntent.setData(Uri.fromParts("package", self.getActivity().getPackageName(), null));
            self.startActivityForResult(localIntent, 9007);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * 打开应用详情设置页
     */
    public static void openAppSettingsFromActivity(FragmentActivity self) {
        try {
            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", self.getPackageName(), null));
            self.startActivityForResult(localIntent, 9007);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * 取指定名称的meta-data的字符串值
     */
    public static String getMetaDataString(String key) {
        try {
            Context context = MyApplication.getContext();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            // Returns null when the key is absent; "" comes back only when the package lookup
            // fails.
            return info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * 保存路线导航历史记录
     */
    public static void saveRouteHistory(LinkedList<RouteHistoryBean> history) throws JSONException {
        // Writing "" for an empty list makes the next load return null.
        if (history == null || history.isEmpty()) {
            SharePreferenceUtils.put("route_history", "");
        } else {
            while (history.size() > 20) history.removeLast();

            // By here the list has been trimmed from its end to 20 entries, which also changes the
            // caller's list.
            List<String> arr = new ArrayList<String>();
            for (int i = 0; i < history.size(); i++) {
                arr.add(history.get(i).toJSON().toString());
            }

            // The format relies on no serialized entry containing "<#>", since loading splits on
            // it.
            SharePreferenceUtils.put("route_history", StringUtils.join(arr, "<#>"));
        }
    }

    /**
     * 保存poi检索历史记录
     */
    public static void savePoiHistory(LinkedList<PoiBean> history) throws JSONException {
        // Applies the same empty, trim and join rules as route history, under the POI key.
        if (history == null || history.isEmpty()) {
            SharePreferenceUtils.put("route_history_2", "");
        } else {
            while (history.size() > 20) history.removeLast();

            List<String> arr = new ArrayList<String>();
            for (int i = 0; i < history.size(); i++) {
                arr.add(history.get(i).toJSON().toString());
            }

            SharePreferenceUtils.put("route_history_2", StringUtils.join(arr, "<#>"));
        }
    }

}
