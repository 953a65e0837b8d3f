/*
 * Hilt module in the singleton component that wires the network stack: one shared OkHttpClient
 * feeds Retrofit, and Retrofit builds the ApiService implementation, with Gson turning JSON bodies
 * into the model classes.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.service.networkservice

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttp(): OkHttpClient {
        return OkHttpClient.Builder()
            .build()
    }

    /**
     * Not scoped, so each injection builds a new Retrofit, though all of them share the singleton
     * OkHttpClient.
     */
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api-test1.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * Available only by the loggingInterceptor name; BODY level logs the headers and full bodies
     * of requests and responses.
     */
    @Provides
    @Named("loggingInterceptor")
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return loggingInterceptor
    }

    @Provides
    fun provideApiClient(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }


}
