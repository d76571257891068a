package com.alrario;

import eventbus.EventBusProvider;
import java.lang.reflect.Field;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;

/**
 * Robolectric keeps static state between the tests of one sandbox, while it creates the
 * Application anew for each test: clears the default event bus that BlockFantasyApp installs, so
 * that the next test's Application can install it again.
 */
public abstract class AppTestBase {
    @After
    public void clearDefaultEventBus() throws Exception {
        EventBusProvider.defaultInstance = null;
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
