/*
 * Holds three preference stores in static fields and builds string accessors and cookie
 * persistence on them. initialize must run first, because every other method dereferences those
 * fields and throws NullPointerException while they are null. setsingleCookie flattens cookies
 * into MyObject records and saves them as one Gson JSON array under "myList". getSingleCookie
 * reads that array back into cookies.
 */
package com.rentalia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HttpCookieUtils {
    public static EncryptedPreferenceManager encryptedPrefs;
    public static SharedPreferences appPrefs;
    /**
     * initialize creates one editor per store, and every write reuses it. Each write calls apply,
     * so the change is in memory at once and reaches disk asynchronously.
     */
    public static SharedPreferences.Editor appPrefsEditor;
    public static SharedPreferences credentialPrefs;
    public static SharedPreferences.Editor credentialPrefsEditor;

    public static void initialize(Context context) {
        encryptedPrefs = new EncryptedPreferenceManager(context);
        appPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        credentialPrefs = context.getSharedPreferences("MyPreference", Context.MODE_PRIVATE);
        appPrefsEditor = appPrefs.edit();
        credentialPrefsEditor = credentialPrefs.edit();
    }

    public static void set(String key, String value) {
        credentialPrefsEditor.putString(key, value).apply();
    }

    public static String getBuilder() {
        return appPrefs.getString("builder", "");
    }

    public static void setBuilder(String builder) {
        appPrefsEditor.putString("builder", builder).apply();
    }

    /**
     * Returns "" rather than null when no value was ever stored under the key.
     */
    public static String getCredential(String key) {
        return credentialPrefs.getString(key, "");
    }

    public static HttpCookie getCookies() {
        return encryptedPrefs.getObject("cookie");
    }

    public static List<HttpCookie> getList() {
        String myPrefsJsonString = appPrefs.getString("Data", null);
        Type type = new TypeToken<List<HttpCookie>>() {
        }.getType();
        // Gson returns null for a null string, so a missing "Data" entry yields a new empty list.
        List<HttpCookie> myPrefs = new Gson().fromJson(myPrefsJsonString, type);
        if (myPrefs == null)
            myPrefs = new ArrayList<>();
        return myPrefs;
    }

    public static void setsingleCookie(List<HttpCookie> cookieList) {
        Gson gson = new Gson();
        String json = null;
        ArrayList<MyObject> cookieobjectlist = new ArrayList<>();
        for (int j = 0; j < cookieList.size(); j++) {
            // httpOnly is always passed as true and header as null, whatever the source cookie
            // holds.
            MyObject myObject = new MyObject(cookieList.get(j).getName(), cookieList.get(j).getValue(), cookieList.get(j).getComment(), cookieList.get(j).getCommentURL(), cookieList.get(j).getDiscard(), cookieList.get(j).getDomain(), cookieList.get(j).getMaxAge(), cookieList.get(j).getPath(), cookieList.get(j).getPortlist(), cookieList.get(j).getSecure(), true, cookieList.get(j).getVersion(), null);
            cookieobjectlist.add(myObject);
        }

        json = gson.toJson(cookieobjectlist);
        // The whole list replaces any earlier "myList" value, and an empty input stores "[]".
        appPrefsEditor.putString("myList", json);
        appPrefsEditor.apply();
    }

    public static List<HttpCookie> getSingleCookie() {
        String myPrefsJsonString = appPrefs.getString("myList", null);
        Type type = new TypeToken<List<MyObject>>() {
        }.getType();
        List<MyObject> myPrefs = new Gson().fromJson(myPrefsJsonString, type);
        // Keyed by cookie name, so a later saved entry overwrites an earlier one with the same
        // name. Saved [a=1, b=2, a=3] returns a=3 and b=2, in HashMap order rather than saved
        // order.
        HashMap<String, HttpCookie> tempSession = new HashMap<>();
        ArrayList<HttpCookie> allcookie = new ArrayList<>();
        if (myPrefs != null && myPrefs.size() > 0) {
            for (int i = 0; i < myPrefs.size(); i++) {
                HttpCookie myObject = null;
                // Only name and value are restored, so domain, path, max age and the other saved
                // attributes are dropped.
                if (myPrefs.get(i).getValue().equalsIgnoreCase("Mobile")) {
                    myObject = new HttpCookie(myPrefs.get(i).getName(), myPrefs.get(i).getValue());
                } else {
                    myObject = new HttpCookie(myPrefs.get(i).getName(), myPrefs.get(i).getValue());
                }
                tempSession.put(myPrefs.get(i).getName(), myObject);
            }
            allcookie.addAll(tempSession.values());
        }
        return allcookie;
    }

}
