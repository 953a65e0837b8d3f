/*
 * Builds one shared HTTP client and Retrofit instance when the object is first accessed, and hands
 * out service implementations from them. The application instance and its environment must already
 * be available at that point, since the cache directory and the base URL come from them. Each
 * request passes through the interceptors in the order they are added, and responses are parsed
 * with a lenient Gson.
 */
package com.rentalia.api

import com.google.gson.GsonBuilder
import com.rentalia.XomeApplication
import com.ixmemex.xomeservices.interceptors.APIKeyInterceptor
import com.ixmemex.xomeservices.interceptors.ConnectionSetInterceptor
import com.ixmemex.xomeservices.interceptors.CredentialInterceptor
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceCreators {

    /**
     * 设置http缓存
     */
    val httpClient: OkHttpClient


    private val retrofit: Retrofit

    init {
        val env = XomeApplication.getEnv()
        val cacheFile = File(XomeApplication.getInstance().applicationContext.cacheDir, "cache")
        // 1024 * 1024 * 50 = 52,428,800 bytes of disk cache.
        val cache = Cache(cacheFile, 1024 * 1024 * 50.toLong()) //50Mb
        httpClient = OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(BasicParamsInterceptor()) // 公共参数
            .addInterceptor(APIKeyInterceptor(env)) // 附加key
            .addInterceptor(CredentialInterceptor()) // 用户信息
            .addInterceptor(ConnectionSetInterceptor())
            .build()

        retrofit = Retrofit.Builder()
            .baseUrl(env.redApiUrl)
            .client(httpClient)
            .addCallAdapterFactory(FlowCallAdapterFactory.create()) // 使用协程请求
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient()
                .registerTypeAdapterFactory(GsonTypeAdapterFactory())
                .create())) // 使用官方插件创建的GsonFactory
            .build()
    }


    /**
     * Each call returns a Retrofit-generated implementation of the given interface.
     */
    fun <T> create(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

}
