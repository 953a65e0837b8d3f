package com.rentalia.webview

import android.webkit.CookieManager
import com.ixmemex.xomeservices.interceptors.DeviceInfoInterceptor
import com.ixmemex.xomeservices.managers.CookieSync2
import com.rentalia.utils.HttpCookieUtils

/**
 * What a web view of the app's website needs before it loads a page: the session cookies the API
 * clients hold, copied into the web view's cookie store, and the device header.
 */
object WebViewHeaders {

    val defaultHeaders: Map<String, String>?
        @JvmName("defaultHeadersValue") get() = getDefaultHeaders()

    @JvmStatic
    fun getDefaultHeaders(): Map<String, String>? {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        val domain = CookieSync2.DOMAIN_URI.toString()
        val cookies = CookieSync2.getInstance().cookies
        // A fresh cookie store may still be empty while the saved cookie line is not.
        if (cookies.isEmpty() && HttpCookieUtils.getBuilder().isNotEmpty()) {
            for (cookie in HttpCookieUtils.getBuilder().split(";")) {
                cookieManager.setCookie(domain, cookie.trim())
            }
        } else {
            for (cookie in cookies) {
                cookieManager.setCookie(domain, cookie.toString())
            }
        }
        return hashMapOf("deviceId" to DeviceInfoInterceptor.getDeviceId())
    }
}
