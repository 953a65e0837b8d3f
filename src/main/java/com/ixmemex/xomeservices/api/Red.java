/*
 * Defines the Retrofit client for the main REST API and a set of static wrappers that start those
 * calls asynchronously. The nested Instance interface lists every endpoint with its verb, path,
 * query parameters and body type. create() builds one implementation of it and stores it in the
 * shared static Api field. That field is null until create() runs, so create() must come first;
 * any wrapper called before it throws NullPointerException. Most wrappers either pass their
 * arguments straight through or first pack them into a Qmap or a request object, then hand the
 * user's Callback to enqueue(), which sends the request off the calling thread and delivers the
 * result there. A few wrappers send through NewAuctionApi.Api, a separate client, instead of Api.
 */
package com.ixmemex.xomeservices.api;

import android.content.Context;

import com.google.common.base.Joiner;
import com.ixmemex.xmdynamicform.model.DynamicFormResponse;
import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.auth.models.AuthToken;
import com.ixmemex.xomeservices.auth.models.Credentials;
import com.ixmemex.xomeservices.auth.models.SocialUserLogin;
import com.ixmemex.xomeservices.interceptors.APIKeyInterceptor;
import com.ixmemex.xomeservices.interceptors.ApiFailInterceptor;
import com.ixmemex.xomeservices.interceptors.ConnectionSetInterceptor;
import com.ixmemex.xomeservices.interceptors.CredentialInterceptor;
import com.ixmemex.xomeservices.models.EventRegisterCreditCardResponse;
import com.ixmemex.xomeservices.models.FCLTPollingResponse;
import com.ixmemex.xomeservices.models.FavoriteReqBody;
import com.ixmemex.xomeservices.models.NewAuctionFooter;
import com.ixmemex.xomeservices.models.PreviousOffersAndBidsRequest;
import com.ixmemex.xomeservices.models.PreviousOffersAndBidsResponse;
import com.ixmemex.xomeservices.models.PropertyNotesResponse;
import com.ixmemex.xomeservices.models.PushNotificationInfo;
import com.ixmemex.xomeservices.models.RegisterRequest;
import com.ixmemex.xomeservices.models.RegistrationSubmissionResponse;
import com.ixmemex.xomeservices.models.SavedSearchListResponse;
import com.ixmemex.xomeservices.models.StartTrackingModel;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents;
import com.ixmemex.xomeservices.models.red.AuctionConfiguration;
import com.ixmemex.xomeservices.models.red.AuctionDisclaimer;
import com.ixmemex.xomeservices.models.red.AuctionDisclaimerRequest;
import com.ixmemex.xomeservices.models.red.AuctionFooter;
import com.ixmemex.xomeservices.models.red.AuctioneerInfoResponse;
import com.ixmemex.xomeservices.models.red.BidResponse;
import com.ixmemex.xomeservices.models.red.BiddingSearchCriteria;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.CheckoutFormAdditionalFields;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.CheckoutFormSubmitSuccess;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.OfferForms;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.OfferInfo;
import com.ixmemex.xomeservices.models.red.ContactList;
import com.ixmemex.xomeservices.models.red.EventSearchCriteria;
import com.ixmemex.xomeservices.models.red.ExportSavedPropertiesRequest;
import com.ixmemex.xomeservices.models.red.FCLTPollingRequest;
import com.ixmemex.xomeservices.models.red.Favorite;
import com.ixmemex.xomeservices.models.red.GenericResponse;
import com.ixmemex.xomeservices.models.red.GetAuctionsResponse;
import com.ixmemex.xomeservices.models.red.LegalDisclosureConsentStatus;
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocumentList;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.ListingList;
import com.ixmemex.xomeservices.models.red.LoginResponse;
import com.ixmemex.xomeservices.models.red.MarketTrends;
import com.ixmemex.xomeservices.models.red.NotificationDeviceInfo;
import com.ixmemex.xomeservices.models.red.NotificationFrequencyResponse;
import com.ixmemex.xomeservices.models.red.PersonalAlerts;
import com.ixmemex.xomeservices.models.red.PropertyEmailNotificationRequest;
import com.ixmemex.xomeservices.models.red.PropertyEmailNotificationResponse;
import com.ixmemex.xomeservices.models.red.SavedSearch;
import com.ixmemex.xomeservices.models.red.SavedSearchResult;
import com.ixmemex.xomeservices.models.red.SearchCriteria;
import com.ixmemex.xomeservices.models.red.SearchResult;
import com.ixmemex.xomeservices.models.red.TrackListingRequest;
import com.ixmemex.xomeservices.models.red.UpdateAddressInfoResponse;
import com.ixmemex.xomeservices.models.red.UpdateConsentDoc;
import com.ixmemex.xomeservices.models.red.UpdatePasswordResponse;
import com.ixmemex.xomeservices.models.red.UserDashBoard.ActionsRequiredResponse;
import com.ixmemex.xomeservices.models.red.UserDashBoard.BuyerDashBoardResponse;
import com.ixmemex.xomeservices.models.red.UserDashBoard.EventRegisterRequest;
import com.ixmemex.xomeservices.models.red.ZipCodeResponse;
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.Postauction;
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.ResponseAccountVerification;
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.biddingdatamodel.BiddingResponseData;
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.preauctiondatamodel.PreAuctionOffersResponseData;
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.sellerportal.SellerPortalResponseData;
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.sellerportal.SignSellerData;
import com.ixmemex.xomeservices.models.red.pdp.ListingAgentPhotoResponse;
import com.ixmemex.xomeservices.models.red.postAuctions.PostAuctionResponse;
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel;
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.deletemodel.DeletePropertyPreferenceModel;
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.recentviewpropertiesmodel.responsemodel.RecentViewedPropertiesResponseModel;
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.updatemodel.UpdatePropertyPreference;
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.updatemodel.UpdatePropertyPreferenceResponseModel;
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel;
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListResponseDataModel.SearchResultCardListResponseModel;
import com.ixmemex.xomeservices.models.walk.LatLng;
import com.ixmemex.xomeservices.models.walk.Walkscore;
import com.ixmemex.xomeservices.models.web.PriceHistory;
import com.ixmemex.xomeservices.network.DefaultNetwork;
import com.ixmemex.xomeservices.network.DefaultRetrofit;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;
import com.ixmemex.xomeservices.utils.Qmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.QueryName;

/**
 * Holds only static state and methods; it is never instantiated. All wrappers share the single Api
 * proxy.
 */
public class Red {

    /**
     * Comma-separated property field names, passed as the fields query parameter so the server
     * returns only these fields for each listing. The last name, bOMA, has no trailing comma,
     * which is why the detailed list below starts its own addition with a comma.
     */
    public static String LISTING_SEARCH_FIELDS =
        "listingKey,listingId,bathroomsTotal,bedroomsTotal,buildingAreaTotal,buildingAreaUnits,city," +
        "closePrice,daysOnMarket,imageFilePath,latitude,listOfficeName,listPrice,longitude," +
        "mlsStatus,openHouseStartTimestamp,photosCount,postalCode,propertyType,savedPropertyKey," +
        "standardStatus,stateOrProvince,streetNumber,unitNumber,unstructuredAddress," +
        "listAor,bathroomsText," +
        "Garage," +
        "isAuction,auctionInfo," +
        "auctionSaleTransactionTypeDisplayString," +
        "biddingWidgetInfo," +
        "listAgentFirstName,listAgentLastName,photos,listAgentFullName," +
        "listAgentPreferredPhone,listAgentPreferredPhoneExt," +
        "listOfficePhone,listingCourtesyOfMessage,listingSourceId,documents,isCommercial,CommercialAssetAttributes," +
        "customLegalBanners,garageYn,garageSpaces," +
        "grossSquareFeet,rentableSquareFeet," +
        "propertyWebAddress," +
        "occupancyPercent," +
        "bOMA";


    /**
     * The search field list plus the extra fields a detail view needs. Because the base ends in
     * "bOMA" and the addition starts with ",fieldData", the joined string reads
     * "...,bOMA,fieldData,idxDisclaimer,...", with no empty entry and no missing separator.
     * fetchListing and fetchListings always send this full list.
     */
    public static String LISTING_DETAILED_FIELDS =
            LISTING_SEARCH_FIELDS +
                    ",fieldData,idxDisclaimer," +
                    "modificationTimestamp,mortgageCalculatorUrl," +
                    "openHouse2StartTimestamp,openHouse2StopTimestamp,openHouseStopTimestamp,publicRemarks," +
                    "taxAmount,taxYear,addressLine1," +
                    "addressLine2,lotSizeAcres," +
                    "showNoTrespassing,noTrespassingText," +
                    "showSubjectToRedemption,subjectToRedemptionText," +
                    "showPaymentInfo,paymentInfoText," +
                    "hasBuyersPremium,legalBanners," +
                    "commercialDocuments,ShowViews," +
                    "ViewsCount,ShowSaved,SavedCount,IsXVMEnabled," +
                    "country,property," +
                    "AuctionCycle,firstLookContact,firstLookText,publicRecordsFCLTInfo," +
                    "contactPersonName,contactPersonPhone,contactPersonEmail,isContactPersonAvailable," +
                    "isOhioFCLT,isBkHub";
    /**
     * Kept as a String because the pageSize parameter of searchForListings is a String query
     * value.
     */
    public static String LISTING_SEARCH_PAGE_SIZE = "50";

    // Fields for limited set of data returned
    public static String VIRTUAL_VIEW_QUERY_FIELDS = "listingKey,listPrice,latitude,longitude," +
            "unstructuredAddress,imageFilePath,city,stateOrProvince,postalCode,mlsStatus,propertyType";
    public static String VIRTUAL_VIEW_QUERY_COUNT = "15";
    public static String LISTING_SEARCH_FULL_ADDRESS_PAGE_SIZE = "1";
    public static int AUCTION_CALENDAR_EVENT_PAGE_LIMIT = 20;
    public static int BIDDING_HISTORY_PAGE_LIMIT = 9999;


    /**
     * Shared Retrofit proxy. It stays null until create() assigns it, and every wrapper below
     * dereferences it directly.
     */
    public static Instance Api;

    /**
     * Retrofit generates the implementation of this interface at runtime. Each method returns an
     * unexecuted Call, and nothing goes over the network until enqueue() or execute() runs. A Call
     * object can be run only once.
     */
    public interface Instance {
        /**
         * A path that starts with "/" resolves against the host root and drops any path segment of
         * the base URL. Paths without the slash, such as logout below, are appended to the base
         * URL's path. The two forms match only when the base URL has no path.
         */
        @POST("/v2/login")
        Call<LoginResponse> login(@Body Credentials loginInfo);

        /**
         * The login token travels as a query parameter on a GET. There is no body, and the
         * response body is discarded because the type is Void.
         */
        @GET("v2/logout/signout")
        Call<Void> logout(@Query("loginToken") String loginToken);

        /**
         * Posts a new contact and parses the reply as a LoginResponse, the same type login
         * returns.
         */
        @POST("/v2/contacts")
        Call<LoginResponse> register(@Body RegisterRequest registerRequest);

        @GET("v2/ManageBidders/GetCustomerVerificationInfo")
        Call<AccountStatusResponse> getAccountStatus();

        @GET("v1/AuctionFooter/getFooterStatus")
        Call<AuctionFooter> getAuctionFooter();


        @GET("/v2/contacts")
        Call<ContactList> getContact();


        /**
         * listingId fills the {listingId} path segment. fields takes a comma-separated name list
         * such as LISTING_DETAILED_FIELDS. fetchpreauctionoffers is a String while isNativePDP is
         * a boolean, which Retrofit writes as "true" or "false".
         */
        @GET("/v2/properties/{listingId}")
        Call<Listing> fetchListing(@Path("listingId") String listingId,
                                   @Query("fields") String fields,
                                   @Query("fetchpreauctionoffers") String fetchpreauctionoffers,
                                   @Query("isNativePDP") boolean isNativePDP);

        /**
         * listingKeys is one comma-joined string, not a repeated parameter. fetchListings builds
         * it with Guava's Joiner.
         */
        @GET("/v2/properties")
        Call<SearchResult> fetchListings(
                @Query("listingKeys") String listingKeys,
                @Query("fields") String fields);

        /**
         * Same POST endpoint and types as fetchLandingScreenCardListPropertyData below. The two
         * methods differ only in name.
         */
        @POST("v1/listingsearch/search")
        Call<SearchResultCardListResponseModel> fetchLandingScreenCardListProperty(@Body PostCardListRequestModel postCardListRequest);


        @GET("v1/RecentlyViewedProperties/GetRecentlyViewedProperties")
        Call<List<RecentViewedPropertiesResponseModel>> fetchRecentViewedPropertyData();


        /**
         * The listing ID goes in the query string even though this is a POST. The request has no
         * body.
         */
        @POST("v1/RecentlyViewedProperties/InsertOrUpdateRecentlyViewedProperty")
        Call<Void> updateRecentlyViewedProperty(@Query("listingID") String listingID);


        @GET("v1/PropertyPreferences")
        Call<PropertyPreferenceResponseModel> fetchPropertyPreferenceData();

        /**
         * This method, DeletePropertyPreference and wizardDataDetails all POST to the same
         * v1/PropertyPreferences path. Only the body type serialized by the converter and the
         * expected response type tell the three requests apart.
         */
        @POST("v1/PropertyPreferences")
        Call<UpdatePropertyPreferenceResponseModel> UpdatePropertyPreference(@Body UpdatePropertyPreference updatePropertyPreference);

        @POST("v1/PropertyPreferences")
        Call<UpdatePropertyPreferenceResponseModel> DeletePropertyPreference(@Body DeletePropertyPreferenceModel deletePropertyPreferenceModel);

        @POST("v1/PropertyPreferences")
        Call<PropertyPreferenceResponseModel> wizardDataDetails(@Body PropertyPreferenceResponseModel respose);

        @POST("v1/listingsearch/search")
        Call<SearchResultCardListResponseModel> fetchLandingScreenCardListPropertyData(@Body PostCardListRequestModel postCardListRequest);

        /**
         * The search criteria travel as the JSON body, while the field list and page size travel
         * as query parameters, for example fields=LISTING_SEARCH_FIELDS and
         * pageSize=LISTING_SEARCH_PAGE_SIZE.
         */
        @POST("/v2/properties/search")
        Call<SearchResult> searchForListings(@Body SearchCriteria searchCriteria, @Query("fields") String mSearchFields,
                                             @Query("pageSize") String mPageSize);

        /**
         * Takes a raw HashMap body. saveProperty fills it with the single entry listingKey, which
         * the converter serializes as a one-key object.
         */
        @POST("/v1/savedproperties")
        Call<Favorite> saveProperty(@Body HashMap listingKey);

        /**
         * The saved-property key is a long in the path. unsavePropertyFromDashboard hits the same
         * DELETE URL but declares Void, so it ignores whatever body comes back.
         */
        @DELETE("/v1/savedproperties/{propertyKey}")
        Call<Favorite> unsaveProperty(@Path("propertyKey") long listingKey);

        @GET("/v1/savedproperties")
        Call<Favorite.FavoritesList> getSavedPropertiesKeys();

        @POST("v2/savedproperties/GetFavorites")
        Call<SearchResult> getSavedFavorites(@Body FavoriteReqBody favoriteReqBody);

        @DELETE("/v1/savedproperties/{propertyKey}")
        Call<Void> unsavePropertyFromDashboard(@Path("propertyKey") long listingKey);

        @GET("v2/mydashboard/savedpropertieswidget")
        Call<BuyerDashBoardResponse> fetchFavoritesDashBoardData();

        /**
         * getOverViewPreAuctionResponseData requests this same URL but parses the reply as
         * PreAuctionOffersResponseData instead of BuyerDashBoardResponse.
         */
        @GET("v2/mydashboard/preauctionofferwidget")
        Call<BuyerDashBoardResponse> fetchPreAuctionOfferDashBoardData();

        @GET("v2/mydashboard/contractswidget")
        Call<BuyerDashBoardResponse> fetchContractsDashBoardData();

        @GET("v2/mydashboard/savedsearcheswidget")
        Call<BuyerDashBoardResponse> fetchSavedSearchDashBoardData();

        @GET("v2/mydashboard/biddingwidget")
        Call<BuyerDashBoardResponse> fetchBiddingDashBoardData();

        @GET("v2/mydashboard/PropertiesAvailableToBid")
        Call<ListingList> fetchAvailbleToBidProperties();

        @GET("v2/mydashboard/allpreviousofferproperties")
        Call<ListingList> fetchPreviouslyOfferProperties();

        @POST("v2/mydashboard/GetPreviousBidsOrOffers")
        Call<List<PreviousOffersAndBidsResponse>> preBidOfferDetails(@Body PreviousOffersAndBidsRequest previousOffersAndBidsRequest);

        /**
         * This call and the two that follow send the same TrackListingRequest type to three
         * WebSiteTracking endpoints: TrackListingHits, UpdateActiveListingHit and
         * RemoveActiveListingHit.
         */
        @POST("v1/WebSiteTracking/TrackListingHits")
        Call<Void> initiateTrackListing(@Body TrackListingRequest body);

        @POST("v1/WebSiteTracking/UpdateActiveListingHit")
        Call<Void> updateTrackListing(@Body TrackListingRequest body);

        @POST("v1/WebSiteTracking/RemoveActiveListingHit")
        Call<Void> removeTrackListing(@Body TrackListingRequest body);

        @GET("v2/mydashboard/PreviouslyBidWidget")
        Call<BuyerDashBoardResponse> fetchPreviouslyBidDashBoardData();

        @GET("v2/mydashboard/AllPreviouslyBidProperties")
        Call<ListingList> fetchPreviouslyBidProperties();

        @GET("/v1/AuctionConfiguration")
        Call<AuctionConfiguration> getAuctionConfiguration();

        @GET("v2/documentdownload/getdocument")
        Call<ResponseBody> downloadApolloDocument(@QueryMap HashMap<String, Object> downloadRqt);

        /**
         * Returns the exported file as an unparsed ResponseBody rather than a model object.
         */
        @POST("v2/ExportExcel/ExportExcel")
        Call<ResponseBody> exportSavedProperties(@Body ExportSavedPropertiesRequest request);

        /**
         * Retrofit expands a List into one repeated parameter per element. For example, ["0","1"]
         * becomes doctypes=0&doctypes=1. A null list or null flag leaves that parameter out.
         */
        @GET("/v2/UserLegalDisclosure/CheckConsent")
        Call<LegalDisclosureDocumentList> getAllLegalDisclosureDocuments(
                @Query("doctypes") List<String> docTypes, @Query("isFromMobileApp") Boolean isFromMobileApp
        );

        /**
         * Overload with the document types and the mobile flag fixed in the path string itself, so
         * it takes no arguments.
         */
        @GET("/v2/UserLegalDisclosure/CheckConsent?doctypes=0&doctypes=1&doctypes=2&doctypes=4&isFromMobileApp=true")
        Call<LegalDisclosureDocumentList> getAllLegalDisclosureDocuments();

        /**
         * With encoded=true the string is appended to the query as given, without a value and
         * without percent-encoding. The caller must supply text that is already valid query
         * syntax.
         */
        @GET("/v2/UserLegalDisclosure/CheckConsent")
        Call<LegalDisclosureDocumentList> getAllLegalDisclosureDocumentsUpdate(@QueryName(encoded = true) String docTypes);

        /**
         * The consent updates go as a JSON array in the body, one UpdateConsentDoc per document.
         */
        @POST("/v2/UserLegalDisclosure/UpdateConsent")
        Call<LegalDisclosureConsentStatus> sendLegalDisclosureConsent(@Body List<UpdateConsentDoc> updateDoc);

        /**
         * The raw map built by getAuctions becomes the body: a comma-separated assetIds string
         * plus excludeEventAssetInfo set to "true".
         */
        @POST("/v2/bid/getauctions")
        Call<GetAuctionsResponse> getAuction(@Body HashMap auctionId);

        @DELETE("/v1/savedSearches/{savedSearchKey}")
        Call<Void> deleteSavedSearches(@Path("savedSearchKey") String savedSearchKey);

        /**
         * Updates an existing saved search in place with PUT, keyed by the path segment.
         * createSaveSearch below POSTs without a key.
         */
        @PUT("v1/savedSearches/{savedSearchKey}")
        Call<Void> updateSaveSearch(@Path("savedSearchKey") String savedSearchKey, @Body SavedSearch savedSearch);

        @POST("v1/savedSearches")
        Call<Void> createSaveSearch(@Body SavedSearch savedSearch);

        @GET("/v1/savedSearches")
        Call<SavedSearchResult> getSavedSearches();

        /**
         * The cookie, flags and sort ID all travel as query parameters. An Integer sortId of null
         * leaves sortId out of the URL.
         */
        @GET("v1/ListingSearch/DownloadListingInventory?")
        Call<ResponseBody> fetchSearchResultExportExcelData(@Query("cookie") String cookie,
                                                            @Query("isExpandSearch") String isExpandSearch,
                                                            @Query("sortId") Integer sortId,
                                                            @Query("isExcludeFilter") String isExcludeFilter
        );

        /**
         * The reply body is discarded because the return type is Void, so callers learn only
         * whether the request succeeded.
         */
        @GET("/auctions/Auction/NearbyListings.ashx")
        Call<Void> fetchSimilarProperties(@Query("DisplayMode") String displayMode,
                                          @Query("DisplayCount") Integer displayCount,
                                          @Query("ListingID") String listingId);

        @POST("/v1/WebsiteTracking/TrackLendingPartnerHit")
        Call<Void> postTrackLendingPartner(@Body HashMap<String, String> lendingPartnerRequest);

        @POST("/v1/SocialMedia")
        Call<AuthToken> getSocialLoginToken(@Body SocialUserLogin socialLoginRequest);

        @GET("v2/IdentityVerification/GetCompleteAccountVerificationStatus")
        Call<ResponseAccountVerification> fetchAccountVerificationResponse();

        @GET("v2/mydashboard/actionrequiredwidget")
        Call<ActionsRequiredResponse> fetchAuctionRequiredDashboardData();

        @POST("/v2/persondevice/updatedevicetoken")
        Call<GenericResponse> updateDeviceToken(@Body NotificationDeviceInfo deviceInfo);

        @GET("v2/mydashboard/GetSessionSignerURLWithSessionId")
        Call<SignSellerData> getSignSellerContract(@Query("sessionId") String sessionId);

        @GET("/v2/MyDashboard/SellerSummary")
        Call<SellerPortalResponseData> fetchSellerSummary();

        @POST("v1/walkscore")
        Call<Walkscore> getWalkScoreData(@Body LatLng latLng);

        /**
         * The note text is sent in the query string of a POST, so it is percent-encoded into the
         * URL rather than sent as a body. The reply is left as an untyped Object.
         */
        @POST("v2/Favorites/SaveListingNotes")
        Call<Object> getSavePropertyNotesDetails(@Query("listingNumber") String listingNumber, @Query("listingId") String listingId, @Query("notes") String notes);

        @GET("v1/Favorites/GetListingNotesByListingId")
        Call<List<PropertyNotesResponse>> getPropertyNotesListDetails(@Query("listingNumber") String listingNumber, @Query("listingId") String listingId);

        @GET("v1/LocationServices/GetZipCodeDetails?")
        Call<ZipCodeResponse> getZipCode(@Query("zipCode") String zipCode);

        @GET("/v2/PostAuction")
        Call<PostAuctionResponse> getPostAuction();

        @GET("/v2/AgentPhoto/GetAgentPhotofilepath")
        Call<ListingAgentPhotoResponse> fetchListingAgentPhotoFile(@Query("ListingNumber") String ListingNumber);

        @GET("v1/AuctionNotification/Get")
        Call<PersonalAlerts> fetchPersonalAlerts();

        @POST("v1/ForeclosureTrustee/GetAssets")
        Call<List<FCLTPollingResponse>> fcltPolling(@Body FCLTPollingRequest request);

        @GET("v1/myaccount/GetPropertyNotificationFrequency")
        Call<NotificationFrequencyResponse> getPropertyNotificationFrequency();

        @POST("v1/myaccount/UpdatePropertyNotification")
        Call<Void> updatePropertyNotificationFrequency(@Body NotificationFrequencyResponse notificationFrequencyResponse);

        @GET("v1/myaccount/GetSavedSearchesNotificationFrequency")
        Call<NotificationFrequencyResponse> getSavedSearchesNotificationFrequency();

        @POST("v1/myaccount/UpdateSavedSearchesNotification")
        Call<Void> updateSavedSearchesNotificationFrequency(@Body NotificationFrequencyResponse notificationFrequencyResponse);

        /**
         * The body is a JSON array of property keys.
         */
        @POST("v2/mydashboard/GetPropertyEmailNotification")
        Call<PropertyEmailNotificationResponse> getPropertyEmailNotification(@Body ArrayList<Long> propertyKeyList);

        @POST("v2/mydashboard/PropertyEmailNotification")
        Call<Void> updatePropertyEmailNotification(@Body PropertyEmailNotificationRequest propertySaveNotificationRequest);

        @GET("/v2/CreditCard/GetCustomerCreditCardHistory")
        Call<List<EventRegisterCreditCardResponse>> getRegisteredEventsCreditDetails();

        @GET("v1/mydashboard/savedsearcheswidget")
        Call<SavedSearchListResponse> fetchSavedSearchListDetails();

        /**
         * This and the next three MyAccount calls take raw HashMap bodies. The wrappers below
         * build them with fixed key names.
         */
        @POST("/v2/MyAccount/UpdateProfile")
        Call<Void> updatePersonalInfo(@Body HashMap updatePersonalInfo);

        @POST("/v2/MyAccount/UpdateHomeAddress")
        Call<UpdateAddressInfoResponse> updateAddressInfo(@Body HashMap updateAddressInfo);

        @POST("/v2/MyAccount/UpdateContactInfo")
        Call<Void> updateContactInfo(@Body HashMap updateContactInfo);

        @POST("/v2/MyAccount/UpdatePassword")
        Call<UpdatePasswordResponse> updatePassword(@Body HashMap changePasswordRequest);

        /**
         * contactKey selects the contact in the path. updateContact sends the new name, email and
         * phone in the map.
         */
        @PUT("/v2/contacts/{contactKey}")
        Call<Void> updateContact(@Path("contactKey") String contactKey, @Body HashMap updateUserContact);

        @POST("/v2/AuctionCalendar/Events")
        Call<AuctionCalendarEvents> fetchAuctionCalendarEvents(@Body EventSearchCriteria eventSearchCriteria);

        @GET("v1/qwidgets/GetPriceHistory")
        Call<PriceHistory> fetchPriceHistory(@Query("listingNumber") String listingId);

        @GET("/v2/MarketTrends")
        Call<MarketTrends> fetchMarketTrends(@Query("postalcode") String ZipCode);

        @POST("/v2/propertydetails/disclaimers")
        Call<AuctionDisclaimer> fetchAuctionDisclaimer(@Body AuctionDisclaimerRequest auctionDisclaimerRequest);

        /**
         * The response body is parsed directly as a single Integer, not as a wrapper object.
         */
        @GET("v1/AuctionCalendar/GetRegisteredEventsCount")
        Call<Integer> getOverViewRegisteredResponseData();

        @GET("v2/mydashboard/biddingwidgetwithpreviousbids")
        Call<BiddingResponseData> getOverViewBiddingResponseData();

        @GET("v2/mydashboard/preauctionofferwidget")
        Call<PreAuctionOffersResponseData> getOverViewPreAuctionResponseData();

        @GET("v2/mydashboard/postauctionwidget")
        Call<Postauction> getPostAuctionResponseData(@Query("includeSeller") String includeSeller);

        /**
         * The dynamic form's fields go as an untyped map body. submitEventRegistrationUpdate takes
         * the same shape but sends it to a different path.
         */
        @POST("v2/RegisterEventSubmission/EventRegister")
        Call<RegistrationSubmissionResponse> submitEventRegistration(@Body HashMap dynamicFields);

        @POST("v2/RegisterEventProfileUpdate/UpdateUser")
        Call<RegistrationSubmissionResponse> submitEventRegistrationUpdate(@Body HashMap dynamicFields);

        @GET("v2/RegisterEventDynamicForm/getDynamicForm")
        Call<DynamicFormResponse> getDynamicFormData(@Query("eventId") String eventId);

        @POST("/v2/bid/postbid")
        Call<BidResponse> postBidOffer(@Body HashMap dynamicFields);

        @POST("v1/WebSiteTracking/TrackUserPageHits")
        Call<ResponseBody> trackUser(@Body PushNotificationInfo request);

        /**
         * fetchRegisteredEvents posts to this same URL with an EventSearchCriteria body instead of
         * an EventRegisterRequest.
         */
        @POST("/v2/AuctionCalendar/GetRegisteredEvents")
        Call<AuctionCalendarEvents> getRegisteredEventsDetails(@Body EventRegisterRequest request);

        /**
         * Filter criteria go in the body. The pre-auction flag and field list are query
         * parameters, and getPreAuctionOfferHistory fixes them to "true" and "photos".
         */
        @POST("/v2/auctiondashboard/preauctionoffer")
        Call<SearchResult.ListingResult> getPreAuctionOfferHistory(@Body BiddingSearchCriteria searchCriteria,
                                                                   @Query("fetchpreauctionoffers") String fetchpreauctionoffers,
                                                                   @Query("fields") String fields);

        @POST("/v2/auctiondashboard/bidding")
        Call<SearchResult.ListingResult> getBiddingHistory(@Body BiddingSearchCriteria searchCriteria,
                                                           @Query("fields") String fields);

        @POST("/v2/AuctionCalendar/GetRegisteredEvents")
        Call<AuctionCalendarEvents> fetchRegisteredEvents(@Body EventSearchCriteria eventSearchCriteria);

        @GET("/v2/propertydetails/auctionlicenseinfo")
        Call<AuctioneerInfoResponse> fetchAuctioneerInfo(@Query("stateCode") String stateCode,
                                                         @Query("isForeClosureTrustee") boolean isForeclosureTrustee);

        @POST("/v1/AuctionOffer/SubmitOffer")
        Call<CheckoutFormSubmitSuccess> submitOffer(@Body OfferInfo offerInfo);

        @POST("/v1/AuctionOffer/SaveOfferForm")
        Call<Void> saveOfferForm(@Body OfferForms offerInfo);

        /**
         * The body is a JSON array of the form identifiers to delete.
         */
        @POST("/v1/auctionoffer/DeleteCheckoutForm")
        Call<Void> deleteOfferForm(@Body List<String> offerInfo);

        @GET("/v1/AuctionOffer/GetOfferForms")
        Call<ArrayList<OfferForms>> fetchOfferForms();

        /**
         * Each entry becomes a String query parameter. getCheckoutFormDetails fills this map with
         * either bidId or auctionId depending on the type.
         */
        @GET("/v1/checkoutinfo/GetCheckoutInfo")
        Call<CheckoutFormAdditionalFields> fetchCheckoutFormDetails(@QueryMap HashMap<String, String> map);

    }

    /**
     * Builds Api only on the first call. Later calls return at once, even with a different Context
     * or Environment, so the first environment passed stays in effect for the rest of the process.
     */
    public static void create(Context context, Environment environment) {
        if (Api == null) {
            // Interceptors added to the OkHttp builder run in the order they are added on each
            // request: API key first, then credentials, then failure handling, then the connection
            // setting. The base URL comes from the environment.
            Retrofit retrofit = DefaultRetrofit.create(DefaultNetwork.create(context, ".redapi", environment)
                    .addInterceptor(new APIKeyInterceptor(environment))
                    .addInterceptor(new CredentialInterceptor())
                    .addInterceptor(new ApiFailInterceptor())
                    .addInterceptor(new ConnectionSetInterceptor()))
                    .baseUrl(environment.getRedApiUrl())
                    .build();

            // Retrofit checks the Instance annotations and builds the proxy that every wrapper
            // calls through.
            Api = retrofit.create(Instance.class);
        }
    }

    /**
     * Registers newToken as this device's push token, or, when newToken is null, removes
     * oldToken.
     */
    public static void updateDeviceToken(String newToken, String oldToken, String appVersion, Callback<GenericResponse> callback) {
        // When newToken is "abc" and oldToken is "xyz", the body carries ("abc", true). When
        // newToken is null, it carries ("xyz", false). The flag is derived from newToken alone;
        // oldToken is not checked.
        boolean isSave = newToken != null;
        Api.updateDeviceToken(new NotificationDeviceInfo(isSave ? newToken : oldToken, isSave, appVersion)).enqueue(callback);
    }

    public static void register(RegisterRequest registerRequest, Callback<LoginResponse> callback) {
        // Passes the request straight through. The callback receives the LoginResponse or the
        // failure.
        Api.register(registerRequest).enqueue(callback);
    }

    public static void logout(String loginToken, Callback<Void> callback) {
        Api.logout(loginToken).enqueue(callback);
    }


    public static void fetchListing(String listingId, Callback<Listing> listingCallback, boolean isNativePDP) {
        // Always asks for the detailed field set and passes fetchpreauctionoffers as the string
        // "true". Only isNativePDP varies per call.
        Api.fetchListing(listingId, Red.LISTING_DETAILED_FIELDS,"true", isNativePDP).enqueue(listingCallback);
    }

    public static void fetchListings(List<String> listingKeys, Callback<SearchResult> searchResultCallback) {
        // Guava's Joiner turns ["K1","K2"] into "K1,K2". An empty list gives an empty string, and
        // a null element makes Joiner throw NullPointerException before any request is built.
        String keys = Joiner.on(",").join(listingKeys);
        Api.fetchListings(keys, Red.LISTING_DETAILED_FIELDS).enqueue(searchResultCallback);
    }

    public static void saveProperty(String param, Callback<Favorite> favoriteCallback) {
        // The body map holds just one entry, listingKey set to param.
        Qmap<String, Object> map = Qmap.newMap();
        map.with("listingKey", param);
        Api.saveProperty(map).enqueue(favoriteCallback);
    }

    public static void updateContact(String key, String mobilePhone, String firstname, String lastName, String email, Callback<Void> callback) {
        // key goes into the URL path, not the map. The argument order in the signature differs
        // from the key order in the map, so callers must pass mobilePhone first.
        Qmap<String, Object> map = Qmap.newMap();
        map.with("firstName", firstname);
        map.with("lastName", lastName);
        map.with("email", email);
        map.with("mobilePhone", mobilePhone);
        Api.updateContact(key, map).enqueue(callback);
    }

    public static void updatePersonalInformation(String firstName, String lastName, Callback<Void> callback) {
        // Sends only the two name fields, so this endpoint receives no email or phone values.
        Qmap<String, Object> map = Qmap.newMap();
        map.with("firstName", firstName);
        map.with("lastName", lastName);
        Api.updatePersonalInfo(map).enqueue(callback);
    }

    public static void updateAddressInformation(String streetAddress1, String streetAddress2, String city, String state, String postCode, Callback<UpdateAddressInfoResponse> callback) {
        // The map key for the postal code is postalCode, while the parameter is named postCode.
        Qmap<String, Object> map = Qmap.newMap();
        map.with("streetAddress1", streetAddress1);
        map.with("streetAddress2", streetAddress2);
        map.with("city", city);
        map.with("state", state);
        map.with("postalCode", postCode);
        Api.updateAddressInfo(map).enqueue(callback);
    }

    public static void updateContactInformation(String mobilePhone, String email, String homePhone, Callback<Void> callback) {
        Qmap<String, Object> map = Qmap.newMap();
        // This endpoint's map uses the key mobile, unlike the mobilePhone key updateContact sends.
        map.with("mobile", mobilePhone);
        map.with("email", email);
        map.with("homePhone", homePhone);
        Api.updateContactInfo(map).enqueue(callback);
    }

    public static void updatePasswordInformation(String currentPassword, String newPassword, String confirmPassword, Callback<UpdatePasswordResponse> callback) {
        // All three values are sent as given. newPassword and confirmPassword are not compared
        // here, and the reply arrives as an UpdatePasswordResponse.
        Qmap<String, Object> map = Qmap.newMap();
        map.with("oldPassword", currentPassword);
        map.with("newPassword", newPassword);
        map.with("confirmPassword", confirmPassword);
        Api.updatePassword(map).enqueue(callback);

    }

    public static void removeListingTrack(TrackListingRequest trackListingRequest, Callback<Void> callback) {
        // Sends the request to the RemoveActiveListingHit endpoint on Api.
        Api.removeTrackListing(trackListingRequest).enqueue(callback);
    }

    public static void startListingTrack(StartTrackingModel startTrackingModel, Callback<NewAuctionFooter> callback) {
        // Goes through NewAuctionApi.Api, not this class's Api, with a StartTrackingModel body.
        // The callback expects a NewAuctionFooter instead of Void.
        NewAuctionApi.Api.initiateTrackListing(startTrackingModel).enqueue(callback);
    }

    /**
     * Starts tracking a listing's page on the auction backend (the form the listing-detail screen
     * uses; the other overload goes to the new auction host).
     */
    public static void startListingTrack(TrackListingRequest trackListingRequest, Callback<Void> callback) {
        Api.initiateTrackListing(trackListingRequest).enqueue(callback);
    }

    /**
     * Sends the request to the UpdateActiveListingHit endpoint on the same Api client as the
     * TrackListingRequest overload of startListingTrack.
     */
    public static void updateListingTrack(TrackListingRequest trackListingRequest, Callback<Void> callback) {
        Api.updateTrackListing(trackListingRequest).enqueue(callback);
    }

    public static void getAuctions(Callback<GetAuctionsResponse> callback, String... auctionId) {
        // Arrays.toString({"11","22"}) gives "[11, 22]". Cutting off the first and last characters
        // leaves "11, 22", with a space after each comma. An empty varargs call gives "[]", which
        // becomes "".
        String arrayText = Arrays.toString(auctionId);
        String arrayTextCopy = Arrays.toString(auctionId);
        // Strip the surrounding brackets to get a comma-separated list
        String assetIds = arrayTextCopy.substring(1, arrayText.length() - 1);
        Qmap<String, String> map = Qmap.newMap();
        map.with("assetIds", assetIds);
        // The flag is sent as the string "true" in the body map, not as a JSON boolean.
        map.with("excludeEventAssetInfo", "true");
        Api.getAuction(map).enqueue(callback);
    }

    public static void exportSavedPropertiesExcel(ExportSavedPropertiesRequest request, Callback<ResponseBody> callback) {
        Api.exportSavedProperties(request).enqueue(callback);
    }

    public static void fetchAuctionDisclaimer(String listingNumber, String listingSourceId, Callback<AuctionDisclaimer> callback) {
        // With a null source ID the method returns early and never calls the callback, so anyone
        // waiting on it gets no response at all.
        if (listingSourceId == null) return;
        AuctionDisclaimerRequest request = new AuctionDisclaimerRequest();
        request.setListingNumber(listingNumber);
        // The ID is parsed into a one-element int array; for example, "12" becomes {12}. A
        // non-numeric string makes Integer.parseInt throw NumberFormatException before any request
        // is built.
        request.setListingSourceId(new int[]{Integer.parseInt(listingSourceId)});
        Api.fetchAuctionDisclaimer(request).enqueue(callback);
    }

    public static void getAuctionDocument(String documentId, String source, BaseCallback<ResponseBody> baseCallback) {
        // Qmap is passed where a HashMap is expected, so it is a HashMap subtype. with() returns
        // the map itself, which lets calls be chained. Both values become query parameters on the
        // getdocument URL.
        Qmap<String, Object> param = Qmap.newMap();
        param.with("documentId", documentId)
                .with("source", source);
        Api.downloadApolloDocument(param).enqueue(baseCallback);
    }

    public static void getTitleDocument(String listingNumber, String city, String source, BaseCallback<ResponseBody> baseCallback) {
        // Uses the same document-download method signature but sends through NewAuctionApi.Api
        // instead of this class's Api.
        Qmap<String, Object> param = Qmap.newMap();
        param.with("address", listingNumber)
                .with("zip", city)
                .with("source", source);
        NewAuctionApi.Api.downloadApolloDocument(param).enqueue(baseCallback);

    }


    public static void getPropFactsDocument(String streetNumber, String source, String address, String zip, String action, String listingNumber, BaseCallback<ResponseBody> baseCallback) {
        // Fills five query parameters for the same getdocument endpoint that getAuctionDocument
        // uses. A null value among them is rejected by Retrofit's @QueryMap handling.
        Qmap<String, Object> param = Qmap.newMap();
        param.with("source", source)
                .with("address", address)
                .with("zip", zip)
                .with("action", action)
                .with("listingNumber", listingNumber);
        Api.downloadApolloDocument(param).enqueue(baseCallback);
    }


    public static void getSavePropertyNotesDetails(String listingNumber, String listingId, String note, Callback<Object> objectCallback) {
        // Passes the three strings through as query parameters of the POST, so the note text is
        // percent-encoded into the URL.
        Api.getSavePropertyNotesDetails(listingNumber, listingId, note).enqueue(objectCallback);
    }

    public static void getPropertyNotesListDetails(String listingNumber, String listingId, Callback<List<PropertyNotesResponse>> objectCallback) {
        // Lists the notes for one listing; both identifiers go in the query string.
        Api.getPropertyNotesListDetails(listingNumber, listingId).enqueue(objectCallback);
    }

    public static void preBidOfferDetails(PreviousOffersAndBidsRequest previousOffersAndBidsRequest, Callback<List<PreviousOffersAndBidsResponse>> objectCallback) {
        // Passes the request body straight through; the reply is a list with one entry per
        // previous bid or offer.
        Api.preBidOfferDetails(previousOffersAndBidsRequest).enqueue(objectCallback);
    }

    public static void getFcltPolling(BaseCallback<List<FCLTPollingResponse>> searchResultCallback, String... auctionId) {
        // Joins IDs the same way getAuctions does, so {"7","8"} becomes "7, 8" before it goes into
        // the request object. The second constructor argument is fixed to true.
        String arrayText = Arrays.toString(auctionId);
        String arrayTextCopy = Arrays.toString(auctionId);
        // Strip the surrounding brackets to get a comma-separated list
        String assetIds = arrayTextCopy.substring(1, arrayText.length() - 1);
        FCLTPollingRequest fcltPollingRequest = new FCLTPollingRequest(assetIds, true);
        Api.fcltPolling(fcltPollingRequest).enqueue(searchResultCallback);
    }

    public static void getPreAuctionOfferHistory(BiddingSearchCriteria searchCriteria, Callback<SearchResult.ListingResult> listingResultCallback) {
        // Fixes the pre-auction flag to "true" and asks for the photos field only, rather than one
        // of the field-list constants.
        Api.getPreAuctionOfferHistory(searchCriteria, "true", "photos").enqueue(listingResultCallback);
    }

    public static void getCheckoutFormDetails(String listingID, int type, String auctionId, String bidID, BaseCallback<CheckoutFormAdditionalFields> baseCallback) {
        Qmap<String, String> map = Qmap.newMap();
        // Type is sent as the decimal string of the int, for example 2 becomes "2".
        map.with("ListingNumber", listingID)
                .with("Type", String.valueOf(type));
        // Type 2 adds bidId; every other type adds auctionId. With type 2 and bidID "B7" the query
        // is ListingNumber, Type=2 and bidId=B7, and auctionId is left out. The unused identifier
        // may be null, but the one chosen must not be, because a null value in a @QueryMap makes
        // Retrofit throw IllegalArgumentException.
        if (type == 2) {
            map.with("bidId", bidID);
        } else {
            map.with("auctionId", auctionId);
        }
        Api.fetchCheckoutFormDetails(map).enqueue(baseCallback);
    }

    public static void postBidOffer(String assetId, String auctionId, String amount, String eventName, String fLProgramType,
                                    String fLBuyerType, String shortFLProgramType, Callback<BidResponse> listingResultCallback) {
        Qmap<String, Object> map = Qmap.newMap();
        // Every value, including the amount, goes into the body as a String. Key names are
        // case-sensitive as written, and only the last one, ShortFLProgramType, starts with an
        // uppercase letter.
        map.with("assetId", assetId)
                .with("auctionId", auctionId)
                .with("amount", amount)
                .with("eventName", eventName)
                .with("fLBuyerType", fLBuyerType)
                .with("fLProgramType", fLProgramType)
                .with("ShortFLProgramType", shortFLProgramType);

        // Posts the bid map and delivers the parsed BidResponse, or the failure, to the callback.
        Api.postBidOffer(map).enqueue(listingResultCallback);

    }

}
