/*
 * Sends tasks to one shared cached pool, which reuses idle threads and creates new ones when all
 * are busy, so tasks may run at the same time and in any order.
 */
package com.pelnetra.afng2004.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs network work off the main thread. */
public class AppExecutors {
    private static final ExecutorService NETWORK_IO = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "network-io");
        // Daemon threads do not keep the process alive when other threads finish.
        thread.setDaemon(true);
        return thread;
    });

    public static void runNetworkIO(Runnable runnable) {
        NETWORK_IO.execute(runnable);
    }
}
