/*
 * Opens an on-ramp web widget inside the SDK's WebViewActivity. The query URL is built from the
 * wallet address and coin type passed in the intent extras. The activity registers itself as the
 * SDK's event listener before launching, so that close and completion events refresh the user's
 * data in MainActivity and finish this screen.
 */
package com.alrario.ui.activites

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.onrampwebviewsdk.activities.WebViewActivity
import com.alrario.R
import app.events.OnRampEvent
import app.listeners.OnRampEventListener

class onRampActiviy : AppCompatActivity(), OnRampEventListener {
    override fun onEvent(event: OnRampEvent) {
        // Any of the three close or completion events shows the SDK's dialog, refreshes the user's
        // data and finishes this activity. All other event types are ignored.
        when (event.type) {
            "ONRAMP_WIDGET_APP_CLOSED", "ONRAMP_WIDGET_TX_COMPLETED", "ONRAMP_WIDGET_CLOSE_REQUEST" -> {
                WebViewActivity.alertDialog.show()
                MainActivity.getInstance()?.fetchUserData()
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_ramp_activiy)
        com.example.onrampwebviewsdk.activities.WebViewActivity.setEventListener(this)
        val walletAddress = intent.getStringExtra("wallet_address")
        val type = intent.getStringExtra("type")
        val coinAmount = 0.0
        val fiatAmount = 0.0
        // The current time in milliseconds serves as the merchant recognition ID, giving each
        // launch its own value.
        val merchantId = System.currentTimeMillis().toString()

        val paymentMethodId = 1

        val screenType = 1 // Change this to switch screens

        // Define URLs based on screen type
        val baseUrl = when (screenType) {
            2 -> "https://onramp.money/main/sell"
            3 -> "https://onramp.money/main/checkout"
            4 -> "https://onramp.money/main/swap"
            else -> "https://onramp.money/main/buy"
        }

        // Construct the final URL with mandatory parameters
        var onrampUrl = "$baseUrl?appId=YOUR_ONRAMP_APP_ID&mode=overlay&origin=OnrampSDKAndroid"

        // Add walletAddress if it's required for the screen type
        if (walletAddress != null && screenType in listOf(1, 3)) {
            onrampUrl += "&walletAddress=$walletAddress"
        }

        // Add paymentMethodId if required
        if (paymentMethodId != null && screenType in listOf(1, 3)) {
            onrampUrl += "&paymentMethod=$paymentMethodId"
        }

        // Add coinCode, coinAmount and fiatAmount
        if (type != null) {
            onrampUrl += "&coinCode=$type"
        }
        // Both amounts are non-null doubles set to 0.0, so the URL always ends up with
        // coinAmount=0.0 and fiatAmount=0.0.
        if (coinAmount != null) {
            onrampUrl += "&coinAmount=$coinAmount"
        }
         if (fiatAmount != null) {
            onrampUrl += "&fiatAmount=$fiatAmount"
         }

        // Add merchantId
        onrampUrl += "&merchantRecognitionId=$merchantId"


        // This local intent shadows the activity's own intent, whose extras were already read
        // above.
        val intent = Intent(this, com.example.onrampwebviewsdk.activities.WebViewActivity::class.java)
        intent.putExtra("extra_url", onrampUrl)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.startActivity(intent)
    }
}
