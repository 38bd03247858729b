package com.pelnetra.afng2004;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** What the app's screen tests share: waiting for background work, started screens, dialogs. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Runs the main looper (and lets background threads answer) until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // 15 s of wall time. The condition is checked before each step, so one that already holds
        // returns at once.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Advances the looper clock by 50 ms and runs what falls due, then sleeps 20 ms so
            // other threads can post their answers.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** How many threads are running code of this class (its inner classes included). */
    public static long threadsIn(Class<?> type) {
        // Matches by name prefix: given Foo it also counts a class named FooBar, and it counts the
        // calling thread if that thread is in there.
        return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().startsWith(type.getName()))).count();
    }

    /** The next activity the app asked to start, waiting for it. */
    public static Intent nextStarted() {
        // A one-element array, because the lambda cannot assign a local. getNextStartedActivity
        // takes the intent off the queue, so each call returns a newer one.
        Intent[] next = new Intent[1];
        waitFor("an activity to start", () ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The shown dialog fragment of this type, waiting for it. */
    public static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        // When several matching dialogs are showing, the last one found is returned.
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Clicks the shown view in root that holds this text (or its clickable parent). */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        assertTrue("no view shows " + text, view != null);
        // With no clickable ancestor, the topmost view reached is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs what the click posted before returning.
        ShadowLooper.idleMainLooper();
    }

    public static View findText(View view, String text) {
        // Matches exact text only; the search is depth first, and the first match in child order
        // wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View dialogView(DialogFragment dialog) {
        // The dialog must already exist, as it does after dialog().
        return dialog.getDialog().getWindow().getDecorView();
    }
}
