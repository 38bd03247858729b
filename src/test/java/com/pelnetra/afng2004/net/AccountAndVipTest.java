/*
 * Tests drive the app's network client against AppServer and read its answers off the default
 * EventBus. Every @Subscribe method pushes what it receives into one queue, and next() takes the
 * oldest entry and checks its type, so each test's assertions follow the order in which the client
 * posts events. registerAndLogIn chains a callback-based registration with an event-based login
 * and checks that CacheUtils stored the user name. The tests cover a wrong password, a cancelled
 * account, the product list, and a feature that opens only after the server marks an order paid.
 */
package com.pelnetra.afng2004.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import appserver.AppServer;
import com.pelnetra.afng2004.net.InterfaceManager.LoginNet;
import com.pelnetra.afng2004.net.InterfaceManager.PayInterface;
import com.pelnetra.afng2004.net.common.vo.ProductVO;
import com.pelnetra.afng2004.net.constants.FeatureEnum;
import com.pelnetra.afng2004.net.constants.PayTypeEnum;
import com.pelnetra.afng2004.net.event.AutoLoginEvent;
import com.pelnetra.afng2004.net.event.DeleteUserEvent;
import com.pelnetra.afng2004.net.event.PayEvent;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Accounts and VIP through the app's server client, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndVipTest {
    /**
     * One queue serves all subscribers, so a test must take every event it causes, in order; an
     * event left unread becomes what the next call to next() sees.
     */
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        // JUnit builds a new instance for each test, so each one registers here and is dropped in
        // tearDown; otherwise a finished test's instance would keep receiving later tests' events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLogin(AutoLoginEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onDelete(DeleteUserEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onPay(PayEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onProducts(ArrayList<ProductVO> products) {
        events.add(products);
    }

    private <T> T next(Class<T> type) throws InterruptedException {
        // On timeout poll returns null, and isInstance(null) is false, so the assertion fails with
        // "got null" instead of the test hanging.
        Object event = events.poll(10, TimeUnit.SECONDS);
        assertTrue("expected " + type.getSimpleName() + ", got " + event, type.isInstance(event));
        return type.cast(event);
    }

    private void registerAndLogIn(String name, String password) throws InterruptedException {
        BlockingQueue<String> registered = new LinkedBlockingQueue<>();
        // The callback passes a null result on failure; turning that into "failed: " plus the
        // message lets the assertEquals below show the server's reason instead of a bare null.
        HttpManager.regis(name, password, (regis, msg) -> registered.add(regis == null ? "failed: " + msg : regis));
        assertEquals(name, registered.poll(10, TimeUnit.SECONDS));
        // Unlike registration, the login answer arrives as an AutoLoginEvent on the bus.
        NetManager.logNet(name, password);
        assertTrue(next(AutoLoginEvent.class).isSuccess());
        assertEquals(name, CacheUtils.getUserPassword().getUserName());
    }

    @Test
    public void registeredUserLogsInAndWrongPasswordIsRefused() throws Exception {
        registerAndLogIn("amy", "secret1");
        CacheUtils.exitLogin();
        LoginNet.login("amy", "wrong");
        AutoLoginEvent refused = next(AutoLoginEvent.class);
        assertFalse(refused.isSuccess());
        assertEquals("用户名或密码错误", refused.getMsg());
        // A refused login leaves the cached user name empty because exitLogin cleared it first.
        assertEquals("", CacheUtils.getUserPassword().getUserName());
    }

    @Test
    public void cancelledAccountCannotLogIn() throws Exception {
        registerAndLogIn("bob", "secret2");
        // Cancelling needs the account's password, and success clears the cached user just as
        // logging out does.
        LoginNet.logoutAccount("secret2");
        assertTrue(next(DeleteUserEvent.class).isSuccess());
        assertEquals("", CacheUtils.getUserPassword().getUserName());
        LoginNet.login("bob", "secret2");
        assertFalse(next(AutoLoginEvent.class).isSuccess());
    }

    @Test
    public void productListArrives() throws Exception {
        PayInterface.getProductList();
        ArrayList<?> products = next(ArrayList.class);
        // AppServer's list holds three products, and the first costs 9.9; the 0.001 tolerance
        // absorbs double rounding.
        assertEquals(3, products.size());
        assertEquals(9.9, ((ProductVO) products.get(0)).getPrice(), 0.001);
    }

    @Test
    public void vipFeatureNeedsAPaidOrder() throws Exception {
        registerAndLogIn("cat", "secret3");
        assertTrue(CacheUtils.isNeedPay());
        assertFalse(CacheUtils.canUse(FeatureEnum.BEIDOU));
        PayInterface.getProductList();
        ProductVO product = (ProductVO) next(ArrayList.class).get(0);
        PayInterface.pay(null, product, PayTypeEnum.ALIPAY_APP, "", "");
        PayEvent order = next(PayEvent.class);
        // A successful PayEvent only means an order was created; the check after the next login
        // shows it grants nothing until it is paid.
        assertTrue(order.isSucceed());

        // Each resetLoginDate is followed by an AutoLoginEvent, and the test waits for that event
        // before reading canUse, so the rights it checks are the ones returned by the new login.
        LoginNet.resetLoginDate();
        next(AutoLoginEvent.class);
        assertFalse("an unpaid order gives nothing", CacheUtils.canUse(FeatureEnum.BEIDOU));

        AppServer.markPaid(order.getOrderNo());
        LoginNet.resetLoginDate();
        assertTrue(next(AutoLoginEvent.class).isSuccess());
        assertTrue(CacheUtils.canUse(FeatureEnum.BEIDOU));
    }
}
