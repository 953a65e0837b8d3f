/*
 * Sends the cookies held by the CookieSync2 singleton with each request and stores any Set-Cookie
 * values from the response back into it. Responses for URLs containing "/v2/properties" are
 * returned without their cookies being stored.
 */
package com.ixmemex.xomeservices.interceptors;

import com.ixmemex.xomeservices.managers.CookieSync2;

import java.io.IOException;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CredentialInterceptor implements Interceptor {

    /**
     * Fetched once, when the interceptor is built.
     */
    public final CookieSync2 cookieSync = CookieSync2.getInstance();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        if (cookieSync != null) {
            // flattenCookies supplies the whole Cookie header value as one string.
            requestBuilder.addHeader("Cookie", cookieSync.flattenCookies());
        }

        Request request = requestBuilder.build();
        Response response = chain.proceed(request);

        // Taken from the original request rather than the rebuilt one; adding a header doesn't
        // change the URL.
        URI uri = chain.request().url().uri();
        if (uri.toString().contains("/v2/properties")) {
            return response;
        }

        // A response may carry several Set-Cookie headers, and HttpCookie.parse can return more
        // than one cookie from a single header value.
        List<String> setCookies = response.headers("Set-Cookie");
        if (setCookies != null && !setCookies.isEmpty()) {
            for (String cookieString : setCookies) {
                if (cookieString == null) {
                    continue;
                }
                List<HttpCookie> cookies = HttpCookie.parse(cookieString);
                if (cookies == null || cookies.size() <= 0) {
                    continue;
                }
                for (HttpCookie httpCookie : cookies) {
                    // Each cookie's domain is overwritten with the full request URI string before
                    // it is persisted under that URI.
                    httpCookie.setDomain(uri.toString());
                    cookieSync.persistApiCookie(uri, httpCookie);
                }
            }
        }
        return response;
    }
}
