package com.pelnetra.afng2004.tools;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Starts the app's launcher activity in Robolectric from the command line:
 * {@code mvn -q test-compile exec:exec@run-app [-Dapp.window=true]}.
 *
 * <p>Without a window it follows the app for {@code app.seconds} and writes each screen it passes
 * to {@code target/app/} and the last to {@code target/app.png}. With {@code -Dapp.window=true}
 * (needs an X display, e.g. Xvfb) it shows the app in a Swing window; mouse clicks are sent to the
 * app as taps; closing the window ends the program.
 *
 * <p>{@link AppSession} runs inside Robolectric's sandbox class loader, so the two talk only through
 * JDK objects kept in the system properties.
 */
public final class AppMain {
    /**
     * Keys in the system properties that carry values across class loaders. They hold only JDK
     * types, since those types are the same on both sides and can be cast in AppSession.
     */
    static final String FRAMES = "app.bridge.frames";
    static final String TAPS = "app.bridge.taps";
    static final String CLOSED = "app.bridge.closed";

    public static void main(String[] args) throws Exception {
        // Started before the session, so the app's first requests find a server.
        appserver.AppServer.start(); // the app's server stand-in (stubs/appserver)
        if (Boolean.getBoolean("app.window")) {
            openWindow(); // before Robolectric's runner sets java.awt.headless=true
        }
        // Runs AppSession in Robolectric's runner. Failures are printed and turned into the exit
        // code.
        Result result = JUnitCore.runClasses(AppSession.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Exiting rather than returning, so no thread left running keeps the JVM alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static void openWindow() {
        BlockingQueue<int[]> taps = new LinkedBlockingQueue<>();
        AtomicBoolean closed = new AtomicBoolean();
        JLabel screen = new JLabel();
        JFrame frame = new JFrame("Robolectric: com.hcsc.daohang");
        // DISPOSE rather than EXIT, so closing fires windowClosed and the session loop ends on its
        // own.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.getContentPane().add(screen);
        // 360x640 px equals the session's w360dp-h640dp at mdpi (1 px per dp), so click
        // coordinates are passed to the app unscaled.
        screen.setPreferredSize(new Dimension(360, 640));
        screen.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Queued for the session thread, which polls it between looper passes.
                taps.add(new int[] {e.getX(), e.getY()});
            }
        });
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                closed.set(true);
            }
        });
        // Frames come from the session thread; invokeLater moves the Swing update onto the event
        // thread. pack resizes the window to each frame.
        Consumer<BufferedImage> frames = image -> SwingUtilities.invokeLater(() -> {
            screen.setIcon(new ImageIcon(image));
            frame.pack();
        });
        frame.pack();
        frame.setVisible(true);
        // With no window these keys stay unset, and AppSession reads null and runs headless.
        System.getProperties().put(FRAMES, frames);
        System.getProperties().put(TAPS, taps);
        System.getProperties().put(CLOSED, closed);
    }

    private AppMain() {}
}
