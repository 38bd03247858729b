package com.pelnetra.afng2004.net;

import com.pelnetra.afng2004.net.common.dto.LoginDto;

/** Account registration. */
public class HttpManager {

    /** Called on the network thread: on success with the new account's name and password, on failure with a null name and the server's message. */
    public interface RegisterCallback {
        void onResult(String userName, String msg);
    }

    public static void regis(String userName, String password, RegisterCallback callback) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<Object> response = InterfaceManager.api().register(new LoginDto(userName, password));
            if (response.success()) {
                // On success the password travels in the msg argument, so a non-null userName is
                // how the callback tells success from failure.
                callback.onResult(userName, password);
            } else {
                callback.onResult(null, response.getMsg());
            }
        });
    }
}
