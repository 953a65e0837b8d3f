/*
 * Builds a Retrofit client for the token endpoint, whose response body is read as a HashMap of
 * strings. Unlike the other API holders, create has no null check, so every call replaces instance
 * with a freshly built client. It uses the red API base URL and adds no CredentialInterceptor.
 */
package com.ixmemex.xomeservices.api;

import android.content.Context;

import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.interceptors.APIKeyInterceptor;
import com.ixmemex.xomeservices.interceptors.ApiFailInterceptor;
import com.ixmemex.xomeservices.network.DefaultRetrofit;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;

public class DmpApi {
    public interface Instance {
        @GET("v2/dmptokens")
        Call<HashMap<String, String>> getToken();
    }

    public static Instance instance;

    public static void create(Context context, Environment environment) {
        instance = DefaultRetrofit.create(com.ixmemex.xomeservices.network.DefaultNetwork.create(context, ".dmpapi", environment)
                .addInterceptor(new APIKeyInterceptor(environment))
                .addInterceptor(new ApiFailInterceptor()))
                .baseUrl(environment.getRedApiUrl())
                .build()
                .create(Instance.class);
    }
}
