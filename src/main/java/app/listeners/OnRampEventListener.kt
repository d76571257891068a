package app.listeners

import app.events.OnRampEvent

/** Receives the on-ramp payment page's events (com.example.onrampwebviewsdk.activities.WebViewActivity). */
interface OnRampEventListener {
    fun onEvent(event: OnRampEvent)
}
