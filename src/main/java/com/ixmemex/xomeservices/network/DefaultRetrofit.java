/*
 * Wraps a built OkHttp client in a Retrofit builder that has four converter factories registered
 * in a fixed order.
 */
package com.ixmemex.xomeservices.network;

import com.ixmemex.xomeservices.converters.BitmapConverterFactory;
import com.ixmemex.xomeservices.converters.SuperGsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DefaultRetrofit {

    public static Retrofit.Builder create(OkHttpClient.Builder okHttpBuilder) {
        // Retrofit asks converter factories in the order they were registered and uses the first
        // one that accepts a type. Bitmap, scalar and the custom Gson factory are tried first, and
        // plain Gson is the fallback. The client is built here, so later changes to the passed
        // builder have no effect.
        return new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .addConverterFactory(BitmapConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(SuperGsonConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
    }
}
