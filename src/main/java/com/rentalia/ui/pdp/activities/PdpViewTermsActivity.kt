package com.rentalia.ui.pdp.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.rentalia.ui.SuperActivity

/**
 * Shows a terms or fee page (extra "url") that the estimated-cost screen links to.
 */
class PdpViewTermsActivity : SuperActivity() {
    var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView!!.webViewClient = WebViewClient()
        webView!!.settings.javaScriptEnabled = true
        setContentView(webView)
        title = intent.getStringExtra("fromActivity")
        intent.getStringExtra("url")?.let { webView!!.loadUrl(it) }
    }
}
