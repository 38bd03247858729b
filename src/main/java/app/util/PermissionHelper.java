/*
 * Gates location features on GPS and runtime permissions, with parallel flows for activities and
 * fragments. A request calls PermissionCallback.onGranted at once if every permission is already
 * held. Otherwise an explanation dialog appears. Its positive button shows a PermissionPopup and
 * asks for all permissions together through RxPermissions. The single combined result dismisses
 * the popup and picks the granted, rationale or go-to-settings branch. A grant also posts
 * RefreshPositionEvent on the default EventBus. Cancelling any dialog reaches no callback.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import com.mylhyl.circledialog.CircleDialog;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.vip.PermissionPopup;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.entity.RefreshPositionEvent;

public class PermissionHelper {
    public static String locationPermissionLabel = "定位权限";

    /**
     * Returns true when GPS is on; otherwise it shows a dialog and returns false at once, without
     * waiting for the user. The 打开 button starts the location settings screen with request code
     * 9007, so its result comes back to that activity's onActivityResult.
     */
    public static boolean ensureGpsEnabled(Activity activity, FragmentManager manager) {
        if (!GpsUtils.isGpsEnabled(activity)) {
            new CircleDialog.Builder()
                    .setTitle("提示")
                    .configTitle(params -> params.isShowBottomDivider = true)
                    .setWidth(0.8f)
                    .setText("您的GPS未打开，某些功能不能使用，请打开GPS")
                    .setNegative("暂不", null)
                    .setPositive("打开", view -> {
                        Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivityForResult(i, 9007);
                        return true;
                    })
                    .show(manager);
            return false;
        }
        return true;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first missing permission; an empty array counts as all granted.
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the callback at once only when GPS is on and every LOCATION permission is held;
     * otherwise it does nothing and requests nothing.
     */
    public static void runWhenLocationReady(ReadyCallback callback) {
        if (GpsUtils.isGpsEnabled(MyApplication.getContext())
                && hasAllPermissions(MyApplication.getContext(), PermissionConstants.LOCATION)) {
            callback.onReady();
        }
    }

    /**
     * The dialog text always names the location permission, whatever the permissions array holds.
     */
    public static void requestActivityPermissions(FragmentActivity activity, String featureName, String[] permissions, PermissionCallback callback) {
        if (hasAllPermissions(activity, permissions)) {
            callback.onGranted();
            return;
        }
        new CircleDialog.Builder()
                .setTitle("权限请求")
                .configTitle(param -> param.isShowBottomDivider = true)
                .setWidth(0.8f)
                .setText(featureName + "功能需要用到位置权限用于获取定位数据，请打开该权限，否则无法正常使用。")
                .setNegative("取消", null)
                .setPositive("授权", v -> showActivityPermissionDialog(activity, featureName, permissions, callback, v))
                .show(activity.getSupportFragmentManager());
    }

    /**
     * Runs when the 授权 button is tapped; the popup stays up until the permission result arrives
     * and handleActivityPermission dismisses it.
     */
    public static boolean showActivityPermissionDialog(FragmentActivity activity, String featureName, String[] permissions, PermissionCallback callback, View v) {
        // 显示权限说明弹窗
        PermissionPopup popup = new PermissionPopup(activity);
        popup.setContentText(featureName + "功能需要用到位置权限用于获取定位数据，请打开该权限，否则无法正常使用。");
        popup.show();

        RxPermissions rxPermissions = new RxPermissions(activity);
        // requestEachCombined emits one Permission for the whole array: granted only if all are
        // granted, and shouldShowRequestPermissionRationale if any denied one may still be asked
        // again.
        rxPermissions
                .requestEachCombined(permissions)
                .subscribe(permission -> handleActivityPermission(popup, callback, activity, permission));
        return true;
    }

    public static void handleActivityPermission(PermissionPopup popup, PermissionCallback callback, FragmentActivity activity, Permission permission) throws Exception {
        popup.dismiss();
        // will emit 1 Permission object
        if (permission.granted) {
            // All permissions are granted（全部同意）
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshPositionEvent());

            // The event is posted before onGranted runs.
            callback.onGranted();
        } else if (permission.shouldShowRequestPermissionRationale) {
            callback.onRationaleNeeded();
            // Denied permission without ask never again（拒绝后再次询问）
        } else {
            // Neither granted nor open to a rationale means the user chose not to be asked again,
            // so only app settings can grant it; this branch calls no callback.
            new CircleDialog.Builder()
                    .setTitle("权限")
                    .configTitle(params -> params.isShowBottomDivider = true)
                    .setWidth(0.8f)
                    .setText("需要手动打开定位权限，否则无法正常使用。")
                    .setNegative("取消", null)
                    .setPositive("去打开", view -> {
                        RouteHistoryStore.openAppSettingsFromActivity(activity);
                        return true;
                    })
                    .show(activity.getSupportFragmentManager());
        }
    }


    /**
     * Calls onGranted only when every permission is already held; otherwise it returns without a
     * dialog or a request.
     */
    public static void runIfFragmentPermitted(Fragment fragment, String featureName, String[] permissions, PermissionCallback callback) {
        if (hasAllPermissions(fragment.getContext(), permissions)) {
            callback.onGranted();
            return;
        }
    }

    /**
     * Same flow as requestActivityPermissions, but the dialogs attach to the fragment's child
     * FragmentManager.
     */
    public static void requestFragmentPermissions(Fragment fragment, String featureName, String[] permissions, PermissionCallback callback) {
        if (hasAllPermissions(fragment.getContext(), permissions)) {
            callback.onGranted();
            return;
        }
        new CircleDialog.Builder()
                .setTitle("权限请求")
                .configTitle(params -> params.isShowBottomDivider = true)
                .setWidth(0.8f)
                .setText(featureName + "功能需要用到位置权限用于获取定位数据，请打开该权限，否则无法正常使用。")
                .setNegative("取消", null)
                .setPositive("授权", v -> showFragmentPermissionDialog(fragment, featureName, permissions, callback, v))
                .show(fragment.getChildFragmentManager());
    }

    public static boolean showFragmentPermissionDialog(Fragment fragment, String featureName, String[] permissions, PermissionCallback callback, View v) {
        // 显示权限说明弹窗
        PermissionPopup popup = new PermissionPopup(fragment.getActivity());
        popup.setContentText(featureName + "功能需要用到位置权限用于获取定位数据，请打开该权限，否则无法正常使用。");
        popup.show();

        RxPermissions rxPermissions = new RxPermissions(fragment);
        rxPermissions.requestEachCombined(permissions)
                .subscribe(permission -> handleFragmentPermission(popup, callback, fragment, permission));
        return true;
    }

    public static void handleFragmentPermission(PermissionPopup popup, PermissionCallback callback, Fragment fragment, Permission permission) throws Exception {
        popup.dismiss();
        // will emit 1 Permission object
        if (permission.granted) {
            // All permissions are granted（全部同意）
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshPositionEvent());
            callback.onGranted();
        } else if (permission.shouldShowRequestPermissionRationale) {
            // Denied permission without ask never again（拒绝后再次询问）
            callback.onRationaleNeeded();
        } else {
            // Denied permission with ask never again
            // Need to go to the settings
            new CircleDialog.Builder()
                    .setTitle("权限")
                    .configTitle(params -> params.isShowBottomDivider = true)
                    .setWidth(0.8f)
                    .setText("需要手动打开定位权限，否则无法正常使用。")
                    .setNegative("取消", null)
                    .setPositive("去打开", view -> {
                        // Settings are opened through the fragment, where the activity flow uses
                        // openAppSettingsFromActivity.
                        RouteHistoryStore.openAppSettings(fragment);
                        return true;
                    })
                    .show(fragment.getChildFragmentManager());
        }
    }
    /**
     * onRationaleNeeded fires when the request was denied but may be asked again; a permanent
     * denial reaches neither method.
     */
    public interface PermissionCallback {
        void onGranted();

        void onRationaleNeeded();
    }

    /**
     * Used by runWhenLocationReady, which calls it once or not at all per call.
     */
    public interface ReadyCallback {
        void onReady();
    }
}
