/*
 * Tags requests with a fixed x-xome-sel header, but only when the environment name is exactly
 * "Test1". In every other environment, requests pass through untouched.
 */
package com.ixmemex.xomeservices.interceptors;

import com.ixmemex.xomeservices.Environment;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BotRecognizeInterceptor implements Interceptor {

    /**
     * The whole Environment is kept instead of reading the name once, so the name is checked again
     * on every request.
     */
    public final Environment environment;

    public BotRecognizeInterceptor(Environment environment) {
        this.environment = environment;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The match is case-sensitive, so a name like "test1" takes the else branch.
        if (environment.getEnvironmentName().equals("Test1")) {
            // A header already present is left alone instead of getting a second value appended.
            if (request.header("x-xome-sel") != null) {
                return chain.proceed(request);
            }
            Request newRequest = request.newBuilder()
                    .addHeader("x-xome-sel", "e50PeHIYDbUAeG5")
                    .build();
            return chain.proceed(newRequest);
        } else {
            return chain.proceed(request);
        }
    }

}
