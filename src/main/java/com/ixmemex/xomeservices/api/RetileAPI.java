/*
 * Builds one shared Retrofit client for the retail data endpoints and exposes it through the
 * static ApiRetile field. createRetile must run before any caller touches ApiRetile. It takes the
 * network setup from DefaultNetwork, adds a ConnectionSetInterceptor, and takes its base URL from
 * the environment's getRedRetileApiUrl. Every endpoint is a POST that sends the caller's key as
 * the "authorization" query parameter and a request object as the body. PdpPriceTaxRequest is the
 * body type for most endpoints, while comparables and the value estimate take their own request
 * types.
 */
package com.ixmemex.xomeservices.api;

import android.content.Context;

import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.interceptors.ConnectionSetInterceptor;
import com.ixmemex.xomeservices.models.red.AreaStatisticsResponse;
import com.ixmemex.xomeservices.models.red.ComparableHomesResponse;
import com.ixmemex.xomeservices.models.red.MedianSalesResponse;
import com.ixmemex.xomeservices.models.red.MonthsOfSupplyResponse;
import com.ixmemex.xomeservices.models.red.PriceHistoryResponse;
import com.ixmemex.xomeservices.models.red.RentalValuationResponse;
import com.ixmemex.xomeservices.models.red.SchoolsAndNeighborResponse;
import com.ixmemex.xomeservices.models.red.TaxHistoryResponse;
import com.ixmemex.xomeservices.models.red.XomeValueEstimateRequest;
import com.ixmemex.xomeservices.models.red.XomeValueEstimateResponse;
import com.ixmemex.xomeservices.models.red.pdp.ComparableRequest;
import com.ixmemex.xomeservices.models.red.pdp.PdpPriceTaxRequest;
import com.ixmemex.xomeservices.network.DefaultNetwork;
import com.ixmemex.xomeservices.network.DefaultRetrofit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RetileAPI {
    /**
     * Stays null until createRetile has run, so calling an endpoint through it earlier throws a
     * NullPointerException.
     */
    public static RetileAPI.Instance ApiRetile;

    public static void createRetile(Context c, Environment environment) {
        // The client is built only on the first call, so later calls with another Context or
        // Environment are ignored and the first environment's base URL stays in use.
        if (ApiRetile == null) ApiRetile = DefaultRetrofit.create(DefaultNetwork.create(c, ".retailapi", environment)
                .addInterceptor(new ConnectionSetInterceptor())).baseUrl(environment.getRedRetileApiUrl()).build().create(RetileAPI.Instance.class);
    }

    /**
     * Each method returns an unexecuted Call, so the caller chooses execute or enqueue. Paths
     * start with "/", so Retrofit resolves them against the host of the base URL and drops any
     * path the base URL carries.
     */
    public interface Instance {
        @POST("/xda-data/api/widgets/area-statistics")
        Call<AreaStatisticsResponse> areaStatDetails(@Query("authorization") String authKey,
                                                     @Body PdpPriceTaxRequest pdpPriceTaxRequest);

        @POST("/xda-data/api/widgets/median-sales-price-sqft-zip")
        Call<MedianSalesResponse> medianSaleDetails(@Query("authorization") String authKey,
                                                    @Body PdpPriceTaxRequest pdpPriceTaxRequest);

        @POST("/xda-data/api/widgets/supply-and-demand-zip")
        Call<MonthsOfSupplyResponse> supplyDetails(@Query("authorization") String authKey,
                                                   @Body PdpPriceTaxRequest pdpPriceTaxRequest);

        /**
         * Same key parameter as the others, but the body is a ComparableRequest instead of the
         * shared PdpPriceTaxRequest.
         */
        @POST("/xda-data/api/widgets/comparable-home-sales")
        Call<ComparableHomesResponse> comparableDetails(@Query("authorization") String authKey,
                                                        @Body ComparableRequest comparableRequest);

        @POST("/xda-data/api/widgets/nearby-schools")
        Call<SchoolsAndNeighborResponse> schoolDetails(@Query("authorization") String authKey,
                                                       @Body PdpPriceTaxRequest pdpPriceTaxRequest);

        @POST("/xda-data/api/widgets/price-history")
        Call<PriceHistoryResponse> priceHistoryDetails(@Query("authorization") String authKey,
                                                       @Body PdpPriceTaxRequest pdpPriceTaxRequest);

        @POST("/xda-data/api/widgets/tax-history")
        Call<TaxHistoryResponse> taxHistoryDetails(@Query("authorization") String authKey,
                                                   @Body PdpPriceTaxRequest pdpPriceTaxRequest);

        /**
         * Takes its own XomeValueEstimateRequest body, so callers cannot reuse the request object
         * built for the other widget calls.
         */
        @POST("/xda-data/api/widgets/property-valuation-estimate")
        Call<XomeValueEstimateResponse> XomeValueEstimateDetails(@Query("authorization") String authKey,
                                                                 @Body XomeValueEstimateRequest xomeValueEstimateRequest);

        /**
         * Sits under the rental-avm path rather than widgets but still reuses the
         * PdpPriceTaxRequest body.
         */
        @POST("/xda-data/api/rental-avm/rental-valuation-estimate")
        Call<RentalValuationResponse> rentalAvmTrend(@Query("authorization") String authKey,
                                                     @Body PdpPriceTaxRequest pdpPriceTaxRequest);

    }
}
