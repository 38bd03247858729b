package com.pelnetra.afng2004.net;

import com.pelnetra.afng2004.net.InterfaceManager.LoginNet;

/** The login screen's entry to LoginNet. */
public class NetManager {

    /** Logs in; the reply is an AutoLoginEvent. */
    public static void logNet(String userName, String password) {
        // This stores the account on success and posts an AutoLoginEvent either way.
        LoginNet.login(userName, password);
    }
}
