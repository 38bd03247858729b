package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.waitFor;

import android.app.Dialog;
import appserver.AppServer;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.net.HttpManager;
import com.pelnetra.afng2004.net.InterfaceManager.LoginNet;
import com.pelnetra.afng2004.net.InterfaceManager.PayInterface;
import com.pelnetra.afng2004.net.NetManager;
import com.pelnetra.afng2004.net.common.vo.ProductVO;
import com.pelnetra.afng2004.net.constants.FeatureEnum;
import com.pelnetra.afng2004.net.constants.PayTypeEnum;
import com.pelnetra.afng2004.net.event.PayEvent;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.shadows.ShadowDialog;

/** What the account, VIP and explore tests share: accounts, the VIP dialog, a fragment's own dialogs. */
final class AccountTestSupport {
    private AccountTestSupport() {
    }

    /** Registers and logs in a new account through the app's client; returns its name. */
    static String logIn(String password) {
        // A new name on each call, so a repeated registration doesn't meet an existing account.
        String name = "u" + System.nanoTime();
        String[] done = new String[1];
        // Waits only for the callback to answer; whether registration worked shows in the login
        // wait below.
        HttpManager.regis(name, password, (regis, msg) -> done[0] = msg);
        waitFor("registration", () -> done[0] != null);
        NetManager.logNet(name, password);
        // Login counts as done once the client caches this name.
        waitFor("login", () -> name.equals(CacheUtils.getUserPassword().getUserName()));
        return name;
    }

    /** The shown dialog of this type (plain android dialogs such as the VIP dialog). */
    static <T extends Dialog> T shown(Class<T> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            // Keeps the last matching dialog. found[0] is not reset between polls, so once found
            // it stays.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(dialog) && dialog.isShowing()) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The shown dialog fragment of this type among a fragment's child dialogs. */
    static <T extends DialogFragment> T childDialog(Fragment parent, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment child : parent.getChildFragmentManager().getFragments()) {
                // getDialog() is null until the fragment has created its dialog.
                if (type.isInstance(child) && ((DialogFragment) child).getDialog() != null
                        && ((DialogFragment) child).getDialog().isShowing()) {
                    found[0] = child;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Buys VIP for the logged-in user: an order through the app's client, paid by the server's test call. */
    static void buyVip() {
        Orders orders = new Orders();
        // A separate subscriber, unregistered in finally, so later tests never receive its events,
        // even after a failure.
        EventBus.getDefault().register(orders);
        try {
            PayInterface.getProductList();
            waitFor("products", () -> orders.products != null);
            PayInterface.pay(null, orders.products.get(0), PayTypeEnum.ALIPAY_APP, "", "");
            waitFor("an order", () -> orders.order != null);
            AppServer.markPaid(orders.order.getOrderNo());
            // The client sees the payment only after logging in again.
            LoginNet.resetLoginDate();
            waitFor("VIP", () -> CacheUtils.canUse(FeatureEnum.BEIDOU));
        } finally {
            EventBus.getDefault().unregister(orders);
        }
    }

    public static class Orders {
        /**
         * Volatile because EventBus writes these on its posting thread while waitFor reads them.
         */
        volatile ArrayList<ProductVO> products;
        volatile PayEvent order;

        @Subscribe
        public void onProducts(ArrayList<ProductVO> products) {
            this.products = products;
        }

        @Subscribe
        public void onOrder(PayEvent order) {
            this.order = order;
        }
    }
}
