/*
 * Shows the purchase-profile web page in a WebView and lets that page pick files through the
 * system picker. onViewCreated configures the WebView, attaches UriWebViewClient and a
 * WebChromeClient, then loads the configured URL with default headers. The chrome client stores
 * the WebView's file callback in a fragment field and starts a picker for a result.
 * onActivityResult matches the request code, hands the chosen Uri back to the stored callback and
 * clears it. The binding must be set by onCreateView before onViewCreated runs, and at most one
 * callback of each kind is kept.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment

import com.rentalia.config.Feature
import com.rentalia.databinding.FragmentSavedCheckOutFormBinding
import com.rentalia.webview.WebViewHeaders

import unnamed.FeatureConfigLookup
import unnamed.PurchaseProfileDownloadListener

class PurchaseProfiles : Fragment() {
    var binding: FragmentSavedCheckOutFormBinding? = null
    /**
     * Multi-file callback from onShowFileChooser, answered and cleared when a REQUEST_SELECT_FILE
     * result arrives.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Single-Uri callback from the openFileChooser overloads, answered and cleared on a
     * FILECHOOSER_RESULTCODE result.
     */
    private var fileUploadCallback: ValueCallback<Uri>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSavedCheckOutFormBinding.inflate(inflater)
        return binding!!.root
    }

    /**
     * The request codes are checked in separate ifs, but a missing callback returns from the whole
     * method, so later branches are skipped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_SELECT_FILE) {
            if (filePathCallback == null) return
            // parseResult turns the result code and intent into a Uri array, or null when the pick
            // was cancelled; the WebView is answered either way.
            filePathCallback!!.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
            // Cleared so a later result cannot answer a callback that has already been used.
            filePathCallback = null
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(context, "Failed to Upload Image", Toast.LENGTH_LONG).show()
            }
        }
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (fileUploadCallback == null) return
            // The value stays null when the intent is null or the result is not RESULT_OK, so a
            // cancelled pick passes null to the page.
            var result: Uri? = null
            if (intent != null) {
                result = if (resultCode == Activity.RESULT_OK) intent.data else null
            }
            fileUploadCallback!!.onReceiveValue(result)
            fileUploadCallback = null
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(context, "Failed to Upload Image", Toast.LENGTH_LONG).show()
            }
        }
        // Reloads the current page whenever a result with the refresh code comes back.
        if (requestCode == PURCHASE_PROFILE_REFRESH_TRIGGER) {
            if (binding != null && binding!!.purchaseProfilesWebview != null) {
                binding!!.purchaseProfilesWebview!!.reload()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding != null) {
            binding!!.purchaseProfilesWebview?.setDownloadListener(PurchaseProfileDownloadListener(this))
        }
        // The as cast throws ClassCastException if the lookup returns anything other than a
        // Feature.
        val PURCHASE_PROFILE_URL: Feature = FeatureConfigLookup.lookup("xomePurchaseProfilesAuth") as Feature
        val url: String = PURCHASE_PROFILE_URL.url
        if (binding?.purchaseProfilesWebview != null) {
            val httpWebViewSettings: WebSettings = binding!!.purchaseProfilesWebview!!.settings
            // HTTP content inside an HTTPS page is blocked, and LOAD_NO_CACHE makes every load go
            // to the network.
            httpWebViewSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            httpWebViewSettings.javaScriptEnabled = true
            httpWebViewSettings.domStorageEnabled = true
            httpWebViewSettings.javaScriptCanOpenWindowsAutomatically = true
            httpWebViewSettings.savePassword = true
            httpWebViewSettings.saveFormData = true
            httpWebViewSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        if (binding?.purchaseProfilesWebview != null) {
            val webViewClient = UriWebViewClient()
            binding!!.purchaseProfilesWebview?.webViewClient = webViewClient
        }
        // Routes every file request from the page to a system picker launched from this fragment.
        binding?.purchaseProfilesWebview?.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                mWebView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Release a pending callback before accepting a new one
                if (this@PurchaseProfiles.filePathCallback != null) {
                    this@PurchaseProfiles.filePathCallback!!.onReceiveValue(null)
                    this@PurchaseProfiles.filePathCallback = null
                }
                // Stored so onActivityResult can send the picked files back to the WebView.
                this@PurchaseProfiles.filePathCallback = filePathCallback
                val mimeTypes = arrayOf("image/*", "application/pdf")
                val intent: Intent = fileChooserParams.createIntent()
                // Limits the picker to images and PDFs, whatever accept types the page asked for.
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        requireContext(),
                        "Cannot Open File Chooser",
                        Toast.LENGTH_LONG
                    ).show()
                    // Returning false reports that no chooser was opened.
                    return false
                }
                // Returning true tells the WebView that this fragment will answer the callback
                // later.
                return true
            }

            // Legacy file chooser callback
            fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?) {
                // Replaces any stored single-Uri callback; the picker opens inside a titled
                // chooser and reports back under FILECHOOSER_RESULTCODE.
                fileUploadCallback = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                val mimeTypes = arrayOf("image/*", "application/pdf")
                i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE
                )
            }

            // Legacy file chooser callback with capture hint
            override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                fileUploadCallback = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                val mimeTypes = arrayOf("image/*", "application/pdf")
                i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE
                )
            }


            // Close requests from the page are ignored, so the WebView stays in place.
            override fun onCloseWindow(window: WebView) {}
        }
        // The page loads only when default headers are present; if they are null, nothing is
        // loaded.
        val headers: Map<String, String>? = WebViewHeaders.defaultHeaders
        headers?.let { binding?.purchaseProfilesWebview?.loadUrl(url, it) }
    }


    inner class UriWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Certificate errors cancel the request
            handler.cancel()
        }

        /**
         * Returning false lets the WebView follow the link itself.
         */
        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false
        }

        /**
         * The string overload loads the URL into this same WebView and returns true to mark the
         * navigation as handled.
         */
        override fun shouldOverrideUrlLoading(view: WebView, urlNewString: String): Boolean {
            view.loadUrl(urlNewString)
            return true
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        /**
         * The framework calls this only from API 26, so the early return is a guard. Removing and
         * destroying the dead view and returning true keeps the app process running.
         */
        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return false
            }
            super.onRenderProcessGone(view, detail)
            (view.parent as ViewGroup).removeView(view)
            view.destroy()
            return true
        }
    }

    companion object {
        /**
         * Creates a new instance of this fragment with empty arguments.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): PurchaseProfiles {
            // param1 and param2 are not stored; the fragment gets an empty argument bundle.
            val fragment =
                PurchaseProfiles()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        /**
         * Each request code picks one branch in onActivityResult, so the three values must stay
         * distinct.
         */
        private const val FILECHOOSER_RESULTCODE = 1
        private const val REQUEST_SELECT_FILE = 101
        private const val PURCHASE_PROFILE_REFRESH_TRIGGER = 105
    }
}
