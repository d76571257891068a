package com.alrario;

import eventbus.EventBusProvider;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;

/**
 * The JVM's HttpURLConnection, which Volley uses here in place of Android's, refuses the PATCH
 * method that the app sends (Android's accepts it): PATCH takes TRACE's place in its list of methods.
 *
 * Robolectric keeps static state between the tests of one sandbox, while it creates the
 * Application anew for each test: clears the default event bus that BlockFantasyApp installs, so
 * that the next test's Application can install it again.
 */
public abstract class AppTestBase {
    static {
        try {
            Field methods = HttpURLConnection.class.getDeclaredField("methods");
            methods.setAccessible(true);
            String[] names = (String[]) methods.get(null);
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals("TRACE")) names[i] = "PATCH";
            }
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @After
    public void clearDefaultEventBus() throws Exception {
        EventBusProvider.defaultInstance = null;
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
