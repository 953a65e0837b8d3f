/*
 * Adds a Content-Type: application/json header to each request, passes it down the chain and
 * returns the response. A bounded retry loop sleeps five seconds between attempts while the
 * response is null, for at most three attempts counted on this instance.
 */
package com.ixmemex.xomeservices.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ConnectionSetInterceptor implements Interceptor {
    /**
     * Incremented on each retry and shared by every request that goes through this instance.
     */
    public int retryCount = 0;
    public final int maxRetries = 3;
    /**
     * 5 * 1000 ms, so three retries add at most 15 seconds of sleep.
     */
    public final int retryDelayMillis = 5 * 1000;

    public ConnectionSetInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .build();

        Response response = chain.proceed(request);
        // A failed response other than 401 has its body closed here; a 401 stays open so a caller
        // can still read its error body.
        if (response != null && (!response.isSuccessful() && response.code() != 401)) {
            response.close();
        }

        while (response == null && retryCount < maxRetries) {
            retryCount++;
            try {
                // try the request again after a delay
                Thread.sleep(retryDelayMillis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            response = chain.proceed(request);
            if (response != null && (!response.isSuccessful() && response.code() != 401)) {
                response.close();
            }
        }
        return response;
    }
}
