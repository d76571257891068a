/*
 * Checks what BlockFantasyApp's onCreate sets up: night mode forced off,
 * EventBusProvider.defaultInstance set, and getBus returning the library's default bus. A second
 * onCreate must throw the library's EventBusException, because a default bus already exists.
 * AppTestBase clears that default after each test, so the next test's Application can install its
 * own bus.
 */
package com.alrario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;
import eventbus.EventBusProvider;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlockFantasyAppTest extends AppTestBase {
    @Test
    public void startInstallsTheDefaultEventBusOnlyOnce() {
        BlockFantasyApp app = (BlockFantasyApp) RuntimeEnvironment.getApplication();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertNotNull(EventBusProvider.defaultInstance);
        assertSame(EventBus.getDefault(), EventBusProvider.getBus());

        // app::onCreate is run again on the same Application, whose bus is already installed.
        EventBusException second = assertThrows(EventBusException.class, app::onCreate);
        assertTrue(second.getMessage().startsWith("Default instance already exists"));
    }
}
