/*
 * Builds the Retrofit client for the app-upgrade lookup, but only when Environment supplies an
 * auction API URL. The OkHttp builder and its interceptors are made before the URL check. With a
 * null URL they are dropped and Api stays null, so a later create call tries again.
 */
package com.ixmemex.xomeservices.api;

import android.content.Context;

import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.interceptors.ApiFailInterceptor;
import com.ixmemex.xomeservices.interceptors.CredentialInterceptor;
import com.ixmemex.xomeservices.interceptors.ForceUpdateAPIKeyInterceptor;
import com.ixmemex.xomeservices.models.red.AppConfigInfo;
import com.ixmemex.xomeservices.network.DefaultNetwork;
import com.ixmemex.xomeservices.network.DefaultRetrofit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class AuctionsApi {
    public interface Instance {
        @GET("/v1/MobileAppVersion/GetAppUpgradeDetails")
        Call<AppConfigInfo> getAppUpdateDetails(@Query("mobileAppType") String mobileAppType, @Query("userAppVersion") String userAppVersion);
    }

    public static Instance Api;

    public static void create(Context context, Environment environment) {
        if (Api == null) {
            // ForceUpdateAPIKeyInterceptor takes the place of the APIKeyInterceptor used by
            // ApolloApi; the other two interceptors are the same.
            OkHttpClient.Builder httpClientBuilder =  DefaultNetwork.create(context, ".auctionsapi", environment)
                    .addInterceptor(new ForceUpdateAPIKeyInterceptor(environment))
                    .addInterceptor(new CredentialInterceptor())
                    .addInterceptor(new ApiFailInterceptor());

            // Callers must treat Api as possibly null after create.
            if(environment.getAuctionApiUrl() != null){
                Api = DefaultRetrofit.create(httpClientBuilder)
                        .baseUrl(environment.getAuctionApiUrl())
                        .build()
                        .create(Instance.class);
            }
        }
    }

}
