/*
 * Runs one Apple authorization attempt in a web view. newInstance stores the attempt as a
 * parcelable argument, onCreate reads it back, and onCreateView loads the attempt's authentication
 * URI. Any navigation that starts with the attempt's redirect URI ends the attempt with Success if
 * the state parameter matches, or Failure if it does not; closing the dialog ends it with Cancel.
 * finish reports to the configured callback at most once and then dismisses the dialog.
 */
package com.rentalia.ui.applesignin

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment

/**
 * Shows the Apple authorization page of one attempt in a web view and reports the result when the
 * page redirects to the attempt's redirect URI (or the dialog is closed).
 */
class SignInWebViewDialogFragment : DialogFragment() {

    /**
     * Filled in onCreate from the arguments; a fragment created without the argument throws at the
     * !! there.
     */
    private lateinit var attempt: SignInWithAppleService.AuthenticationAttempt
    /**
     * Kept only in memory, not in the arguments, so a recreated dialog has no callback until
     * configure is called again, and its results are dropped.
     */
    private var callback: ((SignInWithAppleResult) -> Unit)? = null

    fun configure(callback: (SignInWithAppleResult) -> Unit) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attempt = requireArguments().getParcelable(ATTEMPT_KEY)!!
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Every other URL, such as the Apple pages themselves, loads normally in the web
                // view.
                if (url == null || !url.startsWith(attempt.redirectUri)) {
                    return false
                }
                val uri = Uri.parse(url)
                // The state sent with the request must come back unchanged.
                finish(
                    if (uri.getQueryParameter("state") == attempt.state) SignInWithAppleResult.Success(uri)
                    else SignInWithAppleResult.Failure(IllegalStateException("Sign in with Apple: state mismatch"))
                )
                // Returning true stops the web view from loading the redirect page itself.
                return true
            }
        }
        webView.loadUrl(attempt.authenticationUri)
        return webView
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        finish(SignInWithAppleResult.Cancel)
    }

    private fun finish(result: SignInWithAppleResult) {
        // The callback is cleared before it is invoked, so a redirect followed by onCancel, or a
        // second redirect, reports only the first result.
        val cb = callback
        callback = null
        cb?.invoke(result)
        // dismissAllowingStateLoss still works after the host has saved its state; it is skipped
        // once the fragment is no longer added.
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        private const val ATTEMPT_KEY = "authenticationAttempt"

        fun newInstance(attempt: SignInWithAppleService.AuthenticationAttempt): SignInWebViewDialogFragment =
            SignInWebViewDialogFragment().apply {
                arguments = Bundle().apply { putParcelable(ATTEMPT_KEY, attempt) }
            }
    }
}
