/*
 * openDownloadPage tries the app_download_url config value first, falls back to the address from
 * KeyboardUtils2.getDownloadUrl when that value is empty, and hands it to whichever app handles a
 * view intent. When no app can open it, it falls back to showDownloadDialog. That dialog shows the
 * KeyboardUtils2 address and offers a copy button. Both methods need a live Activity, because they
 * start screens or dialogs from it.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelnetra.afng2004.net.CacheUtils;

import util.KeyboardUtils2;

/**
 * Shares the app: opens its configured download page, or shows the app-store address so the user
 * can copy and send it.
 */
public class AppDownloadHelper {

    /**
     * The dialog always shows the KeyboardUtils2 address, even when openDownloadPage had used the
     * config value.
     */
    public static void showDownloadDialog(Activity activity) {
        String url = KeyboardUtils2.getDownloadUrl(activity);
        new AlertDialog.Builder(activity)
                .setTitle("下载地址")
                .setMessage(url)
                .setNegativeButton("取消", null)
                .setPositiveButton("复制链接", (dialog, which) -> {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // With no clipboard service, the copy button only closes the dialog and shows
                    // no toast.
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
                        Toast.makeText(activity, "链接已复制", Toast.LENGTH_SHORT).show();
                    }
                })
                .show();
    }

    /** Opens the configured download address in the browser. */
    public static void openDownloadPage(Activity activity) {
        String url = CacheUtils.getLoginData().getConfig("app_download_url", "");
        if (TextUtils.isEmpty(url)) {
            url = KeyboardUtils2.getDownloadUrl(activity);
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showDownloadDialog(activity);
        }
    }
}
