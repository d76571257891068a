// Stand-in for the unserved on-ramp payment SDK (com.example.onrampwebviewsdk): only what the app
// calls. A plain payment page: it shows the given url in a WebView and never reports a purchase;
// leaving it reports that the widget was closed, and alertDialog says no purchase was made.
package com.example.onrampwebviewsdk.activities

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.webkit.WebView
import app.events.OnRampEvent
import app.listeners.OnRampEventListener

class WebViewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        alertDialog = AlertDialog.Builder(this)
            .setMessage("No purchase was made.")
            .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            .setCancelable(false)
            .create()
        webView.loadUrl(intent.getStringExtra("extra_url") ?: "about:blank")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val listener = eventListener
        if (listener == null) finish() else listener.onEvent(OnRampEvent("ONRAMP_WIDGET_APP_CLOSED"))
    }

    companion object {
        /** The page's closing message; the listener shows it when the widget closes. */
        lateinit var alertDialog: AlertDialog

        private var eventListener: OnRampEventListener? = null

        @JvmStatic
        fun setEventListener(listener: OnRampEventListener) {
            eventListener = listener
        }
    }
}
