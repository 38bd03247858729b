package com.pelnetra.afng2004;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

/**
 * The app's Application for tests (robolectric.properties): Robolectric keeps static state between
 * tests but drops the main looper's queue, so a default EventBus whose main-thread poster still
 * waits for a dropped message would never deliver again. Each test starts with a new default bus.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
        try {
            // Relies on EventBus's private field name; if that name changes, every test fails
            // here. Clearing it makes the next getDefault() build a new bus.
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
