/*
 * Adds the auction API key from Environment.getAuctionApiKey under the same X-RED-APIKey header,
 * unless the request already has one. If both this and APIKeyInterceptor sit in one chain,
 * whichever runs first decides which key is sent.
 */
package com.ixmemex.xomeservices.interceptors;

import com.ixmemex.xomeservices.Environment;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ForceUpdateAPIKeyInterceptor implements Interceptor {

    public final String auctionApiKey;

    public ForceUpdateAPIKeyInterceptor(Environment env) {
        auctionApiKey = env.getAuctionApiKey();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if (request.header("X-RED-APIKey") != null) {
            // Keeps an existing key rather than appending a second value.
            return chain.proceed(request); // We only want to intercept this once
        }

        Request newRequest = request.newBuilder()
                .addHeader("X-RED-APIKey", auctionApiKey)
                .build();

        return chain.proceed(newRequest);
    }

}
