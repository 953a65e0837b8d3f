/*
 * Adds the auction subscription key as an authorization header to requests that lack one. Requests
 * that already have the header go through unchanged, and the URL of the request behind their
 * response is stored in requestUrl.
 */
package com.ixmemex.xomeservices.interceptors;

import android.util.Log;

import androidx.annotation.NonNull;

import com.ixmemex.xomeservices.Environment;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NewApiInterceptor implements Interceptor {
    public final String subscriptionKey;
    /**
     * Set only on the branch where the header was already present, and shared by all requests on
     * this instance.
     */
    public String requestUrl;

    public NewApiInterceptor(Environment environment) {
        subscriptionKey = environment.getAuctionSubscriptionKey();
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("authorization") != null) {
            Response response = chain.proceed(request);
            // response.request() is the request that finally produced the response, so after a
            // redirect or a later rewrite it can differ from the incoming URL.
            setRequestUrl(response.request().url().toString());
            return response;
        } else {
            // Logs the URL stored by an earlier call, not this request's URL; it is null until one
            // has been stored.
            Log.d("URL====>", "Print==" + getRequestUrl());
            Request newRequest = request.newBuilder()
                    .addHeader("authorization", subscriptionKey)
                    .build();
            return chain.proceed(newRequest);
        }
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }
}
