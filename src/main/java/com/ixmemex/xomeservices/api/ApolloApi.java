/*
 * Declares a Retrofit interface for fetching a property's document list, downloading a single
 * document and looking up buyer-representative data, and keeps one shared implementation of it in
 * a static field. create has to run before Api is used. It builds the client once, adds three
 * interceptors to the default network builder and points it at the environment's Apollo URL.
 */
package com.ixmemex.xomeservices.api;

import android.content.Context;

import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.interceptors.APIKeyInterceptor;
import com.ixmemex.xomeservices.interceptors.ApiFailInterceptor;
import com.ixmemex.xomeservices.interceptors.CredentialInterceptor;
import com.ixmemex.xomeservices.models.red.PDPDocuments;
import com.ixmemex.xomeservices.models.red.VipResponse;
import com.ixmemex.xomeservices.network.DefaultRetrofit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class ApolloApi {
    public interface Instance {
        /**
         * The leading slash makes Retrofit resolve this path from the host root of the base URL,
         * dropping any path the base URL carries.
         */
        @GET("/v1.0/assets/{propId}/documents/")
        Call<PDPDocuments> fetchAllDocuments(@Path("propId") String propId, @Query("apiClientId") String apiClientId);


        @GET("/v1.0/documents/{documentId}")
        @Headers("Content-Type: application/pdf")
        Call<ResponseBody> downloadDocument(@Path("documentId") String documentId, @Query("apiClientId") String apiClientId);

        /**
         * This path has no leading slash, so Retrofit resolves it relative to the base URL's path,
         * unlike the two document endpoints above.
         */
        @GET("buyer-representative/{rwUserId}")
        Call<VipResponse> getOverViewBuyerRepresentativetResponseData(@Path("rwUserId") String rwUserId,@Query("apiClientId") String apiClientId);
    }

    public static com.ixmemex.xomeservices.api.ApolloApi.Instance Api;

    public static void create(Context context, Environment environment) {
        // Only the first successful call builds the client. Later calls return at once, even when
        // given a different environment.
        if (Api == null) {
            Api = DefaultRetrofit.create(com.ixmemex.xomeservices.network.DefaultNetwork.create(context, ".apolloApi", environment)
                    .addInterceptor(new APIKeyInterceptor(environment))
                    .addInterceptor(new CredentialInterceptor())
                    .addInterceptor(new ApiFailInterceptor()))
                    .baseUrl(environment.getApolloUrl())
                    .build()
                    .create(com.ixmemex.xomeservices.api.ApolloApi.Instance.class);
        }
    }

}
