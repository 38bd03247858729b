/*
 * Runs the app as a loop over a stack of ActivityControllers, top first. Each pass applies a
 * pending tap from the window, advances the main looper, and lets follow() push activities the app
 * started and pop finished ones. It then renders and names the top screen, and may click the next
 * text from app.clicks. render, screenName, tap and clickText all build on windows(): the top
 * activity's decor view plus the dialog and popup views that share its tokens. They must therefore
 * run only while the stack is not empty. The frame sink, tap queue and close flag come from
 * AppMain through system properties; when they are null, the session writes PNGs instead of
 * showing frames.
 */
package com.pelnetra.afng2004.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import com.pelnetra.afng2004.MyApplication;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Launches the manifest's launcher activity and follows the app from there; run by {@link AppMain},
 * not by Surefire. Activities that the app starts are started in turn (a finished one gives the
 * screen back to the one below it), and dialogs and popups are drawn over their activity.
 *
 * <p>Without a window it runs for {@code app.seconds} (default 20), tapping the texts listed in
 * {@code app.clicks} (comma-separated) once each as they appear, and writes a PNG of every screen
 * it passes to {@code target/app/} and the last one to {@code target/app.png}. With a window, the
 * screen is shown there and clicks are taps, until the window is closed or app.seconds pass.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", application = MyApplication.class)
public class AppSession {
    /**
     * Peek gives the visible activity; push and pop happen only in start() and follow().
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Consumer<BufferedImage> frames = (Consumer<BufferedImage>) System.getProperties().get(AppMain.FRAMES);
        BlockingQueue<int[]> taps = (BlockingQueue<int[]>) System.getProperties().get(AppMain.TAPS);
        AtomicBoolean closed = (AtomicBoolean) System.getProperties().get(AppMain.CLOSED);
        // With no window and no app.seconds the run is capped at 20 seconds, while a window with 0
        // runs until it is closed, because end becomes Long.MAX_VALUE below.
        long seconds = Long.getLong("app.seconds", 0); // with a window 0 means until it is closed
        if (seconds == 0 && frames == null) {
            seconds = 20;
        }
        List<String> clicks = new ArrayList<>();
        // Empty entries are dropped, so "a,,b" gives two texts and an unset property gives none.
        for (String text : System.getProperty("app.clicks", "").split(",")) {
            if (!text.trim().isEmpty()) {
                clicks.add(text.trim());
            }
        }
        File dir = new File(System.getProperty("app.screenshots", "target/app"));
        String lastScreen = "";
        int shots = 0;

        start(launch);
        long end = seconds > 0 ? System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds) : Long.MAX_VALUE;
        while (!stack.isEmpty() && (closed == null || !closed.get()) && System.nanoTime() < end) {
            // In window mode, waiting up to 100 ms for a tap also paces the loop, which is why the
            // sleep below is 0 there and 100 ms without a window.
            int[] tap = taps == null ? null : taps.poll(100, TimeUnit.MILLISECONDS);
            if (tap != null) {
                tap(tap[0], tap[1]);
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // posted work, timers, animations
            Thread.sleep(taps == null ? 100 : 0); // lets background threads (network, disk) answer
            follow();
            // The last activity may have finished during follow(), and render and screenName need
            // a top activity, so the loop stops before them.
            if (stack.isEmpty()) {
                break;
            }
            Bitmap screen = render();
            String name = screenName();
            if (frames != null) {
                frames.accept(toImage(screen));
            } else if (!name.equals(lastScreen)) {
                writePng(screen, new File(dir, String.format("%02d-%s.png", ++shots, name)));
            }
            if (!name.equals(lastScreen)) {
                System.out.println("Screen: " + name);
                lastScreen = name;
            }
            if (frames == null) {
                // Rewritten on every pass, so the file always holds the most recent frame, even
                // when the name did not change.
                writePng(screen, new File(System.getProperty("app.screenshot", "target/app.png")));
            }
            // Texts are clicked strictly in list order; a text not yet on screen stays first and
            // holds back the later ones until it appears.
            if (!clicks.isEmpty() && clickText(clicks.get(0))) { // after the screen was shown
                System.out.println("Clicked \"" + clicks.remove(0) + "\"");
                lastScreen = ""; // the screen after a click is written even if it keeps its name
            }
        }
        System.out.println(stack.isEmpty() ? "The app closed" : "Last screen: " + lastScreen);
    }

    private void start(Intent intent) throws ClassNotFoundException {
        // Only the component's class name is used, so the intent must name an explicit activity;
        // follow() skips intents without a component.
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Starting " + activityClass.getName());
        if (!stack.isEmpty()) {
            // The old top is paused before the new activity is set up, but it is not stopped;
            // follow() resumes whatever top remains after finished activities are removed.
            stack.peek().pause();
        }
        stack.push(Robolectric.buildActivity(activityClass, intent).setup());
    }

    /** Starts what the app asked to start, and closes finished activities. */
    private void follow() throws ClassNotFoundException {
        Intent next;
        // Drains every activity the app asked to start since the last pass, so several starts in
        // one pass all end up on the stack, with the last one on top.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                start(next);
            }
        }
        boolean resumeTop = false;
        // Iterates over a copy because removing from the deque while iterating it would throw
        // ConcurrentModificationException; finished activities anywhere in the stack are
        // destroyed, not only the top one.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller.get().isFinishing()) {
                stack.remove(controller);
                controller.pause().stop().destroy();
                resumeTop = true;
            }
        }
        // Only the activity left on top is resumed, and only when something was removed, so an
        // unchanged stack is not resumed again.
        if (resumeTop && !stack.isEmpty()) {
            stack.peek().resume();
        }
    }

    /** The top activity's window and its dialogs and popups (by window token), topmost last. */
    private List<View> windows() {
        Activity top = stack.peek().get();
        View decor = top.getWindow().getDecorView();
        IBinder appToken = top.getWindow().getAttributes().token;
        List<View> shown = new ArrayList<>();
        shown.add(decor);
        // Dialogs opened with the activity carry its token, while popups anchored on its views
        // carry the decor's window token; windows of activities lower in the stack match neither
        // and are left out.
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            IBinder token = ((WindowManager.LayoutParams) view.getLayoutParams()).token;
            if (view != decor && view.getVisibility() == View.VISIBLE && view.isAttachedToWindow()
                    && token != null && (token == appToken || token == decor.getWindowToken())) {
                shown.add(view);
            }
        }
        return shown;
    }

    private String screenName() {
        StringBuilder name = new StringBuilder(stack.peek().get().getClass().getSimpleName());
        List<View> windows = windows();
        // The decor at index 0 is named by the activity class, so only the extra windows are
        // appended, for example MainActivity+DialogCancel.
        for (View window : windows.subList(1, windows.size())) {
            name.append('+').append(windowName(window));
        }
        return name.toString();
    }

    /** A dialog fragment's or dialog's class name, or "Popup". */
    private String windowName(View window) {
        Activity activity = stack.peek().get();
        if (activity instanceof FragmentActivity) {
            // A DialogFragment is named by its fragment class, which tells more than its Dialog
            // class; plain dialogs are found next through ShadowDialog, and anything else is a
            // popup.
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) {
                    Dialog dialog = ((DialogFragment) fragment).getDialog();
                    if (dialog != null && dialog.getWindow().getDecorView() == window) {
                        return fragment.getClass().getSimpleName();
                    }
                }
            }
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow().getDecorView() == window) {
                return dialog.getClass().getSimpleName();
            }
        }
        return "Popup";
    }

    private Bitmap render() {
        View decor = stack.peek().get().getWindow().getDecorView();
        int width = decor.getWidth();
        int height = decor.getHeight();
        // The bitmap takes the activity's decor size, so a dialog larger than that is clipped.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Windows are drawn in list order, so later, topmost ones cover earlier ones.
        for (View window : windows()) {
            int[] at = layout(window, width, height);
            canvas.save();
            canvas.translate(at[0], at[1]);
            if (window != decor) {
                canvas.drawARGB(0x66, 0, 0, 0); // the dim behind a dialog, shifted with it
            }
            window.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /** Lays a window out at its size and returns its place on the screen, from its gravity. */
    private static int[] layout(View window, int screenWidth, int screenHeight) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        // Measured against the screen each time, because a popup or dialog window in the sandbox
        // is not laid out for the renderer, and its drawn and tapped position depends on this
        // layout.
        window.measure(spec(params.width, screenWidth), spec(params.height, screenHeight));
        int w = window.getMeasuredWidth();
        int h = window.getMeasuredHeight();
        window.layout(0, 0, w, h);
        // Gravity 0 counts as centered. For example, a 300x200 window on a 360x640 screen with no
        // gravity and x = y = 0 lands at x = (360-300)/2 = 30 and y = (640-200)/2 = 220. With
        // BOTTOM and y = 10 it lands at 640-200-10 = 430, so y is measured up from the bottom
        // edge, as x is from the right edge with RIGHT.
        int gravity = params.gravity == 0 ? Gravity.CENTER : params.gravity;
        int x = params.x;
        int y = params.y;
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            x += (screenWidth - w) / 2;
        } else if (horizontal == Gravity.RIGHT) {
            x = screenWidth - w - x;
        }
        if (vertical == Gravity.CENTER_VERTICAL) {
            y += (screenHeight - h) / 2;
        } else if (vertical == Gravity.BOTTOM) {
            y = screenHeight - h - y;
        }
        return new int[] {x, y};
    }

    private static int spec(int size, int screen) {
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY);
        }
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // WRAP_CONTENT becomes AT_MOST the screen, so a wrapping dialog can be narrower but
            // never wider than the screen; any other value is taken as an exact size in pixels.
            return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.AT_MOST);
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    /** A tap goes to the topmost window, in that window's coordinates. */
    private void tap(int x, int y) {
        View decor = stack.peek().get().getWindow().getDecorView();
        List<View> windows = windows();
        // Only the topmost window receives the tap, so an open dialog takes every tap, just as it
        // blocks touches on a device.
        View top = windows.get(windows.size() - 1);
        // Recomputes the window's position so the screen coordinates can be shifted into the
        // window's own coordinates, matching where render() drew it.
        int[] at = layout(top, decor.getWidth(), decor.getHeight());
        long now = SystemClock.uptimeMillis();
        top.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - at[0], y - at[1], 0));
        // The down and up events share one position and are 50 ms apart in event time, which the
        // view reads as a click rather than a long press.
        top.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x - at[0], y - at[1], 0));
        System.out.println("Tap at " + x + "," + y);
    }

    /** Clicks the shown view with this text in the topmost window, if there is one. */
    private boolean clickText(String text) {
        List<View> windows = windows();
        View view = findText(windows.get(windows.size() - 1), text);
        // A false result leaves the text in app.clicks, so run() tries it again on the next pass.
        return view != null && view.performClick();
    }

    private static View findText(View view, String text) {
        // Hidden subtrees are skipped, so text on a gone or invisible view is never clicked.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View clickable = view;
            // Climbs to the nearest clickable ancestor, since the text often sits inside a
            // clickable row; if none is clickable, it stops at the window's root view.
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static BufferedImage toImage(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // ARGB_8888 pixels come out as packed ARGB ints, the same layout TYPE_INT_ARGB takes, so
        // they are copied across unchanged with stride w.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        return image;
    }

    private static void writePng(Bitmap bitmap, File out) throws Exception {
        // The absolute form is used because a bare relative name such as app.png has no parent, so
        // getParentFile() would return null.
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
