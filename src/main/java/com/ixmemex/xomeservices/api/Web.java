/*
 * Builds a Retrofit client for the website's endpoints and wraps a few of them in static helpers
 * that queue calls asynchronously and report to the caller's Callback. create must run before any
 * helper or before Api is used directly, since every helper goes through the shared static Api.
 * Requests pass through the interceptor chain set up in create. fetchNamedLocationBoundary also
 * picks which location field to send, based on the location's type.
 */
package com.ixmemex.xomeservices.api;

import android.content.Context;

import com.rentalia.ui.pdp.model.SimilarPropertiesResponse;
import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.interceptors.ApiFailInterceptor;
import com.ixmemex.xomeservices.interceptors.BotRecognizeInterceptor;
import com.ixmemex.xomeservices.interceptors.BypassInterceptor;
import com.ixmemex.xomeservices.interceptors.CredentialInterceptor;
import com.ixmemex.xomeservices.models.red.pdp.PdpSchoolDriveTimeRequest;
import com.ixmemex.xomeservices.models.red.pdp.PdpWalkScoreResponse;
import com.ixmemex.xomeservices.models.web.AccountData;
import com.ixmemex.xomeservices.models.web.LocationBoundaries;
import com.ixmemex.xomeservices.models.web.NamedLocation;
import com.ixmemex.xomeservices.models.web.NamedLocationList;
import com.ixmemex.xomeservices.models.web.PointOfInterests;
import com.ixmemex.xomeservices.network.DefaultNetwork;
import com.ixmemex.xomeservices.network.DefaultRetrofit;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class Web {
    /**
     * Shared by all helpers. It stays null until create runs, and each later create call replaces
     * it for every caller.
     */
    public static Instance Api;

    public static void create(Context c, Environment environment) {
        // Interceptors are added in this order, so each request passes through them in the same
        // order. All endpoint paths begin with "/", so Retrofit resolves them against the host of
        // the website URL and drops any path the base URL carries.
        Api = DefaultRetrofit.create(DefaultNetwork.create(c, ".webapi", environment)
                .addInterceptor(new BypassInterceptor())
                .addInterceptor(new CredentialInterceptor())
                .addInterceptor(new BotRecognizeInterceptor(environment))
                .addInterceptor(new ApiFailInterceptor())
        ).baseUrl(environment.getWebsiteUrl()).build().create(Instance.class);
    }

    /**
     * The send flag is always "1". The Void result means only success or failure reaches the
     * callback.
     */
    public static void requestPasswordReset(String emailAddress, Callback<Void> callback) {
        Api.requestPasswordReset(emailAddress, "1").enqueue(callback);
    }

    /**
     * The op value is fixed to "brand".
     */
    public static void requestAccountData(Callback<AccountData> callback) {
        Api.requestAccountData("brand").enqueue(callback);
    }

    public static void fetchNamedLocationBoundary(NamedLocation namedLocation, Callback<LocationBoundaries> callback) {
        NamedLocation.Type type = namedLocation.getType();
        // Neighborhoods and school areas are looked up by their boundary id, everything else by name
        String vale = (type == NamedLocation.Type.NEIGHBORHOOD ||
                    type == NamedLocation.Type.SCHOOL_DISTRICT ||
                    type == NamedLocation.Type.ELEMENTARY_SCHOOL ||
                    type == NamedLocation.Type.MIDDLE_SCHOOL ||
                    type == NamedLocation.Type.HIGH_SCHOOL) ?
                namedLocation.getBid() : namedLocation.getName();
        // Retrofit leaves out null query values, so a missing state is sent as an empty state
        // parameter rather than dropped.
        String state = namedLocation.getState() != null ? namedLocation.getState() : "";
        // Example: a neighborhood is sent as type plus its boundary id in val, while any type
        // outside those five is sent with its name in val. The type is always sent lowercased.
        if (type != null) Api.fetchNamedLocationBoundary(type.getApiValue().toLowerCase(), state, vale).enqueue(callback);
    }

    /**
     * Retrofit generates the implementation in create. Each method only builds a Call, and nothing
     * is sent until it is enqueued or executed.
     */
    public interface Instance {
        @GET("/auctions/include/ajax/mapsearch/getpoi.aspx")
        Call<ArrayList<PointOfInterests>> getPois
                (@Query("neLat") String neLat,
                 @Query("neLong") String neLong,
                 @Query("swLat") String swLat,
                 @Query("swLong") String swLong,
                 @Query("types") String poiType);

        /**
         * A null displayCount is omitted from the query.
         */
        @GET("/auctions/Auction/NearbyListings.ashx")
        Call<SimilarPropertiesResponse> fetchSimilarProperties(
                @Query("DisplayMode") String displayMode,
                @Query("DisplayCount") Integer displayCount,
                @Query("ListingID") String listingId);

        /**
         * This is a POST that carries all its arguments as query parameters and has no body.
         */
        @POST("/auctions/auction/schoolneighborhoodinfo.ashx")
        Call<PdpWalkScoreResponse> fetchSchoolsDetails(
                @Query("Latitude") Double Latitude,
                @Query("Longitude") Double Longitude,
                @Query("StateOrProvinceCode") String StateOrProvinceCode,
                @Query("City") String city);

        @POST("/auctions/Include/AJAX/Api.aspx")
        Call<Object> fetchDriveTimeDetails(@Query("op") String op,
                                           @Body PdpSchoolDriveTimeRequest pdpSchoolDriveTimeRequest);

        @GET("/auctions/mobile/v3/account/forgotpassword.aspx")
        Call<Void> requestPasswordReset(@Query("LoginName") String emailAddress, @Query("send") String sendEmail);

        @GET("/auctions/mobile/v3/account/data.aspx")
        Call<AccountData> requestAccountData(@Query("op") String op);

        /**
         * limit and showAuctionListingsOnly are primitives, so they are always sent, the boolean
         * as "true" or "false".
         */
        @GET("/auctions/include/ajax/mapsearch/getlocations2.aspx")
        Call<NamedLocationList> fetchLocationSuggestions(@Query("q") String locationQuery,
                                                         @Query("type") String locationTypes,
                                                         @Query("limit") int limit,
                                                         @Query("showauctionlistingsonly") boolean showAuctionListingsOnly);

        @GET("/auctions/include/ajax/mapsearch/getboundary.aspx")
        Call<LocationBoundaries> fetchNamedLocationBoundary(
                @Query("type") String type,
                @Query("state") String state,
                @Query("val") String value);
    }
}
