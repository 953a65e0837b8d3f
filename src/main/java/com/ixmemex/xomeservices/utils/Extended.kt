package com.ixmemex.xomeservices.utils

import java.security.KeyStore
import java.security.SecureRandom

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

/**
 * Add this optional to Builder class to use a TLSv1.2 socket factory
 * backed by the platform's default certificate and host name checks.
 */
fun OkHttpClient.Builder.useTls12SocketFactory(): OkHttpClient.Builder {
    // A null KeyStore makes the factory load the platform's default trusted certificates.
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
        init(null as KeyStore?)
    }
    // Throws NoSuchElementException if the platform offers no X509 trust manager.
    val defaultTrustManager = trustManagerFactory.trustManagers
            .filterIsInstance<X509TrustManager>()
            .first()

    val tlsSocketFactory = SSLContext.getInstance("TLSv1.2").apply {
        val trustManagers = arrayOf<TrustManager>(defaultTrustManager)
        init(null, trustManagers, SecureRandom())
    }.socketFactory

    // OkHttp needs the same trust manager the SSLContext was initialised with.
    sslSocketFactory(tlsSocketFactory, defaultTrustManager)
    return this
}
