package com.ixmemex.xomeservices.converters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Decodes response bodies into a Bitmap for calls declared to return Call&lt;Bitmap&gt;; other
 * types are left to the next converter.
 */
public class BitmapConverterFactory extends Converter.Factory {

    public static BitmapConverterFactory create() {
        return new BitmapConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != Bitmap.class) {
            return null;
        }
        return (Converter<ResponseBody, Bitmap>) body -> {
            try {
                return BitmapFactory.decodeStream(body.byteStream());
            } finally {
                body.close();
            }
        };
    }
}
