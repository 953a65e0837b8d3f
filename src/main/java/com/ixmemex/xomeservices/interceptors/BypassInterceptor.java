package com.ixmemex.xomeservices.interceptors;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Marks website requests with the query bypass=1 (as the social sign-in URL is marked), so the
 * website answers the app's request directly instead of with its browser pages.
 */
public class BypassInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.url().queryParameter("bypass") != null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder().addQueryParameter("bypass", "1").build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
