/*
 * Keeps the app's auction feature switches and an export count, starting from values cached in
 * default SharedPreferences and then refreshing them from a remote configuration call. checkForAPI
 * builds configuration from the cache, starts getCommercialAuctionSwitch on the instance held by
 * XomeServiceRegistry, and stores the current time under LAST_UPDATED. On a successful response
 * the configuration field is replaced, each registered CommercialCheckInterface receives the
 * commercial switch, and the values are written back to preferences, so the next checkForAPI
 * starts from them. Loading state comes from ServiceObservable, and it stops a second request
 * while one is pending.
 */
package com.ixmemex.xomeservices.managers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.ixmemex.xomeservices.ServiceError;
import com.ixmemex.xomeservices.ServiceObservable;
import com.ixmemex.xomeservices.XomeService;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.NewAuctionApi;
import com.ixmemex.xomeservices.models.red.AuctionConfiguration;
import com.ixmemex.xomeservices.models.red.AuctionDataInfo;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements XomeService so that XomeServiceRegistry.getService can return it by class, as
 * checkForAPI does.
 */
public class AuctionConfigurationManager extends ServiceObservable implements XomeService {
    public final Context context;

    /**
     * Preference keys used both when checkForAPI reads the cache and when onResponse writes it;
     * renaming one makes the next start fall back to the default for that value.
     */
    public static final String COMMERCIAL_SWITCH = "isCommercialSwitch";
    public static final String REGISTER_SWITCH = "isNativeRegister";
    public static final String NOTIFICATION_ENABLED_SWITCH = "isNotificationSettingsEnabled";
    public static final String PROPERTY_PREFERENCES_ENABLED_SWITCH = "isPropertyPreferencesEnabled";
    public static final String IDENTITY_ACCOUNT_VERIFICATION_ENABLED_SWITCH = "isIdentityVerificationEnabled";
    public static final String DASHBOARDV2ENABLED = "isDashboardV2Enabled";
    public static final String LENDING_PARTNERS_SWITCH = "isLendingPartnersEnabled";
    public static final String SRP_MAX_EXPORT_COUNT = "srpMaxExportCount";
    /**
     * Holds epoch milliseconds from Date.getTime.
     */
    public static final String LAST_UPDATED = "Last updated";
    public static final String TAG = "AuctionConfigurationManager";
    public static final String PROPERTY_REPORT_ENABLED = "isPropertyReportEnabled";
    public static final String MORE_BLOG_ENABLED= "isXomeBlogsV2Enabled";
    public static final String SELLER_SELFSERVICE_ENABLED = "isSellerSelfServiceEnabled";

    public static final String ISPLUNK_CONFIG_ENABLED = "isPlunkEnabled";

    public interface CommercialCheckInterface {
        void onResponse(boolean commercialSwitch);

        void onFailure(Throwable t);
    }

    /**
     * Null until checkForAPI runs or a successful response arrives, so getAuctionConfiguration can
     * return null before then.
     */
    public AuctionConfiguration configuration;
    /**
     * Raw list: each element is cast to CommercialCheckInterface when notified, so anything else
     * added here fails with ClassCastException at that point. A listener must not add or remove
     * listeners from inside its callback, because the for-each loop over the ArrayList would throw
     * ConcurrentModificationException.
     */
    public final ArrayList commercialCheckInterfaces = new ArrayList();

    public AuctionConfigurationManager(Context context) {
        this.context = context;
    }

    /**
     * Duplicates are kept, so a listener added twice is notified twice.
     */
    public void addCommercialCheckInterface(CommercialCheckInterface commercialCheckInterface){
        commercialCheckInterfaces.add(commercialCheckInterface);
    }

    public void checkForAPI() {
        long lastUpdated;
        long currentTime;

        // The same default preferences file that onResponse writes to.
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        lastUpdated = preferences.getLong(LAST_UPDATED, 0);
        // With no stored values, every switch starts false and the export count starts at 1300.
        currentTime = new Date().getTime();
        // Start from the cached switches until the API answers
        configuration = new AuctionConfiguration(preferences.getBoolean(COMMERCIAL_SWITCH, false)
                                                    , preferences.getBoolean(REGISTER_SWITCH, false)
                                                    , preferences.getBoolean(NOTIFICATION_ENABLED_SWITCH, false)
                                                    ,preferences.getBoolean(PROPERTY_PREFERENCES_ENABLED_SWITCH, false)
                                                    ,preferences.getBoolean(IDENTITY_ACCOUNT_VERIFICATION_ENABLED_SWITCH, false)
                                                    ,preferences.getBoolean(DASHBOARDV2ENABLED, false)
                                                    ,preferences.getBoolean(LENDING_PARTNERS_SWITCH, false)
                                                    ,preferences.getBoolean(PROPERTY_REPORT_ENABLED, false)
                                                    ,preferences.getBoolean(MORE_BLOG_ENABLED, false)
                                                    ,preferences.getBoolean(ISPLUNK_CONFIG_ENABLED, false)
                ,preferences.getInt(SRP_MAX_EXPORT_COUNT,1300));
        preferences.getBoolean(SELLER_SELFSERVICE_ENABLED,false);
        // The request is asynchronous, so configuration still holds the cached values when
        // checkForAPI returns.
        XomeServiceRegistry.getService(AuctionConfigurationManager.class).getCommercialAuctionSwitch();
        // Written when the request starts, whether or not the call later succeeds.
        preferences.edit().putLong(LAST_UPDATED, currentTime).apply();
    }

    /**
     * Returns without a request while isLoading() reports one in progress. A failed call or an
     * empty body leaves configuration unchanged and marks the error; only a failed call notifies
     * the listeners (onFailure).
     */
    public void getCommercialAuctionSwitch() {
        // A call made while a request is pending is dropped, not queued; its caller sees the
        // result only through the listeners.
        if(isLoading())
            return;

        markAsLoading();

        // enqueue returns at once, and Retrofit runs one of the two callbacks when the call
        // completes.
        NewAuctionApi.Api.getAuctionConfiguration().enqueue(new Callback<AuctionDataInfo>() {

            @Override
            public void onResponse(Call<AuctionDataInfo> call, Response<AuctionDataInfo> response) {

                // A null body (also an error status) changes neither the cache nor the listeners;
                // it ends loading with an error.
                if (response != null && response.body() != null) {
                    // The arguments must follow the same order as the cache-based constructor call
                    // in checkForAPI, because both fill the same eleven-parameter constructor. A
                    // new object replaces the old one instead of changing it.
                    AuctionConfiguration auctionConfiguration = new AuctionConfiguration(response.body().getAuctionConfiguration().isCommercialAssetsOnBoarded()
                            , response.body().getAuctionConfiguration().isNativeEventRegistrationEnabled()
                            , response.body().getAuctionConfiguration().isNotificationSettingsEnabled()
                            , response.body().getAuctionConfiguration().isShouldShowPropertyPreferences()
                            , response.body().getAuctionConfiguration().isIdentityVerificationEnabled()
                            , response.body().getAuctionConfiguration().isDashboardV2Enabled()
                            , response.body().getAuctionConfiguration().isLendingPartnersEnabled()
                            , response.body().getAuctionConfiguration().isPropertyReportEnabled()
                            , response.body().getAuctionConfiguration().isMoreBlogEnabled()
                            , response.body().getAuctionConfiguration().isPlunkEnabled()
                            , response.body().getAuctionConfiguration().srpMaxExportCount());

                    // Assigned before markAsLoaded and before the listeners run, so a listener
                    // that calls getAuctionConfiguration sees the new values.
                    configuration = auctionConfiguration;
                    markAsLoaded();
                    for(Object anInterface : commercialCheckInterfaces) {
                        ((CommercialCheckInterface)anInterface).onResponse(response.body().getAuctionConfiguration().isCommercialAssetsOnBoarded());
                    }
                    // Preferences are written after the listeners return. apply updates the
                    // in-memory copy at once and writes to disk in the background.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    editor.putBoolean(COMMERCIAL_SWITCH, response.body().getAuctionConfiguration().isCommercialAssetsOnBoarded());
                    editor.putBoolean(REGISTER_SWITCH, response.body().getAuctionConfiguration().isNativeEventRegistrationEnabled());
                    editor.putBoolean(NOTIFICATION_ENABLED_SWITCH, response.body().getAuctionConfiguration().isNotificationSettingsEnabled());
                    editor.putBoolean(PROPERTY_PREFERENCES_ENABLED_SWITCH, response.body().getAuctionConfiguration().isShouldShowPropertyPreferences());
                    editor.putBoolean(IDENTITY_ACCOUNT_VERIFICATION_ENABLED_SWITCH, response.body().getAuctionConfiguration().isIdentityVerificationEnabled());
                    editor.putBoolean(DASHBOARDV2ENABLED, response.body().getAuctionConfiguration().isDashboardV2Enabled());
                    editor.putBoolean(LENDING_PARTNERS_SWITCH, response.body().getAuctionConfiguration().isLendingPartnersEnabled());
                    editor.putBoolean(PROPERTY_REPORT_ENABLED, response.body().getAuctionConfiguration().isPropertyReportEnabled());
                    editor.putBoolean(MORE_BLOG_ENABLED, response.body().getAuctionConfiguration().isMoreBlogEnabled());
                    // The seller self-service value is only cached here; it is not one of the
                    // AuctionConfiguration constructor arguments.
                    editor.putBoolean(SELLER_SELFSERVICE_ENABLED, response.body().getAuctionConfiguration().isSellerSelfServiceEnabled());
                    editor.putBoolean(ISPLUNK_CONFIG_ENABLED, response.body().getAuctionConfiguration().isPlunkEnabled());
                    editor.putInt(SRP_MAX_EXPORT_COUNT, response.body().getAuctionConfiguration().srpMaxExportCount());
                    editor.apply();
                } else {
                    markWithError();
                }
            }

            // The cached configuration set by checkForAPI stays in use; listeners get onFailure.
            @Override
            public void onFailure(Call<AuctionDataInfo> call, Throwable t) {
                markWithError(ServiceError.from(t));
                for(Object anInterface : commercialCheckInterfaces) {
                    ((CommercialCheckInterface)anInterface).onFailure(t);
                }
            }
        });
    }

    public void removeCommercialInterface(final CommercialCheckInterface commercialCheckInterface){
        // remove(Object) takes out only the first matching entry, so a listener added twice stays
        // registered once.
        if(commercialCheckInterfaces.contains(commercialCheckInterface))
            commercialCheckInterfaces.remove(commercialCheckInterface);
    }

    /**
     * Returns the shared object itself, which may be null.
     */
    public AuctionConfiguration getAuctionConfiguration() {
        return configuration;
    }
}
