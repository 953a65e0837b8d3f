/*
 * Records each call's URL, method, status, success flag, request and response headers, and both
 * bodies into a NetStat.Info, then logs it after the response arrives. It reads the whole response
 * body and rebuilds the response around a new body holding the same text, so later code can still
 * read it.
 */
package com.ixmemex.xomeservices.interceptors;

import com.ixmemex.xomeservices.network.NetStat;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);
        // The content type is captured before the body is consumed, so the rebuilt body keeps it.
        MediaType contentType = response.body().contentType();
        NetStat.Info info = new NetStat.Info();
        info.setUrl(request.url().toString());
        info.setMethod(request.method());
        info.setStatus(response.code());
        info.setSuccess(response.isSuccessful());
        Headers headers = request.headers();
        // headers.get returns the last value for a name, so a repeated header is logged once, with
        // that last value.
        for (String key : headers.names()) {
            String headerVal = headers.get(key);
            // Values are split on ';' into separate entries; for example, "a=1; b=2" under Cookie
            // logs "Cookie:a=1" and "Cookie: b=2".
            if (headerVal.contains(";")) {
                String[] valArr = headerVal.split(";");
                for (String val : valArr)
                    info.addRequestHeader(key + ":" + val);
            } else {
                info.addRequestHeader(key + ":" + headerVal);
            }
        }

        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            // The body is written into a separate buffer, so the request itself is still sent
            // unchanged.
            requestBody.writeTo(buffer);

            String payload = buffer.readUtf8();
            info.setRequestBody(payload);
        }

        Headers responseHeaders = response.headers();
        for (String key : responseHeaders.names()) {
            String headerVal = responseHeaders.get(key);
            if (headerVal.contains(";")) {
                String[] valArr = headerVal.split(";");
                for (String val : valArr)
                    info.addResponseHeader(key + ":" + val);
            } else {
                info.addResponseHeader(key + ":" + headerVal);
            }
        }
        // string() reads the body to its end and closes it, which is why the response is rebuilt
        // below.
        String body = response.body().string();
        if (body != null) {
            info.setResponseBody(body);
        }

        info.log();

        // Recreates the body from the text so the caller receives a readable body.
        ResponseBody responseBody = ResponseBody.create(contentType, body);
        return response.newBuilder()
                .body(responseBody).build();
    }
}
