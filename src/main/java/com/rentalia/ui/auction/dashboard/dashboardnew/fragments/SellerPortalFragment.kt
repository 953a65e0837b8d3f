package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.ui.listingdetail.ListingDetailActivity
import com.rentalia.utils.HttpCookieUtils
import com.ixmemex.xomeservices.interceptors.DeviceInfoInterceptor
import com.ixmemex.xomeservices.managers.CookieSync2

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URLDecoder

/**
 * Argument keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [SellerPortalFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SellerPortalFragment : Fragment() {
    /**
     * Either a full https URL, a path containing /SellerPortal/, or a bare page name; onCreateView
     * applies !! to it, so a null value throws there.
     */
    private var portalPath: String? = null
    var mWebView: WebView? = null
    var progressBar: ProgressBar? = null
    /**
     * Set true after a file save, a listing launch or a file chooser, and false after an esign
     * hand-off; onResume reloads the page only while it is false.
     */
    var stopWebviewLoading = false
    /**
     * Pending upload callback, held from onShowFileChooser until onActivityResult answers it.
     */
    private var fileCallback: ValueCallback<Array<Uri?>?>? = null
    /**
     * Website root with any trailing slash removed, so joined paths carry a single slash.
     */
    var baseUrl = ""

    /**
     * Decodes base64Str and writes the bytes to fileName inside filePath, creating the directory
     * when absent. It shows a toast on success or failure and rethrows file errors after their
     * toast. In every case it stops the WebView load and closes both streams.
     */
    @Throws(FileNotFoundException::class, IOException::class)
    fun saveBase64StringToFile(base64Str: String?, filePath: String?, fileName: String?) {
        var bufferedOutputStream: OutputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            val dir = File(filePath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val newFile = File(filePath, fileName)
            // Canonical paths are compared, so a name such as '../x' that resolves outside dir
            // gets a failure toast and nothing is written.
            if (!newFile.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                Toast.makeText(context, "Download Failed", Toast.LENGTH_LONG).show()
                return
            }
            fileOutputStream = FileOutputStream(newFile)
            bufferedOutputStream = BufferedOutputStream(fileOutputStream)
            val decoder = Base64.decode(base64Str, Base64.DEFAULT)
            bufferedOutputStream.write(decoder)
            Toast.makeText(context, "Downloaded Successfully", Toast.LENGTH_LONG).show()
        } catch (e: FileNotFoundException) {
            Toast.makeText(context, "Download Failed", Toast.LENGTH_LONG).show()
            throw e
        } catch (e: IOException) {
            Toast.makeText(context, "Download Failed", Toast.LENGTH_LONG).show()
            throw e
        } finally {
            // Runs after success, failure and the early return alike.
            mWebView?.stopLoading()
            try {
                bufferedOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                fileOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 101 is the request code passed by onShowFileChooser.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && resultCode == Activity.RESULT_OK) {
                    data.data
                }
                // parseResult turns the picker's Intent into the URI array the page expects; the
                // field is then cleared so the callback is answered once.
                if (fileCallback != null) {
                    fileCallback!!.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                            resultCode,
                            data
                        )
                    )
                    fileCallback = null
                }
                if (fileCallback != null) fileCallback!!.onReceiveValue(null)
            } else {
                // A cancelled pick still answers the callback with null so the page is not left
                // waiting.
                if (fileCallback != null) fileCallback!!.onReceiveValue(null)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the portal path from the arguments set by newInstance.
        arguments?.let {
            portalPath = it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_seller_portal, container, false)
        mWebView = view.findViewById<View>(R.id.sellerPortalWebview) as WebView
        progressBar = view.findViewById<View>(R.id.progressBar) as ProgressBar
        baseUrl = XomeApplication.getAppConfig().environment.websiteUrl
        if (baseUrl.endsWith("/")) {
            baseUrl = baseUrl.substring(0, baseUrl.length - 1)
        }

        // Blocks http content on https pages; JavaScript, DOM storage and window support let the
        // portal's scripts run.
        mWebView!!.settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        mWebView!!.settings.javaScriptEnabled = true
        mWebView!!.settings.domStorageEnabled = true
        mWebView!!.settings.javaScriptCanOpenWindowsAutomatically = true
        mWebView!!.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mWebView!!.settings.defaultTextEncodingName = "utf-8"
        mWebView!!.settings.setSupportMultipleWindows(true)
        mWebView!!.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mWebView!!.settings.setGeolocationEnabled(true)
        mWebView!!.settings.allowFileAccess = true
        mWebView!!.settings.loadWithOverviewMode = true

        // clear cache
        mWebView?.clearCache(true)

        mWebView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressBar?.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar?.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // If request is null, this gives the string "null", which matches no scheme and
                // reaches the portal reload branch.
                val urlNewString = request?.url.toString()
                // App scheme: the value after "=" carries an encoded url or file payload
                if (urlNewString.startsWith("xmb://")) {
                    val urlString = urlNewString.split("=")
                    val mbString = urlString[1]
                    val url = URLDecoder.decode(mbString, "UTF-8")
                    // Decoded payloads containing 'esign' open externally with ACTION_VIEW. The
                    // flag is cleared so the page reloads on return.
                    if (url.contains("esign")) {
                        if (activity != null) {
                            val intent1 = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            activity?.startActivity(intent1)
                        }
                        stopWebviewLoading = false
                        return true
                    }
                    // In the example above, the payload 'ABC&fileName' loses '&fileName' and 'ABC'
                    // is decoded as the file body.
                    if (url.contains("&fileName")) {
                        stopWebviewLoading = true
                        val replaceNewStr = url.replace("&fileName", "")
                        // '%20' is removed rather than turned into a space, so 'My%20Doc' is saved
                        // as 'MyDoc'.
                        val name = urlString[2].replace("%20", "")
                        try {
                            // Writes to the public Downloads directory. An IOException is only
                            // logged here because saveBase64StringToFile has already shown a
                            // toast.
                            saveBase64StringToFile(
                                replaceNewStr,
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath,
                                name
                            )
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        return true
                    }
                    // Tested against the raw link. The undecoded mbString is passed as the listing
                    // key.
                    if (urlNewString.contains("sss-open-native-pdp")) {
                        val listingIntent =
                            Intent(activity, ListingDetailActivity::class.java)
                        listingIntent.putExtra("listing_key", mbString)
                        listingIntent.putExtra("go_to_previous_activity", true)
                        startActivity(listingIntent)
                        stopWebviewLoading = true
                        return true
                    }
                } else if (!urlNewString.startsWith("http://") && !urlNewString.startsWith("https://")) {
                    // Any non-web scheme, including the "null" string, loads the portal page built
                    // from baseUrl and portalPath instead of the link.
                    view?.loadUrl(baseUrl + "/sellerportal/" + portalPath, getDefaultHeaders())
                } else {
                    val builder = StringBuilder(urlNewString)
                    // Web links are loaded here with embed=1 present. Returning true stops the
                    // WebView from also loading the original link.
                    if (!urlNewString.contains("embed=1")) {

                        // Insert the embed=1 parameter before the "#" fragment.
                        if (!urlNewString.contains("embed=1") && urlNewString.contains("#") && !urlNewString.contains(
                                "?"
                            )
                        ) {
                            val split = urlNewString.split("#")
                            val finalUrl = "${split[0]}?embed=1#${split[1]}"
                            view?.loadUrl(finalUrl, getDefaultHeaders())
                            return true
                        }
                        // Determine whether we should prepend with "?" or "&" for the embed=1 parameter.
                        if (!urlNewString.contains("?")) {
                            builder.append("?embed=1")
                        } else {
                            builder.append("&embed=1")
                        }
                    }
                    view?.loadUrl(builder.toString(), getDefaultHeaders())
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        mWebView?.webChromeClient = object : WebChromeClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri?>?>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Set before the picker opens so the onResume that follows it does not reload the
                // page and drop the pending upload.
                stopWebviewLoading = true
                fileCallback = filePathCallback
                val intent = fileChooserParams.createIntent()
                startActivityForResult(intent, 101)
                return true
            }
        }
        // Picks the start URL: an https portalPath is used as is, one containing /SellerPortal/ is
        // appended to baseUrl, and anything else becomes baseUrl/sellerportal/portalPath.
        if (portalPath?.startsWith("https://")!!) {
            mWebView?.loadUrl(portalPath!!, getDefaultHeaders())
        } else if (portalPath?.contains("/SellerPortal/")!!) {
            mWebView?.loadUrl(baseUrl + portalPath.toString(), getDefaultHeaders())
        } else {
            mWebView?.loadUrl("${baseUrl}/sellerportal/$portalPath", getDefaultHeaders())
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Once a detour has set the flag, it stays set until an esign link clears it, so resumes
        // stop reloading until then.
        if (!stopWebviewLoading) {
            mWebView?.reload()
        }
    }

    /**
     * Rebuilds the WebView cookie store before a load and returns the request headers. It clears
     * all cookies first, then copies them under CookieSync2.DOMAIN_URI. If CookieSync2 holds fewer
     * than 8 cookies and the HttpCookieUtils string is non-empty, that semicolon-separated string
     * is used; otherwise CookieSync2's own cookies are used.
     */
    private fun getDefaultHeaders(): HashMap<String, String> {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        if (CookieSync2.getInstance().cookies.size < 8 && HttpCookieUtils.getBuilder().isNotEmpty()) {
            val builder = HttpCookieUtils.getBuilder()

            for (cookie in builder.split(";")) {
                // Each piece is trimmed to drop the space that follows ';'.
                cookieManager.setCookie(CookieSync2.DOMAIN_URI.toString(), cookie.trim())
            }
        } else {
            for (cookie in CookieSync2.getInstance()
                .cookies) {
                cookieManager.setCookie(CookieSync2.DOMAIN_URI.toString(), cookie.toString())
            }
        }

        val headers = HashMap<String, String>()
        val deviceId = DeviceInfoInterceptor.getDeviceId()
        headers["deviceId"] = deviceId
        headers["x-xome-sel"] = "YOUR_SEL_KEY"
        return headers
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SellerPortalFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SellerPortalFragment().apply {
                // Stored in the arguments Bundle, which onCreate reads back, including after the
                // fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
