/*
 * Adds a JSON Content-Type header to every outgoing request and retries the call, after a fixed
 * pause, when the transport throws an IOException.
 */
package com.ixmemex.xomeservices.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ConnectionSetInterceptor implements Interceptor {
    public int retryCount = 0;
    public final int maxRetries = 3;
    public final int retryDelayMillis = 5 * 1000;

    public ConnectionSetInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // addHeader appends, so a Content-Type already set by the caller stays on the request
        // alongside this one.
        Request request = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .build();

        Response response = null;
        IOException failure = null;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            failure = e;
        }
        // A failed response is returned with its body open so callers can read the error.

        int attempts = 0;
        // Only a thrown IOException leaves response null, so HTTP error codes are never retried;
        // up to 3 retries follow the first try, giving at most 4 attempts and 15 seconds of
        // waiting.
        while (response == null && attempts < maxRetries) {
            attempts++;
            try {
                // try the request again after a delay
                Thread.sleep(retryDelayMillis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                failure = e;
            }
        }
        if (response == null) {
            // Holds the exception from the most recent failed attempt.
            throw failure;
        }
        return response;
    }
}
