/*
 * Robolectric tests that build each account-area screen with an activity controller, act on it
 * through its view binding, and check the texts, toasts, started intents and stored settings that
 * result. setUp starts AppServer and logs out, so every screen opens with no user. The
 * account-cancel test logs in a fresh user through AccountTestSupport first. Results that arrive
 * later, such as the QR image, the copy toast and the cancel result, are awaited with waitFor
 * instead of being asserted at once.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.clickText;
import static com.pelnetra.afng2004.AppTestSupport.dialog;
import static com.pelnetra.afng2004.AppTestSupport.dialogView;
import static com.pelnetra.afng2004.AppTestSupport.nextStarted;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.AccountTestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import appserver.AppServer;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.databinding.ActivityDeviceSettingBinding;
import com.pelnetra.afng2004.databinding.ActivityFeedBackBinding;
import com.pelnetra.afng2004.databinding.ActivityMineBinding;
import com.pelnetra.afng2004.dialog.DialogCancel;
import com.pelnetra.afng2004.dialog.DialogHintLogout;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.entity.SettingConfig;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens the "我的" tab opens: about, feedback, share, map settings, agreements; and MineActivity. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        CacheUtils.exitLogin();
    }

    private static String title(android.app.Activity screen) {
        // Every screen here shares the mTitle view id for its header text.
        return ((TextView) screen.findViewById(R.id.mTitle)).getText().toString();
    }

    @Test
    public void aboutShowsTheAppAndItsLinks() {
        AboutMeActivity about = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        assertEquals("关于我们", title(about));
        assertEquals("北斗导航", about.viewBinding.tvAppName.getText().toString());
        assertEquals("客服QQ：10000", about.viewBinding.tvServiceQq.getText().toString());
        assertEquals("京ICP备00000000号-1A", about.viewBinding.tvAppNo.getText().toString());
        about.viewBinding.tvAgreement.performClick();
        // nextStarted returns the intent the last click started, and its type extra picks the
        // agreement page; agreementPagesLoadTheirDocuments shows that 3 and 4 are the
        // personal-information list and the SDK list.
        assertEquals(3, nextStarted().getIntExtra("type", 0));
        about.viewBinding.tvPrivacy.performClick();
        assertEquals(4, nextStarted().getIntExtra("type", 0));
        about.viewBinding.tvAppNo.performClick();
        // The registration-number text opens a page by the intent's data string, not by a type
        // extra.
        assertEquals("https://beian.miit.gov.cn/", nextStarted().getDataString());
    }

    @Test
    public void feedbackIsCountedCutAndSubmitted() {
        FeekCommitActivity feedback = Robolectric.buildActivity(FeekCommitActivity.class).setup().get();
        ActivityFeedBackBinding form = feedback.viewBinding;
        // Text that is only spaces counts as empty: submitting shows a toast, and the screen stays
        // open.
        form.contentEdit.setText("   ");
        form.submitButton.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        // Puts in 250 copies of one character; the field keeps 200 and the counter reads 200/200,
        // so input is cut at 200 and the counter follows the cut text.
        form.contentEdit.setText(new String(new char[250]).replace('\0', '字'));
        assertEquals(200, form.contentEdit.getText().length());
        assertEquals("200/200", form.countText.getText().toString());
        form.submitButton.performClick();
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void shareShowsTheQrCodeAndCopiesTheLink() {
        ShareAppActivity share = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
        // The QR image is set after setup returns, so the test waits for it before going on.
        waitFor("the QR code", () -> share.viewBinding.ivQrCode.getDrawable() != null);
        share.viewBinding.btnShare.performClick();
        AlertDialog download = ShadowAlertDialog.getLatestAlertDialog();
        String url = "https://a.app.qq.com/o/simple.jsp?pkgname=" + share.getPackageName();
        assertEquals(url, shadowOf(download).getMessage().toString());
        download.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast is awaited before the clipboard is read, because the copy finishes after the
        // click returns.
        waitFor("the copied link", () -> "链接已复制".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void mapSettingsAreStoredAndReachTheMap() {
        // MainActivity is built first so its map fragment exists when the settings change;
        // starting values are read instead of assumed, so the test holds whatever settings are
        // already stored.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        boolean traffic = SettingConfig.isTrafficEnable();
        boolean rotate = SettingConfig.isRotateEnable();
        ActivityController<SettiDeviceActivity> controller = Robolectric.buildActivity(SettiDeviceActivity.class).setup();
        ActivityDeviceSettingBinding settings = controller.get().viewBinding;
        assertEquals("地图设置", title(controller.get()));
        settings.layoutTraffic.performClick();
        settings.layoutRotate.performClick();
        // After one click the traffic checkbox shows the checked image if traffic was off before,
        // and the unchecked one if it was on.
        assertEquals(!traffic ? R.mipmap.checkbox_s_set2 : R.mipmap.checkbox_n_set,
                shadowOf(settings.ivTraffic.getDrawable()).getCreatedFromResId());
        controller.pause().stop().destroy();

        // The stored setting and the live map are checked only after the settings screen has been
        // destroyed.
        assertEquals(!traffic, SettingConfig.isTrafficEnable());
        assertEquals(!traffic, main.mapFragment.aMap.isTrafficEnabled());
        assertEquals(!rotate, main.mapFragment.aMap.getUiSettings().isRotateGesturesEnabled());
    }

    @Test
    public void agreementPagesLoadTheirDocuments() {
        // Each row holds the type extra, the expected title and the document file name; 123123 is
        // the type that opens the VIP agreement.
        Object[][] pages = {{1, "用户协议", "user_agreement.html"}, {2, "隐私政策", "navigation.html"},
                {3, "个人信息收集清单", "navigation_personal.html"}, {4, "第三方SDK共享清单", "navigation_other_sdk.html"},
                {123123, "会员服务协议", "vip_agreement.html"}};
        for (Object[] page : pages) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HttpPrivacy3Activity.class).putExtra("type", (int) page[0]);
            HttpPrivacy3Activity screen = Robolectric.buildActivity(HttpPrivacy3Activity.class, intent).setup().get();
            assertEquals(page[1], title(screen));
            String url = shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
            // The URL's query carries the app name, the company and the contact shown on the about
            // screen.
            assertTrue(url, url.contains("/" + page[2] + "?n=北斗导航&gs=北斗导航科技有限公司&qq=QQ10000"));
        }
    }

    @Test
    public void mineActivityCancelsTheAccount() {
        // logIn registers a new, uniquely named account with password pw, so this test does not
        // share state with other tests.
        logIn("pw");
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        ActivityMineBinding page = mine.viewBinding;
        assertEquals("尚未开通VIP，无法享受会员权益", page.userStatus.getText().toString());
        page.cancelAccount.performClick();
        View cancel = dialogView(dialog(mine, DialogCancel.class));
        ((EditText) cancel.findViewById(R.id.password)).setText("pw");
        clickText(cancel, "下一步");
        clickText(dialogView(dialog(mine, DialogHintLogout.class)), "确定注销");
        waitFor("cancellation", () -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        // After cancellation the page shows the login prompt again instead of the user name.
        assertEquals("登录/注册", page.userName.getText().toString());
    }
}
