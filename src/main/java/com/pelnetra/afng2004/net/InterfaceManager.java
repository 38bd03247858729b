package com.pelnetra.afng2004.net;

import android.app.Activity;
import android.text.TextUtils;

import com.pelnetra.afng2004.net.common.CommonApiService;
import com.pelnetra.afng2004.net.common.dto.CreateOrderDto;
import com.pelnetra.afng2004.net.common.dto.LoginDto;
import com.pelnetra.afng2004.net.common.vo.LoginVO;
import com.pelnetra.afng2004.net.common.vo.OrderVO;
import com.pelnetra.afng2004.net.common.vo.ProductVO;
import com.pelnetra.afng2004.net.constants.PayTypeEnum;
import com.pelnetra.afng2004.net.event.AutoLoginEvent;
import com.pelnetra.afng2004.net.event.DeleteUserEvent;
import com.pelnetra.afng2004.net.event.PayEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The account and pay requests. Each runs on AppExecutors' network thread and reports through
 * EventBus.getDefault().
 */
public class InterfaceManager {

    /**
     * Each call creates a new service proxy, but every proxy shares the single HttpUtils client.
     */
    static CommonApiService api() {
        return HttpUtils.getInstance().getService(CommonApiService.class);
    }

    private static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Login, guest configuration, re-login and account cancellation; replies: AutoLoginEvent, DeleteUserEvent. */
    public static class LoginNet {

        /** Logs in and keeps the account and its data; posts AutoLoginEvent. */
        public static void login(String userName, String password) {
            AppExecutors.runNetworkIO(() -> {
                DataResponse<LoginVO> response = api().login(new LoginDto(userName, password));
                // The account and data are stored only when data came back, so a failed login
                // keeps the previous account and token.
                if (response.success() && response.getData() != null) {
                    // The password is kept so that resetLoginDate can log in again without asking
                    // the user.
                    CacheUtils.setUserPassword(userName, password);
                    CacheUtils.setLoginData(response.getData());
                    post(new AutoLoginEvent(true, response.getMsg()));
                } else {
                    post(new AutoLoginEvent(false, response.getMsg()));
                }
            });
        }

        /** Loads the configuration values for a guest; posts AutoLoginEvent. */
        public static void loadConfigs() {
            AppExecutors.runNetworkIO(() -> {
                DataResponse<LoginVO> response = api().configs(new BaseDto());
                if (response.success() && response.getData() != null) {
                    CacheUtils.setLoginData(response.getData());
                }
                // This reports the server's success even when data was null and nothing was
                // stored, unlike login, which reports failure then.
                post(new AutoLoginEvent(response.success(), response.getMsg()));
            });
        }

        /** Loads the login data again (after a purchase): a login with the stored account, or the guest configuration. */
        public static void resetLoginDate() {
            CacheUtils.UserPassword account = CacheUtils.getUserPassword();
            // A stored user name leads to a real login. An empty one means the user is a guest, so
            // the guest configuration is loaded instead.
            if (TextUtils.isEmpty(account.getUserName())) {
                loadConfigs();
            } else {
                login(account.getUserName(), account.getPassword());
            }
        }

        /** Cancels the logged-in account, confirmed by its password; posts DeleteUserEvent. */
        public static void logoutAccount(String password) {
            // The user name is read on the calling thread, before the request runs.
            String userName = CacheUtils.getUserPassword().getUserName();
            AppExecutors.runNetworkIO(() -> {
                DataResponse<Object> response = api().cancelAccount(new LoginDto(userName, password));
                if (response.success()) {
                    // Only a confirmed cancellation clears the stored login. On failure it stays
                    // as it was.
                    CacheUtils.exitLogin();
                }
                post(new DeleteUserEvent(response.success(), response.getMsg()));
            });
        }
    }

    /** VIP products and orders; replies: ArrayList&lt;ProductVO&gt; and PayEvent. */
    public static class PayInterface {

        /** Posts the products on sale as an ArrayList&lt;ProductVO&gt;, empty when they could not be loaded. */
        public static void getProductList() {
            AppExecutors.runNetworkIO(() -> {
                DataResponse<List<ProductVO>> response = api().products(new BaseDto());
                // A new list is built on every call, so subscribers always receive one. EventBus
                // matches events by class, so subscribers see the raw ArrayList, and any other
                // ArrayList posted reaches them too.
                ArrayList<ProductVO> products = new ArrayList<>();
                if (response.success() && response.getData() != null) {
                    products.addAll(response.getData());
                }
                post(products);
            });
        }

        /**
         * Creates an unpaid order for the product on the server and posts a PayEvent with its number;
         * the caller then polls the order's status. The channel's app (WeChat or Alipay) completes
         * the payment with the server, which this client never reports by itself. attach and
         * couponNo are not used by this server.
         */
        public static void pay(Activity activity, ProductVO product, PayTypeEnum payType, String attach, String couponNo) {
            // This is checked before any request, so no unpaid order is created when WeChat cannot
            // open. This PayEvent is posted on the calling thread, not the network thread.
            if (payType == PayTypeEnum.WXPAY_APP && !PayDao.getInstance().isWxReady()) {
                post(new PayEvent(false, null, "请先安装微信"));
                return;
            }
            AppExecutors.runNetworkIO(() -> {
                DataResponse<OrderVO> response = api().createOrder(new CreateOrderDto(product.getId(), payType));
                if (response.success() && response.getData() != null) {
                    post(new PayEvent(true, response.getData().getOrderNo(), response.getMsg()));
                } else {
                    post(new PayEvent(false, null, response.getMsg()));
                }
            });
        }
    }
}
