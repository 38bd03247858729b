package app.util;

/**
 * 点击节流工具类
 * <p>
 * 使用方式：
 * if (!ClickThrottle.tryAcquire()) { return; }
 */
public class ClickThrottle {
    /**
     * This is shared by every caller in the process, so one accepted click blocks all throttled
     * actions for the interval.
     */
    public static long lastClickTime = 0;
    private static final long INTERVAL = 800;

    /**
     * @return true 表示允许执行
     */
    public static boolean tryAcquire() {
        long now = System.currentTimeMillis();
        // Clicks less than 800 ms after the last accepted click are rejected, and they do not
        // restart the window.
        if (now - lastClickTime < INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
