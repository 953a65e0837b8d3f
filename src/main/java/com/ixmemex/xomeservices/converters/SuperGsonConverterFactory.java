/*
 * Builds a Gson instance with a fixed date pattern and custom type adapters for Date, listing,
 * location boundaries, search criteria, MLS status, field-data list and section types, then wraps
 * it in a Retrofit converter factory. The pattern uses kk, the 1–24 hour field. Each create call
 * builds a new Gson and factory; nothing is cached.
 */
package com.ixmemex.xomeservices.converters;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixmemex.xomeservices.models.red.FieldDataList;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.ListingSectionType;
import com.ixmemex.xomeservices.models.red.MlsStatusType;
import com.ixmemex.xomeservices.models.red.SearchCriteria;
import com.ixmemex.xomeservices.models.serializers.UtcDateSerializer;
import com.ixmemex.xomeservices.models.web.LocationBoundaries;

import java.util.Date;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates GSON converters using our custom type adapters
 */
public class SuperGsonConverterFactory {

    /**
     * @return A created GSON converter factory from the Gson object created in the same class
     */
    public static GsonConverterFactory create() {

        // Build the JSON parser object
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'kk:mm:ss")
                .registerTypeAdapter(Date.class, new UtcDateSerializer())
                .registerTypeAdapter(Listing.class, new Listing.Serialization())
                .registerTypeAdapter(LocationBoundaries.class, new LocationBoundaries.Serialization())
                .registerTypeAdapter(SearchCriteria.class, new SearchCriteria.Serialization())
                .registerTypeAdapter(MlsStatusType.class, new MlsStatusType.MlsStatusGsonTypeAdapter())
                .registerTypeAdapter(FieldDataList.class, new FieldDataList.FieldDataListGsonTypeAdapter())

                .registerTypeAdapter(ListingSectionType.class, new ListingSectionType.GsonTypeAdapter())

                .create();

        // Retrofit uses this Gson both to write request bodies and to parse responses, so every
        // adapter registered above applies to each call made through this factory.
        return GsonConverterFactory.create(gson);
    }
}
