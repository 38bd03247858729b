/*
 * Tests buying VIP in VipDialog and the gate that asks for login or VIP before a screen's feature.
 * setUp starts the local AppServer, logs out and registers the test on the EventBus, so each
 * PayEvent is kept in order. tearDown unregisters it again. An order stays unpaid until
 * AppServer.markPaid, and the dialog keeps polling it until it is paid or the dialog is closed.
 * Whether VIP was granted, and for how long, is read from the features of the logged-in user.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.clickText;
import static com.pelnetra.afng2004.AppTestSupport.dialog;
import static com.pelnetra.afng2004.AppTestSupport.dialogView;
import static com.pelnetra.afng2004.AppTestSupport.nextStarted;
import static com.pelnetra.afng2004.AppTestSupport.threadsIn;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.AccountTestSupport.logIn;
import static com.pelnetra.afng2004.ui.AccountTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import app.vip.VipDialog;
import appserver.AppServer;
import com.pelnetra.afng2004.databinding.FragmentMineBinding;
import com.pelnetra.afng2004.dialog.DialogVipHint;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.net.common.vo.UserFeatureVO;
import com.pelnetra.afng2004.net.constants.FeatureEnum;
import com.pelnetra.afng2004.net.event.PayEvent;
import com.pelnetra.afng2004.net.common.vo.ProductVO;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Buying VIP in the VIP dialog, and the login/VIP gate of the screens. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * Written by onOrder during EventBus delivery and read inside waitFor, so it is volatile for
     * visibility between threads.
     */
    private volatile PayEvent order;

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        // Each test starts logged out; loginOrVipGate depends on this for its first step.
        CacheUtils.exitLogin();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps later posts from reaching this finished test instance.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onOrder(PayEvent event) {
        order = event;
    }

    /**
     * True if any feature of the logged-in user allows BEIDOU at now plus millis. Usable at 300
     * days but not at 400 pins the length to about a year.
     */
    private static boolean usableIn(long millis) {
        for (UserFeatureVO feature : CacheUtils.getLoginData().getUserFeatures()) {
            if (feature.isUsable(FeatureEnum.BEIDOU, System.currentTimeMillis() + millis)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void buyingVipStaysUnpaidUntilTheOrderIsPaid() {
        logIn("pw");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewBinding.llTab5.performClick();
        // The mine fragment's binding exists only once its tab has been selected and laid out.
        waitFor("the mine tab", () -> main.mineFragment.viewBinding != null);
        FragmentMineBinding mine = main.mineFragment.viewBinding;
        mine.openVip.performClick();
        VipDialog vip = shown(VipDialog.class);
        // The third price arriving means the product list has loaded.
        waitFor("products", () -> "68.00".equals(vip.mTvNumber3.getText().toString()));
        assertEquals("1个月会员", vip.mTv1.getText().toString());
        assertEquals("9.90", vip.mTvNumber1.getText().toString());
        assertEquals("终身会员", vip.mTv3.getText().toString());
        assertEquals(View.GONE, vip.rlWechat.getVisibility());

        // Picks the second product, with Alipay as the way to pay.
        vip.mLin2.performClick();
        vip.rlAliy.performClick();
        // Paying first shows the agreement panel, and no order has been made yet.
        assertEquals("the agreement comes first", View.VISIBLE, vip.relRoots3.getVisibility());
        assertNull(order);
        // Confirming the agreement places the order, which arrives as a PayEvent.
        vip.findViewById(com.hcsc.daohang.R.id.tv2).performClick();
        waitFor("an order", () -> order != null);
        assertTrue(order.isSucceed());
        // Lets at least 1.5 s of wall time pass, so the dialog has polled the unpaid order by the
        // checks below.
        long polled = System.currentTimeMillis() + 1500;
        waitFor("a poll of the order", () -> System.currentTimeMillis() > polled);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse("an unpaid order gives nothing", CacheUtils.canUse(FeatureEnum.BEIDOU));
        assertTrue(vip.isShowing());

        // Once the server marks the order paid, the next poll shows the success dialog, and its
        // positive button closes the VIP dialog.
        AppServer.markPaid(order.getOrderNo());
        waitFor("the success dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the dialog to close", () -> !vip.isShowing());
        assertEquals("VIP会员", mine.userStatus.getText().toString());
        assertEquals(View.GONE, mine.openVip.getVisibility());
        assertTrue("the chosen product is a year", usableIn(300 * DAY) && !usableIn(400 * DAY));
    }

    @Test
    public void closingTheDialogStopsPollingItsOrder() {
        logIn("pw");
        Robolectric.buildActivity(MineActivity.class).setup().get().viewBinding.openVip.performClick();
        VipDialog vip = shown(VipDialog.class);
        waitFor("products", () -> "9.90".equals(vip.mTvNumber1.getText().toString()));
        vip.rlAliy.performClick();
        vip.findViewById(com.hcsc.daohang.R.id.tv2).performClick();
        // One VipDialog thread means the order is being polled; closing the dialog must end that
        // thread.
        waitFor("the order to be polled", () -> threadsIn(VipDialog.class) == 1);
        vip.findViewById(com.hcsc.daohang.R.id.finished).performClick();
        waitFor("the polling to stop", () -> threadsIn(VipDialog.class) == 0);
    }

    @Test
    public void loginOrVipGate() {
        AboutMeActivity screen = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        // Logged out, the gate returns false and offers PublicDialog, whose "登录" opens the login
        // screen.
        assertFalse(screen.loginOrVip());
        clickText(dialogView(dialog(screen, PublicDialog.class)), "登录");
        assertEquals(LoginDH19Activity.class.getName(), nextStarted().getComponent().getClassName());

        logIn("pw");
        // Logged in without VIP, the gate still returns false and offers DialogVipHint, whose
        // "立即开通" opens the VIP dialog.
        assertFalse(screen.loginOrVip());
        clickText(dialogView(dialog(screen, DialogVipHint.class)), "立即开通");
        assertTrue(shown(VipDialog.class).isShowing());
    }

    @Test
    public void aFailedProductListOffersARetry() {
        logIn("pw");
        Robolectric.buildActivity(MineActivity.class).setup().get().viewBinding.openVip.performClick();
        VipDialog vip = shown(VipDialog.class);
        waitFor("products", () -> "9.90".equals(vip.mTvNumber1.getText().toString()));
        // An empty product list on the EventBus counts as a failed load and brings up the retry
        // AlertDialog.
        EventBus.getDefault().post(new ArrayList<ProductVO>());
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("初始化数据失败，请重试！", shadowOf(retry).getMessage().toString());
        // Clears the first price, so the wait below passes only once the retry has refilled it.
        vip.mTvNumber1.setText("");
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("products again", () -> "9.90".equals(vip.mTvNumber1.getText().toString()));
    }
}
