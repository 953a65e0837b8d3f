/*
 * Declares listing endpoints for search, agent photo, inventory export, market trends, disclaimers
 * and notes. The first create call builds one shared Retrofit client with NewApiInterceptor,
 * CredentialInterceptor and ApiFailInterceptor against the listing base URL, and later create
 * calls keep it. The three static helpers enqueue calls through Api, so create must run before
 * them. Each helper passes its callback straight to enqueue, which reports the result
 * asynchronously.
 */
package com.ixmemex.xomeservices.api;

import android.content.Context;

import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.interceptors.ApiFailInterceptor;
import com.ixmemex.xomeservices.interceptors.CredentialInterceptor;
import com.ixmemex.xomeservices.interceptors.NewApiInterceptor;
import com.ixmemex.xomeservices.models.DataListingAgentPhotoResponse;
import com.ixmemex.xomeservices.models.DataPropertyNotesResponse;
import com.ixmemex.xomeservices.models.DonwloadListings;
import com.ixmemex.xomeservices.models.SavePropertyNoteModel;
import com.ixmemex.xomeservices.models.red.AuctionDisclaimer;
import com.ixmemex.xomeservices.models.red.AuctionDisclaimerRequest;
import com.ixmemex.xomeservices.models.red.MarketTrends;
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.SearchResultPropertyModel;
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel;
import com.ixmemex.xomeservices.network.DefaultRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class ListingApi {
    public interface Instance {
        /**
         * Path forms are mixed: this one has no leading slash and is appended to the base URL's
         * path, while those starting with a slash resolve from the host root.
         */
        @POST("v1/listing/search")
        Call<SearchResultPropertyModel> fetchLandingScreen(@Body PostCardListRequestModel postCardRequestModel);

        @GET("/v1/Listing/{ListingNumber}/AgentPhoto")
        Call<DataListingAgentPhotoResponse> fetchListingAgentPhotoFile(@Path("ListingNumber") String listingNumber);

        @GET("v1/listing/Inventory/Export")
        Call<DonwloadListings> fetchSearchResultExportExcelData(
                @Query("cookie") String cookie, @Query("isExpandSearch") String isExpandSearch,
                @Query("sortId") Integer sortId, @Query("isExcludeFilter") String filterQuery);

        @GET("v1/MarketTrends")
        Call<MarketTrends> fetchMarketTrends(@Query("postalcode") String postalcode);

        @POST("/v1/Listing/{ListingNumber}/Disclaimers")
        Call<AuctionDisclaimer> fetchAuctionDisclaimer(@Path("ListingNumber") String listingNumber);

        @GET("v1/Listing/{listingId}/ListingNotes")
        Call<DataPropertyNotesResponse> getPropertyNotesListDetails(@Path("listingId") String listingId);

        @POST("v1/Listing/SaveListingNotes")
        Call<SavePropertyNoteModel> getSavePropertyNotesDetails(@Query("listingNumber") String listingNumber,
                                                                @Query("listingId") String listingId,
                                                                @Query("note") String note);
    }

    public static com.ixmemex.xomeservices.api.ListingApi.Instance Api;

    public static void create(Context context, Environment environment) {
        if (Api == null) {
            Api = DefaultRetrofit.create(com.ixmemex.xomeservices.network.DefaultNetwork.create(context, ".listingapi", environment)
                    .addInterceptor(new NewApiInterceptor(environment))
                    .addInterceptor(new CredentialInterceptor())
                    .addInterceptor(new ApiFailInterceptor()))
                    .baseUrl(environment.getListingbaseurl())
                    .build()
                    .create(com.ixmemex.xomeservices.api.ListingApi.Instance.class);
        }
    }

    /**
     * The listing number fills the path of the disclaimer POST, and the callback is invoked
     * asynchronously. This throws NullPointerException if create has not set Api.
     */
    public static void fetchAuctionDisclaimer(String listingNumber, Callback<AuctionDisclaimer> callback) {
        AuctionDisclaimerRequest auctionDisclaimerRequest = new AuctionDisclaimerRequest();
        auctionDisclaimerRequest.setListingNumber(listingNumber);
        Api.fetchAuctionDisclaimer(listingNumber)
                .enqueue(callback);
    }

    /**
     * Enqueues directly with the given callback and needs Api to be set by create.
     */
    public static void getPropertyNotesListDetails(String listingId, Callback<DataPropertyNotesResponse> callback) {
        Api.getPropertyNotesListDetails(listingId).enqueue(callback);
    }

    /**
     * All three values travel as query parameters, so long notes lengthen the URL. This call needs
     * Api to be set by create.
     */
    public static void getSavePropertyNotesDetails(String listingNumber, String listingId, String note, Callback<SavePropertyNoteModel> callback) {
        Api.getSavePropertyNotesDetails(listingNumber, listingId, note).enqueue(callback);
    }
}
