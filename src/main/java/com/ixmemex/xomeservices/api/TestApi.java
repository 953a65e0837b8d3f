/*
 * Sets up a Retrofit client against a fixed mock base URL with an ApiFailInterceptor, and wraps
 * two of its calls in static helpers that enqueue them asynchronously. create must run before
 * either helper, or Api is null.
 */
package com.ixmemex.xomeservices.api;

import android.content.Context;

import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.interceptors.ApiFailInterceptor;
import com.ixmemex.xomeservices.models.red.AuctionFooter;
import com.ixmemex.xomeservices.network.DefaultNetwork;
import com.ixmemex.xomeservices.network.DefaultRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class TestApi {
    public static Instance Api;

    public static void create(Context c, Environment environment) {
        // Unlike RetileAPI, every call builds a new client and replaces Api, and the environment's
        // URL is not used for the base.
        Api = DefaultRetrofit.create(DefaultNetwork.create(c, ".testapi", environment)
                .addInterceptor(new ApiFailInterceptor())
        ).baseUrl("http://mock-api.example/").build().create(Instance.class);
    }

    public static void logout(String loginToken, Callback<Void> callBack) {
        // enqueue runs the request off the calling thread and reports to callBack on Retrofit's
        // callback executor, which is the main thread on Android.
        Api.logout(loginToken).enqueue(callBack);
    }

    public static void getCommercialCheck(Callback<Boolean> callBack) {
        Api.getCommercialCheck().enqueue(callBack);
    }

    public interface Instance {
        /**
         * Has no static helper here, so callers use Api directly.
         */
        @GET("/Footer")
        Call<AuctionFooter> getAuctionFooter();

        @GET("/v2/5b7e8ad13000002b0084c202?mocky-delay=10000ms")
        Call<Boolean> getCommercialCheck();
        @GET("/logout")
        Call<Void> logout(@Query("loginToken") String loginToken);
    }
}
