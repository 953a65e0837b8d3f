/*
 * Adds the key from Environment.getRedApiKey as an X-RED-APIKey header to each request passing
 * through the OkHttp chain, unless the request already carries that header.
 */
package com.ixmemex.xomeservices.interceptors;

import com.ixmemex.xomeservices.Environment;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class APIKeyInterceptor implements Interceptor {

    /**
     * Read once at construction, so the key sent is the one the Environment returned then.
     */
    public final String apiKey;

    public APIKeyInterceptor(Environment env) {
        apiKey = env.getRedApiKey();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // An existing value wins, whether the caller set it or another interceptor wrote the same
        // header; addHeader would otherwise append a second value.
        if (request.header("X-RED-APIKey") != null) {
            return chain.proceed(request); // We only want to intercept this once
        }

        Request newRequest = request.newBuilder()
                .addHeader("X-RED-APIKey", apiKey)
                .build();
        return chain.proceed(newRequest);
    }
}
