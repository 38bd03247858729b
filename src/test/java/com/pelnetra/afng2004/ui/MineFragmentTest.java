/*
 * Drives the main screen's mine tab under Robolectric against the local AppServer, with every test
 * starting logged out. mineTab builds a fresh MainActivity, clicks the fifth tab and returns the
 * fragment's binding once it is resumed. Tests then click header buttons, rows and dialog buttons,
 * and check the next queued activity start, the latest toast or the login state held in
 * CacheUtils. Where a test must be logged in, it calls AccountTestSupport.logIn before mineTab, so
 * the tab is built with that login. The cancellation tests change the activity lifecycle while
 * holding the AppServer class monitor.
 */
package com.pelnetra.afng2004.ui;

import appserver.AppServer;

import static com.pelnetra.afng2004.AppTestSupport.clickText;
import static com.pelnetra.afng2004.AppTestSupport.dialog;
import static com.pelnetra.afng2004.AppTestSupport.dialogView;
import static com.pelnetra.afng2004.AppTestSupport.nextStarted;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.AccountTestSupport.childDialog;
import static com.pelnetra.afng2004.ui.AccountTestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.pelnetra.afng2004.databinding.FragmentMineBinding;
import com.pelnetra.afng2004.dialog.DialogCancel;
import com.pelnetra.afng2004.dialog.DialogHintLogout;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.net.CacheUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The "我的" tab: account header, its rows, VIP entry, account cancellation and logging out. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Set by mineTab and used as the host in which dialogs are looked up, so it must be built
     * before any dialog is searched for.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        // Clearing the cached login here is what lets the guest tests expect the login button even
        // when an earlier test logged in.
        CacheUtils.exitLogin();
    }

    /**
     * Kept after mineTab so that a test can pause, stop, restart or destroy the same activity
     * whose tab it is using.
     */
    private ActivityController<MainActivity> controller;

    private FragmentMineBinding mineTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.viewBinding.llTab5.performClick();
        // The condition needs both a binding and the resumed state, so the binding that is
        // returned is never null and its click handlers can already run.
        waitFor("the mine tab", () -> main.mineFragment.viewBinding != null && main.mineFragment.isResumed());
        return main.mineFragment.viewBinding;
    }

    private String started() {
        // Reads only the class name of the next queued start, so each click must be followed by
        // exactly one call to keep later reads in step.
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void guestHeaderLeadsToLogin() {
        FragmentMineBinding mine = mineTab();
        assertEquals(View.VISIBLE, mine.login.getVisibility());
        assertEquals(View.GONE, mine.userName.getVisibility());
        assertEquals(View.INVISIBLE, mine.exitLogin.getVisibility());
        mine.login.performClick();
        assertEquals(LoginDH19Activity.class.getName(), started());
    }

    @Test
    public void rowsOpenTheirScreens() {
        // The storage permissions are granted before the activity is built, so the local music row
        // opens its screen directly instead of showing the permission dialog that
        // localMusicAsksForStorageFirst covers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentMineBinding mine = mineTab();
        // Each row view is paired with the activity its click must start; every click's start is
        // consumed in the loop before the next click.
        Object[][] rows = {
                {mine.collect, CollectActivity.class}, {mine.deviceSettings, SettiDeviceActivity.class},
                {mine.localMusic, LocalMusicActivity.class}, {mine.feedback, FeekCommitActivity.class},
                {mine.shareApp, ShareAppActivity.class}, {mine.aboutMe, AboutMeActivity.class}};
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), started());
        }
        mine.privacyPolicy.performClick();
        Intent privacy = nextStarted();
        assertEquals(HttpPrivacy3Activity.class.getName(), privacy.getComponent().getClassName());
        // The policy and the agreement share one screen and differ only by the type extra: 2 for
        // the policy here and 1 for the agreement below. A missing extra reads as the default 0
        // and fails both checks.
        assertEquals(2, privacy.getIntExtra("type", 0));
        mine.userAgreement.performClick();
        assertEquals(1, nextStarted().getIntExtra("type", 0));
    }

    @Test
    public void guestOpeningVipIsAskedToLogIn() {
        FragmentMineBinding mine = mineTab();
        mine.openVip.performClick();
        // A guest who taps the VIP entry gets a PublicDialog; pressing its button labelled 登录 must
        // lead to the login screen.
        clickText(dialogView(dialog(main, PublicDialog.class)), "登录");
        assertEquals(LoginDH19Activity.class.getName(), started());
    }

    @Test
    public void loggedInHeaderAndLogOut() {
        // logIn returns the user name that the header is expected to show.
        String name = logIn("pw1");
        FragmentMineBinding mine = mineTab();
        assertEquals(name, mine.userName.getText().toString());
        // A logged-in user without VIP is labelled 普通用户 and still sees the VIP entry.
        assertEquals("普通用户", mine.userStatus.getText().toString());
        assertEquals(View.VISIBLE, mine.openVip.getVisibility());

        mine.exitLogin.performClick();
        clickText(dialogView(dialog(main, PublicDialog.class)), "退出");
        // Confirming with 退出 empties the cached user name, and the header falls back to the guest
        // layout with cancellation hidden.
        assertEquals("", CacheUtils.getUserPassword().getUserName());
        assertEquals(View.VISIBLE, mine.login.getVisibility());
        assertEquals(View.INVISIBLE, mine.cancelAccount.getVisibility());
    }

    /**
     * The two dialogs come in a fixed order: DialogCancel takes the password and moves on with
     * 下一步, then DialogHintLogout confirms with 确定注销.
     */
    private void cancelAccount(FragmentMineBinding mine, String password) {
        mine.cancelAccount.performClick();
        View cancel = dialogView(dialog(main, DialogCancel.class));
        ((EditText) cancel.findViewById(com.hcsc.daohang.R.id.password)).setText(password);
        clickText(cancel, "下一步");
        clickText(dialogView(dialog(main, DialogHintLogout.class)), "确定注销");
    }

    @Test
    public void cancellingTheAccountNeedsItsPassword() {
        logIn("pw2");
        FragmentMineBinding mine = mineTab();
        mine.cancelAccount.performClick();
        clickText(dialogView(dialog(main, DialogCancel.class)), "下一步");
        // With an empty password the dialog stops at the input check and shows 请输入内容 without
        // asking the server.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        cancelAccount(mine, "wrong");
        // The answer to a wrong password comes back asynchronously, so the toast is polled for;
        // the user name stays non-empty because nothing was cancelled.
        waitFor("refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(CacheUtils.getUserPassword().getUserName().length() > 0);

        // The right password cancels the account, which clears the login just as logging out does
        // and brings back the login button.
        cancelAccount(mine, "pw2");
        waitFor("cancellation", () -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", CacheUtils.getUserPassword().getUserName());
        assertEquals(View.VISIBLE, mine.login.getVisibility());
    }

    @Test
    public void cancellingWhileTheTabIsLeftDoesNotCrashIt() {
        logIn("pw3");
        FragmentMineBinding mine = mineTab();
        synchronized (AppServer.class) { // the server answers once the tab is stopped
            cancelAccount(mine, "wrong");
            // Pausing and stopping inside the same monitor puts the tab in the stopped state
            // before the refusal is handled.
            controller.pause().stop();
        }
        // The refusal toast must still show, and the process must not fail, although the fragment
        // is stopped.
        waitFor("refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The activity goes back to resumed so that a second cancellation can be started from a
        // live tab.
        controller.restart().start().resume();
        synchronized (AppServer.class) { // and this time once it is gone
            cancelAccount(mine, "pw3");
            controller.pause().stop().destroy();
        }
        // The fragment has been destroyed, so success is checked through the cleared login rather
        // than through a toast or view.
        waitFor("the cancellation", () -> "".equals(CacheUtils.getUserPassword().getUserName()));
    }

    @Test
    public void localMusicAsksForStorageFirst() {
        FragmentMineBinding mine = mineTab();
        mine.localMusic.performClick();
        // Without the permission, the row first opens a PublicDialog owned by the fragment, and
        // pressing 授权 makes the activity request the permissions.
        clickText(dialogView(childDialog(main.mineFragment, PublicDialog.class)), "授权");
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as granted.
        int[] granted = new int[asked.length];
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // The result is handed to the activity with the request code it used, just as the system
        // would deliver it after granting the permissions at application level.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked, granted);
        int opened = 0;
        // Drains every queued start and counts only the local music screen; if both the grant and
        // another path opened it, the count would be 2 and the check would fail.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            opened += new ComponentName(main, LocalMusicActivity.class).equals(next.getComponent()) ? 1 : 0;
        }
        assertEquals("the music list opens once", 1, opened);
    }
}
