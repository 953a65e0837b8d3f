/*
 * Declares the Retrofit endpoints for footer content, location autocomplete, auction configuration
 * and licensing, zip-code cities, document downloads, app-upgrade checks and listing-hit tracking,
 * and keeps one shared implementation in a static field. create builds it once from the default
 * network builder plus three interceptors. If the environment supplies no new-auction URL, Api
 * stays null, so callers must check it before use.
 */
package com.ixmemex.xomeservices.api;

import android.content.Context;

import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.interceptors.ApiFailInterceptor;
import com.ixmemex.xomeservices.interceptors.CredentialInterceptor;
import com.ixmemex.xomeservices.interceptors.NewApiInterceptor;
import com.ixmemex.xomeservices.models.DataUpgrade;
import com.ixmemex.xomeservices.models.InventoryData;
import com.ixmemex.xomeservices.models.NewAuctionFooter;
import com.ixmemex.xomeservices.models.PushNotificationInfo;
import com.ixmemex.xomeservices.models.StartTrackingModel;
import com.ixmemex.xomeservices.models.ZipCodeResponseResult;
import com.ixmemex.xomeservices.models.red.AuctionDataInfo;
import com.ixmemex.xomeservices.models.red.AuctioneerInfoResponse;
import com.ixmemex.xomeservices.models.web.NamedLocationList;
import com.ixmemex.xomeservices.network.DefaultNetwork;
import com.ixmemex.xomeservices.network.DefaultRetrofit;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class NewAuctionApi {
    public interface Instance {
        @GET("v1/Footer")
        Call<NewAuctionFooter> getAuctionFooter();

        /**
         * There are two trackUser overloads that differ only by body type. A HashMap body posts to
         * TrackLendingPartnerHit, and a PushNotificationInfo body posts to TrackUserPageHits, so
         * the argument's static type chooses the endpoint.
         */
        @POST("v1/WebSiteTracking/TrackLendingPartnerHit")
        Call<NewAuctionFooter> trackUser(@Body HashMap<String, String> requestbody);

        /**
         * size and showauctionlistingsonly are primitives and are always sent. Retrofit leaves out
         * a String query such as type when it is passed as null.
         */
        @GET("v1/AutoComplete")
        Call<NamedLocationList> getAutoCompleteLocation(@Query("Query") String query, @Query("type") String type,
                                                        @Query("size") int size, @Query("showauctionlistingsonly") boolean showauctionlistingsonly);

        @GET("v1/AuctionLicense")
        Call<AuctioneerInfoResponse> getAuctionInfo(@Query("stateCode") String stateCode, @Query("isForeClosureTrustee") boolean isForeClosureTrustee);

        @GET("v1/RECoSupports/mobile")
        Call<AuctionDataInfo> getAuctionConfiguration();

        @GET("v1/Location/zipCode/{zip}/cities")
        Call<ZipCodeResponseResult> getZipCode(@Path("zip") String zip);

        //Downloading auction inventory doc
        @GET("v1/Event/{eventId}/Inventory/Export")
        Call<InventoryData> downloadInventoryDoc(@Path("eventId") String eventId);

        /**
         * The document id is fixed in the path, so only the query parameters taken from the map
         * change between calls.
         */
        @GET("v1/Document/fdee4efe-1382-11ed-8320-caf06456210b")
        Call<ResponseBody> downloadApolloDocument(@QueryMap HashMap<String,Object> queryParams);

        //Update App
        @GET("v1/MobileAppVersion/upgrade?")
        Call<DataUpgrade> getAppUpdateDetails(@Query("mobileAppType") String mobileAppType, @Query("userAppVersion") String userAppVersion);

        @POST("v1/WebSiteTracking/TrackUserPageHits")
        Call<NewAuctionFooter> trackUser(@Body PushNotificationInfo requestbody);

        /**
         * Posts the start of a listing-hit session. removeTrackListing below ends it by listing id
         * and visitor id.
         */
        @POST("v1/WebSiteTracking/TrackListingHits")
        Call<NewAuctionFooter> initiateTrackListing(@Body StartTrackingModel requestbody);

        /**
         * The listing id is sent as the listingId query parameter; this DELETE carries no body.
         */
        @DELETE("v1/WebsiteTracking/ActiveListingHits")
        Call<NewAuctionFooter> removeTrackListing(@Query("listingId") String listingId,@Query("visitorId") String visitorId);
    }

    public static Instance Api;

    public static void create(Context context, Environment environment) {
        // While Api is still null, for example because no URL was configured, each call builds a
        // new client builder and tries again.
        if (Api == null) {
            // OkHttp runs application interceptors in the order they are added, so the key
            // interceptor sees each request before the credential and failure interceptors.
            OkHttpClient.Builder httpClientBuilder = DefaultNetwork.create(context, ".newauctionsapi", environment)
                    .addInterceptor(new NewApiInterceptor(environment))
                    .addInterceptor(new CredentialInterceptor())
                    .addInterceptor(new ApiFailInterceptor());

            if (environment.getNewauctionurl() != null) {
                Api = DefaultRetrofit.create(httpClientBuilder)
                        .baseUrl(environment.getNewauctionurl())
                        .build()
                        .create(Instance.class);
            }
        }
    }

}
