package com.ixmemex.xomeservices.interceptors;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs every call the backend answers with an error status, and every call that fails on the
 * way, then hands the outcome on unchanged.
 */
public class ApiFailInterceptor implements Interceptor {

    private static final String TAG = "ApiFail";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            Response response = chain.proceed(request);
            if (!response.isSuccessful()) {
                Log.w(TAG, request.method() + " " + request.url() + " -> " + response.code());
            }
            return response;
        } catch (IOException e) {
            Log.w(TAG, request.method() + " " + request.url() + " failed", e);
            throw e;
        }
    }
}
