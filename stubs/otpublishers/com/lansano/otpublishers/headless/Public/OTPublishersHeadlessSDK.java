// Stand-in for the consent SDK's public API (com.lansano.otpublishers.headless.Public; no registry
// serves it). Consent management is a vendor service, not rebuilt:
// startSDK calls back on the main thread (it succeeds when given a domain and an id), and the
// preference centre is a plain screen of consent switches kept in this device's preferences.
package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class OTPublishersHeadlessSDK {
    static final String PREFS = "OTConsentStandIn";
    static final String[] CATEGORIES = {"Strictly necessary", "Performance", "Functional", "Targeting"};

    private final Context context;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context;
    }

    public void startSDK(String domainUrl, String domainIdentifier, String languageCode, Object params,
                         OTCallback callback) {
        boolean configured = domainUrl != null && !domainUrl.isEmpty()
                && domainIdentifier != null && !domainIdentifier.isEmpty();
        OTResponse response = configured
                ? new OTResponse("success", 200, "Consent data for " + domainIdentifier + " (" + languageCode + ") ready")
                : new OTResponse("failure", 400, "Consent domain or id missing");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (configured) {
                callback.onSuccess(response);
            } else {
                callback.onFailure(response);
            }
        });
    }

    /** The banner would show on first start before any choice is made; the plain stand-in shows none. */
    public void setupUI(AppCompatActivity activity, int uiType) {
    }

    /** A screen of consent switches; the strictly necessary one cannot be turned off. */
    public void showPreferenceCenterUI(AppCompatActivity activity, OTConfiguration configuration) {
        SharedPreferences prefs = prefs();
        boolean[] checked = new boolean[CATEGORIES.length];
        for (int i = 0; i < CATEGORIES.length; i++) {
            checked[i] = i == 0 || prefs.getBoolean(CATEGORIES[i], false);
        }
        new AlertDialog.Builder(activity)
                .setTitle("Privacy preferences")
                .setMultiChoiceItems(CATEGORIES, checked, (dialog, which, isChecked) -> {
                    if (which == 0) {
                        ((AlertDialog) dialog).getListView().setItemChecked(0, true);
                        checked[0] = true;
                    } else {
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton("Confirm my choices", (dialog, which) -> {
                    SharedPreferences.Editor editor = prefs.edit();
                    for (int i = 0; i < CATEGORIES.length; i++) {
                        editor.putBoolean(CATEGORIES[i], checked[i]);
                    }
                    editor.putBoolean("choiceMade", true).apply();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Whether the banner is due: until a choice was made in the preference screen. */
    public JSONObject getBannerData() {
        JSONObject data = new JSONObject();
        try {
            data.put("showBanner", !prefs().getBoolean("choiceMade", false));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
