/*
 * Asks a remote service whether this app must be upgraded and hands the raw Retrofit response to a
 * listener, passing null when the request itself fails. Callers then feed the response body to
 * checkIfCurrentVersionOutdated and, if it is true, can send the user to the store listing with
 * openPlayStore.
 */
package com.rentalia.appupdate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.rentalia.utils.DateUtil;
import com.ixmemex.xomeservices.api.NewAuctionApi;
import com.ixmemex.xomeservices.models.DataUpgrade;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppUpdateManager {
    public static final DateUtil.TimeFrequency APICallInterval = DateUtil.TimeFrequency.ONCE_A_DAY;
    public static final DateUtil.TimeUnit reminderIntervalTimeUnit = DateUtil.TimeUnit.HOURS;
    public final AppUpdateManagerListener listener;
    public final String appPackageName = "com.ixmemex.auction";

    public AppUpdateManager(AppUpdateManagerListener listener) {
        this.listener = listener;
    }

    /**
     * A null argument means "not outdated". Otherwise the server's upgrade-required flag decides
     * (mandatory or recommended); no version numbers are compared here.
     */
    public boolean checkIfCurrentVersionOutdated(DataUpgrade dataUpgrade) {
        if(dataUpgrade == null) return false;
        return dataUpgrade.getData().isUpgradenecessary();
    }

    public void makeAPICall() {
        // The platform and version are fixed literals, so every request asks about version 2.5.3
        // whatever build is installed; enqueue runs the call asynchronously and reports back
        // through the callback below.
        NewAuctionApi.Api.getAppUpdateDetails("Android", "2.5.3").enqueue(new Callback<DataUpgrade>() {
            @Override
            public void onResponse(Call<DataUpgrade> call, Response<DataUpgrade> response) {
                // Retrofit calls onResponse for any HTTP reply, including error statuses, so the
                // listener gets those too and the body may be null.
                if(listener!= null) listener.sendResponse(response);
            }

            @Override
            public void onFailure(Call<DataUpgrade> call, Throwable t) {
                // Network or conversion failures reach the listener as a null response, with the
                // cause discarded.
                if(listener!=null) listener.sendResponse(null);
            }
        });
    }

    public interface AppUpdateManagerListener {
        void sendResponse(Response<DataUpgrade> response);
    }

    public void openPlayStore(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
