/*
 * Shows one of three fixed web pages in a WebView, picked by the "IS_FROM" intent extra, with a
 * matching title. A WebViewClient keeps link clicks inside this view and hides the progress bar
 * once a page has loaded.
 */
package com.alrario.ui.activites

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.WebLoaderBindingBase
import app.handlers.ClickHandler
import com.alrario.R

class PrivacyPolicyActivity : AppCompatActivity() {
    private lateinit var binding: WebLoaderBindingBase

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy_activity)
        binding.webView.webViewClient = PolicyWebViewClient()
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.displayZoomControls = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.setSupportMultipleWindows(true)
        val isFrom = intent.getStringExtra("IS_FROM")
        // The comparisons are case-sensitive. A null or unrecognised extra, or "privacy" in lower
        // case, falls through to the How to Play page.
        when {
            isFrom.equals("PRIVACY", false) -> {
                binding.txtTitle.text = "Privacy Policy"
                binding.webView.loadUrl("https://www.sample-app.example/privacy-policy.html")
            }
            isFrom.equals("TERMS", false) -> {
                binding.txtTitle.text = "Terms and Conditions"
                binding.webView.loadUrl("https://sample-app.example/terms-of-services")
            }
            else -> {
                binding.txtTitle.text = "How to Play"
                binding.webView.loadUrl("https://sample-app.example/how-to-play")
            }
        }
        binding.rootLayout.setOnClickListener(ClickHandler(this, DEFAULT_TYPE))
    }

    inner class PolicyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // This loads the clicked link in this same view rather than handing it to an external
            // browser.
            view.loadUrl(url)
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The bar is hidden after every finished page, including pages reached later through
            // links.
            binding.progressBar.visibility = View.GONE
        }
    }
}
