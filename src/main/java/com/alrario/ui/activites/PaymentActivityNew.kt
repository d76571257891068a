/*
 * Hosts a payment web page in a WebView and gives it two ways out. The back key first walks the
 * page's history and only then leaves. The page itself can close the activity through the
 * "Android" JavaScript bridge. The companion functions share one exit dialog with a loader behind
 * it, and both close paths hide that loader again.
 */
package com.alrario.ui.activites

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.callbacks.ContestClickListener
import app.clicks.MultiActionClickListener
import app.databinding.WebViewBaseBinding
import app.handlers.FragmentNavigationClickListener
import com.alrario.R
import utils.NetworkUtils
import loading.LoadingUtils

/**
 * The binding is set in onCreate, so the companion helpers and onBackPressed must only run after
 * it.
 */
class PaymentActivityNew : AppCompatActivity() {
    private lateinit var binding: WebViewBaseBinding

    companion object {
        @JvmStatic
        fun finishToMainActivity(activity: PaymentActivityNew, dialogCustomExit: Dialog) {
            // The loader is hidden and the dialog dismissed before finish(), so neither outlives
            // the activity's window. The safe call makes the refresh a no-op when no MainActivity
            // instance is returned.
            LoadingUtils.hide(activity.binding.containerLayout)
            dialogCustomExit.dismiss()
            activity.finish()
            MainActivity.getInstance()?.fetchUserData()
        }

        @JvmStatic
        fun dismissExitDialog(activity: PaymentActivityNew, dialogCustomExit: Dialog) {
            LoadingUtils.hide(activity.binding.containerLayout)
            dialogCustomExit.dismiss()
        }

        fun showBackExitDialog(activity: PaymentActivityNew) {
            // Shown over the page until one of the dialog's buttons hides it again
            val loader = LoadingUtils.with(activity)
            loader.show(activity.binding.containerLayout)

            // The dialog is not cancelable by the back key or an outside touch, so only its two
            // buttons can close it. The transparent window background and full-width layout let
            // the dialog layout draw its own frame.
            val dialogCustomExit = Dialog(activity, R.style.CustomDialog).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_payment_back)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                window!!.run {
                    setLayout(MATCH_PARENT, WRAP_CONTENT)
                    setBackgroundDrawableResource(android.R.color.transparent)
                }
            }

            val relClose = dialogCustomExit.findViewById<RelativeLayout>(R.id.rel_close)
            val linearJoinOtherMatch = dialogCustomExit.findViewById<LinearLayout>(R.id.linearJoinOtherMatch)

            // Both listeners receive the dialog, so either can pass it back to the helpers above
            // to dismiss it.
            relClose.setOnClickListener(MultiActionClickListener(activity, dialogCustomExit, 2))
            linearJoinOtherMatch.setOnClickListener(FragmentNavigationClickListener(activity, dialogCustomExit, 1))

            dialogCustomExit.show()
        }
    }

    override fun onBackPressed() {
        if (binding.contentWebView.canGoBack()) {
            binding.contentWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
        val type = intent.getStringExtra("type")
        // Only the exact string "ON_META" hides the cover image. A missing or different extra
        // leaves it visible.
        if (type == "ON_META") {
            binding.coverImage.visibility = View.GONE
        }
        binding.coverImage.setOnClickListener(ContestClickListener(this, 1))
        val webSetting = binding.contentWebView.settings
        webSetting.javaScriptEnabled = true
        webSetting.displayZoomControls = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.domStorageEnabled = true
        webSetting.setSupportMultipleWindows(true)
        // The page's JavaScript reaches WebAppInterface under this name, for example
        // Android.closeDialog(...).
        binding.contentWebView.addJavascriptInterface(WebAppInterface(this, this), "Android");
        // When offline, nothing is loaded and the WebView stays blank. When online, the intent
        // must carry "payment_url", or the !! throws.
        if (NetworkUtils.isNetworkAvailable(applicationContext))
            binding.contentWebView.loadUrl(intent?.getStringExtra("payment_url")!!)
    }

    // Exposed to the payment page's JavaScript as "Android"
    class WebAppInterface(private val activityWebView: PaymentActivityNew, context: Context) {
        @JavascriptInterface
        fun closeDialog(message: String?) {
            // Any message other than an empty string closes the activity, and a null message
            // counts as different too.
            if (message != "") {
                activityWebView.finish()
            }
        }
    }
}
