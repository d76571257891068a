/*
 * Sets up app-wide state at startup: it forces the light theme, then installs one shared event bus
 * whose builder has no-subscriber logging turned off.
 */
package com.alrario

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import eventbus.EventBusBuilder
import eventbus.EventBusProvider
import org.greenrobot.eventbus.EventBusException

class BlockFantasyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val eventBus = EventBusBuilder()
        eventBus.logNoSubscriberMessages = false
        // Installs the default event bus; it may only be set once
        synchronized(EventBusProvider::class.java) {
            // The check runs inside the lock, so two callers can't both see null; a second install
            // throws instead of replacing the existing bus.
            if (EventBusProvider.defaultInstance != null) {
                throw EventBusException("Default instance already exists. It may be only set once before it's used the first time to ensure consistent behavior.")
            }
            EventBusProvider.defaultInstance = EventBusProvider(eventBus)
        }
    }
}
