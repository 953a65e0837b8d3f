/*
 * Declares the customer Retrofit endpoints: saved-search create and update, four export endpoints
 * that return the raw ResponseBody for a listingIds query, and device-token registration. create
 * builds the shared client once against the customer base URL. updateDeviceToken is a static
 * helper that calls through Api, so create must have run before it.
 */
package com.ixmemex.xomeservices.api;

import android.content.Context;

import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.interceptors.ApiFailInterceptor;
import com.ixmemex.xomeservices.interceptors.CredentialInterceptor;
import com.ixmemex.xomeservices.interceptors.NewApiInterceptor;
import com.ixmemex.xomeservices.models.NewAuctionFooter;
import com.ixmemex.xomeservices.models.red.NotificationDeviceInfo;
import com.ixmemex.xomeservices.models.red.SavedSearch;
import com.ixmemex.xomeservices.network.DefaultRetrofit;

import java.io.Serializable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class CustomerApi implements Serializable {

    public interface Instance {
        @POST("v1/SavedSearch")
        Call<Void> createSaveSearch(@Body SavedSearch savedSearch);

        @PUT("v1/SavedSearch")
        Call<Void> updateSaveSearch(@Body SavedSearch savedSearch);

        @GET("v1/Customer/Contracts/Export")
        Call<ResponseBody> fetchPostAuctionExportExcelData(@Query("listingIds") String listingIds);

        @GET("v1/Customer/Pre-Auction/Export")
        Call<ResponseBody> fetchPreAuctionExportExcelData(@Query("listingIds") String listingIds);

        @GET("v1/Customer/Bidding/Export")
        Call<ResponseBody> fetchBiddingExportExcelData(@Query("listingIds") String listingIds);

        @GET("v1/Customer/Favorites/Export")
        Call<ResponseBody> fetchFavouriteExportExcelData(@Query("listingIds") String listingIds);

        @POST("v1/Person/{personId}/Device")
        Call<NewAuctionFooter> updateDeviceToken(@Path("personId") String personId, @Body NotificationDeviceInfo deviceInfo);
    }

    public static Instance Api;

    /**
     * Wraps the token and DeviceId in NotificationDeviceInfo with the boolean argument fixed to
     * false, then enqueues the POST so the callback runs asynchronously. Api is null until create
     * runs, and this call then throws NullPointerException.
     */
    public static void updateDeviceToken(String token, String personId, String DeviceId, Callback<NewAuctionFooter> callback) {
        NotificationDeviceInfo notificationDeviceInfo = new NotificationDeviceInfo(token, false, DeviceId);
        Api.updateDeviceToken(personId, notificationDeviceInfo).enqueue(callback);
    }

    public static void create(Context context, Environment environment) {
        if (Api == null) {
            // NewApiInterceptor leads the chain here, ahead of the credential and fail
            // interceptors.
            Api = DefaultRetrofit.create(com.ixmemex.xomeservices.network.DefaultNetwork.create(context, ".customerapi", environment)
                    .addInterceptor(new NewApiInterceptor(environment))
                    .addInterceptor(new CredentialInterceptor())
                    .addInterceptor(new ApiFailInterceptor()))
                    .baseUrl(environment.getCustomerbaseurl())
                    .build()
                    .create(Instance.class);
        }
    }

}
