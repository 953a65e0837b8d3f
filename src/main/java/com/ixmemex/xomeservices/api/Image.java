/*
 * Fetches images as Bitmap through Retrofit from full URLs supplied by the caller. Each create
 * call rebuilds Api, using handleCreate with false instead of DefaultNetwork.create and adding
 * only the BypassInterceptor.
 */
package com.ixmemex.xomeservices.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.interceptors.BypassInterceptor;
import com.ixmemex.xomeservices.network.DefaultRetrofit;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class Image {
    public interface Instance {
        @GET
        @Headers("Accept: image/*")
        Call<Bitmap> getImage(@Url String url);

        /**
         * The entries of the map named headers are added to the URL as query parameters.
         */
        @GET
        @Headers("Accept: image/*")
        Call<Bitmap> getImage(@Url String url, @QueryMap HashMap<String, String> headers);
    }

    public static Instance Api;

    public static void create(Context context, Environment environment) {
        Api = DefaultRetrofit.create(com.ixmemex.xomeservices.network.DefaultNetwork.handleCreate(context, ".imageapi", false, environment)
                .addInterceptor(new BypassInterceptor()))
                .baseUrl("http://httpbin.org/")
                .build()
                .create(Instance.class);
    }

}
